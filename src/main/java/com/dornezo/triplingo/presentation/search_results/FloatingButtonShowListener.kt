/*
 * Makes the activity's floating action button visible when its show animation starts.
 */
package com.dornezo.triplingo.presentation.search_results

import android.animation.Animator
import android.view.View

internal class FloatingButtonShowListener(private val activity: SearchResultsActivity) : Animator.AnimatorListener {
    /**
     * Visibility is set at the start rather than the end, so the button is seen through every
     * frame of the animation.
     */
    override fun onAnimationStart(animation: Animator) {
        // Make the button visible before it animates in
        activity.binding.floatingActionButton.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {
    }

}
