/*
 * Holds a new user's registration details as a mutable data class that Moshi serializes to and
 * from JSON, with every field defaulting to empty or false.
 */
package com.dornezo.triplingo.data.user.model

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's adapter, so each property name is used as its JSON key.
 */
@JsonClass(generateAdapter = true)
data class RegisterUser(
    var firstName: String = "",
    var middleName: String = "",
    var lastName: String = "",
    var contactEmail: String = "",
    var dateOfBirth: String = "",
    var gender: String = "",
    var phoneNumber: String = "",
    var universityId: String = "",
    var gradDate: String = "",
    var password: String = "",
    var accountTypes: List<String> = emptyList(),
    var dealAlert: Boolean = false,
    var processJoinIfValid: Boolean = false
)
