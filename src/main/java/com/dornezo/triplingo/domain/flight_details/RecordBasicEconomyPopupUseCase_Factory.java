package com.dornezo.triplingo.domain.flight_details;

import com.dornezo.triplingo.data.stats.StatsRepository;

import dg.b_2;

import qg.a_2;

/**
 * Creates a new RecordBasicEconomyPopupUseCase for every get(); the stats repository provider is
 * only stored, never read, at construction.
 */
public final class RecordBasicEconomyPopupUseCase_Factory implements b_2<RecordBasicEconomyPopupUseCase> {
  private final a_2<StatsRepository> statsRepositoryProvider;

  public RecordBasicEconomyPopupUseCase_Factory(a_2<StatsRepository> statsRepositoryProvider) {
    this.statsRepositoryProvider = statsRepositoryProvider;
  }

  public static RecordBasicEconomyPopupUseCase_Factory create(
      a_2<StatsRepository> statsRepositoryProvider) {
    return new RecordBasicEconomyPopupUseCase_Factory(statsRepositoryProvider);
  }

  public static RecordBasicEconomyPopupUseCase newInstance(StatsRepository statsRepository) {
    return new RecordBasicEconomyPopupUseCase(statsRepository);
  }

  /**
   * The stats repository is requested from its provider at each call.
   */
  @Override
  public RecordBasicEconomyPopupUseCase get() {
    return newInstance(statsRepositoryProvider.get());
  }
}
