package com.dornezo.triplingo.activities;

import android.content.Context;

import e.OnContextAvailableListener;

abstract class SearchHotelsResultsActivityBase extends HotelResultsActivity {
   private boolean injected = false;

   @Override
   protected void inject() {
      // This override does not call super.inject, so a parent listener calling inject lands here.
      // The flag stops a second run.
      if (!this.injected) {
         this.injected = true;
         // Only SearchHotelsResultsActivityInjector is used for this type.
         SearchHotelsResultsActivityInjector componentImpl = (SearchHotelsResultsActivityInjector)((cg.c_2)cg.e_2.a(this)).generatedComponent();
         SearchHotelsResultsActivity_ uncheckedActivity = (SearchHotelsResultsActivity_)cg.e_2.a(this);
         componentImpl.inject(uncheckedActivity);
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
