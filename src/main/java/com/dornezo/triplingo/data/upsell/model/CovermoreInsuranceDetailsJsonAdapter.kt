/*
 * Converts CovermoreInsuranceDetails to and from JSON with Moshi, reading each known key through a
 * shared nullable String or Int adapter. fromJson collects values in locals while it scans the
 * object, then builds the data class once at the end. toJson writes every property under its own
 * key in a fixed order. The key table and the when branches share indices, so both must change
 * together.
 */
package com.dornezo.triplingo.data.upsell.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CovermoreInsuranceDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<CovermoreInsuranceDetails>() {

    /**
     * The index order here sets the numbers selectName returns and must match the when branches in
     * fromJson; for example, productID is index 9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "benefitIcon1URL", "benefitIcon2URL", "benefitIcon3URL", "benefitText1",
        "benefitText2", "benefitText3", "imageURL", "policyWording", "priceText",
        "productID", "yesTextCovermore"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "benefitIcon1URL")

    /**
     * Boxed Integer rather than primitive int, so the adapter can yield null for productID.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "productID")

    override fun toString(): String = "GeneratedJsonAdapter(CovermoreInsuranceDetails)"

    override fun fromJson(reader: JsonReader): CovermoreInsuranceDetails {
        // Every field starts null, so a key missing from the JSON stays null rather than failing.
        var benefitIcon1URL: String? = null
        var benefitIcon2URL: String? = null
        var benefitIcon3URL: String? = null
        var benefitText1: String? = null
        var benefitText2: String? = null
        var benefitText3: String? = null
        var imageURL: String? = null
        var policyWording: String? = null
        var priceText: String? = null
        var productID: Int? = null
        var yesTextCovermore: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. Names outside the table give -1 and are
            // skipped along with their value, so extra fields in the JSON do not break parsing.
            when (reader.selectName(options)) {
                0 -> benefitIcon1URL = nullableStringAdapter.fromJson(reader)
                1 -> benefitIcon2URL = nullableStringAdapter.fromJson(reader)
                2 -> benefitIcon3URL = nullableStringAdapter.fromJson(reader)
                3 -> benefitText1 = nullableStringAdapter.fromJson(reader)
                4 -> benefitText2 = nullableStringAdapter.fromJson(reader)
                5 -> benefitText3 = nullableStringAdapter.fromJson(reader)
                6 -> imageURL = nullableStringAdapter.fromJson(reader)
                7 -> policyWording = nullableStringAdapter.fromJson(reader)
                8 -> priceText = nullableStringAdapter.fromJson(reader)
                9 -> productID = nullableIntAdapter.fromJson(reader)
                10 -> yesTextCovermore = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There is no required-field check: even an empty JSON object is accepted and gives all
        // nulls.
        return CovermoreInsuranceDetails(
            benefitIcon1URL, benefitIcon2URL, benefitIcon3URL, benefitText1, benefitText2,
            benefitText3, imageURL, policyWording, priceText, productID, yesTextCovermore
        )
    }

    override fun toJson(writer: JsonWriter, value_: CovermoreInsuranceDetails?) {
        // Only a null top-level value is rejected; callers that need nullable output wrap this
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties go through the nullable adapters, so whether their keys appear depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("benefitIcon1URL")
        nullableStringAdapter.toJson(writer, value_.benefitIcon1URL)
        writer.name("benefitIcon2URL")
        nullableStringAdapter.toJson(writer, value_.benefitIcon2URL)
        writer.name("benefitIcon3URL")
        nullableStringAdapter.toJson(writer, value_.benefitIcon3URL)
        writer.name("benefitText1")
        nullableStringAdapter.toJson(writer, value_.benefitText1)
        writer.name("benefitText2")
        nullableStringAdapter.toJson(writer, value_.benefitText2)
        writer.name("benefitText3")
        nullableStringAdapter.toJson(writer, value_.benefitText3)
        writer.name("imageURL")
        nullableStringAdapter.toJson(writer, value_.imageURL)
        writer.name("policyWording")
        nullableStringAdapter.toJson(writer, value_.policyWording)
        writer.name("priceText")
        nullableStringAdapter.toJson(writer, value_.priceText)
        writer.name("productID")
        nullableIntAdapter.toJson(writer, value_.productID)
        writer.name("yesTextCovermore")
        nullableStringAdapter.toJson(writer, value_.yesTextCovermore)
        writer.endObject()
    }
}
