/*
 * Forwards an upsells request to the upsell repository and returns its nullable response; the
 * result is not stored here, which SaveUpsellsResponseUseCase does on its own.
 */
package com.dornezo.triplingo.domain.checkout

import com.dornezo.triplingo.data.upsell.UpsellRepository
import com.dornezo.triplingo.data.upsell.model.GetUpsellsRequest
import com.dornezo.triplingo.data.upsell.model.GetUpsellsResponse

class GetUpsellsUseCase(private val upsellRepository: UpsellRepository) {

    fun execute(getUpsellsRequest: GetUpsellsRequest): GetUpsellsResponse? {
        return upsellRepository.getUpsells(getUpsellsRequest)
    }
}
