/*
 * Holds the two text views of one reservation-code row: title is bound to the airline_name_label
 * view and code to airline_reservation_code.
 */
package com.dornezo.triplingo.presentation.my_trips.view

import androidx.appcompat.widget.AppCompatTextView
import com.dornezo.triplingo.R
import com.dornezo.triplingo.shared.epoxy.KotlinEpoxyHolder

class MyTripDetailsCodesViewHolder:KotlinEpoxyHolder()  {
    val title: AppCompatTextView by bind(R.id.airline_name_label)
    val code: AppCompatTextView by bind(R.id.airline_reservation_code)
}
