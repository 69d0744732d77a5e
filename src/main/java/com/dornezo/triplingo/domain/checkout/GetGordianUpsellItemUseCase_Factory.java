/*
 * Supplies GetGordianUpsellItemUseCase for Dagger from a PreferencesRepository provider. The field
 * is named preferenceRepositoryProvider, while the newInstance parameter is preferencesRepository.
 * get() reads the provider on every call and passes its value to the constructor through
 * newInstance, and create builds the factory from a provider.
 */
package com.dornezo.triplingo.domain.checkout;

import com.dornezo.triplingo.data.preferences.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGordianUpsellItemUseCase_Factory implements Factory<GetGordianUpsellItemUseCase> {
  private final Provider<PreferencesRepository> preferenceRepositoryProvider;

  public GetGordianUpsellItemUseCase_Factory(
      Provider<PreferencesRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  public static GetGordianUpsellItemUseCase_Factory create(
      Provider<PreferencesRepository> preferenceRepositoryProvider) {
    return new GetGordianUpsellItemUseCase_Factory(preferenceRepositoryProvider);
  }

  public static GetGordianUpsellItemUseCase newInstance(
      PreferencesRepository preferencesRepository) {
    return new GetGordianUpsellItemUseCase(preferencesRepository);
  }

  @Override
  public GetGordianUpsellItemUseCase get() {
    // Asks the provider again on each call, so the factory itself caches neither repository nor
    // use case.
    return newInstance(preferenceRepositoryProvider.get());
  }
}
