package com.dornezo.triplingo.activities;

/**
 * Base of the hotel confirmation screen, which calls the server through RestAPI.
 */
abstract class HotelConfirmationBaseActivity extends SURestActivity {

    /** Called once the confirmation views are bound; subclasses fill them and start loading. */
    protected void setupOrderConfirmation() {
    }
}
