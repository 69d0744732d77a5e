/*
 * Implements the upsell repository by forwarding both lookups unchanged to the remote data source,
 * so its results, including null on failure, are exactly those of that source.
 */
package com.dornezo.triplingo.data.upsell

import com.dornezo.triplingo.data.upsell.model.GetInsuranceUpsellResponse
import com.dornezo.triplingo.data.upsell.model.GetUpsellsRequest
import com.dornezo.triplingo.data.upsell.model.GetUpsellsResponse

class UpsellsService(private val remoteDataSource: UpsellsRemoteDataSource): UpsellRepository {
    override fun getUpsells(getUpsellsRequest: GetUpsellsRequest): GetUpsellsResponse? =
        remoteDataSource.getUpsells(getUpsellsRequest)

    override fun getInsurance(): GetInsuranceUpsellResponse? =
        remoteDataSource.getinsurance()
}
