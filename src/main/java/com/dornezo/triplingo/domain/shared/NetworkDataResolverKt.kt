/*
 * Lets Unit-parameter network resolvers be invoked with no arguments at all.
 */
package com.dornezo.triplingo.domain.shared

import io.reactivex.Observable

operator fun <R> NetworkDataResolver<in Unit, R>.invoke(): Observable<R> {
    return invoke(Unit)
}
