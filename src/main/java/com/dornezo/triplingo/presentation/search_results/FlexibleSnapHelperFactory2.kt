/*
 * Builds a LinearSnapHelper for a carousel, so scrolling settles with one item centered; a new
 * helper is built on each call.
 */
package com.dornezo.triplingo.presentation.search_results

import android.content.Context
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.LinearSnapHelper

import com.airbnb.epoxy.Carousel

/**
 * Snap helper factory for the flexible results carousel.
 * */
class FlexibleSnapHelperFactory2 : Carousel.SnapHelperFactory() {

    override fun buildSnapHelper(context: Context?): SnapHelper {
        return LinearSnapHelper()
    }

}
