/*
 * Two overloads, for a String ArrayAdapter and for CountriesNewsletterAdapter, that re-run the
 * adapter's filter with a null constraint. They act only when the field already has text and an
 * adapter is present.
 */
package com.dornezo.triplingo.shared.extensions

import android.text.TextUtils
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import com.dornezo.triplingo.presentation.newsletter.CountriesNewsletterAdapter

fun AutoCompleteTextView.showDropdown(adapter: ArrayAdapter<String>?) {
    if (!TextUtils.isEmpty(text.toString()) && adapter != null) {
        adapter.filter?.filter(null)
    }
}

fun AutoCompleteTextView.showDropdown(adapter: CountriesNewsletterAdapter?) {
    if (!TextUtils.isEmpty(text.toString()) && adapter != null) {
        adapter.filter?.filter(null)
    }
}
