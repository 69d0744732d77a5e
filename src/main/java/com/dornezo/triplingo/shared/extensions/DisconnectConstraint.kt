/*
 * Instruction that clears one side's constraint on a single view.
 */
package com.dornezo.triplingo.shared.extensions

data class DisconnectConstraint(
    val startID: Int,
    val startSide: Int
) : ConstraintInstructions
