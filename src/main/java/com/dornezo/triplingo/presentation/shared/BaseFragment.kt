package com.dornezo.triplingo.presentation.shared

import androidx.fragment.app.Fragment

/**
 * Common superclass of the app's plain fragments.
 */
abstract class BaseFragment : Fragment()
