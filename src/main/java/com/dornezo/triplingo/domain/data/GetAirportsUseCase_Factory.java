/*
 * Builds GetAirportsUseCase objects for Dagger from an AssetsRepository provider and a threetenbp
 * Clock provider, which are stored at construction and only read when get is called.
 */
package com.dornezo.triplingo.domain.data;

import com.dornezo.triplingo.data.assets.AssetsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAirportsUseCase_Factory implements Factory<GetAirportsUseCase> {
    private final Provider<AssetsRepository> assetsRepositoryProvider;

    private final Provider<org.threeten.bp.Clock> clockProvider;

    public GetAirportsUseCase_Factory(Provider<AssetsRepository> assetsRepositoryProvider,
            Provider<org.threeten.bp.Clock> clockProvider) {
        this.assetsRepositoryProvider = assetsRepositoryProvider;
        this.clockProvider = clockProvider;
    }

    public static GetAirportsUseCase_Factory create(Provider<AssetsRepository> assetsRepositoryProvider,
            Provider<org.threeten.bp.Clock> clockProvider) {
        return new GetAirportsUseCase_Factory(assetsRepositoryProvider, clockProvider);
    }

    /**
     * Direct construction path that takes the repository and clock as ready objects, in the same
     * order as the use case constructor.
     */
    public static GetAirportsUseCase newInstance(AssetsRepository assetsRepository,
            org.threeten.bp.Clock clock) {
        return new GetAirportsUseCase(assetsRepository, clock);
    }

    /**
     * Every call reads both providers again and wraps the results in a new use case, so no
     * instance is cached here.
     */
    @Override public GetAirportsUseCase get() {
        return newInstance(assetsRepositoryProvider.get(), clockProvider.get());
    }
}
