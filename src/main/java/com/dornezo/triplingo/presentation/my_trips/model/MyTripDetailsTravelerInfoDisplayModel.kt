/*
 * Binds traveler details into a MyTripDetailsTravelerInfoViewHolder. The name and date of birth
 * are always set. The phone and email each show with their title label only when present.
 */
package com.dornezo.triplingo.presentation.my_trips.model

import android.view.View
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dornezo.triplingo.presentation.my_trips.view.MyTripDetailsTravelerInfoViewHolder

abstract class MyTripDetailsTravelerInfoDisplayModel : EpoxyModelWithHolder<MyTripDetailsTravelerInfoViewHolder>() {
    lateinit var travelerName: String
    lateinit var dateOfBirth: String
    var phoneNumber: String ? = null
    var contactEmail: String ? = null
    override fun bind(holder: MyTripDetailsTravelerInfoViewHolder) {
        super.bind(holder)
        holder.travelerName.text = travelerName
        holder.dateOfBirth.text = dateOfBirth

        // Only null hides the phone pair. An empty or blank string still shows the title, with
        // empty text beside it.
        if (phoneNumber != null) {
            holder.phoneTitle.visibility = View.VISIBLE
            holder.phoneNumber.visibility = View.VISIBLE
            holder.phoneNumber.text = phoneNumber
        } else {
            holder.phoneTitle.visibility = View.GONE
            holder.phoneNumber.visibility = View.GONE
        }

        // Email follows the same null-only rule, and its title and value always show or hide
        // together.
        if (contactEmail != null) {
            holder.contactEmailTitle.visibility = View.VISIBLE
            holder.contactEmail.visibility = View.VISIBLE
            holder.contactEmail.text = contactEmail
        } else {
            holder.contactEmailTitle.visibility = View.GONE
            holder.contactEmail.visibility = View.GONE
        }
    }
}
