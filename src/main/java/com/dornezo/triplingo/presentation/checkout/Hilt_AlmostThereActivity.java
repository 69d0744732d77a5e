/*
 * Base activity that injects AlmostThereActivity's dependencies through Hilt's activity component.
 * The constructor registers a listener that calls inject() once the activity's context becomes
 * available. inject() builds or reuses the lazily created ActivityComponentManager, casts its
 * component to AlmostThereActivity_GeneratedInjector and injects this object as the concrete
 * subclass. componentManager() and generatedComponent() share that one manager, and the default
 * view-model factory is wrapped so Hilt view models can be created for this activity.
 */
package com.dornezo.triplingo.presentation.checkout;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dornezo.triplingo.presentation.shared.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AlmostThereActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that a manager assigned inside the lock is seen fully built by threads that read
     * it without locking.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Plain flag that is checked and set without a lock; once true, later inject() calls do
     * nothing.
     */
    private boolean injected = false;

    Hilt_AlmostThereActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection is deferred to the context-available callback because the component cannot be
        // built inside the constructor, before the activity has a context.
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    @Override
    public GeneratedComponentManager componentManager() {
        return componentManagerInternal();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass factory, so view models bound in Hilt
        // modules and ordinary view models can both be obtained here.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a re-entrant or repeated call cannot inject the
            // fields twice.
            injected = true;
            ((AlmostThereActivity_GeneratedInjector) generatedComponent()).injectAlmostThereActivity(UnsafeCasts.<AlmostThereActivity>unsafeCast(this));
        }
    }

    // Creates the component manager once, guarded by double-checked locking.
    public final ActivityComponentManager componentManagerInternal() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
