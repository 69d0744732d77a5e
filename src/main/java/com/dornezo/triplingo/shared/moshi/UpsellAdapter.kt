/*
 * Decodes an upsell JSON object as FlightUpsell when its "product" field equals "flight", ignoring
 * case, and as MiscItemUpsell otherwise. It encodes upsells back by their runtime type. Like
 * ProductDetailsAdapter, it turns the incoming Map into text with a fresh Moshi, probes that text
 * as a JSONObject, then parses it again with the chosen adapter.
 */
package com.dornezo.triplingo.shared.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.dornezo.triplingo.data.upsell.model.FlightUpsell
import com.dornezo.triplingo.data.upsell.model.MiscItemUpsell
import com.dornezo.triplingo.data.upsell.model.Upsell
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class UpsellAdapter {

    @FromJson
    fun fromJson(jsonMap: Map<String, Any>): Upsell? {
        val moshi: Moshi = Moshi.Builder().build()
        val jsonString = moshi.adapter(Map::class.java).toJson(jsonMap)

        val jsonObject: JSONObject
        try {
            jsonObject = JSONObject(jsonString)
        } catch (jsonException: JSONException) {
            jsonException.printStackTrace()
            return null
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }

        // getString throws when "product" is missing, and the empty fallback then routes the
        // object to MiscItemUpsell. A value of "FLIGHT" still selects FlightUpsell.
        val product = try {
            jsonObject.getString("product")
        } catch (e: Exception) {
            ""
        }

        try {
            return if (product.equals("flight", true)) {
                moshi.adapter(FlightUpsell::class.java).fromJson(jsonString)
            } else {
                moshi.adapter(MiscItemUpsell::class.java).fromJson(jsonString)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            return null
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }

    @ToJson
    fun toJson(upsell: Upsell): Any? {
        val moshi: Moshi = Moshi.Builder().build()

        // A JSON value, so the upsell is written as an object that fromJson reads back.
        return if (upsell is MiscItemUpsell) {
            moshi.adapter(MiscItemUpsell::class.java).toJsonValue(upsell)
        } else if (upsell is FlightUpsell) {
            moshi.adapter(FlightUpsell::class.java).toJsonValue(upsell)
        } else {
            // Any other Upsell subtype goes through the adapter for the base Upsell type.
            moshi.adapter(Upsell::class.java).toJsonValue(upsell)
        }
    }
}
