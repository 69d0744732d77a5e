/*
 * Builds AirportMapper objects for Dagger from a Clock supplied by the stored provider; get
 * resolves that Clock and passes it to newInstance, while create only wraps the provider.
 */
package com.dornezo.triplingo.data.assets.model.airports;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class AirportMapper_Factory implements Factory<AirportMapper> {
  private final Provider<Clock> clockProvider;

  public AirportMapper_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public AirportMapper get() {
    // Each call constructs a new mapper and queries the provider again; nothing is cached in this
    // factory.
    return newInstance(clockProvider.get());
  }

  public static AirportMapper_Factory create(Provider<Clock> clockProvider) {
    return new AirportMapper_Factory(clockProvider);
  }

  public static AirportMapper newInstance(Clock clock) {
    return new AirportMapper(clock);
  }
}
