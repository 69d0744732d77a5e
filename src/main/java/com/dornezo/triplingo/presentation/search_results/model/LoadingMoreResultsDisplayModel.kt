/*
 * On bind, plays the holder's Lottie animation in an endless loop, capped at 17.5 percent of its
 * progress.
 */
package com.dornezo.triplingo.presentation.search_results.model

import android.animation.ValueAnimator
import com.airbnb.epoxy.EpoxyModelWithHolder

abstract class LoadingMoreResultsDisplayModel : EpoxyModelWithHolder<Holder>() {
    override fun bind(holder: Holder) {
        holder.lottieAnimationView.setMaxProgress(0.175f)
        holder.lottieAnimationView.repeatCount = ValueAnimator.INFINITE
        holder.lottieAnimationView.playAnimation()
    }
}
