/*
 * Lets code change a switch without its checked-change listener reacting. The view tag is a
 * one-shot flag that setChecked sets and isSilent reads and clears.
 */
package com.dornezo.triplingo.shared.extensions

import com.google.android.material.switchmaterial.SwitchMaterial

fun SwitchMaterial.isSilent(): Boolean {
    val silent = tag != null
    if (silent) {
        tag = null
    }
    return silent
}

fun SwitchMaterial.setChecked(checked: Boolean, silent: Boolean) {
    if (silent) {
        // The tag is set only when the state differs, since an unchanged state fires no listener
        // to clear it.
        if (this.isChecked != checked) {
            tag = true
            isChecked = checked
        }
    } else {
        isChecked = checked
    }
}
