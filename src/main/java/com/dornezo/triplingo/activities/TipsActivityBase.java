package com.dornezo.triplingo.activities;

import android.content.Context;

import e.OnContextAvailableListener;

abstract class TipsActivityBase extends RestBaseActivity {
   private boolean injected = false;

   @Override
   protected void inject() {
      // The flag keeps injection to a single run per instance.
      if (!this.injected) {
         this.injected = true;
         TipsActivityInjectable componentImpl = (TipsActivityInjectable)((cg.c_2)cg.e_2.a(this)).generatedComponent();
         TipsActivity uncheckedActivity = (TipsActivity)cg.e_2.a(this);
         componentImpl.inject(uncheckedActivity);
      }

   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public final void onContextAvailable(Context context) {
            TipsActivityBase.this.inject();
         }
      });
   }

   TipsActivityBase() {
      // Registered in the constructor, so injection runs once a context is available, before
      // TipsActivity uses injected fields.
      this._initHiltInternal();
   }
}
