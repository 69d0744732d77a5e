/*
 * Gives a fragment a lazily built dependency component, a context wrapped around the fragment, and
 * a one-time member injection into HotelsListFragment. Each onAttach overload first calls super,
 * then prepares the wrapped context, then injects; the injected flag turns the second call into a
 * no-op. getContext and the layout inflater hand out contexts wrapped around this fragment, and
 * the view-model factory is wrapped as well. The component manager may be read from several
 * threads and is published through double-checked locking on a volatile field.
 */
package com.dornezo.triplingo.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

abstract class HiltFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  /**
   * Volatile, so a thread that sees it non-null also sees a fully built manager. It is written
   * only under componentManagerLock.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Built once, on the first attach or the first getContext call that finds a base context, and
   * reused after that.
   */
  private ContextWrapper componentContext;
  private boolean disableGetContextFix;
  private boolean injected = false;

  private void initializeComponentContext() {
    if (this.componentContext == null) {
      // Both values come from the base context, so this must run only once super has one; onAttach
      // calls it after super.onAttach.
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Returns the component manager, creating it on first use. */
  public final FragmentComponentManager componentManager() {
    // The unlocked check avoids synchronizing on every call once the manager exists. The second
    // check inside the lock stops two threads from each creating a manager.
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
   * Overridable factory. componentManager calls it at most once per instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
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

  // Wraps the default view-model factory.
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Runs at most once per instance, and the cast needs this object to actually be a
   * HotelsListFragment.
   */
  protected void inject() {
    if (!this.injected) {
      this.injected = true;
      ((FragmentInjector) this.generatedComponent()).injectHotelsListFragment((HotelsListFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
    // Cloning keeps the parent inflater's settings while giving inflated views a context wrapped
    // around this fragment.
    return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if the fragment is attached again to an activity other than the one its wrapped
    // context already belongs to. On the first attach componentContext is still null, so the check
    // passes.
    dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

}
