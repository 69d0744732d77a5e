/*
 * Produces GetTranslationUseCase objects for Dagger by pulling one AssetsRepository from the
 * stored provider and passing it to the constructor.
 */
package com.dornezo.triplingo.domain.data;

import com.dornezo.triplingo.data.assets.AssetsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTranslationUseCase_Factory implements Factory<GetTranslationUseCase> {
    private final Provider<AssetsRepository> assetsRepositoryProvider;

    public GetTranslationUseCase_Factory(Provider<AssetsRepository> assetsRepositoryProvider) {
        this.assetsRepositoryProvider = assetsRepositoryProvider;
    }

    public static GetTranslationUseCase_Factory create(
            Provider<AssetsRepository> assetsRepositoryProvider) {
        return new GetTranslationUseCase_Factory(assetsRepositoryProvider);
    }

    public static GetTranslationUseCase newInstance(AssetsRepository assetsRepository) {
        return new GetTranslationUseCase(assetsRepository);
    }

    /**
     * No instance is kept; every call reads the provider and constructs a fresh use case.
     */
    @Override public GetTranslationUseCase get() {
        return newInstance(assetsRepositoryProvider.get());
    }
}
