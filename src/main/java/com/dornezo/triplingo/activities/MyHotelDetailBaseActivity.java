/*
 * Injects fields into this activity once, when a context is first available. It gets the component
 * from the activity as a GeneratedComponentManagerHolder and passes the activity, as
 * MyHotelDetailActivity_, to MyHotelDetailInjector.
 */
package com.dornezo.triplingo.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class MyHotelDetailBaseActivity extends com.dornezo.triplingo.activities.MyHotelDetailActivity {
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
    if (!injected) {
      // Set ahead of the call so that any repeated inject() returns without injecting.
      injected = true;
      ((MyHotelDetailInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(
          this)).generatedComponent()).injectMyHotelDetailActivity_((MyHotelDetailActivity_) UnsafeCasts.unsafeCast(this));
    }
  }
}
