/*
 * Shows a list of country strings in a spinner. When `title` is non-empty, row 0 is treated as a
 * header: it cannot be selected and is drawn in plain gray. Every other row uses the `su_grey`
 * colour resource.
 */
package com.dornezo.triplingo.presentation.newsletter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.dornezo.triplingo.R

class CountriesNewsletterAdapter(context: Context, resource: Int, private val title: String) : ArrayAdapter<String>(context, resource) {

    /**
     * With a non-empty title, row 0 is disabled and other rows defer to the base adapter. With an
     * empty title, every row defers to the base adapter.
     */
    override fun isEnabled(position: Int): Boolean {
        return if (title.isNotEmpty()) {
            !(position == 0 || !super.isEnabled(position))
        } else super.isEnabled(position)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent) as TextView
        if (position == 0 && title.isNotEmpty()) {
            view.setTextColor(Color.GRAY)
        } else {
            view.setTextColor(ResourcesCompat.getColor(context.resources, R.color.su_grey, null))
        }
        return view
    }
}
