package com.dornezo.triplingo.domain.data;

import com.dornezo.triplingo.data.assets.AssetsRepository;

import dg.b_2;

import qg.a_2;

/**
 * Every get() creates a new GetCountriesUseCase; this factory keeps no reference to earlier
 * results.
 */
public final class GetCountriesUseCase_Factory implements b_2<GetCountriesUseCase> {
    private final a_2<AssetsRepository> assetsRepositoryProvider;

    private final a_2<pl.a_2> clockProvider;

    public GetCountriesUseCase_Factory(a_2<AssetsRepository> assetsRepositoryProvider,
            a_2<pl.a_2> clockProvider) {
        this.assetsRepositoryProvider = assetsRepositoryProvider;
        this.clockProvider = clockProvider;
    }

    public static GetCountriesUseCase_Factory create(a_2<AssetsRepository> assetsRepositoryProvider,
            a_2<pl.a_2> clockProvider) {
        return new GetCountriesUseCase_Factory(assetsRepositoryProvider, clockProvider);
    }

    public static GetCountriesUseCase newInstance(AssetsRepository assetsRepository,
            pl.a_2 clock) {
        return new GetCountriesUseCase(assetsRepository, clock);
    }

    /**
     * The assets repository comes before the clock, as in the constructor; both are fetched fresh
     * on each call rather than at construction.
     */
    @Override public GetCountriesUseCase get() {
        return newInstance(assetsRepositoryProvider.get(), clockProvider.get());
    }
}
