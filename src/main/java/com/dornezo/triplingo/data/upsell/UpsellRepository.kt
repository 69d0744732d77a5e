/*
 * Declares the two upsell lookups, offers for a given request and insurance offers, each returned
 * as a nullable response.
 */
package com.dornezo.triplingo.data.upsell

import com.dornezo.triplingo.data.upsell.model.GetInsuranceUpsellResponse
import com.dornezo.triplingo.data.upsell.model.GetUpsellsRequest
import com.dornezo.triplingo.data.upsell.model.GetUpsellsResponse

interface UpsellRepository {
    fun getUpsells(getUpsellsRequest: GetUpsellsRequest): GetUpsellsResponse?
    fun getInsurance(): GetInsuranceUpsellResponse?
}
