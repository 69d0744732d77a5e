package com.dornezo.triplingo.domain.data;

import com.dornezo.triplingo.data.assets.AssetsRepository;
import com.dornezo.triplingo.data.preferences.PreferencesRepository;

import dg.b_2;

import qg.a_2;

/**
 * Creates a new GetTranslationsUseCase per get(); neither the assets nor the preferences
 * dependency is fetched until then.
 */
public final class GetTranslationsUseCase_Factory implements b_2<GetTranslationsUseCase> {
    private final a_2<AssetsRepository> assetsRepositoryProvider;

    private final a_2<PreferencesRepository> preferencesRepositoryProvider;

    public GetTranslationsUseCase_Factory(a_2<AssetsRepository> assetsRepositoryProvider,
            a_2<PreferencesRepository> preferencesRepositoryProvider) {
        this.assetsRepositoryProvider = assetsRepositoryProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    public static GetTranslationsUseCase_Factory create(
            a_2<AssetsRepository> assetsRepositoryProvider,
            a_2<PreferencesRepository> preferencesRepositoryProvider) {
        return new GetTranslationsUseCase_Factory(assetsRepositoryProvider, preferencesRepositoryProvider);
    }

    public static GetTranslationsUseCase newInstance(AssetsRepository assetsRepository,
            PreferencesRepository preferencesRepository) {
        return new GetTranslationsUseCase(assetsRepository, preferencesRepository);
    }

    /**
     * The order is fixed as assets repository first and preferences repository second, matching
     * the constructor. Each provider is asked again on every call, so nothing is reused here.
     */
    @Override public GetTranslationsUseCase get() {
        return newInstance(assetsRepositoryProvider.get(), preferencesRepositoryProvider.get());
    }
}
