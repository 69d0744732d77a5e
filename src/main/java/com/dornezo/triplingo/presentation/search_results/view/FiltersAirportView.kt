/*
 * A constraint-layout row that inflates its own layout when constructed. It shows a location's
 * city and airport name and exposes a switch's checked state as a read/write property. Every
 * accessor looks up its child by id on each call.
 */
package com.dornezo.triplingo.presentation.search_results.view

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.dornezo.triplingo.R
import com.dornezo.triplingo.data.assets.model.airports.SearchLocation

class FiltersAirportView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        // Inflating with this view as the root attaches the layout's children directly, which
        // every findViewById below relies on.
        View.inflate(context, R.layout.filters_airport_view, this)
    }

    fun bindAirport(searchLocation: SearchLocation) {
        findViewById<AppCompatTextView>(R.id.city_name)!!.text = searchLocation.cityName
        // Only the part of the display name before the first comma is shown
        findViewById<AppCompatTextView>(R.id.airport_name)!!.text = searchLocation.displayName.split(",").first()
    }

    /**
     * There is no backing field, so reading always returns what the switch shows and setting it
     * toggles the switch.
     */
    var isAirportSelected: Boolean
        get() {
            return findViewById<SwitchCompat>(R.id.the_switch)!!.isChecked
        }
        set(value) {
            findViewById<SwitchCompat>(R.id.the_switch)!!.isChecked = value
        }
}
