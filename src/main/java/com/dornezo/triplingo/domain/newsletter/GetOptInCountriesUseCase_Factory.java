/*
 * Hands out GetOptInCountriesUseCase objects. Each is built around the PropertiesRepository that
 * the stored provider yields when get is called.
 */
package com.dornezo.triplingo.domain.newsletter;

import com.dornezo.triplingo.data.property.PropertiesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOptInCountriesUseCase_Factory implements Factory<GetOptInCountriesUseCase> {
  /**
   * Supplies a PropertiesRepository despite the singular name, which follows the newInstance
   * parameter.
   */
  private final Provider<PropertiesRepository> propertyRepositoryProvider;

  public GetOptInCountriesUseCase_Factory(
      Provider<PropertiesRepository> propertyRepositoryProvider) {
    this.propertyRepositoryProvider = propertyRepositoryProvider;
  }

  @Override
  public GetOptInCountriesUseCase get() {
    // A new use case per call; nothing is cached here, so any reuse of the repository comes from
    // the provider.
    return newInstance(propertyRepositoryProvider.get());
  }

  public static GetOptInCountriesUseCase_Factory create(
      Provider<PropertiesRepository> propertyRepositoryProvider) {
    return new GetOptInCountriesUseCase_Factory(propertyRepositoryProvider);
  }

  public static GetOptInCountriesUseCase newInstance(
      PropertiesRepository propertyRepository) {
    return new GetOptInCountriesUseCase(propertyRepository);
  }
}
