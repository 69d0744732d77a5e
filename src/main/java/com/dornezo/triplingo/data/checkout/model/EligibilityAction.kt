/*
 * Lists the eligibility outcomes; each constant carries a string identical to its own name.
 */
package com.dornezo.triplingo.data.checkout.model

enum class EligibilityAction(val action: String) {
  APPROVED("APPROVED"),
  VERIFICATION("VERIFICATION"),
  LOGIN("LOGIN"),
  LOGIN_OR_CONTINUE_AS_GUEST("LOGIN_OR_CONTINUE_AS_GUEST"),
  SEARCH_EXPIRED("SEARCH_EXPIRED"),
  ERROR("ERROR"),
  NOT_ELIGIBLE("NOT_ELIGIBLE")
}
