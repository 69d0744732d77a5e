/*
 * Hands out GetCodeForCountryNameUseCase objects, each built from one AssetsRepository taken from
 * the stored provider at the moment get is called.
 */
package com.dornezo.triplingo.domain.data;

import com.dornezo.triplingo.data.assets.AssetsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCodeForCountryNameUseCase_Factory implements Factory<GetCodeForCountryNameUseCase> {
    private final Provider<AssetsRepository> assetsRepositoryProvider;

    public GetCodeForCountryNameUseCase_Factory(
            Provider<AssetsRepository> assetsRepositoryProvider) {
        this.assetsRepositoryProvider = assetsRepositoryProvider;
    }

    public static GetCodeForCountryNameUseCase_Factory create(
            Provider<AssetsRepository> assetsRepositoryProvider) {
        return new GetCodeForCountryNameUseCase_Factory(assetsRepositoryProvider);
    }

    public static GetCodeForCountryNameUseCase newInstance(AssetsRepository assetsRepository) {
        return new GetCodeForCountryNameUseCase(assetsRepository);
    }

    /**
     * A new use case is made on each call, with a repository fetched from the provider that same
     * time rather than stored earlier.
     */
    @Override public GetCodeForCountryNameUseCase get() {
        return newInstance(assetsRepositoryProvider.get());
    }
}
