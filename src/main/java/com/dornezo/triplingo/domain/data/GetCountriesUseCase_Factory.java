/*
 * Creates GetCountriesUseCase objects from two stored providers, an AssetsRepository and a
 * threetenbp Clock, reading neither until get runs so that construction of this factory stays
 * cheap.
 */
package com.dornezo.triplingo.domain.data;

import com.dornezo.triplingo.data.assets.AssetsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCountriesUseCase_Factory implements Factory<GetCountriesUseCase> {
    private final Provider<AssetsRepository> assetsRepositoryProvider;

    private final Provider<org.threeten.bp.Clock> clockProvider;

    public GetCountriesUseCase_Factory(Provider<AssetsRepository> assetsRepositoryProvider,
            Provider<org.threeten.bp.Clock> clockProvider) {
        this.assetsRepositoryProvider = assetsRepositoryProvider;
        this.clockProvider = clockProvider;
    }

    public static GetCountriesUseCase_Factory create(Provider<AssetsRepository> assetsRepositoryProvider,
            Provider<org.threeten.bp.Clock> clockProvider) {
        return new GetCountriesUseCase_Factory(assetsRepositoryProvider, clockProvider);
    }

    /**
     * Builds the use case straight from objects already in hand; repository first and clock
     * second, matching the constructor.
     */
    public static GetCountriesUseCase newInstance(AssetsRepository assetsRepository,
            org.threeten.bp.Clock clock) {
        return new GetCountriesUseCase(assetsRepository, clock);
    }

    /**
     * Pulls a repository and a clock from their providers on every call and returns a new use case
     * built from them.
     */
    @Override public GetCountriesUseCase get() {
        return newInstance(assetsRepositoryProvider.get(), clockProvider.get());
    }
}
