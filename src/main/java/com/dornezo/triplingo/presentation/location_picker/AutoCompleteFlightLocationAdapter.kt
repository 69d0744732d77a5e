/*
 * Turns text typed into an autocomplete field into flight location suggestions. The Filter's
 * worker-thread step asks LocationPickerViewModel for matches once the text passes two characters.
 * The main-thread publish step then refills a private list, tells the listener about success or a
 * null result, and redraws. Count, item lookup and row binding all read that list, not
 * ArrayAdapter's own storage.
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
import com.dornezo.triplingo.data.assets.model.airports.SearchLocation

class AutoCompleteFlightLocationAdapter(context: Context,
                                        private val layoutResource: Int,
                                        private val viewModel: LocationPickerViewModel,
                                        private val listener: AutocompleteLocationListener) : ArrayAdapter<SearchLocation>(context, layoutResource), Filterable {

    /**
     * Replaced wholesale on each publish, because publishResults clears it before adding the new
     * matches.
     */
    private val locations: MutableList<SearchLocation> = mutableListOf()

    override fun getCount(): Int {
        return locations.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs on the Filter's worker thread, so the ViewModel search does not block the UI.
             * Text such as "ab" skips the search and leaves values null.
             */
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val filterResults = FilterResults()

                if (charSequence?.length ?: 0 > 2) {
                    val result = viewModel.searchLocations(charSequence.toString())
                    filterResults.values = result
                }
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
                locations.clear()
                // Null means either a skipped short query or a search that returned null. Only the
                // second case, text of three or more characters, is reported to the listener and
                // logged to Crashlytics.
                if (filterResults.values == null) {
                    if (charSequence?.toString().orEmpty().length > 2) {
                        listener.onResultsPublishedWithErrors(null)
                        FirebaseCrashlytics.getInstance().recordException(Exception("Result is null"))
                    }
                } else {
                    // filterIsInstance drops any element that is not a SearchLocation, so the size
                    // sent to the listener matches the rows shown.
                    locations.addAll((filterResults.values as List<*>).filterIsInstance<SearchLocation>())
                    listener.onResultsPublished(charSequence?.toString().orEmpty(), locations.size)
                }

                // Called on every path, so an emptied list also clears the dropdown.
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
        if (location?.isAirport == true) {
            locationIcon?.setImageResource(R.drawable.ic_plane_grey)
        } else {
            locationIcon?.setImageResource(R.drawable.ic_building_grey)
        }
        val descriptionLabel = view?.findViewById<AppCompatTextView>(R.id.description_label)
        descriptionLabel?.text = location?.displayName
        val codeLabel = view?.findViewById<AppCompatTextView>(R.id.code_label)
        codeLabel?.text = location?.code
        return view!!
    }

    override fun getItem(position: Int): SearchLocation? {
        return locations[position]
    }
}
