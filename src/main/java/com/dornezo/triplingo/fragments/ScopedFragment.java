/*
 * Fragment subclass that keeps its root view for id lookups, sends updateResults and updateBanner
 * through UiThreadExecutor, and makes its own view-change notifier current only while
 * super.onCreate runs. Its Builder returns the new instance typed as HotelsListFragment with the
 * builder's arguments attached.
 */
package com.dornezo.triplingo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ScopedFragment extends HiltFragmentSubBase
    implements HasViews {
  /**
   * Set in onCreateView and cleared in onDestroyView; lookups return null outside that span.
   */
  private View rootView;

  private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

  private final Map<Class<?>, Object> componentMap = new HashMap<>();

  public ScopedFragment() {
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void updateResults() {
    // The superclass call is not made directly; it runs inside a Runnable handed to UiThreadExecutor.runTask.
    UiThreadExecutor.runTask("", new Runnable() {
      @Override
      public void run() {
        ScopedFragment.super.updateResults();
      }
    }, 0);
  }

  @Override
  public void updateBanner() {
    // The banner refresh takes the same route as updateResults, with zero delay.
    UiThreadExecutor.runTask("", new Runnable() {
      @Override
      public void run() {
        ScopedFragment.super.updateBanner();
      }
    }, 0);
  }

  private void injectFields(Bundle savedInstanceState) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The value returned by OnViewChangedNotifier.replaceNotifier is passed back afterwards, so whatever was set before creation
    // is restored once it finishes.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
    injectFields(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends View> T internalFindViewById(int id) {
    // The unchecked cast means a view of the wrong type fails only where the caller assigns it.
    return rootView == null ? null : (T) rootView.findViewById(id);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // The root comes entirely from the superclass; if it is null every later lookup returns null.
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    rootView = null;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Notifies listeners registered on this fragment's notifier once the superclass has handled
    // the view.
    onViewChangedNotifier.notifyViewChanged(this);
  }

  public static class Builder extends org.androidannotations.api.builder.FragmentBuilder<Builder,
      HotelsListFragment> {
    public HotelsListFragment build() {
      // Returning this as HotelsListFragment compiles only because ScopedFragment is a subtype of
      // it through its superclass chain.
      ScopedFragment fragment = new ScopedFragment();
      fragment.setArguments(this.args);
      return fragment;
    }
  }
}
