package com.dornezo.triplingo.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects members once, when the Context first becomes available. The runtime instance must be a
 * TravelerInformationActivity for the cast below to hold.
 */
abstract class InjectableActivityBase extends BaseActivity2 {
    InjectableActivityBase() {
        super();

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

    private boolean injected = false;
    @Override
    protected void inject() {
        // Guards against a second injection if the listener or a subclass calls inject again.
        if (!injected) {
            injected = true;
            ((TravelerInformationActivityInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTravelerInformationActivity((TravelerInformationActivity) UnsafeCasts.unsafeCast(this));
        }

    }

}
