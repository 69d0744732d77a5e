/*
 * Injects the activity once, the first time its context becomes available. The constructor
 * registers a listener that calls inject(), which casts the component to
 * SearchHotelsResultsActivityInjector and the activity to SearchHotelsResultsActivity_ before
 * injecting. The injected flag makes later calls do nothing.
 */
package com.dornezo.triplingo.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

abstract class SearchHotelsResultsActivityBase extends SearchHotelsResultsActivity {
   private boolean injected = false;

   @Override
   protected void inject() {
      if (!this.injected) {
         this.injected = true;
         SearchHotelsResultsActivityInjector componentImpl = (SearchHotelsResultsActivityInjector)((dagger.hilt.internal.GeneratedComponentManagerHolder)dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent();
         // The cast assumes this instance is a SearchHotelsResultsActivity_.
         SearchHotelsResultsActivity_ uncheckedActivity = (SearchHotelsResultsActivity_)dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
         componentImpl.injectSearchHotelsResultsActivity_(uncheckedActivity);
      }

   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public final void onContextAvailable(Context context) {
            SearchHotelsResultsActivityBase.this.inject();
         }
      });
   }

   SearchHotelsResultsActivityBase() {
      this._initHiltInternal();
   }
}
