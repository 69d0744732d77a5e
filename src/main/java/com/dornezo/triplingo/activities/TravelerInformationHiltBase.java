/*
 * Injects this TravelerInformationActivity subclass's dependencies when its Context first becomes
 * available: the constructor registers a listener, and the listener calls inject().
 */
package com.dornezo.triplingo.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

abstract class TravelerInformationHiltBase extends TravelerInformationActivity {
    TravelerInformationHiltBase() {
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
        // The injected flag makes injection happen at most once per instance.
        if (!injected) {
            // The flag is set before the call, so a repeated call inside injection does nothing;
            // casting fails unless the instance is a TravelerInformationActivity_.
            injected = true;
            ((TravelerInformationActivityComponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTravelerInformationActivity_((TravelerInformationActivity_) UnsafeCasts.unsafeCast(this));
        }

    }

}
