/*
 * Adds the same progress-dialog and keyboard helpers to plain fragments, using the host activity's
 * window for focus.
 */
package com.dornezo.triplingo.presentation.shared

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/**
 * Common superclass of the app's plain fragments.
 */
abstract class BaseFragment : Fragment() {

    fun setProgressDialog(context: Context, message: String): AlertDialog = createProgressDialog(context, message)

    /**
     * Renamed on the JVM because it would otherwise have the same setProgressDialog(Context,
     * String) signature as the member above.
     */
    @JvmName("contextProgressDialog")
    fun Context.setProgressDialog(message: String): AlertDialog = createProgressDialog(this, message)

    /**
     * Uses the activity's focused view, or this fragment's root view when nothing is focused.
     * Before attach or view creation, both can be null and nothing happens.
     */
    fun hideKeyboard() {
        (activity?.currentFocus ?: view)?.let { hideSoftKeyboard(it) }
    }
}
