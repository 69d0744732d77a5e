/*
 * Optional error message, which stays null unless set.
 */
package com.dornezo.triplingo.data.user.model

public data class ResetResponse(
    var errorMessage: String? = null,
)
