package com.dornezo.triplingo.presentation.shared

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

/**
 * Common superclass of the app's screens (their Hilt_* bases extend it).
 */
abstract class BaseActivity : AppCompatActivity() {

    fun setProgressDialog(context: Context, message: String): AlertDialog = createProgressDialog(context, message)
}
