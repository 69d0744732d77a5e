/*
 * Injects this activity's dependencies once its context is available. It fetches the component
 * from the activity as a component holder and passes the activity, as ConfirmingHotelActivity_, to
 * that component's ConfirmingHotelActivityInjector.
 */
package com.dornezo.triplingo.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

abstract class ConfirmingHotelBaseActivity extends com.dornezo.triplingo.activities.ConfirmingHotelActivity {
  private boolean injected = false;
  ConfirmingHotelBaseActivity() {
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
      // The flag is set first, so any repeated inject() call is a no-op.
      injected = true;
      ((ConfirmingHotelActivityInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(
          this)).generatedComponent()).injectConfirmingHotelActivity_((ConfirmingHotelActivity_) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
