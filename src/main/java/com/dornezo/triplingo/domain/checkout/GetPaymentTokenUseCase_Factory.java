/*
 * Supplies GetPaymentTokenUseCase for Dagger from a PreferencesRepository provider. get() fetches
 * a repository from the provider on every call and passes it to the constructor through
 * newInstance. create builds the factory from a provider, and newInstance skips the provider when
 * a repository is already at hand.
 */
package com.dornezo.triplingo.domain.checkout;

import com.dornezo.triplingo.data.preferences.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaymentTokenUseCase_Factory implements Factory<GetPaymentTokenUseCase> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public GetPaymentTokenUseCase_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static GetPaymentTokenUseCase_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new GetPaymentTokenUseCase_Factory(preferencesRepositoryProvider);
  }

  public static GetPaymentTokenUseCase newInstance(PreferencesRepository preferencesRepository) {
    return new GetPaymentTokenUseCase(preferencesRepository);
  }

  @Override
  public GetPaymentTokenUseCase get() {
    // Reads the provider on each call, so successive use cases share a repository only if the
    // provider returns the same one.
    return newInstance(preferencesRepositoryProvider.get());
  }
}
