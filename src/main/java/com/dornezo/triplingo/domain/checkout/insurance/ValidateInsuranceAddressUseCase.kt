/*
 * Hands an insurance address validation request straight to the cart repository and returns
 * whatever that call produces, adding no logic of its own.
 */
package com.dornezo.triplingo.domain.checkout.insurance

import com.dornezo.triplingo.data.checkout.CartRepository
import com.dornezo.triplingo.rest.insurance.ValidateInsuranceAddressRequest

class ValidateInsuranceAddressUseCase(private val cartRepository: CartRepository) {

    fun execute(
        validateInsuranceAddressRequest: ValidateInsuranceAddressRequest
    ) =
        cartRepository.validateInsuranceAddress(validateInsuranceAddressRequest)

}
