/*
 * Supplies university suggestions for an autocomplete field. The Filter asks the view model for
 * matches once the typed text is longer than two characters. publishResults then replaces the
 * adapter's private list with the University items found and refreshes the view. getItem, getCount
 * and getView all read that private list, so items only ever arrive through the filter.
 */
package com.dornezo.triplingo.presentation.signup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import com.dornezo.triplingo.data.assets.model.universities.University

class AutoCompleteUniversityAdapter(
    context: Context,
    private val layoutResource: Int,
    private val viewModel: UniversityViewModel
) :
    ArrayAdapter<University>(context, layoutResource), Filterable {

    /**
     * ArrayAdapter's own storage stays empty because nothing is added to it; this list is the only
     * source of rows.
     */
    private val universities: MutableList<University> = ArrayList()

    override fun getItem(position: Int): University? {
        // A position outside the list throws IndexOutOfBoundsException, so this never actually
        // returns null.
        return universities[position]
    }

    override fun getCount(): Int {
        return universities.size
    }

    /**
     *  Filtering is needed for AutocompleteTextViews to make sure the same list
     *  is available to the whole lifecycle of the TextView.
     *  Searching is only done for queries longer than two characters.
     */
    override fun getFilter(): Filter {
        return object: Filter() {

            /**
             *  this runs on a worker thread
             */
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val results = FilterResults()
                // "ab" leaves values null, while "abc" runs a search. Null values become an empty
                // list in publishResults.
                if (charSequence != null && charSequence.length > 2) {
                    val searchResults = viewModel.searchUniversities(charSequence.toString())
                    results.values = searchResults
                }

                return results
            }

            /**
             *  this runs on the UI thread.
             *  calls notifyDataSetChanged to update the UI when universities are set
             */
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
                // Clearing first means a too-short query empties the dropdown instead of leaving
                // the previous matches visible.
                universities.clear()
                val filteredList: MutableList<University> = ArrayList()
                when(val filterResultsList = filterResults.values) {
                    null -> Unit
                    else -> {
                        // values is typed Any?, so each element is type-checked and non-University
                        // entries are skipped. The outer cast still requires a List.
                        for (item in filterResultsList as List<*>) {
                            if (item is University) {
                                filteredList.add(item)
                            }
                        }
                    }
                }

                universities.addAll(filteredList)
                notifyDataSetChanged()
            }
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled convertView is reused; otherwise the row is inflated without being attached
        // to parent. The layout needs a TextView with id android.R.id.text1, or the name is
        // silently not shown.
        val view = convertView ?: LayoutInflater.from(context).inflate(layoutResource, parent, false)
        val university = getItem(position)
        if (view != null) {
            val nameTextView = view.findViewById<TextView>(android.R.id.text1)
            nameTextView?.text = university?.name
        }

        return view
    }
}
