package com.dornezo.triplingo.activities;

import android.content.Context;

import e.OnContextAvailableListener;

/**
 * Once a context is attached, passes this activity to the component as ConfirmingHotelActivity_.
 */
abstract class ConfirmingHotelBaseActivity extends com.dornezo.triplingo.activities.FinalizeCartActivity {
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
    // After the first call, further calls do nothing.
    if (!injected) {
      injected = true;
      ((ConfirmingHotelActivityInjector) ((cg.c_2) cg.e_2.a(
          this)).generatedComponent()).injectConfirmingHotelActivity((ConfirmingHotelActivity_) cg.e_2.a(this));
    }
  }
}
