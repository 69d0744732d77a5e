/*
 * Performs dependency injection for an activity only once, when its context becomes available. The
 * constructor registers a listener, which ComponentActivity dispatches during onCreate. The
 * listener calls inject(), which casts the Hilt component and the activity to the injector types
 * and then calls the injection method.
 */
package com.dornezo.triplingo.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

abstract class InjectableBaseActivity extends SURestActivity {
   private boolean injected = false;

   @Override
   protected void inject() {
      // The flag is set before injecting, so a second call, from the listener or elsewhere,
      // returns without injecting again.
      if (!this.injected) {
         this.injected = true;
         // Injection targets SearchHotelsResultsActivity through HotelResultsActivityInjector, whichever
         // subclass extends this base.
         HotelResultsActivityInjector componentImpl = (HotelResultsActivityInjector)((dagger.hilt.internal.GeneratedComponentManagerHolder)dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent();
         SearchHotelsResultsActivity uncheckedActivity = (SearchHotelsResultsActivity)dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
         componentImpl.injectSearchHotelsResultsActivity(uncheckedActivity);
      }

   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public final void onContextAvailable(Context context) {
            InjectableBaseActivity.this.inject();
         }
      });
   }

   InjectableBaseActivity() {
      this._initHiltInternal();
   }
}
