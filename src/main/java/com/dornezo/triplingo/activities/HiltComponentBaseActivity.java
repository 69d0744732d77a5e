/*
 * Gives subclasses a lazily created activity component and field injection. A context-available
 * listener calls inject(), which asks generatedComponent() for the component; componentManager()
 * builds that component on first use. inject() then passes the activity, as SURestActivity, to the
 * component's RestBaseActivityInjector. The default ViewModel factory is wrapped in one built from
 * this activity.
 */
package com.dornezo.triplingo.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

abstract class HiltComponentBaseActivity extends ConnectivityDialogActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Volatile so the unlocked null check in componentManager() sees a fully built manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    HiltComponentBaseActivity() {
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

    /** Returns the generated component. */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /** Returns the {@link dagger.hilt.android.internal.managers.ActivityComponentManager} for this activity, created lazily. */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked under the lock so that two threads racing past the first check create
                // only one manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * An overridable hook that componentManager() calls at most once per instance, while holding
     * the lock.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Builds the factory from this activity and passes the superclass factory along as the
        // delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((RestBaseActivityInjector) generatedComponent()).injectSURestActivity((SURestActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
