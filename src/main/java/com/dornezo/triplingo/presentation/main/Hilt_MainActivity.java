/*
 * Makes MainActivity inject its own dependencies once a context exists. The constructor registers
 * a listener that calls inject(), which gets the Dagger component from a lazily built, once-only
 * ActivityComponentManager and hands the activity to MainActivity_GeneratedInjector. The
 * view-model factory override sends ViewModel creation through the same Hilt setup.
 */
package com.dornezo.triplingo.presentation.main;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dornezo.triplingo.presentation.shared.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_MainActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * The lazily-created ActivityComponentManager for this activity.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * The lock for ensuring the ActivityComponentManager is only created once.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Flag that indicates whether or not this activity is injected.
     */
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can subclass it; the listener is registered
     * here, before any lifecycle callback can run.
     */
    Hilt_MainActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injects this activity as soon as a context is available.
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    public dagger.hilt.internal.GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager is set, and
        // the second check inside stops two threads that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new component manager.
     **/
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Wraps the superclass factory rather than replacing it, passing it to Hilt as the fallback.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // This guard makes repeated calls do nothing, so the activity's fields are injected at
        // most once per instance.
        if (!injected) {
            injected = true;
            ((MainActivity_GeneratedInjector) generatedComponent())
                    .injectMainActivity((MainActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
