/*
 * Holds an optional error and optional data, both null by default.
 */
package com.dornezo.triplingo.shared.livedata

data class NetworkDataWrapper <T>(
    val error: Throwable? = null,
    val data: T? = null
)
