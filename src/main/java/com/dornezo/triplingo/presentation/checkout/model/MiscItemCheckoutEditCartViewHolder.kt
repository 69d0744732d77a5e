/*
 * Holds the edit-cart row's container and separator views, looked up by id through
 * KotlinEpoxyHolder's bind.
 */
package com.dornezo.triplingo.presentation.checkout.model

import android.view.View
import android.view.ViewGroup
import com.dornezo.triplingo.R
import com.dornezo.triplingo.shared.epoxy.KotlinEpoxyHolder

class MiscItemCheckoutEditCartViewHolder : KotlinEpoxyHolder() {
  val container by bind<ViewGroup>(R.id.container)
  val separator by bind<View>(R.id.separator)
}
