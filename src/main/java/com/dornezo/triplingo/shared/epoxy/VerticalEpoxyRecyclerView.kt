/*
 * EpoxyRecyclerView that always uses a default LinearLayoutManager, vertical by default, so
 * layouts need no setup. JvmOverloads supplies the constructors that XML inflation calls.
 */
package com.dornezo.triplingo.shared.epoxy

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView

class VerticalEpoxyRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : EpoxyRecyclerView(context, attrs, defStyleAttr) {
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }
}
