package com.dornezo.triplingo.activities;

/**
 * Injects dependencies into a ConfirmingHotelActivity.
 */
public interface SearchResultsInjectable
{
    void injectConfirmingHotelActivity(ConfirmingHotelActivity confirmingHotelActivity);
}
