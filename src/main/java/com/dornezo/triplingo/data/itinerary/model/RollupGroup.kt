/*
 * Mutable Serializable bean marked for Moshi adapter generation; its two Float fields and one Int
 * field start at zero, and the rest start at null.
 */
package com.dornezo.triplingo.data.itinerary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class RollupGroup: Serializable {
    var cmsTag: String? = null
    var discountCode: String? = null
    var eligibleTypes: EligibleTypes? = null
    var highPrice = 0f
    var lowPrice = 0f
    var opaqueRollupBucket: String? = null
    var proofsRequired = 0
}
