package com.dornezo.triplingo.data.trips.model.invoice_response

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi's generated adapter fills in the defaults for missing keys, so an absent isVerified reads
 * as true and an absent userDisabled as false. Java serialization of a User also needs Proofs to be Serializable.
 */
@JsonClass(generateAdapter = true)
data class User(
    val accountTypes: List<String> = emptyList(),
    val contactEmail: String = "",
    val createDate: String = "",
    val dealAlert: Boolean = false,
    val dob: String,
    val firstName: String,
    val fraudConfirmed: Boolean = false,
    val gender: String,
    val gradDate: String? = "",
    val id: Int,
    val infoConfirmed: Boolean = true,
    val isAuthenticated: Boolean = true,
    val isPremiumMember: Boolean = true,
    val isTripmateUser: Boolean = true,
    val isVerified: Boolean = true,
    val lastLogin: String?,
    val lastName: String,
    val middleName: String = "",
    val passportCountry: String = "",
    val passportDateIssued: String = "",
    val passportExpiry: String = "",
    val passportNumber: String = "",
    val passportOfficeIssued: String = "",
    val phoneNumber: String?,
    val phoneNumberPrefix: String? = "",
    val proofs: Proofs,
    val sheerId: Int = 0,
    val universityId: Int = 0,
    val universityName: String = "",
    val userCanVerify: Boolean = true,
    val userDisabled: Boolean = false,
    val userNationality: String = "",
) : Serializable
