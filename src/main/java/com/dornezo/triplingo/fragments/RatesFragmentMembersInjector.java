/*
 * Assigns the app-country, hotel-results, hotel and property use cases directly to a
 * HotelsMapFragment's fields, as static helpers that a Dagger MembersInjector implementation can
 * call.
 */
package com.dornezo.triplingo.fragments;

import com.dornezo.triplingo.domain.hotels.GetHotelResultsUseCase;
import com.dornezo.triplingo.domain.hotels.GetHotelUseCase;
import com.dornezo.triplingo.domain.property.GetPropertyUseCase;
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase;

import dagger.MembersInjector;

/**
 * Declared abstract, so injectMembers itself has to come from a subclass.
 */
public abstract class RatesFragmentMembersInjector implements MembersInjector<HotelsMapFragment> {

    /**
     * Each helper overwrites its field unconditionally, null included, so the most recent call
     * wins.
     */
    public static void injectAppCountryUseCase(final HotelsMapFragment instance,
            final GetAppCountryUseCase getAppCountryUseCase) {
        instance.getAppCountryUseCase = getAppCountryUseCase;
    }

    public static void injectHotelResultsUseCase(final HotelsMapFragment instance,
            final GetHotelResultsUseCase hotelResultsUseCase) {
        instance.hotelResultsUseCase = hotelResultsUseCase;
    }

    public static void injectHotelUseCase(final HotelsMapFragment instance,
            final GetHotelUseCase getHotelUseCase) {
        instance.getHotelUseCase = getHotelUseCase;
    }

    public static void injectPropertyUseCase(final HotelsMapFragment instance,
            final GetPropertyUseCase getPropertyUseCase) {
        instance.getPropertyUseCase = getPropertyUseCase;
    }
}
