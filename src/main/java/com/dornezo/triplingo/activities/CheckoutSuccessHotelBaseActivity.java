package com.dornezo.triplingo.activities;

import android.content.Context;

import e.OnContextAvailableListener;

/**
 * Once a context is attached, hands this activity to the component as
 * CheckoutSuccessHotelActivity_.
 */
abstract class CheckoutSuccessHotelBaseActivity extends com.dornezo.triplingo.activities.HotelConfirmationActivity {
  private boolean injected = false;
  CheckoutSuccessHotelBaseActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Keeps injection to a single run per instance.
    if (!injected) {
      injected = true;
      ((CheckoutSuccessHotelActivityInjector) ((cg.c_2) cg.e_2.a(
          this)).generatedComponent()).injectCheckoutSuccessHotelActivity((CheckoutSuccessHotelActivity_) cg.e_2.a(this));
    }
  }
}
