/*
 * Static setters that assign use cases directly to the package-private fields of a
 * HotelDetailsFragment, which works only because both classes share this package. Each call
 * overwrites any earlier value of its field.
 */
package com.dornezo.triplingo.fragments;

import com.dornezo.triplingo.domain.hotels.GetHotelResultsUseCase;
import com.dornezo.triplingo.domain.hotels.GetHotelUseCase;
import com.dornezo.triplingo.domain.property.GetPropertyUseCase;
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase;

/**
 * Sets the use cases of HotelInfoFragment and HotelRatesFragment.
 */
public abstract class HotelDetailsFragmentMembersInjector {

    /**
     * No null check is made, so passing null clears the field.
     */
    public static void injectGetAppCountryUseCase(HotelDetailsFragment instance, GetAppCountryUseCase getAppCountryUseCase) {
        instance.getAppCountryUseCase = getAppCountryUseCase;
    }

    public static void injectGetHotelUseCase(HotelDetailsFragment instance, GetHotelUseCase getHotelUseCase) {
        instance.getHotelUseCase = getHotelUseCase;
    }

    public static void injectGetPropertyUseCase(HotelDetailsFragment instance, GetPropertyUseCase getPropertyUseCase) {
        instance.getPropertyUseCase = getPropertyUseCase;
    }

    /**
     * Each setter touches a separate field, so these calls can run in any order.
     */
    public static void injectGetHotelResultsUseCase(HotelDetailsFragment instance, GetHotelResultsUseCase getHotelResultsUseCase) {
        instance.getHotelResultsUseCase = getHotelResultsUseCase;
    }
}
