/*
 * Supplies RecordBasicEconomyPopupUseCase objects to Dagger, each built around one StatsRepository
 * taken from the stored provider.
 */
package com.dornezo.triplingo.domain.flight_details;

import com.dornezo.triplingo.data.stats.StatsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordBasicEconomyPopupUseCase_Factory implements Factory<RecordBasicEconomyPopupUseCase> {
  private final Provider<StatsRepository> statsRepositoryProvider;

  public RecordBasicEconomyPopupUseCase_Factory(Provider<StatsRepository> statsRepositoryProvider) {
    this.statsRepositoryProvider = statsRepositoryProvider;
  }

  public static RecordBasicEconomyPopupUseCase_Factory create(
      Provider<StatsRepository> statsRepositoryProvider) {
    return new RecordBasicEconomyPopupUseCase_Factory(statsRepositoryProvider);
  }

  public static RecordBasicEconomyPopupUseCase newInstance(StatsRepository statsRepository) {
    return new RecordBasicEconomyPopupUseCase(statsRepository);
  }

  /**
   * Every call asks the provider for a repository and returns a new use case, so this factory
   * holds no instance of its own.
   */
  @Override
  public RecordBasicEconomyPopupUseCase get() {
    return newInstance(statsRepositoryProvider.get());
  }
}
