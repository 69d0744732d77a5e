package com.dornezo.triplingo.presentation.shared

import android.content.DialogInterface

/**
 * Told by a dialog fragment that it was dismissed, together with the dialog fragment's class, so a
 * host showing several dialogs knows which one closed.
 */
interface SUOnDismissListener {
    fun onDismiss(dialog: DialogInterface?, clazz: Class<*>)
}
