/*
 * Serializable, mutable holder of two optional strings, both defaulting to null.
 */
package com.dornezo.triplingo.data.stats.model

import java.io.Serializable

data class RecordOpaqueClickRequest(
    var opaqueRollupBucketType: String? = null,
    var searchKey: String? = null
) : Serializable
