package com.dornezo.triplingo.activities;

import android.content.Context;

import e.b_2;

/**
 * Injection is registered in the constructor, so fields are filled as soon as a context is
 * available, before subclass setup uses them.
 */
abstract class CheckoutHotelInjectActivity extends CheckoutHotelBaseActivity {
    private boolean injected = false;

    CheckoutHotelInjectActivity() {
        initInjection();
    }

    private void initInjection() {
        addOnContextAvailableListener(new b_2() {
            @Override
            public void onContextAvailable(Context context) {
                CheckoutHotelInjectActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        // The flag makes injection run only once per instance, even if inject is called again.
        if (!injected) {
            injected = true;
            ((CheckOutHotelActivityInjector) ((cg.c_2) cg.e_2.a(CheckoutHotelInjectActivity.this)).generatedComponent()).injectCheckOutHotelActivity((CheckOutHotelActivity_) cg.e_2.a(CheckoutHotelInjectActivity.this));
        }
    }
}
