package com.dornezo.triplingo.activities;

import com.dornezo.triplingo.domain.hotels.GetHotelResultsUseCase;

import injection.MembersInjector;

/**
 * Writes the use case straight into the activity's package-private field.
 */
public final class HotelResultsActivityMembersInjector implements MembersInjector<HotelResultsActivity> {
    public static void injectGetHotelResultsUseCase(HotelResultsActivity instance, GetHotelResultsUseCase getHotelResultsUseCase) {
        instance.hotelResultsUseCase = getHotelResultsUseCase;
    }
}
