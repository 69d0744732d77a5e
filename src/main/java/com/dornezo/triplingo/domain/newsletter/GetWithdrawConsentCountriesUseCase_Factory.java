/*
 * Produces GetWithdrawConsentCountriesUseCase objects. get pulls a PropertiesRepository from the
 * stored provider on each call and constructs a fresh use case with it through newInstance.
 */
package com.dornezo.triplingo.domain.newsletter;

import com.dornezo.triplingo.data.property.PropertiesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWithdrawConsentCountriesUseCase_Factory implements Factory<GetWithdrawConsentCountriesUseCase> {
  private final Provider<PropertiesRepository> propertyRepositoryProvider;

  public GetWithdrawConsentCountriesUseCase_Factory(
      Provider<PropertiesRepository> propertyRepositoryProvider) {
    this.propertyRepositoryProvider = propertyRepositoryProvider;
  }

  @Override
  public GetWithdrawConsentCountriesUseCase get() {
    // The repository is resolved at call time rather than at construction, so the provider decides
    // whether callers share one repository.
    return newInstance(propertyRepositoryProvider.get());
  }

  public static GetWithdrawConsentCountriesUseCase_Factory create(
      Provider<PropertiesRepository> propertyRepositoryProvider) {
    return new GetWithdrawConsentCountriesUseCase_Factory(propertyRepositoryProvider);
  }

  /**
   * Static, so a PropertiesRepository already in hand can be turned into a use case without any
   * provider.
   */
  public static GetWithdrawConsentCountriesUseCase newInstance(
      PropertiesRepository propertyRepository) {
    return new GetWithdrawConsentCountriesUseCase(propertyRepository);
  }
}
