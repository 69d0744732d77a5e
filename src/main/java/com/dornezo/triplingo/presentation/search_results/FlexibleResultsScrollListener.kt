/*
 * Keeps the flexible results controller in step with the fares carousel during scrolling.
 */
package com.dornezo.triplingo.presentation.search_results

import androidx.recyclerview.widget.RecyclerView

import com.dornezo.triplingo.presentation.search_results.flexible.FlexibleResultsController

internal class FlexibleResultsScrollListener(private val flexibleResultsController: FlexibleResultsController,
                                             private val activity: SearchResultsActivity)
    : RecyclerView.OnScrollListener() {

    /**
     * Runs on every scroll step, so the controller's current low fare is always the one at the
     * carousel's center position, read from the activity's fares list.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        flexibleResultsController.setCurrentLowFareTheOneInPosition(activity.getCenterPositionInCarousel(activity.binding.faresList))
    }
}
