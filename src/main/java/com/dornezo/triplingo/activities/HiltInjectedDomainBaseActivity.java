package com.dornezo.triplingo.activities;

import android.content.Context;

import e.OnContextAvailableListener;

/**
 * Once a context is attached, gives this activity to the component's HotelDetailListener as a
 * HotelDetailActivity.
 */
abstract class HiltInjectedDomainBaseActivity extends RestBaseActivity {
  private boolean injected = false;
  HiltInjectedDomainBaseActivity() {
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
    // HiltComponentBaseActivity also registers a listener calling this override, so only the first
    // call goes through.
    if (!injected) {
      injected = true;
      ((HotelDetailListener) ((cg.c_2) cg.e_2.a(
          this)).generatedComponent()).onHotelDetailReady((HotelDetailActivity) cg.e_2.a(this));
    }
  }
}
