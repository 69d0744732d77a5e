/*
 * Binds the cell for the currently chosen fare. It shows the date as a US-locale "MMM dd", the
 * currency sign and the whole-number total. Unlike the alternative cell, it has no animation or
 * colour states.
 */
package com.dornezo.triplingo.presentation.search_results.flexible.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dornezo.triplingo.R
import com.dornezo.triplingo.helpers.DateHelper
import com.dornezo.triplingo.presentation.search_results.flexible.view.CurrentPriceCellViewHolder
import java.text.SimpleDateFormat
import java.util.Locale

@EpoxyModelClass(layout = R.layout.adapter_price_cell)
abstract class CurrentPriceCellDisplayModel: EpoxyModelWithHolder<CurrentPriceCellViewHolder>() {
    @EpoxyAttribute
    var price: Int = 0

    @EpoxyAttribute
    lateinit var date: String

    @EpoxyAttribute
    lateinit var currency: String

    override fun bind(holder: CurrentPriceCellViewHolder) {
        holder.date.text = SimpleDateFormat("MMM dd", Locale.US).format(DateHelper.dateFromString(date))
        holder.currency.text = currency
        // The price is set directly, with no count-up.
        holder.price.text = price.toString()
    }
}
