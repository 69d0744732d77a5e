package com.dornezo.triplingo.domain.shared

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Worker count, visible only within this file.
 */
private const val NUMBER_OF_THREADS = 4

/**
 * Runs tasks on a fixed pool of background threads and posts work to the main thread's Looper.
 */
object AsyncScheduler : Scheduler {

    private val executorService: ExecutorService = Executors.newFixedThreadPool(NUMBER_OF_THREADS)

    override fun execute(task: () -> Unit) {
        executorService.execute(task)
    }

    override fun postDelayedToMainThread(delay: Long, task: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed(task, delay)
    }

    override fun postToMainThread(task: () -> Unit) {
        Handler(Looper.getMainLooper()).post(task)
    }
}
