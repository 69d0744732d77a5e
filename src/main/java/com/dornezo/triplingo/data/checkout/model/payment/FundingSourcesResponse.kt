/*
 * Serializable response holding a list of Source, annotated for both Moshi adapter generation and
 * Gson, defaulting to empty.
 */
package com.dornezo.triplingo.data.checkout.model.payment

import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.util.ArrayList
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@JsonClass(generateAdapter = true)
class FundingSourcesResponse : Serializable {
    @SerializedName("sources")
    @Expose
    var sources: List<Source> = ArrayList()
}
