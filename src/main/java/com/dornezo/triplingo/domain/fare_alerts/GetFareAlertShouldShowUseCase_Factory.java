/*
 * Creates GetFareAlertShouldShowUseCase objects by taking a PreferencesRepository from the stored
 * provider and passing it to the constructor when get is called.
 */
package com.dornezo.triplingo.domain.fare_alerts;

import com.dornezo.triplingo.data.preferences.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFareAlertShouldShowUseCase_Factory implements Factory<GetFareAlertShouldShowUseCase> {
    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    public GetFareAlertShouldShowUseCase_Factory(
            Provider<PreferencesRepository> preferencesRepositoryProvider) {
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    public static GetFareAlertShouldShowUseCase_Factory create(
            Provider<PreferencesRepository> preferencesRepositoryProvider) {
        return new GetFareAlertShouldShowUseCase_Factory(preferencesRepositoryProvider);
    }

    /**
     * Builds the use case from a repository the caller already holds, skipping the provider.
     */
    public static GetFareAlertShouldShowUseCase newInstance(
            PreferencesRepository preferencesRepository) {
        return new GetFareAlertShouldShowUseCase(preferencesRepository);
    }

    /**
     * The provider is asked again on every call, and the result goes into a new use case that this
     * factory does not keep.
     */
    @Override public GetFareAlertShouldShowUseCase get() {
        return newInstance(preferencesRepositoryProvider.get());
    }
}
