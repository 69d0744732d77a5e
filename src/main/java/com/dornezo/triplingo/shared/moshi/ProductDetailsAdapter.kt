/*
 * Decodes a checkout product-details JSON object into one of six ProductDetails subtypes by
 * probing the keys inside its allDetails object, and encodes the details back by their runtime
 * type. fromJson receives the object already read as a Map and re-serialises it to text with a
 * fresh Moshi. It parses that text into a JSONObject only to inspect its shape, then parses the
 * same text again with the chosen subtype's adapter. Each call builds its own Moshi, so no adapter
 * state is shared between calls. JSON and I/O errors are printed and turned into null rather than
 * thrown.
 */
package com.dornezo.triplingo.shared.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.dornezo.triplingo.data.checkout.model.CarbonCreditDetails
import com.dornezo.triplingo.data.checkout.model.FlightDetails
import com.dornezo.triplingo.data.checkout.model.HotelDetails
import com.dornezo.triplingo.data.checkout.model.InsuranceDetails
import com.dornezo.triplingo.data.checkout.model.MiscItemDetails
import com.dornezo.triplingo.data.checkout.model.ProductDetails
import com.dornezo.triplingo.data.checkout.model.SeatsDetails
import timber.log.Timber
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class ProductDetailsAdapter {

    @FromJson
    fun fromJson(jsonMap: Map<String, Any>): ProductDetails? {
        // This Moshi is built with no custom adapters, so the subtype adapters it creates never
        // call back into this class.
        val moshi: Moshi = Moshi.Builder().build()
        // Round-trips the map back to JSON text. Numbers read into the map come back as doubles,
        // so a 2 in the input is written as 2.0.
        val jsonString = moshi.adapter(Map::class.java).toJson(jsonMap)

        val jsonObject: JSONObject
        var adapter: JsonAdapter<out ProductDetails?>? = null
        try {
            jsonObject = JSONObject(jsonString)
        } catch (jsonException: JSONException) {
            jsonException.printStackTrace()
            return null
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }

        // optJSONObject returns null when allDetails is missing or is not an object, and that null
        // later selects InsuranceDetails.
        val allDetails = try {
            jsonObject.optJSONObject("allDetails")
        } catch (e: Exception) {
            null
        }

        // The shape of "allDetails" decides which concrete details type is parsed
        try {
            // The checks run in this order and the first match wins, so an allDetails holding both
            // "flights" and "legs" arrays is parsed as SeatsDetails. An allDetails object that
            // matches none of them leaves adapter null, and the method then returns null.
            if (allDetails == null) {
                Timber.tag("ProductDetailsAdapter").d("getClassForElement: INSURANCE DETAILS")
                adapter = moshi.adapter(InsuranceDetails::class.java)
            } else if (allDetails.optJSONArray("flights") != null) {
                Timber.d("getClassForElement: SEATS DETAILS")
                adapter = moshi.adapter(SeatsDetails::class.java)
            } else if (allDetails.optJSONArray("legs") != null) {
                Timber.tag("ProductDetailsAdapter").d("getClassForElement: FLIGHT DETAILS")
                adapter =  moshi.adapter(FlightDetails::class.java)
            } else if (!allDetails.optString("propertyName").isNullOrBlank()) {
                Timber.tag("ProductDetailsAdapter").d("getClassForElement: HOTEL DETAILS")
                adapter =  moshi.adapter(HotelDetails::class.java)
            } else if (!allDetails.optString("learnMoreName").isNullOrBlank()) {
                Timber.tag("ProductDetailsAdapter").d("getClassForElement: CARBON CREDITS DETAILS")
                adapter =  moshi.adapter(CarbonCreditDetails::class.java)
            } else if (!allDetails.optString("productName").isNullOrBlank()) {
                Timber.tag("ProductDetailsAdapter").d("getClassForElement: MISC ITEM DETAILS")
                adapter =  moshi.adapter(MiscItemDetails::class.java)
            }

            // The whole original text is handed to the chosen adapter, not just the allDetails
            // part.
            return adapter?.fromJson(jsonString)
        } catch (e: JSONException) {
            e.printStackTrace()
            return null
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }

    @ToJson
    fun toJson(productDetails: ProductDetails): Any? {
        val moshi: Moshi = Moshi.Builder().build()

        // Serialises with the adapter for the runtime type into a JSON value, so the details are
        // written as an object that fromJson reads back. Any other type yields the literal text
        // "Not supported".
        return if (productDetails is SeatsDetails) {
            moshi.adapter(SeatsDetails::class.java).toJsonValue(productDetails)
        } else if (productDetails is FlightDetails) {
            moshi.adapter(FlightDetails::class.java).toJsonValue(productDetails)
        } else if (productDetails is HotelDetails) {
            moshi.adapter(HotelDetails::class.java).toJsonValue(productDetails)
        } else if (productDetails is InsuranceDetails) {
            moshi.adapter(InsuranceDetails::class.java).toJsonValue(productDetails)
        } else if (productDetails is CarbonCreditDetails) {
            moshi.adapter(CarbonCreditDetails::class.java).toJsonValue(productDetails)
        } else if (productDetails is MiscItemDetails) {
            moshi.adapter(MiscItemDetails::class.java).toJsonValue(productDetails)
        } else "Not supported"
    }
}
