package com.dornezo.triplingo.presentation.shared

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog

/**
 * A dialog the user can't dismiss, showing a spinner and the message while work runs; the caller
 * shows and dismisses it.
 */
fun createProgressDialog(context: Context, message: String): AlertDialog {
    val padding = (24 * context.resources.displayMetrics.density).toInt()
    val layout = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(padding, padding, padding, padding)
        addView(ProgressBar(context).apply { isIndeterminate = true })
        addView(TextView(context).apply {
            text = message
            setPadding(padding, 0, 0, 0)
        })
    }
    return AlertDialog.Builder(context)
        .setView(layout)
        .setCancelable(false)
        .create()
}

/**
 * Closes the soft keyboard opened for the view's window.
 */
fun hideSoftKeyboard(view: View) {
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(view.windowToken, 0)
}
