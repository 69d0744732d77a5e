/*
 * Holds one group payment entry; every parameter has a default, amount being 0f, and instances are
 * Serializable.
 */
package com.dornezo.triplingo.data.trips.model.invoice_response

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class GroupPaymentItem(
    var paymentType: String? = null,
    var amount: Float = 0f,
    var paymentDate: String? = null,
    var status: Int? = null
):Serializable
