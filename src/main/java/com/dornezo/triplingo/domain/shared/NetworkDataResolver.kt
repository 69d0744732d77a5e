package com.dornezo.triplingo.domain.shared

import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * A data resolver that loads data from the network only; on failure,
 * onLoadFromNetworkFailed provides the stream to continue with.
 */
abstract class NetworkDataResolver<in P, R> {

    abstract protected fun loadFromNetwork(params: P): Observable<R>
    abstract protected fun onLoadFromNetworkFailed(error: Throwable): Observable<R>

    /**
     * Any network error is replaced by the stream from onLoadFromNetworkFailed, which may itself
     * error.
     */
    operator fun invoke(params: P): Observable<R> {
        return loadFromNetwork(params)
            .onErrorResumeNext(Function { error: Throwable ->
                onLoadFromNetworkFailed(error)
            })
    }
}
