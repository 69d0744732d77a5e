package com.dornezo.triplingo.domain.data;

import com.dornezo.triplingo.data.assets.AssetsRepository;

import dg.b_2;

import qg.a_2;

/**
 * Each get() returns a new GetAirlinesUseCase, and no instance is kept between calls.
 */
public final class GetAirlinesUseCase_Factory implements b_2<GetAirlinesUseCase> {
    private final a_2<AssetsRepository> assetsRepositoryProvider;

    private final a_2<pl.a_2> clockProvider;

    public GetAirlinesUseCase_Factory(a_2<AssetsRepository> assetsRepositoryProvider,
            a_2<pl.a_2> clockProvider) {
        this.assetsRepositoryProvider = assetsRepositoryProvider;
        this.clockProvider = clockProvider;
    }

    public static GetAirlinesUseCase_Factory create(a_2<AssetsRepository> assetsRepositoryProvider,
            a_2<pl.a_2> clockProvider) {
        return new GetAirlinesUseCase_Factory(assetsRepositoryProvider, clockProvider);
    }

    public static GetAirlinesUseCase newInstance(AssetsRepository assetsRepository,
            pl.a_2 clock) {
        return new GetAirlinesUseCase(assetsRepository, clock);
    }

    /**
     * Both providers are read at call time, repository first and clock second, to match the
     * constructor's parameter order.
     */
    @Override public GetAirlinesUseCase get() {
        return newInstance(assetsRepositoryProvider.get(), clockProvider.get());
    }
}
