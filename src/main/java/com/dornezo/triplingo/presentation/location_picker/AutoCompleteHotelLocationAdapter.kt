/*
 * Supplies hotel destination suggestions to an autocomplete field in the same way as the flight
 * adapter, but it queries searchHotelLocations. Filtering on a worker thread fetches matches for
 * text longer than two characters. Publishing on the main thread swaps them into a private list,
 * informs the listener and redraws. Rows show the display name, with an icon chosen from the
 * location's type and no code.
 */
package com.dornezo.triplingo.presentation.location_picker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dornezo.triplingo.R
import com.dornezo.triplingo.data.assets.model.airports.HotelSearchLocation

class AutoCompleteHotelLocationAdapter(context: Context,
                                       private val layoutResource: Int,
                                       private val viewModel: LocationPickerViewModel,
                                       private val listener: AutocompleteLocationListener) : ArrayAdapter<HotelSearchLocation>(context, layoutResource), Filterable {

    /**
     * The only source for getCount and getItem; ArrayAdapter's internal list is never filled, so
     * items added through the adapter's own add methods would not change the count.
     */
    private val locations: MutableList<HotelSearchLocation> = mutableListOf()

    override fun getCount(): Int {
        return locations.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val filterResults = FilterResults()

                // Elvis binds tighter than the comparison, so this reads as (length or 0) > 2. A
                // null or two-character query returns empty results without searching.
                if (charSequence?.length ?: 0 > 2) {
                    val result = viewModel.searchHotelLocations(charSequence.toString())
                    filterResults.values = result
                }
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
                locations.clear()
                // A short query also arrives here with null values, and the length check keeps it
                // from being reported as an error.
                if (filterResults.values == null) {
                    if (charSequence?.toString().orEmpty().length > 2) {
                        listener.onResultsPublishedWithErrors(null)
                        FirebaseCrashlytics.getInstance().recordException(Exception("Result is null"))
                    }
                } else {
                    // Elements that are not HotelSearchLocation are filtered out before the count
                    // is reported.
                    locations.addAll((filterResults.values as List<*>).filterIsInstance<HotelSearchLocation>())
                    listener.onResultsPublished(charSequence?.toString().orEmpty(), locations.size)
                }

                notifyDataSetChanged()
            }
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView

        if(view == null) {
            val layoutInflater = LayoutInflater.from(context)
            view = layoutInflater.inflate(layoutResource, parent, false)
        }

        val location = getItem(position)
        val locationIcon = view?.findViewById<AppCompatImageView>(R.id.location_icon)
        // Only the exact string "airport" selects the plane icon. Any other type, or a null
        // location, gets the building icon.
        if (location?.type == "airport") {
            locationIcon?.setImageResource(R.drawable.ic_plane_grey)
        } else {
            locationIcon?.setImageResource(R.drawable.ic_building_grey)
        }
        val descriptionLabel = view?.findViewById<AppCompatTextView>(R.id.description_label)
        descriptionLabel?.text = location?.displayName
        val codeLabel = view?.findViewById<AppCompatTextView>(R.id.code_label)
        // Hotel rows show no code, so the code label is hidden each time a row is bound.
        codeLabel?.visibility = View.GONE
        return view!!
    }

    override fun getItem(position: Int): HotelSearchLocation? {
        return locations[position]
    }
}
