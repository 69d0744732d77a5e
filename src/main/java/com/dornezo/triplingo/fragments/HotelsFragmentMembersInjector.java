/*
 * Static helpers that store use-case instances into the package-visible fields of a hotels list
 * fragment and a hotels map fragment. Each method is a plain field assignment with no null check,
 * so passing null leaves the field null. The two fragments use different field names for the same
 * use cases.
 */
package com.dornezo.triplingo.fragments;

import com.dornezo.triplingo.domain.hotels.GetHotelResultsUseCase;
import com.dornezo.triplingo.domain.property.GetPropertyUseCase;
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase;

import dagger.MembersInjector;

public abstract class HotelsFragmentMembersInjector implements MembersInjector<HotelsListFragment> {
  public static void injectGetAppCountryUseCase(HotelsListFragment instance,
      GetAppCountryUseCase getAppCountryUseCase) {
    instance.countryUseCase = getAppCountryUseCase;
  }

  public static void injectGetHotelResultsUseCase(HotelsListFragment instance,
      GetHotelResultsUseCase getHotelResultsUseCase) {
    instance.hotelResultsUseCase = getHotelResultsUseCase;
  }

  public static void injectGetPropertyUseCase(HotelsListFragment instance,
      GetPropertyUseCase getPropertyUseCase) {
    instance.propertyUseCase = getPropertyUseCase;
  }

  /**
   * Overloads are chosen by the compile-time type of instance, so these three write the map
   * fragment's fields and the three above write the list fragment's fields.
   */
  public static void injectGetAppCountryUseCase(HotelsMapFragment instance,
      GetAppCountryUseCase getAppCountryUseCase) {
    instance.getAppCountryUseCase = getAppCountryUseCase;
  }

  public static void injectGetHotelResultsUseCase(HotelsMapFragment instance,
      GetHotelResultsUseCase getHotelResultsUseCase) {
    instance.hotelResultsUseCase = getHotelResultsUseCase;
  }

  public static void injectGetPropertyUseCase(HotelsMapFragment instance,
      GetPropertyUseCase getPropertyUseCase) {
    instance.getPropertyUseCase = getPropertyUseCase;
  }
}
