/*
 * Adds two helpers to dialog fragments: a progress dialog built by createProgressDialog, and
 * keyboard hiding that also covers the dialog's own window.
 */
package com.dornezo.triplingo.presentation.shared

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Common superclass of the app's dialog fragments.
 */
abstract class BaseDialogFragment : DialogFragment() {

    fun setProgressDialog(context: Context, message: String): AlertDialog = createProgressDialog(context, message)

    /**
     * The member function and this member extension would both compile to
     * setProgressDialog(Context, String) on the JVM. The rename removes that clash.
     */
    @JvmName("contextProgressDialog")
    fun Context.setProgressDialog(message: String): AlertDialog = createProgressDialog(this, message)

    /**
     * Uses the focused view in the dialog window, or the fragment's root view if none has focus.
     * If both are null, it does nothing.
     */
    fun hideKeyboard() {
        (dialog?.currentFocus ?: view)?.let { hideSoftKeyboard(it) }
    }
}
