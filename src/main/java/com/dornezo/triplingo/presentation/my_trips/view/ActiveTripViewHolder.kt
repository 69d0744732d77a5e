/*
 * Holds the views of one active-trip row in an Epoxy list: a main image, a trip-type icon and
 * three text views, each bound through bind to its view id.
 */
package com.dornezo.triplingo.presentation.my_trips.view

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.dornezo.triplingo.R
import com.dornezo.triplingo.shared.epoxy.KotlinEpoxyHolder

class ActiveTripViewHolder: KotlinEpoxyHolder() {
    val container: View by bind(R.id.container)
    val imageView: AppCompatImageView by bind(R.id.imageView)
    val  tripTypeIcon: AppCompatImageView by bind(R.id.trip_type_icon)
    val topText: AppCompatTextView by bind(R.id.top_text)
    val destination: AppCompatTextView by bind(R.id.destination)
    val startTime: AppCompatTextView by bind(R.id.start_time)
}
