package com.dornezo.triplingo.activities;

/**
 * Base of the hotel confirmation screen, which calls the server through RestAPI.
 */
abstract class HotelConfirmationBaseActivity extends SURestActivity {
}
