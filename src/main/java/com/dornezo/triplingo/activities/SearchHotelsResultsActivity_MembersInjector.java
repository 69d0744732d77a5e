/*
 * Supplies SearchHotelsResultsActivity with its GetHotelResultsUseCase through one static method
 * that assigns the field directly.
 */
package com.dornezo.triplingo.activities;

import com.dornezo.triplingo.domain.hotels.GetHotelResultsUseCase;

import dagger.MembersInjector;

/**
 * Writes the use case straight into the activity's package-private field.
 */
public abstract class SearchHotelsResultsActivity_MembersInjector implements MembersInjector<SearchHotelsResultsActivity> {
    public static void injectGetHotelResultsUseCase(SearchHotelsResultsActivity instance, GetHotelResultsUseCase getHotelResultsUseCase) {
        // loadHotels() also calls execute() on this field, so a null value fails there.
        instance.hotelResultsUseCase = getHotelResultsUseCase;
    }
}
