/*
 * Builds the snap helper used by the flexible results carousel: a LinearSnapHelper, so each fling
 * settles with one item aligned to the center.
 */
package com.dornezo.triplingo.presentation.search_results

import android.content.Context
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.LinearSnapHelper

import com.airbnb.epoxy.Carousel

/**
 * Snap helper factory for the flexible results carousel.
 * */
class FlexibleSnapHelperFactory : Carousel.SnapHelperFactory() {

  override fun buildSnapHelper(context: Context?): SnapHelper {
    return LinearSnapHelper()
  }

}
