package com.dornezo.triplingo.domain.marketing;

import com.dornezo.triplingo.data.marketing.MarketingRepository;

import dg.b_2;

import qg.a_2;

public final class SendBrazeIdUseCase_Factory implements b_2<SendBrazeIdUseCase> {
  private final a_2<MarketingRepository> mktRepositoryProvider;

  public SendBrazeIdUseCase_Factory(a_2<MarketingRepository> mktRepositoryProvider) {
    this.mktRepositoryProvider = mktRepositoryProvider;
  }

  @Override
  public SendBrazeIdUseCase get() {
    // Each call builds a new SendBrazeIdUseCase. The repository is fetched from the provider at
    // call time, not when the factory is constructed.
    return newInstance(mktRepositoryProvider.get());
  }

  public static SendBrazeIdUseCase_Factory create(
      a_2<MarketingRepository> mktRepositoryProvider) {
    return new SendBrazeIdUseCase_Factory(mktRepositoryProvider);
  }

  /**
   * Skips the provider entirely.
   */
  public static SendBrazeIdUseCase newInstance(MarketingRepository mktRepository) {
    return new SendBrazeIdUseCase(mktRepository);
  }
}
