/*
 * Holds the four non-null strings of a contact form for Moshi serialization.
 */
package com.dornezo.triplingo.data.user.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class ContactUsFormRequest(
     val email: String,
     val message: String,
     val name: String,
     val reason: String
 )
