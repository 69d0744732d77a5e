package com.dornezo.triplingo.activities;

/**
 * Base of the hotel confirmation screen: the order confirmation (its setupOrderConfirmation and the
 * rate-the-app prompt), which calls the server through RestAPI.
 */
abstract class HotelConfirmationBaseActivity extends OrderConfirmationActivity {
}
