package com.dornezo.triplingo.presentation.my_trips.model

import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dornezo.triplingo.presentation.my_trips.view.MyTripDetailsCodesViewHolder
import ui.f_2

/**
 * Both fields must be set before bind. Only the title goes through f_2.c; the code is shown
 * exactly as given.
 */
abstract class MyTripDetailsCodesDisplayModel : EpoxyModelWithHolder<MyTripDetailsCodesViewHolder>() {
    lateinit var title: String
    lateinit var code: String
    override fun bind(holder: MyTripDetailsCodesViewHolder) {
        super.bind(holder)
        holder.title.text = f_2.c(title)
        holder.code.text = code
    }
}
