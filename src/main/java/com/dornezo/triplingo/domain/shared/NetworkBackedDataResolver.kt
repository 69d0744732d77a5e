package com.dornezo.triplingo.domain.shared

import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * A data resolver that first loads data from local database.
 *
 * After this, it checks if an update is needed for the data and if yes, then starts downloading the data
 * and upon successful download, persists it and returns the persisted data instead of the database result.
 * If the download fails, onLoadFromNetworkFailed decides what is returned.
 */
abstract class NetworkBackedDataResolver<in P, R, S> {

    abstract protected fun loadFromDatabase(params: P): Observable<R>
    abstract protected fun shouldFetchFromNetwork(params: P, databaseResult: R): Boolean
    abstract protected fun loadFromNetwork(params: P): Observable<S> // S is for the "server data"
    abstract protected fun onLoadFromNetworkFailed(databaseResult: R, error: Throwable): Observable<R>
    abstract protected fun persistData(params: P, networkResult: S): R // returns persisted data

    /**
     * forceFetchFromNetwork bypasses shouldFetchFromNetwork; otherwise the database result decides
     * whether the network is used.
     */
    operator fun invoke(params: P, forceFetchFromNetwork: Boolean): Observable<R> {

        // Runs once per database emission, so a database stream that emits repeatedly can start
        // several fetches.
        return loadFromDatabase(params).flatMap<R> { databaseResult ->

            if (forceFetchFromNetwork || shouldFetchFromNetwork(params, databaseResult)) {
                // A failure in loadFromNetwork or persistData falls back to
                // onLoadFromNetworkFailed with the database result; on a fetch, the database
                // result is not emitted first.
                loadFromNetwork(params)
                    .map { networkResult ->

                        // and now returning persisted result
                        persistData(params, networkResult)

                    }
                    .onErrorResumeNext(Function { error: Throwable ->
                        onLoadFromNetworkFailed(databaseResult, error)
                    })
            } else {
                // If no network fetch necessary, just immediately return database result
                return@flatMap Observable.just(databaseResult)
            }


        }
    }
}
