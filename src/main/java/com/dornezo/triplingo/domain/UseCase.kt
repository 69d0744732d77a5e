package com.dornezo.triplingo.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import timber.log.Timber
import com.dornezo.triplingo.domain.shared.DefaultScheduler
import com.dornezo.triplingo.shared.livedata.Result

abstract class UseCase<in P, R> {

    private val taskScheduler = DefaultScheduler

    /** Executes the use case asynchronously and places the [Result] in a [MutableLiveData].
     *
     * @param parameters the input parameters to run the use case with
     * @param result the MutableLiveData where the [Result] state will be posted
     */
    operator fun invoke(
        parameters: P,
        result: MutableLiveData<Result<R>>
    ) {
        // The outer catch covers failures in handing the task to the scheduler; the inner one
        // covers failures of execute on the scheduler thread.
        try {
            taskScheduler.execute {
                // Throwable is caught, so Errors as well as exceptions reach result as
                // Result.Error.
                try {
                    val value = execute(parameters)
                    // postValue is needed because this runs off the main thread; LiveData delivers
                    // the value on the main thread afterwards.
                    result.postValue(Result.Success(value))
                } catch (e: Throwable) {
                    Timber.d(e)
                    result.postValue(Result.Error(e))
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
            result.postValue(Result.Error(e))
        }
    }

    /** Executes the use case asynchronously and returns its [Result] wrapped in a [LiveData].
     *
     * @param parameters the input parameters to run the use case with
     * @return the [Result] wrapped in a [LiveData]
     */
    operator fun invoke(parameters: P): LiveData<Result<R>> {
        // Each call gets a fresh LiveData, so results of separate calls never mix.
        val liveData = MutableLiveData<Result<R>>()
        invoke(parameters, liveData)
        return liveData
    }

    /** Executes synchronously the use case and returns its [Result]
     *
     * @param parameters the input parameters to run the use case with
     * @return the [Result]
     */
    fun executeNow(parameters: P): Result<R> {
        // Runs on the calling thread. Only Exception is caught, so an Error propagates to the
        // caller.
        return try {
            Result.Success(execute(parameters))
        } catch (e: Exception) {
            Timber.d(e)
            Result.Error(e)
        }
    }

    @Throws(RuntimeException::class)
    protected abstract fun execute(parameters: P): R

}
