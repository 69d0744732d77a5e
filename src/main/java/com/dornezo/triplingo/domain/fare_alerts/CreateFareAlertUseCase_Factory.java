/*
 * Supplies CreateFareAlertUseCase objects to Dagger, each wrapping one FareAlertsRepository read
 * from the stored provider when get is called.
 */
package com.dornezo.triplingo.domain.fare_alerts;

import com.dornezo.triplingo.data.fare_alerts.FareAlertsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateFareAlertUseCase_Factory implements Factory<CreateFareAlertUseCase> {
    private final Provider<FareAlertsRepository> fareAlertsRepositoryProvider;

    public CreateFareAlertUseCase_Factory(Provider<FareAlertsRepository> fareAlertsRepositoryProvider) {
        this.fareAlertsRepositoryProvider = fareAlertsRepositoryProvider;
    }

    public static CreateFareAlertUseCase_Factory create(
            Provider<FareAlertsRepository> fareAlertsRepositoryProvider) {
        return new CreateFareAlertUseCase_Factory(fareAlertsRepositoryProvider);
    }

    public static CreateFareAlertUseCase newInstance(
            FareAlertsRepository fareAlertsRepository) {
        return new CreateFareAlertUseCase(fareAlertsRepository);
    }

    /**
     * Builds a fresh use case on each call; any sharing of the repository between instances comes
     * only from the provider's own scope.
     */
    @Override public CreateFareAlertUseCase get() {
        return newInstance(fareAlertsRepositoryProvider.get());
    }
}
