/*
 * Base for use cases whose execute feeds a MediatorLiveData of Result; invoke calls execute, then
 * returns observe(), by default that shared instance.
 */
package com.dornezo.triplingo.domain

import androidx.lifecycle.MediatorLiveData
import com.dornezo.triplingo.shared.livedata.Result

abstract class MediatorUseCase<in P, R> {

    protected val result = MediatorLiveData<Result<R>>()

    operator fun invoke(parameters: P): MediatorLiveData<Result<R>> {
        execute(parameters)
        return observe()
    }

    abstract fun execute(parameters: P)

    open fun observe(): MediatorLiveData<Result<R>> {
        return result
    }
}
