/*
 * Holds a province's code together with its name as two strings.
 */
package com.dornezo.triplingo.data.assets.model

data class CanadaProvince(
  val code: String,
  val province: String
)
