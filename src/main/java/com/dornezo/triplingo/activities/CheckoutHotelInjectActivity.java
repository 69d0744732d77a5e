/*
 * Injects dependencies into the hotel checkout activity through its Hilt component once the
 * activity's context becomes available, with a flag keeping injection to a single run.
 */
package com.dornezo.triplingo.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

abstract class CheckoutHotelInjectActivity extends CheckOutHotelActivity {
    private boolean injected = false;

    CheckoutHotelInjectActivity() {
        initInjection();
    }

    private void initInjection() {
        // Registered from the constructor, so injection runs when the context becomes available
        // rather than at construction.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                CheckoutHotelInjectActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            // Set before injecting, so later calls skip.
            injected = true;
            ((CheckOutHotelActivityInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(CheckoutHotelInjectActivity.this)).generatedComponent()).injectCheckOutHotelActivity_((CheckOutHotelActivity_) dagger.hilt.internal.UnsafeCasts.unsafeCast(CheckoutHotelInjectActivity.this));
        }
    }
}
