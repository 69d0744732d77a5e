/*
 * Holds a state's code together with its name as two strings.
 */
package com.dornezo.triplingo.data.assets.model

data class USState(
  val code: String,
  val state: String
)
