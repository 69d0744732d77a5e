/*
 * Holds one user's profile as decoded from JSON, along with verification flags and proof counts,
 * and derives verification state and account type from them.
 */
package com.dornezo.triplingo.data.user.model

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter for this class, and accountTypes and tags fall back to empty lists
 * when the JSON omits them.
 */
@JsonClass(generateAdapter = true)
data class UserInfo(
        val id: Int,
        val contactUuid: String?,
        val firstName: String?,
        val middleName: String?,
        val lastName: String?,
        val gender: String?,
        val contactEmail: String,
        val phoneNumberPrefix: String?,
        val phoneNumber: String?,
        val universityName: String?,
        val dob: String?,
        val gradDate: String?,
        val lastLogin: String?,
        val createDate: String,
        val universityId: Int?,
        val sheerId: Int?,
        val proofs: Proofs?,
        val userDisabled: Boolean,
        val userCanVerify: Boolean,
        val fraudConfirmed: Boolean,
        val infoConfirmed: Boolean,
        val isVerified: Boolean,
        val isAuthenticated: Boolean,
        val passportCountry: String?,
        val passportExpiry: String?,
        val passportNumber: String?,
        val accountTypes: List<String> = emptyList(),
        val dealAlert: Boolean,
        val tags: List<String> = emptyList()
) {
    /**
     * Both this property and the function below simply return dob.
     */
    val dateOfBirth: String?
        get() = dob

    fun dateOfBirth(): String? = dob

    /**
     * Null proofs count as zero approvals, so a user with isVerified false needs at least two
     * approved proofs: approved 1 gives false, 2 gives true.
     */
    fun isUserVerified() = isVerified || (proofs?.approved ?: 0) > 1

    /**
     * Null proofs count as zero pending, so this returns true whenever numberOfProofs is zero or
     * less.
     */
    fun hasPendingVerification(numberOfProofs: Int) = (proofs?.pending ?: 0) >= numberOfProofs

    /**
     * These checks are exact, case-sensitive matches against accountTypes, so one user can be
     * adult, faculty and student at once.
     */
    fun isAdult() = accountTypes.contains("ADULT")

    fun isFaculty() = accountTypes.contains("FACULTY")

    fun isStudent() = accountTypes.contains("STUDENT")
}
