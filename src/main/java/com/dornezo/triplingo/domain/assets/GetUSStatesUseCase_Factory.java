/*
 * Builds GetUSStatesUseCase for Dagger by fetching an AssetsRepository from the stored provider on
 * each get() and passing it to the constructor. The static newInstance builds the use case
 * directly from a repository, and create wraps a provider in a new factory.
 */
package com.dornezo.triplingo.domain.assets;

import com.dornezo.triplingo.data.assets.AssetsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUSStatesUseCase_Factory implements Factory<GetUSStatesUseCase> {
  private final Provider<AssetsRepository> assetsRepositoryProvider;

  public GetUSStatesUseCase_Factory(Provider<AssetsRepository> assetsRepositoryProvider) {
    this.assetsRepositoryProvider = assetsRepositoryProvider;
  }

  public static GetUSStatesUseCase_Factory create(
      Provider<AssetsRepository> assetsRepositoryProvider) {
    return new GetUSStatesUseCase_Factory(assetsRepositoryProvider);
  }

  public static GetUSStatesUseCase newInstance(AssetsRepository assetsRepository) {
    return new GetUSStatesUseCase(assetsRepository);
  }

  @Override
  public GetUSStatesUseCase get() {
    // Calls the provider anew on each request, so whether repositories are shared depends on that
    // provider's scope.
    return newInstance(assetsRepositoryProvider.get());
  }
}
