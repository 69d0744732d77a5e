/*
 * Pairs an optional translation code with a cartOnly flag that is false unless set.
 */
package com.dornezo.triplingo.data.checkout.model.important_info

data class ItineraryMessage(
    var translationCode: String? = null,
    var cartOnly: Boolean = false
)
