package com.dornezo.triplingo.views

/**
 * Pixels for [dp] density-independent pixels on this device's display (see [DimensionUtils.toPx]).
 */
fun toPx(dp: Int): Float = DimensionUtils.toPx(dp)
