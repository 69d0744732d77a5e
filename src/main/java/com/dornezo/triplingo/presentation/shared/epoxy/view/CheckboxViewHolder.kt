/*
 * Holds the checkbox, label and enclosing container views of the checkbox row, each resolved by id
 * through KotlinEpoxyHolder's bind delegate, for CheckboxDisplayModel to fill in.
 */
package com.dornezo.triplingo.presentation.shared.epoxy.view

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import com.dornezo.triplingo.R
import com.dornezo.triplingo.shared.epoxy.KotlinEpoxyHolder

class CheckboxViewHolder : KotlinEpoxyHolder() {

    val checkbox by bind<AppCompatCheckBox>(R.id.checkbox)
    val name by bind<AppCompatTextView>(R.id.name)
    val container by bind<ViewGroup>(R.id.container)
}
