/*
 * Lets Unit-parameter resolvers be invoked with only the force-fetch flag.
 */
package com.dornezo.triplingo.domain.shared

import io.reactivex.Observable

operator fun <R, S> NetworkBackedDataResolver<in Unit, R, S>.invoke(forceFetchFromNetwork: Boolean): Observable<R> {
    return invoke(Unit, forceFetchFromNetwork)
}
