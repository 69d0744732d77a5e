/*
 * Adds Hilt injection to SearchHotelsFragment. On attach it wraps the host context in a
 * component-backed ContextWrapper and injects the fragment through the generated component.
 * getContext hands out that wrapper instead of the raw context, and onGetLayoutInflater clones the
 * inflater into a similar wrapper so inflated views can reach the component too. The wrapper and
 * the injected flag live for the whole instance, so injection runs at most once however often the
 * fragment is attached.
 */
package com.dornezo.triplingo.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

abstract class HiltSearchHotelsFragment extends SearchHotelsFragment {
    /**
     * Set before the injector call, so re-attaching never injects twice.
     */
    private boolean injected = false;

    /**
     * Read once from the host context when the wrapper is first built; when true, getContext keeps
     * returning the wrapper after the fragment detaches.
     */
    private boolean disableGetContextFix;
    private ContextWrapper componentContext;

    /**
     * Builds the wrapper only on the first call; later attaches reuse it, which the activity check
     * in onAttach(Activity) depends on.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // A detached fragment reports no context unless the flag above turns this behaviour off.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((SearchHotelsFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSearchHotelsFragment_((SearchHotelsFragment_) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A Hilt fragment must not be attached to two different activities.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeComponentContext();
        inject();
    }

}
