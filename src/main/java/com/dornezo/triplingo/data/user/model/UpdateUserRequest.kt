/*
 * Holds the user profile fields for an update request, which Moshi turns into JSON.
 */
package com.dornezo.triplingo.data.user.model

import com.squareup.moshi.JsonClass

/**
 * Every property has a default and is var, so an instance can be built empty and filled field by
 * field before Moshi's generated adapter serializes it.
 */
@JsonClass(generateAdapter = true)
data class UpdateUserRequest(
    var accountTypes: List<String> = emptyList(),
    var contactEmail: String = "",
    var dealAlert: Boolean = false,
    var dob: String = "",
    var firstName: String = "",
    var gender: String = "",
    var gradDate: String = "",
    var universityId: String = "",
    var lastName: String = "",
    var middleName: String = "",
    var passportCountry: String = "",
    var passportExpiry: String = "",
    var passportNumber: String = "",
    var phoneNumber: String = "",
    var phoneNumberPrefix: String = "",
    var userId: String = "",
)
