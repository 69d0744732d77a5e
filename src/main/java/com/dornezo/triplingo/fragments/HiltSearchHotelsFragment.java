package com.dornezo.triplingo.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import cg.c_2;
import cg.d_2;
import cg.e_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import wf.a_2;

/**
 * Hilt base for the search form. It wraps the context for the fragment component and injects at
 * most once per instance.
 */
abstract class HiltSearchHotelsFragment extends SearchHotelsFragmentBase {
    private boolean injected = false;

    private boolean contextReady;
    private ContextWrapper hiltContext;

    /**
     * The wrapper is created once. Later calls reuse it even after a new attach.
     */
    private void initializeComponentContext() {
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = a_2.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before the fragment is attached there is no context, and null is returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initializeComponentContext();
        return hiltContext;
    }

    @Override
    protected void inject() {
        // Both onAttach overloads call inject, and this flag stops a second injection.
        if (!injected) {
            injected = true;
            ((SearchHotelsFragmentInjector) ((c_2) e_2.a(this)).generatedComponent()).inject((SearchHotelsFragment_) e_2.a(this));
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
        // Views inflated through this inflater get the Hilt-wrapped context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A Hilt fragment must not be attached to two different activities.
        d_2.c(
                hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeComponentContext();
        inject();
    }

}
