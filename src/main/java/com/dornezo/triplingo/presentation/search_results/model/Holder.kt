/*
 * Holder for a single LottieAnimationView, declared through bind with the R.id.animation_view
 * resource id.
 */
package com.dornezo.triplingo.presentation.search_results.model

import com.airbnb.lottie.LottieAnimationView
import com.dornezo.triplingo.R
import com.dornezo.triplingo.shared.epoxy.KotlinEpoxyHolder

class Holder : KotlinEpoxyHolder() {
    val lottieAnimationView by bind<LottieAnimationView>(R.id.animation_view)
}
