package com.dornezo.triplingo.domain.shared

/**
 * Worker count, visible only within this file.
 */
private const val NUMBER_OF_THREADS = 4
