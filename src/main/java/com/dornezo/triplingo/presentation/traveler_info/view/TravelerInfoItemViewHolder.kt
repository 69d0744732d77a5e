/*
 * View holder for the traveler-info row layout, exposing its container, two icons and name text by
 * view id for TravelerInfoItemDisplayModel to use when binding.
 */
package com.dornezo.triplingo.presentation.traveler_info.view

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dornezo.triplingo.R
import com.dornezo.triplingo.shared.epoxy.KotlinEpoxyHolder

class TravelerInfoItemViewHolder : KotlinEpoxyHolder() {

  val container by bind<ConstraintLayout>(R.id.container)
  val leftIcon by bind<ImageView>(R.id.left_icon)
  val travelerName by bind<AppCompatTextView>(R.id.traveler_name)
  val rightIcon by bind<ImageView>(R.id.right_icon)
}
