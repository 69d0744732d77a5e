/*
 * Builds CountryMapper objects for Dagger from a Clock supplied by the stored provider; get
 * resolves the Clock and delegates to newInstance, and create only wraps the provider.
 */
package com.dornezo.triplingo.data.assets.model.countries;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class CountryMapper_Factory implements Factory<CountryMapper> {
  private final Provider<Clock> clockProvider;

  public CountryMapper_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public CountryMapper get() {
    // Each call builds a new mapper and asks the provider again, so no instance is held here.
    return newInstance(clockProvider.get());
  }

  public static CountryMapper_Factory create(Provider<Clock> clockProvider) {
    return new CountryMapper_Factory(clockProvider);
  }

  public static CountryMapper newInstance(Clock clock) {
    return new CountryMapper(clock);
  }
}
