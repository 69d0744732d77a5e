package com.dornezo.triplingo.domain.fare_alerts;

import com.dornezo.triplingo.data.preferences.PreferencesRepository;

import dg.b_2;

import qg.a_2;

/**
 * Returns a fresh GetFareAlertShouldShowUseCase on each get(); the preferences provider is stored
 * at construction and read only later.
 */
public final class GetFareAlertShouldShowUseCase_Factory implements b_2<GetFareAlertShouldShowUseCase> {
    private final a_2<PreferencesRepository> preferencesRepositoryProvider;

    public GetFareAlertShouldShowUseCase_Factory(
            a_2<PreferencesRepository> preferencesRepositoryProvider) {
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    public static GetFareAlertShouldShowUseCase_Factory create(
            a_2<PreferencesRepository> preferencesRepositoryProvider) {
        return new GetFareAlertShouldShowUseCase_Factory(preferencesRepositoryProvider);
    }

    public static GetFareAlertShouldShowUseCase newInstance(
            PreferencesRepository preferencesRepository) {
        return new GetFareAlertShouldShowUseCase(preferencesRepository);
    }

    /**
     * The preferences repository is requested from its provider on every call, not once when the
     * factory is set up.
     */
    @Override public GetFareAlertShouldShowUseCase get() {
        return newInstance(preferencesRepositoryProvider.get());
    }
}
