package com.dornezo.triplingo.presentation.shared

import androidx.appcompat.app.AppCompatActivity

/**
 * Common superclass of the app's screens (their Hilt_* bases extend it).
 */
abstract class BaseActivity : AppCompatActivity()
