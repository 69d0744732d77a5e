/*
 * Mutable, serializable shopping cart whose items list reads as empty rather than null, and whose
 * total is recomputed on each access.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class Cart : Serializable {
    var cartId: String? = null
    var items: List<Item>? = null
        get() {
            // Replaces a null list with a new empty one on first read, so a null set here never
            // reaches callers.
            if (field == null) {
                field = ArrayList()
            }
            return field
        }
    var hasFreeCancellation: Boolean = false

    fun containsId(id: String?): Boolean {
        val list: List<Item> = items.orEmpty()
        for (item in list) {
            if (item.itemId == id) {
                return true
            }
        }
        return false
    }

    val total: Float
        get() {
            var total = 0f
            for (item in items.orEmpty()) {
                total += item.quantity * item.unitPrice
            }
            return total
        }
}
