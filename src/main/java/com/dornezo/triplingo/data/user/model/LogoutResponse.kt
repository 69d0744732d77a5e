/*
 * Holds a mutable, optional message that defaults to null.
 */
package com.dornezo.triplingo.data.user.model

data class LogoutResponse(
  var message: String? = null,
)
