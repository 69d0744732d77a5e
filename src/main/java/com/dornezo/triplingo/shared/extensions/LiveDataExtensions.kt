package com.dornezo.triplingo.shared.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Delivers only the next value of [liveData] to [onChanged] while this owner is active, then stops
 * observing.
 */
fun <T> LifecycleOwner.observeOnce(liveData: LiveData<T>, onChanged: (T) -> Unit) {
    liveData.observe(this, object : Observer<T> {
        override fun onChanged(value: T) {
            liveData.removeObserver(this)
            onChanged(value)
        }
    })
}

/**
 * Delivers only the next value of this LiveData to [onChanged], then stops observing.
 */
fun <T> LiveData<T>.observeOnce(onChanged: (T) -> Unit) {
    observeForever(object : Observer<T> {
        override fun onChanged(value: T) {
            removeObserver(this)
            onChanged(value)
        }
    })
}
