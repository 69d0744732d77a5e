/*
 * Runs member injection for a SURestActivity subclass through the component that this activity
 * itself holds. Injection is triggered by a listener registered from the constructor.
 */
package com.dornezo.triplingo.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Once a context is attached, gives this activity to the component's HotelDetailListener as a
 * MyHotelDetailActivity.
 */
abstract class HiltInjectedDomainBaseActivity extends SURestActivity {
  private boolean injected = false;
  HiltInjectedDomainBaseActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // inject() is virtual, so this listener runs the most-derived override.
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
      // Set before injecting, so this override does its work once even if inject() is called
      // again.
      injected = true;
      ((HotelDetailListener) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(
          this)).generatedComponent()).injectMyHotelDetailActivity((MyHotelDetailActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
