/*
 * Records a click on an opaque rollup bucket by packing the bucket type and an optional search key
 * into one request for the stats repository.
 */
package com.dornezo.triplingo.domain.stats

import com.dornezo.triplingo.data.stats.StatsRepository
import com.dornezo.triplingo.data.stats.model.RecordOpaqueClickRequest

class RecordOpaqueClickUseCase(
    private val statsRepository: StatsRepository
) {

    fun execute(opaqueRollupBucket: String, searchKey: String?) {
        statsRepository.recordOpaqueClick(RecordOpaqueClickRequest(opaqueRollupBucketType = opaqueRollupBucket, searchKey = searchKey))
    }
}
