/*
 * Returns the funding sources from the cart repository as they come, null included, with no
 * caching or storage.
 */
package com.dornezo.triplingo.domain.checkout

import com.dornezo.triplingo.data.checkout.CartRepository
import com.dornezo.triplingo.data.checkout.model.payment.FundingSourcesResponse

class GetFundingSourcesUseCase(private val cartRepository: CartRepository) {
    fun execute(): FundingSourcesResponse? {
        return cartRepository.getFundingSources()
    }
}
