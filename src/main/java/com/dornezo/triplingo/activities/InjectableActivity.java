/*
 * Runs member injection at most once per instance. The constructor registers a context-available
 * listener, and when the activity first gets a context, inject() casts this activity to a
 * component holder and asks its component, as a CheckoutHotelInjector, to inject this activity as
 * a CheckOutHotelActivity.
 */
package com.dornezo.triplingo.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class InjectableActivity extends SURestActivity {

    InjectableActivity() {
        super();
        _initHiltInternal();
    }

    private boolean injected = false;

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
        // The flag turns any later call, from the listener or a subclass, into a no-op.
        if (!injected) {
            injected = true;
            ((CheckoutHotelInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCheckOutHotelActivity((CheckOutHotelActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
