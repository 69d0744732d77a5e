/*
 * Hides the activity's floating action button when its hide animation ends.
 */
package com.dornezo.triplingo.presentation.search_results

import android.animation.Animator
import android.view.View

internal class FloatingButtonHideListener(private val activity: SearchResultsActivity) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    /**
     * Sets GONE rather than INVISIBLE, so the button also stops taking layout space; the start,
     * cancel and repeat callbacks do nothing.
     */
    override fun onAnimationEnd(animation: Animator) {
        // Remove the button once it has animated out
        activity.binding.floatingActionButton.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {
    }

}
