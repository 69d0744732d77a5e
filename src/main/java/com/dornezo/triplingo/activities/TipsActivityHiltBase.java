/*
 * Injects this TipsActivity subclass's dependencies once its Context first becomes available: the
 * constructor registers a listener that calls inject(), and inject() fetches the component from
 * this instance and passes the instance to injectTipsActivity_.
 */
package com.dornezo.triplingo.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

abstract class TipsActivityHiltBase extends TipsActivity {
    TipsActivityHiltBase() {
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
        // The flag limits injection to a single run, however often inject() is called.
        if (!injected) {
            // Needs a TipsActivity_ runtime instance, or a cast throws ClassCastException.
            injected = true;
            ((TipsActivityCallback) ((dagger.hilt.internal.GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTipsActivity_((TipsActivity_) UnsafeCasts.unsafeCast(this));
        }

    }

}
