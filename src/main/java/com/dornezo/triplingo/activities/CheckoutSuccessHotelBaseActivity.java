/*
 * Injects this activity's dependencies once, when its context becomes available. The listener
 * calls inject(), which casts the activity to a component holder and fetches its component. It
 * then hands the activity, as CheckoutSuccessHotelActivity_, to that component's
 * CheckoutSuccessHotelActivityInjector.
 */
package com.dornezo.triplingo.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

abstract class CheckoutSuccessHotelBaseActivity extends com.dornezo.triplingo.activities.CheckoutSuccessHotelActivity {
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
    if (!injected) {
      // Set before the injector call, so repeated inject() calls inject only once.
      injected = true;
      ((CheckoutSuccessHotelActivityInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(
          this)).generatedComponent()).injectCheckoutSuccessHotelActivity_((CheckoutSuccessHotelActivity_) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
