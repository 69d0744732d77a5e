package com.dornezo.triplingo.domain.shared

import com.dornezo.triplingo.shared.livedata.Result
import io.reactivex.Observable

/**
 * A data resolver that returns only the data from the network upon successful loading
 * without any caching (i.e nothing is stored in database for this data).
 *
 * First emission is a loading step, then as a second emission - data from the network.
 */

abstract class NetworkDataResolverWithLoadingStep<in P, R> {

    abstract protected fun loadFromNetwork(params: P): R

    /**
     * Emits Loading, then Success or Error, and always completes, so failures never reach onError;
     * with no scheduler applied, the work runs on the subscribing thread.
     */
    operator fun invoke(params: P): Observable<Result<R>> {
        return Observable.create { emitter ->

            // Load data from network immediately
            try {
                // Send notify of loading first
                emitter.onNext(Result.Loading)

                // Get data
                val data = loadFromNetwork(params)

                // Send it as a result
                emitter.onNext(Result.Success(data))

            } catch (e: Throwable) {
                emitter.onNext(Result.Error(e))
            } finally {
                emitter.onComplete()
            }

        }
    }
}
