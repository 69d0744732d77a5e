package com.dornezo.triplingo.domain.shared

import com.dornezo.triplingo.shared.livedata.Result
import io.reactivex.Observable

// Unit is used for the cases when we don't need to pass any params.
operator fun <R> InstantDataResolver<in Unit, R>.invoke(): Observable<Result<R>> {
    // Lets resolvers that take Unit be called with no arguments.
    return invoke(Unit)
}
