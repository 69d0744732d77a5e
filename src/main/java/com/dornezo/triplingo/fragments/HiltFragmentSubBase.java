/*
 * Extends HotelsListFragment with its own wrapped context and a once-only injection into
 * ScopedFragment through a FragmentInjector. It keeps no component manager. It gets the component
 * by treating itself as a GeneratedComponentManagerHolder, so an ancestor must provide
 * generatedComponent. Each onAttach overload calls super, builds the wrapped context and injects.
 * Because inject is overridden here, any call to it, superclass calls included, runs this version.
 */
package com.dornezo.triplingo.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

abstract class HiltFragmentSubBase extends HotelsListFragment {
  /**
   * Private to this class, so it is kept apart from like-named fields in superclasses and wraps
   * this level's super.getContext().
   */
  private ContextWrapper componentContext;
  private boolean disableGetContextFix;
  private boolean injected = false;

  private void initializeComponentContext() {
    if (this.componentContext == null) {
      // Must follow super.onAttach so the base context exists. Both fields come from that same
      // context.
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Return null while the base fragment has no context, unless disableGetContextFix is set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    // injected keeps this injection to a single run across both onAttach overloads.
    if (!this.injected) {
      this.injected = true;
      ((FragmentInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHotelsListFragment((ScopedFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.initializeComponentContext();
    this.inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater from the superclass may already be wrapped; this wraps it once more around this
    // fragment.
    return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
      // Fails when a later attach targets a different activity than the one the stored wrapped
      // context resolves to.
      dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

}
