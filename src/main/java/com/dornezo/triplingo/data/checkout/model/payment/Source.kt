/*
 * Describes one payment source with a code, name, amount, fee percentage, sort position and a
 * flag; Gson reads it through the SerializedName and Expose annotations, Moshi through a generated
 * adapter, and it is Serializable.
 */
package com.dornezo.triplingo.data.checkout.model.payment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class Source : Serializable {

    @SerializedName("code")
    @Expose
    var code: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("amount")
    @Expose
    var amount: Float = 0.toFloat()

    @SerializedName("feeAsPercentage")
    @Expose
    var feeAsPercentage: Float = 0.toFloat()

    @SerializedName("sortIndex")
    @Expose
    var sortIndex: Int = 0

    /**
     * Gson maps this to the key isSuMor, while Moshi ignores SerializedName and uses the key
     * isIsSuMor.
     */
    @SerializedName("isSuMor")
    @Expose
    var isIsSuMor: Boolean = false

}
