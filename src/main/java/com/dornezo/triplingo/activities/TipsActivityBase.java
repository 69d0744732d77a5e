/*
 * Injects dependencies into the activity once, when its context becomes available, by casting the
 * component to TipsActivityInjectable and the activity to TipsActivity. The constructor's listener
 * triggers inject(), and the injected flag stops repeats.
 */
package com.dornezo.triplingo.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

abstract class TipsActivityBase extends SURestActivity {
   private boolean injected = false;

   @Override
   protected void inject() {
      if (!this.injected) {
         this.injected = true;
         TipsActivityInjectable componentImpl = (TipsActivityInjectable)((dagger.hilt.internal.GeneratedComponentManagerHolder)dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent();
         // Assumes this instance is a TipsActivity.
         TipsActivity uncheckedActivity = (TipsActivity)dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
         componentImpl.injectTipsActivity(uncheckedActivity);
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
      this._initHiltInternal();
   }
}
