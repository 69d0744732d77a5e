/*
 * Turns RxJava Observables into LiveData, subscribing upstream on the io scheduler and keeping
 * only the newest item when observers lag. The Result variant delivers loading, data and failure
 * as values.
 */
package com.dornezo.triplingo.shared.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData as publisherToLiveData

import com.dornezo.triplingo.shared.livedata.Result

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

fun <X> Observable<X>.toLiveData(): LiveData<X> {
    return this
        .subscribeOn(Schedulers.io())
        .toFlowable(BackpressureStrategy.LATEST)
        .publisherToLiveData()
}

fun <X> Observable<X>.toLiveDataResult(): LiveData<Result<X>> {
    // The map is typed as Result<X> so that Loading can be prepended. onErrorReturn sits after
    // startWith, so an upstream error becomes one final Error item and the stream ends.
    val result = this
        .map<Result<X>> { Result.Success(it) }
        .startWith(Result.Loading)
        .onErrorReturn { Result.Error(it) }
        .subscribeOn(Schedulers.io())
    return result.toFlowable(BackpressureStrategy.LATEST).publisherToLiveData()
}
