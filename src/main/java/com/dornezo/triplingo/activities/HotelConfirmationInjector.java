package com.dornezo.triplingo.activities;

/**
 * Entry point that injects dependencies into a HotelConfirmationActivity instance.
 */
public interface HotelConfirmationInjector {

    void inject(HotelConfirmationActivity activity);

}
