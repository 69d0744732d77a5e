/*
 * Describes a university by id and name. Its rank may be null and defaults to 0 when omitted.
 */
package com.dornezo.triplingo.data.assets.model.universities

data class University(
    val id: Int,
    val name: String,
    val rank: Int? = 0
)
