/*
 * Links the Braze user to a contact found in a raw response string. checkContactUUID is the entry
 * point; it treats null input as empty. It runs the full Moshi parse only when "contactUUID"
 * appears, matched case-insensitively. The parse uses a Moshi instance rebuilt on every call with
 * the project's product, upsell and boolean adapters.
 */
package com.dornezo.triplingo.shared.wapi

import com.braze.Braze
import com.squareup.moshi.Moshi
import com.dornezo.triplingo.DorneZoApplication
import com.dornezo.triplingo.data.shared.model.WapiResponse
import com.dornezo.triplingo.shared.moshi.ForceToBooleanJsonAdapter
import com.dornezo.triplingo.shared.moshi.ProductDetailsAdapter
import com.dornezo.triplingo.shared.moshi.UpsellAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object WapiUtils {
    @JvmStatic
    fun checkContactUUID(originalResponse: String?) {
        if ((originalResponse ?: "").contains("contactUUID", ignoreCase = true))
            checkResponse(originalResponse ?: "")
    }

    private fun checkResponse(responseString: String) {
        val moshiAdapter = Moshi
            .Builder()
            .add(ProductDetailsAdapter())
            .add(UpsellAdapter())
            .add(ForceToBooleanJsonAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(
                WapiResponse::class.java
            )

        val response = moshiAdapter
            .fromJson(responseString)

        // If fromJson returns null or the response has no contactUuid, the Braze user is left
        // unchanged.
        response?.contactUuid?.let {
            val context = DorneZoApplication.getAppContext()
            Braze.getInstance(context).changeUser(it)
        }
    }
}
