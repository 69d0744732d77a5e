package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Message {
    @JvmField
    var message: String? = null

    @JvmField
    var tag: String? = null

    @JvmField
    var type: String? = null
    /**
     * Values the message text refers to, such as the amount of a price change.
     */
    @JvmField
    var params: List<String> = emptyList()
}
