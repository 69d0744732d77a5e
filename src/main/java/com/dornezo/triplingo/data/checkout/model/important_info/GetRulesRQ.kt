/*
 * Request carrying cart, invoice and uuid identifiers, all optional and null by default.
 */
package com.dornezo.triplingo.data.checkout.model.important_info

data class GetRulesRQ(
    var cartId: String? = null,
    var invoiceNumber: String? = null,
    var uuid: String? = null
)
