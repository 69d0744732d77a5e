/*
 * Callbacks the autocomplete adapters use to report a query's result count or a failed search.
 */
package com.dornezo.triplingo.presentation.location_picker

interface AutocompleteLocationListener {
    fun onResultsPublished(query : String, size : Int)
    fun onResultsPublishedWithErrors(errorMessage : String?)
}
