/*
 * Sorts round-trip LowFare items ascending by total; both arguments are cast to LowFare, so any
 * other type throws.
 */
package com.dornezo.triplingo.presentation.search_results

import com.dornezo.triplingo.data.search_results.model.LowFare

import java.util.Comparator

class CheapestLabelForRTComparator<T> : Comparator<Any> {

    override fun compare(a: Any, b: Any): Int = compareValues((a as LowFare).total, (b as LowFare).total)

}
