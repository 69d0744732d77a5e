/*
 * A view holder for one region line that gives the model the row's name text view and its
 * container, each looked up by view ID.
 */
package com.dornezo.triplingo.presentation.region_selector.view

import android.view.ViewGroup
import android.widget.TextView

import com.dornezo.triplingo.R
import com.dornezo.triplingo.shared.epoxy.KotlinEpoxyHolder

class RegionSelectorLineViewHolder : KotlinEpoxyHolder() {
    val regionName by bind<TextView>(R.id.region_name)
    val container by bind<ViewGroup>(R.id.container)
}
