/*
 * Shows one selectable option row in an Epoxy list. bind copies the selected flag and option name
 * into a CheckboxViewHolder. It also sets the same click listener on both the checkbox and its
 * container, so a tap anywhere on the row runs one handler.
 */
package com.dornezo.triplingo.presentation.shared.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dornezo.triplingo.R
import com.dornezo.triplingo.presentation.shared.epoxy.view.CheckboxViewHolder

@EpoxyModelClass(layout = R.layout.view_checkbox)
abstract class CheckboxDisplayModel : EpoxyModelWithHolder<CheckboxViewHolder>() {

    @EpoxyAttribute
    var selected: Boolean? = false

    @EpoxyAttribute
    lateinit var optionName: String

    @EpoxyAttribute
    var clickListener: (View.OnClickListener)? = null

    override fun bind(holder: CheckboxViewHolder) {
        // A null selected value shows as unchecked.
        holder.checkbox.isChecked = selected ?: false
        holder.name.text = optionName
        holder.checkbox.setOnClickListener(clickListener)
        holder.container.setOnClickListener(clickListener)
    }
}
