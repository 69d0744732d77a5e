package com.dornezo.triplingo.domain.shared

import com.dornezo.triplingo.shared.livedata.Result
import io.reactivex.Observable

/**
 * A data resolver that immediately attempts to load data from local database and returns it as a
 * first emission of the stream.
 *
 * After this, it loads data from the network, persists it and returns it as the
 * second emission.
 */
abstract class InstantDataResolver<in P, R> {

    abstract protected fun loadFromDatabase(params: P): R
    abstract protected fun loadFromNetwork(params: P): R
    abstract protected fun persistData(params: P, data: R)

    operator fun invoke(params: P): Observable<Result<R>> {
        // Emission order is Loading, then Updating or Error from the database, then Success or
        // Error from the network.
        return Observable.create<Result<R>> { emitter ->
            // Load data from database immediately
            try {
                emitter.onNext(Result.Loading)
                val data = loadFromDatabase(params)
                emitter.onNext(Result.Updating(data))
            } catch (e: Throwable) {
                // Errors go out as Result.Error rather than onError, so the stream never fails and
                // the network half always runs.
                emitter.onNext(Result.Error(e))
            } finally {
                // Completing here is what lets concatWith subscribe to the network part.
                emitter.onComplete()
            }

        }.concatWith(Observable.create { emitter ->

            // Refresh data from network
            try {
                // Get data
                val data = loadFromNetwork(params)

                // Save it
                persistData(params, data)

                // Return success
                emitter.onNext(Result.Success(data))


            } catch (e: Throwable) {
                emitter.onNext(Result.Error(e))
            } finally {
                emitter.onComplete()
            }

        })
    }
}
