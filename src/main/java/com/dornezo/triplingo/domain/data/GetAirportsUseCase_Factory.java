package com.dornezo.triplingo.domain.data;

import com.dornezo.triplingo.data.assets.AssetsRepository;

import dg.b_2;

import qg.a_2;

/**
 * Produces a separate GetAirportsUseCase for every get(); the providers are only stored here and
 * are first read later.
 */
public final class GetAirportsUseCase_Factory implements b_2<GetAirportsUseCase> {
    private final a_2<AssetsRepository> assetsRepositoryProvider;

    private final a_2<pl.a_2> clockProvider;

    public GetAirportsUseCase_Factory(a_2<AssetsRepository> assetsRepositoryProvider,
            a_2<pl.a_2> clockProvider) {
        this.assetsRepositoryProvider = assetsRepositoryProvider;
        this.clockProvider = clockProvider;
    }

    public static GetAirportsUseCase_Factory create(a_2<AssetsRepository> assetsRepositoryProvider,
            a_2<pl.a_2> clockProvider) {
        return new GetAirportsUseCase_Factory(assetsRepositoryProvider, clockProvider);
    }

    public static GetAirportsUseCase newInstance(AssetsRepository assetsRepository,
            pl.a_2 clock) {
        return new GetAirportsUseCase(assetsRepository, clock);
    }

    /**
     * The repository is passed before the clock, as the constructor expects, and both providers
     * are queried on every call.
     */
    @Override public GetAirportsUseCase get() {
        return newInstance(assetsRepositoryProvider.get(), clockProvider.get());
    }
}
