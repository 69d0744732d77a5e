/*
 * Forwards every scheduling call to a swappable Scheduler delegate, which starts as
 * AsyncScheduler.
 */
package com.dornezo.triplingo.domain.shared

object DefaultScheduler: Scheduler {

    private var delegate: Scheduler =
        AsyncScheduler

    override fun execute(task: () -> Unit) {
        delegate.execute(task)
    }

    override fun postDelayedToMainThread(delay: Long, task: () -> Unit) {
        delegate.postDelayedToMainThread(delay, task)
    }

    override fun postToMainThread(task: () -> Unit) {
        delegate.postToMainThread(task)
    }

    fun setDelegate(delegate: Scheduler?) {
        // Passing null restores AsyncScheduler, so the delegate is never null.
        this.delegate = delegate ?: AsyncScheduler
    }
}
