/*
 * Builds FlightsFiltersViewModel for Dagger. The view model needs no dependencies, so one shared
 * factory is enough, and each get call returns a new view model.
 */
package com.dornezo.triplingo.presentation.search_results;

import dagger.internal.Factory;

public final class FlightsFiltersViewModel_Factory implements Factory<FlightsFiltersViewModel> {
  @Override
  public FlightsFiltersViewModel get() {
    return newInstance();
  }

  public static FlightsFiltersViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlightsFiltersViewModel newInstance() {
    return new FlightsFiltersViewModel();
  }

  /**
   * The holder defers building the shared factory until create first touches it, so INSTANCE is
   * made once through class initialization.
   */
  private static final class InstanceHolder {
    private static final FlightsFiltersViewModel_Factory INSTANCE = new FlightsFiltersViewModel_Factory();
  }
}
