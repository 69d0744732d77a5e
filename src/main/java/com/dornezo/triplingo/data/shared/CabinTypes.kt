/*
 * Enumerates six cabin kinds, with MIXED alongside single-cabin values.
 */
package com.dornezo.triplingo.data.shared

enum class CabinTypes {
    BASIC_ECONOMY,
    ECONOMY,
    PREMIUM_ECONOMY,
    MIXED,
    FIRST,
    BUSINESS
}
