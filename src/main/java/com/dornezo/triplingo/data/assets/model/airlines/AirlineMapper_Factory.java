/*
 * Builds AirlineMapper objects for Dagger from a Clock supplied by the stored provider; get
 * resolves that Clock and passes it to newInstance, while create only wraps the provider without
 * building anything.
 */
package com.dornezo.triplingo.data.assets.model.airlines;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class AirlineMapper_Factory implements Factory<AirlineMapper> {
  private final Provider<Clock> clockProvider;

  public AirlineMapper_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public AirlineMapper get() {
    // Every call constructs a new mapper and asks the provider again, so this factory caches
    // neither the mapper nor the Clock.
    return newInstance(clockProvider.get());
  }

  public static AirlineMapper_Factory create(Provider<Clock> clockProvider) {
    return new AirlineMapper_Factory(clockProvider);
  }

  public static AirlineMapper newInstance(Clock clock) {
    return new AirlineMapper(clock);
  }
}
