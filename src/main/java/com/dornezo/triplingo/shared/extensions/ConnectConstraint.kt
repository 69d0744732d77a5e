/*
 * Instruction that links a start view's side to an end view's side.
 */
package com.dornezo.triplingo.shared.extensions

data class ConnectConstraint(
    val startID: Int,
    val startSide: Int,
    val endID: Int,
    val endSide: Int
) : ConstraintInstructions
