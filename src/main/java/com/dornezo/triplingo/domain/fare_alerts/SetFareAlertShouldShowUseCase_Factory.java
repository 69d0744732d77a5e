/*
 * Creates SetFareAlertShouldShowUseCase objects by reading one PreferencesRepository from the
 * stored provider at each get call and handing it to the constructor.
 */
package com.dornezo.triplingo.domain.fare_alerts;

import com.dornezo.triplingo.data.preferences.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetFareAlertShouldShowUseCase_Factory implements Factory<SetFareAlertShouldShowUseCase> {
    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    public SetFareAlertShouldShowUseCase_Factory(
            Provider<PreferencesRepository> preferencesRepositoryProvider) {
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    public static SetFareAlertShouldShowUseCase_Factory create(
            Provider<PreferencesRepository> preferencesRepositoryProvider) {
        return new SetFareAlertShouldShowUseCase_Factory(preferencesRepositoryProvider);
    }

    /**
     * Builds the use case from a repository that is already available, without going through a
     * provider.
     */
    public static SetFareAlertShouldShowUseCase newInstance(
            PreferencesRepository preferencesRepository) {
        return new SetFareAlertShouldShowUseCase(preferencesRepository);
    }

    /**
     * Each call fetches the repository again and constructs a new use case; nothing is cached
     * between calls.
     */
    @Override public SetFareAlertShouldShowUseCase get() {
        return newInstance(preferencesRepositoryProvider.get());
    }
}
