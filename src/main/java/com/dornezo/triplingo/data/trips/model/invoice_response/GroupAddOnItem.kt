/*
 * Data class carrying one optional add-on amount, read and written through Moshi.
 */
package com.dornezo.triplingo.data.trips.model.invoice_response

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class GroupAddOnItem(
    var amount: Float?= null
):Serializable
