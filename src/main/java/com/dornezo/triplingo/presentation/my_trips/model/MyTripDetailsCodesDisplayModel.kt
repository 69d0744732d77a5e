package com.dornezo.triplingo.presentation.my_trips.model

import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dornezo.triplingo.presentation.my_trips.view.MyTripDetailsCodesViewHolder
import ui.SpannableUtils

/**
 * Both fields must be set before bind. Only the title goes through applyBoldMarkup; the code is shown
 * exactly as given.
 */
abstract class MyTripDetailsCodesDisplayModel : EpoxyModelWithHolder<MyTripDetailsCodesViewHolder>() {
    lateinit var title: String
    lateinit var code: String
    override fun bind(holder: MyTripDetailsCodesViewHolder) {
        super.bind(holder)
        holder.title.text = SpannableUtils.applyBoldMarkup(title)
        holder.code.text = code
    }
}
