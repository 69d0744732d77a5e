package com.dornezo.triplingo.activities;

import android.content.Context;

import e.OnContextAvailableListener;

/**
 * Injects through SearchResultsInjectable, passing this activity cast to FinalizeCartActivity.
 */
abstract class HiltInjectedTravelerBaseActivity extends RestBaseActivity {
  private boolean injected = false;
  HiltInjectedTravelerBaseActivity() {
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
    // Both this constructor and HiltComponentBaseActivity's register a listener that calls this
    // override, so the second call must do nothing.
    if (!injected) {
      injected = true;
      ((SearchResultsInjectable) ((cg.c_2) cg.e_2.a(this)).generatedComponent()).inject((FinalizeCartActivity) cg.e_2.a(this));
    }
  }
}
