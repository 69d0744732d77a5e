/*
 * Request body that lists the airline fields to return as one comma-separated string.
 */
package com.dornezo.triplingo.data.assets.model.airlines

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GetAirlinesRequest(val fieldsToShow: String)
