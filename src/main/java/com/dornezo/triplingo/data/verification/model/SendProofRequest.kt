/*
 * Holds the proof type, file Uri and page source, with a Moshi-generated JSON adapter.
 */
package com.dornezo.triplingo.data.verification.model

import android.net.Uri
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendProofRequest(val proofType: String, val filePath: Uri, val pageSource: String)
