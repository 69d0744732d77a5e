package com.dornezo.triplingo.presentation.shared

import androidx.fragment.app.DialogFragment

/**
 * Common superclass of the app's dialog fragments.
 */
abstract class BaseDialogFragment : DialogFragment()
