/*
 * Passes through the insurance upsell response from the upsell repository, which may be null,
 * without storing it.
 */
package com.dornezo.triplingo.domain.checkout

import com.dornezo.triplingo.data.upsell.UpsellRepository
import com.dornezo.triplingo.data.upsell.model.GetInsuranceUpsellResponse

class GetInsuranceUseCase(
    private val upsellRepository: UpsellRepository
) {
    fun execute(): GetInsuranceUpsellResponse? {
        return upsellRepository.getInsurance()
    }
}
