package com.dornezo.triplingo.domain.data;

import com.dornezo.triplingo.data.assets.AssetsRepository;

import dg.b_2;

import qg.a_2;

/**
 * Hands out a new GetTranslationUseCase on each get(); the assets repository provider is read only
 * when get() runs.
 */
public final class GetTranslationUseCase_Factory implements b_2<GetTranslationUseCase> {
    private final a_2<AssetsRepository> assetsRepositoryProvider;

    public GetTranslationUseCase_Factory(a_2<AssetsRepository> assetsRepositoryProvider) {
        this.assetsRepositoryProvider = assetsRepositoryProvider;
    }

    public static GetTranslationUseCase_Factory create(
            a_2<AssetsRepository> assetsRepositoryProvider) {
        return new GetTranslationUseCase_Factory(assetsRepositoryProvider);
    }

    /**
     * Builds the use case straight from a repository, skipping the provider entirely.
     */
    public static GetTranslationUseCase newInstance(AssetsRepository assetsRepository) {
        return new GetTranslationUseCase(assetsRepository);
    }

    @Override public GetTranslationUseCase get() {
        return newInstance(assetsRepositoryProvider.get());
    }
}
