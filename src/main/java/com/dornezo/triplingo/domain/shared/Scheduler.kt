/*
 * Abstracts running tasks in the background or posting them to the main thread.
 */
package com.dornezo.triplingo.domain.shared

interface Scheduler {
    fun execute(task: () -> Unit)
    fun postDelayedToMainThread(delay: Long, task: () -> Unit)
    fun postToMainThread(task: () -> Unit)

}
