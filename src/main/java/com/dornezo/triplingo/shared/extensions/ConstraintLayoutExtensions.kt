/*
 * Copies the layout's constraints into a ConstraintSet, applies connect and disconnect
 * instructions in list order, then writes the set back. Other ConstraintInstructions types are
 * skipped.
 */
package com.dornezo.triplingo.shared.extensions

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

fun ConstraintLayout.updateConstraints(instructions: List<ConstraintInstructions>) {
    ConstraintSet().apply {
        clone(this@updateConstraints)
        instructions.forEach {
            if (it is ConnectConstraint) {
                connect(it.startID, it.startSide, it.endID, it.endSide)
            }
            if (it is DisconnectConstraint) {
                clear(it.startID, it.startSide)
            }
        }
        applyTo(this@updateConstraints)
    }
}
