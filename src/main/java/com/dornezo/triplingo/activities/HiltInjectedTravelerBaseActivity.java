/*
 * Performs one-time field injection for this SURestActivity subclass, fetching the component from
 * the activity itself. Injection starts from a listener that the constructor registers.
 */
package com.dornezo.triplingo.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects through SearchResultsInjectable, passing this activity cast to ConfirmingHotelActivity.
 */
abstract class HiltInjectedTravelerBaseActivity extends SURestActivity {
  private boolean injected = false;
  HiltInjectedTravelerBaseActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Defers injection until the activity has a context, instead of running it in the constructor.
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
      // The guard is flipped first, which makes later inject() calls no-ops.
      injected = true;
      ((SearchResultsInjectable) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectConfirmingHotelActivity((ConfirmingHotelActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
