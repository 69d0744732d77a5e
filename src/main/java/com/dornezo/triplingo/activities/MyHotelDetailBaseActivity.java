package com.dornezo.triplingo.activities;

import android.content.Context;

import e.OnContextAvailableListener;

/**
 * Once a context is attached, passes this activity to the component as MyHotelDetailActivity_.
 */
abstract class MyHotelDetailBaseActivity extends com.dornezo.triplingo.activities.HotelDetailActivity {
  private boolean injected = false;
  MyHotelDetailBaseActivity() {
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
    // Repeated calls after the first do nothing.
    if (!injected) {
      injected = true;
      ((MyHotelDetailInjector) ((cg.c_2) cg.e_2.a(
          this)).generatedComponent()).injectMyHotelDetail((MyHotelDetailActivity_) cg.e_2.a(this));
    }
  }
}
