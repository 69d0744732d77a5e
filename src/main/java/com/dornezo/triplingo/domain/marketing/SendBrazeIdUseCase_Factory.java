/*
 * Supplies SendBrazeIdUseCase objects to Dagger. get takes a MarketingRepository from the held
 * provider and passes it to newInstance, so each call builds a new use case around whatever
 * repository the provider returns at that moment.
 */
package com.dornezo.triplingo.domain.marketing;

import com.dornezo.triplingo.data.marketing.MarketingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendBrazeIdUseCase_Factory implements Factory<SendBrazeIdUseCase> {
  private final Provider<MarketingRepository> mktRepositoryProvider;

  public SendBrazeIdUseCase_Factory(Provider<MarketingRepository> mktRepositoryProvider) {
    this.mktRepositoryProvider = mktRepositoryProvider;
  }

  @Override
  public SendBrazeIdUseCase get() {
    // The provider is queried on every get, not once at construction, so whether the repository is
    // shared is decided by that provider.
    return newInstance(mktRepositoryProvider.get());
  }

  public static SendBrazeIdUseCase_Factory create(
      Provider<MarketingRepository> mktRepositoryProvider) {
    return new SendBrazeIdUseCase_Factory(mktRepositoryProvider);
  }

  public static SendBrazeIdUseCase newInstance(MarketingRepository mktRepository) {
    return new SendBrazeIdUseCase(mktRepository);
  }
}
