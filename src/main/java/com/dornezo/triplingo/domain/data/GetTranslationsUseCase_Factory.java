/*
 * Builds GetTranslationsUseCase objects from two providers, one for AssetsRepository and one for
 * PreferencesRepository. The factory keeps only the providers; each get call fetches one object
 * from each and passes them to the use case constructor, so the use case pairs asset data with
 * preference data.
 */
package com.dornezo.triplingo.domain.data;

import com.dornezo.triplingo.data.assets.AssetsRepository;
import com.dornezo.triplingo.data.preferences.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTranslationsUseCase_Factory implements Factory<GetTranslationsUseCase> {
    private final Provider<AssetsRepository> assetsRepositoryProvider;

    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    public GetTranslationsUseCase_Factory(Provider<AssetsRepository> assetsRepositoryProvider,
            Provider<PreferencesRepository> preferencesRepositoryProvider) {
        this.assetsRepositoryProvider = assetsRepositoryProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    public static GetTranslationsUseCase_Factory create(
            Provider<AssetsRepository> assetsRepositoryProvider,
            Provider<PreferencesRepository> preferencesRepositoryProvider) {
        return new GetTranslationsUseCase_Factory(assetsRepositoryProvider, preferencesRepositoryProvider);
    }

    /**
     * Constructs the use case from objects already in hand; the assets repository comes first and
     * the preferences repository second, as the constructor expects.
     */
    public static GetTranslationsUseCase newInstance(AssetsRepository assetsRepository,
            PreferencesRepository preferencesRepository) {
        return new GetTranslationsUseCase(assetsRepository, preferencesRepository);
    }

    /**
     * Reads the assets provider before the preferences provider and returns a new use case on
     * every call.
     */
    @Override public GetTranslationsUseCase get() {
        return newInstance(assetsRepositoryProvider.get(), preferencesRepositoryProvider.get());
    }
}
