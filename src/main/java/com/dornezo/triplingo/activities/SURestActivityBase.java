/*
 * Runs Hilt member injection at most once per activity. The constructor registers a
 * context-available listener that calls inject(). inject() gets the activity's component, casts it
 * to SURestActivityComponent, casts the activity to SURestActivity_ and injects it.
 */
package com.dornezo.triplingo.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects dependencies into SURestActivity_.
 */
abstract class SURestActivityBase extends SURestActivity {
   private boolean injected = false;

   @Override
   protected void inject() {
      if (!this.injected) {
         // Set before injecting so repeated calls return early.
         this.injected = true;
         SURestActivityComponent componentImpl = (SURestActivityComponent)((dagger.hilt.internal.GeneratedComponentManagerHolder)dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent();
         SURestActivity_ uncheckedActivity = (SURestActivity_)dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
         componentImpl.injectSURestActivity_(uncheckedActivity);
      }

   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public final void onContextAvailable(Context context) {
            SURestActivityBase.this.inject();
         }
      });
   }

   SURestActivityBase() {
      this._initHiltInternal();
   }
}
