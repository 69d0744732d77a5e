/*
 * Lets Unit-parameter loading-step resolvers be invoked without arguments, passing Unit.
 */
package com.dornezo.triplingo.domain.shared

import com.dornezo.triplingo.shared.livedata.Result
import io.reactivex.Observable

operator fun <R> NetworkDataResolverWithLoadingStep<in Unit, R>.invoke(): Observable<Result<R>> {
    return invoke(Unit)
}
