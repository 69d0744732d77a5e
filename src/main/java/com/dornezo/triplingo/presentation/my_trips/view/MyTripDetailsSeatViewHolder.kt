/*
 * Holds the passenger name, seat and status text views of one seat row, each bound through bind to
 * its view id.
 */
package com.dornezo.triplingo.presentation.my_trips.view

import androidx.appcompat.widget.AppCompatTextView
import com.dornezo.triplingo.R
import com.dornezo.triplingo.shared.epoxy.KotlinEpoxyHolder

class MyTripDetailsSeatViewHolder: KotlinEpoxyHolder() {
    val passengerName: AppCompatTextView by bind(R.id.passenger_name)
    val seat: AppCompatTextView by bind(R.id.seat)
    val status: AppCompatTextView by bind(R.id.status)
}
