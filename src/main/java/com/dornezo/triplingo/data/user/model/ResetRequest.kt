/*
 * Mutable holder of the email address for a password reset.
 */
package com.dornezo.triplingo.data.user.model

public data class ResetRequest(
    var emailAddress: String
)
