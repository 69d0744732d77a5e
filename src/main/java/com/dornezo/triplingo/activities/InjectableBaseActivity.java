package com.dornezo.triplingo.activities;

import android.content.Context;

import e.OnContextAvailableListener;

abstract class InjectableBaseActivity extends RestBaseActivity {
   private boolean injected = false;

   @Override
   protected void inject() {
      // The flag keeps injection to a single run per instance.
      if (!this.injected) {
         this.injected = true;
         // Injection targets HotelResultsActivity through HotelResultsActivityInjector, whichever
         // subclass extends this base.
         HotelResultsActivityInjector componentImpl = (HotelResultsActivityInjector)((cg.c_2)cg.e_2.a(this)).generatedComponent();
         HotelResultsActivity uncheckedActivity = (HotelResultsActivity)cg.e_2.a(this);
         componentImpl.inject(uncheckedActivity);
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
