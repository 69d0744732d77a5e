/*
 * Searches universities matching a query string through the assets repository and blocks until the
 * answer arrives. The lookup is wrapped in a private resolver whose failure override returns an
 * empty list.
 */
package com.dornezo.triplingo.domain.signup

import com.dornezo.triplingo.data.assets.AssetsRepository
import com.dornezo.triplingo.data.assets.model.universities.University
import com.dornezo.triplingo.domain.UseCase
import com.dornezo.triplingo.domain.shared.NetworkDataResolver

import io.reactivex.Observable

class SearchUniversityUseCase(
    private val assetsRepository: AssetsRepository
) : UseCase<String, List<University>>() {

    override fun execute(query: String): List<University> {
        // blockingLast waits on the calling thread for the stream to complete and returns its
        // final emission, so this call holds up whichever thread runs it.
        return Resolver().invoke(query).blockingLast()
    }

    private inner class Resolver : NetworkDataResolver<String, List<University>>() {
        override fun onLoadFromNetworkFailed(error: Throwable): Observable<List<University>> = Observable.just(emptyList())
        override fun loadFromNetwork(params: String): Observable<List<University>> =
            Observable.fromCallable {
                assetsRepository.searchUniversities(params)
            }
    }
}
