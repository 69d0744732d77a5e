/*
 * Builds one Epoxy row per traveler in users, in list order, with the full name and a US-formatted
 * birth date. Only the row at index 0 receives a phone number and contact email.
 */
package com.dornezo.triplingo.presentation.my_trips

import com.airbnb.epoxy.EpoxyController
import com.dornezo.triplingo.data.trips.model.invoice_response.User
import com.dornezo.triplingo.helpers.DateHelper
import com.dornezo.triplingo.presentation.my_trips.model.MyTripDetailsTravelerInfoDisplayModel_
import java.text.SimpleDateFormat
import java.util.Locale

class TravelersInfoController(val users: List<User>) : EpoxyController() {

    override fun buildModels() {
        users.forEachIndexed { index, user ->
            val name: String = if (user.middleName.isBlank()) {
                user.firstName + " " + user.lastName
            } else {
                user.firstName + " " + user.middleName + " " + user.lastName
            }
            val dob = DateHelper.dateFromString(user.dob)
            // Rows are keyed by the built name. Birth dates render like "Mar 05, 1990", always in
            // English month names because of Locale.US.
            val sdf = SimpleDateFormat("MMM dd, yyyy", Locale.US)
            // Contact details are shown only for the first traveler
            MyTripDetailsTravelerInfoDisplayModel_()
                .id(name)
                .travelerName(name)
                .dateOfBirth(sdf.format(dob))
                .apply {
                    if (index == 0) phoneNumber(user.phoneNumber)
                }
                .apply {
                    if (index == 0) contactEmail(user.contactEmail)
                }
                .addTo(this)
        }
    }
}
