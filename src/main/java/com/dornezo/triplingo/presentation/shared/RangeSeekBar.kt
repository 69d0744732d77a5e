package com.dornezo.triplingo.presentation.shared

import app.trip.views.RangeSeekBar2

/** The range slider of the flight filters: the app's one range bar, under the name its callers use. */
typealias RangeSeekBar<T> = RangeSeekBar2<T>
