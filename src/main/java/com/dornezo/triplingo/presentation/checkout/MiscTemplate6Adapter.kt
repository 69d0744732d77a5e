/*
 * Supplies list rows that show each string with SpannableUtils bold markup applied, using a row
 * layout chosen by the caller.
 */
package com.dornezo.triplingo.presentation.checkout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.dornezo.triplingo.R
import ui.SpannableUtils

class MiscTemplate6Adapter(
    context: Context,
    @LayoutRes private val layoutResource: Int,
    val objects: List<String>
) : ArrayAdapter<String>(context, layoutResource, objects) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused when one is offered. If the layout has no text1 view, the row
        // is returned with its text unchanged.
        val view = convertView ?: LayoutInflater.from(context).inflate(layoutResource, parent, false)
        view?.findViewById<TextView>(R.id.text1)?.apply {
            text = SpannableUtils.applyBoldMarkup(objects[position])
        }
        return view
    }

}
