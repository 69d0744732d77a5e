/*
 * Holds three required integer counts: approved, pending and rejected proofs.
 */
package com.dornezo.triplingo.data.user.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Proofs(
  val approved: Int,
  val pending: Int,
  val rejected: Int
)
