/*
 * Supplies HotelSearchViewModel, which takes no dependencies. create() returns one shared factory
 * held in a nested class that the JVM initializes lazily, once. get() builds a new view model on
 * every call.
 */
package com.dornezo.triplingo.presentation.hotel_search;

import dagger.internal.Factory;

public final class HotelSearchViewModel_Factory implements Factory<HotelSearchViewModel> {
  @Override
  public HotelSearchViewModel get() {
    return newInstance();
  }

  public static HotelSearchViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelSearchViewModel newInstance() {
    return new HotelSearchViewModel();
  }

  private static final class InstanceHolder {
    private static final HotelSearchViewModel_Factory INSTANCE = new HotelSearchViewModel_Factory();
  }
}
