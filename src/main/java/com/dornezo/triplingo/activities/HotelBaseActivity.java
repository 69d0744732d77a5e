/*
 * Performs field injection once per instance for a HotelConfirmationBaseActivity subclass. It is
 * triggered from a context-available listener added in the constructor and routed through
 * HotelConfirmationInjector.
 */
package com.dornezo.triplingo.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Once a context is attached, hands this activity to the generated component as a
 * CheckoutSuccessHotelActivity.
 */
abstract class HotelBaseActivity extends com.dornezo.triplingo.activities.HotelConfirmationBaseActivity {
  private boolean injected = false;
  HotelBaseActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The callback calls the virtual inject(), so a subclass override would run instead of this
    // one.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Marked before the call so that further invocations skip injection.
      injected = true;
      ((HotelConfirmationInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(
          this)).generatedComponent()).injectCheckoutSuccessHotelActivity((CheckoutSuccessHotelActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
