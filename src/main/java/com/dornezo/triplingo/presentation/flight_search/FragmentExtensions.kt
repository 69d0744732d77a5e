package com.dornezo.triplingo.presentation.flight_search

import androidx.fragment.app.Fragment
import com.dornezo.triplingo.presentation.main.MainActivity

/**
 * Shows or hides the bottom navigation of the MainActivity that hosts this fragment; other hosts
 * have none, so nothing happens there.
 */
fun Fragment.setBottomNavigationViewVisibility(visibility: Int) {
    (activity as? MainActivity)?.setBottomNavigationVisibility(visibility)
}
