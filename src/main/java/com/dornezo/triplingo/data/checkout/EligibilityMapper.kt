/*
 * Turns a nullable eligibility response into one EligibilityAction by a fixed priority: the
 * verification state first, then the message tags, then the action type and state, and finally
 * APPROVED.
 */
package com.dornezo.triplingo.data.checkout

import com.dornezo.triplingo.data.checkout.model.CheckEligibilityResponse
import com.dornezo.triplingo.data.checkout.model.EligibilityAction

class EligibilityMapper {

    /**
     * A null response, or one matching none of the checks, yields APPROVED; for example, action
     * state FLIGHT_RESULTS together with a message tagged login_required_to_proceed yields LOGIN,
     * because messages are read before action states.
     */
    fun mapResponseToEligibilityAction(checkEligibilityResponse: CheckEligibilityResponse?): EligibilityAction {
        if (checkEligibilityResponse != null) {
            if (checkEligibilityResponse.action?.state == "CART_VERIFICATION") {
                return EligibilityAction.VERIFICATION
            }
            // Messages are checked in order; the first one with a known tag decides
            for (message in checkEligibilityResponse.messages.orEmpty()) {
                when (message.tag) {
                    "login_required_to_proceed" -> return EligibilityAction.LOGIN
                    "flashMsg.finalizationInProgress.error" -> return EligibilityAction.ERROR
                    "cart.notEligible.notice" -> return EligibilityAction.NOT_ELIGIBLE
                }
            }
            return when {
                checkEligibilityResponse.action?.type == "LOGIN_OR_CONTINUE_AS_GUEST" -> EligibilityAction.LOGIN_OR_CONTINUE_AS_GUEST
                checkEligibilityResponse.action?.state == "FLIGHT_RESULTS" -> EligibilityAction.SEARCH_EXPIRED
                checkEligibilityResponse.action?.state == "HOTEL_RESULTS" -> EligibilityAction.SEARCH_EXPIRED
                checkEligibilityResponse.action?.state == "SEARCH_EXPIRED" -> EligibilityAction.SEARCH_EXPIRED
                else -> EligibilityAction.APPROVED
            }
        }
        return EligibilityAction.APPROVED
    }
}
