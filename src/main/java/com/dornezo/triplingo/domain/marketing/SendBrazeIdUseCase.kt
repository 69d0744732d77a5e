/*
 * Forwards the given device id, unchanged, to the marketing repository as the Braze id.
 */
package com.dornezo.triplingo.domain.marketing

import com.dornezo.triplingo.data.marketing.MarketingRepository

class SendBrazeIdUseCase (private val mktRepository : MarketingRepository) {

    fun execute(deviceId: String) {
        mktRepository.sendBrazeId(deviceId)
    }
}
