/*
 * Base Epoxy holder whose subclasses declare view fields by delegating to bind(id). Epoxy calls
 * bindView with the item view. Each delegated field looks up its view by ID on first read, throws
 * if the ID is absent, and caches the view afterwards. Because view is lateinit, fields must not
 * be read before bindView runs.
 */
package com.dornezo.triplingo.shared.epoxy

import android.view.View
import androidx.annotation.IdRes
import com.airbnb.epoxy.EpoxyHolder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

abstract class KotlinEpoxyHolder : EpoxyHolder() {
    lateinit var view: View

    protected fun <V : View> bind(@IdRes id: Int): ReadOnlyProperty<KotlinEpoxyHolder, V> {
        return Lazy { holder, property ->
            holder.view.findViewById(id)
                ?: error("View ID $id for '${property.name}' not found.")
        }
    }

    override fun bindView(itemView: View) {
        view = itemView
    }

    // Looks the view up on first access and caches it afterwards
    private class Lazy<V>(private val initializer: (KotlinEpoxyHolder, KProperty<*>) -> V) :
        ReadOnlyProperty<KotlinEpoxyHolder, V> {
        /**
         * A private sentinel object, not null, marks the not-yet-resolved state.
         */
        private var value: Any? = EMPTY

        override fun getValue(thisRef: KotlinEpoxyHolder, property: KProperty<*>): V {
            if (value == EMPTY) {
                value = initializer(thisRef, property)
            }
            @Suppress("UNCHECKED_CAST")
            return value as V
        }

        private object EMPTY
    }
}
