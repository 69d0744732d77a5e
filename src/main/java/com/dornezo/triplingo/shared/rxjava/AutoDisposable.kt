/*
 * Holds Rx subscriptions until the lifecycle given to bindTo is destroyed, then disposes them all
 * and stops observing that lifecycle.
 */
package com.dornezo.triplingo.shared.rxjava

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Holds subscriptions and disposes them all when the lifecycle it is bound to is destroyed.
 */
class AutoDisposable : DefaultLifecycleObserver {

    private var compositeDisposable = CompositeDisposable()

    fun bindTo(lifecycle: Lifecycle) {
        // A disposed CompositeDisposable disposes anything added to it at once, so binding again
        // after onDestroy needs a new one.
        if (compositeDisposable.isDisposed) {
            compositeDisposable = CompositeDisposable()
        }
        lifecycle.addObserver(this)
    }

    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        compositeDisposable.dispose()
    }
}
