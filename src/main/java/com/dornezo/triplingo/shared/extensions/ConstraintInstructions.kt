package com.dornezo.triplingo.shared.extensions

/**
 * Holder interface to group inheritors and use in extension function
 */
interface ConstraintInstructions
