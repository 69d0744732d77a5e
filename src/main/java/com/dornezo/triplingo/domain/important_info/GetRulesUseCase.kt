package com.dornezo.triplingo.domain.important_info

import com.dornezo.triplingo.data.checkout.CartRepository
import com.dornezo.triplingo.data.checkout.model.important_info.GetRulesRS

/**
 * This gets the rules and conditions for a particular travel package.
 */
class GetRulesUseCase(
        private val cartRepository: CartRepository
) {
    /**
     * The rules can be looked up either by cart or by invoice number.
     */
    private fun execute(
            cartId: String? = null,
            invoiceNumber: String? = null,
            uuid: String? = null
    ): GetRulesRS? =
            cartRepository.getRules(
                    cartId = cartId,
                    invoiceNumber = invoiceNumber,
                    uuid = uuid
            )

    /**
     * Gets the rules for a travel package in a cart.
     */
    fun executeForCart(
            cartId: String,
            uuid: String
    ): GetRulesRS? =
            execute(cartId = cartId, uuid = uuid)

    /**
     * Gets the rules for an invoice.
     */
    fun executeForInvoice(invoiceNumber: String): GetRulesRS? =
            execute(invoiceNumber = invoiceNumber)
}
