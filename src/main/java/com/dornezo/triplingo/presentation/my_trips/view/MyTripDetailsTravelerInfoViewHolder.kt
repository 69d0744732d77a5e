/*
 * Holds the text views of one traveler's details: name and date of birth, then phone number and
 * contact email, each paired with its own title view, all bound through bind to their view ids.
 */
package com.dornezo.triplingo.presentation.my_trips.view

import androidx.appcompat.widget.AppCompatTextView
import com.dornezo.triplingo.R
import com.dornezo.triplingo.shared.epoxy.KotlinEpoxyHolder

class MyTripDetailsTravelerInfoViewHolder: KotlinEpoxyHolder() {
    val travelerName: AppCompatTextView by bind(R.id.traveler_name)
    val dateOfBirth: AppCompatTextView by bind(R.id.date_of_birth)
    val phoneTitle: AppCompatTextView by bind(R.id.phone_number_title)
    val phoneNumber: AppCompatTextView by bind(R.id.phone_number)
    val contactEmailTitle: AppCompatTextView by bind(R.id.contact_email_title)
    val contactEmail: AppCompatTextView by bind(R.id.contact_email)
}
