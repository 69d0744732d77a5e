package com.dornezo.triplingo.fragments;

import com.dornezo.triplingo.domain.hotels.GetHotelResultsUseCase;
import com.dornezo.triplingo.domain.property.GetPropertyUseCase;
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase;

import sf.a_2;

public final class HotelsFragmentMembersInjector implements a_2<HotelsListFragment> {
  /**
   * These static setters write the fields directly, so the fields must stay visible within this
   * package.
   */
  public static void injectGetAppCountryUseCase(HotelsListFragment instance,
      GetAppCountryUseCase getAppCountryUseCase) {
    instance.getAppCountryUseCase = getAppCountryUseCase;
  }

  public static void injectGetHotelResultsUseCase(HotelsListFragment instance,
      GetHotelResultsUseCase getHotelResultsUseCase) {
    instance.getHotelResultsUseCase = getHotelResultsUseCase;
  }

  public static void injectGetPropertyUseCase(HotelsListFragment instance,
      GetPropertyUseCase getPropertyUseCase) {
    instance.getPropertyUseCase = getPropertyUseCase;
  }
}
