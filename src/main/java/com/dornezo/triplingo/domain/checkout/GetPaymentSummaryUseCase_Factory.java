/*
 * Supplies GetPaymentSummaryUseCase for Dagger from a PreferencesRepository provider. get() reads
 * the provider each time and hands its value to newInstance, which calls the constructor directly.
 * create builds the factory from the provider, and newInstance serves callers that already hold a
 * repository.
 */
package com.dornezo.triplingo.domain.checkout;

import com.dornezo.triplingo.data.preferences.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaymentSummaryUseCase_Factory implements Factory<GetPaymentSummaryUseCase> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public GetPaymentSummaryUseCase_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static GetPaymentSummaryUseCase_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new GetPaymentSummaryUseCase_Factory(preferencesRepositoryProvider);
  }

  public static GetPaymentSummaryUseCase newInstance(
      PreferencesRepository preferencesRepository) {
    return new GetPaymentSummaryUseCase(preferencesRepository);
  }

  @Override
  public GetPaymentSummaryUseCase get() {
    // Builds a new use case per call; the provider is read each time rather than once.
    return newInstance(preferencesRepositoryProvider.get());
  }
}
