/*
 * Concrete sort-options fragment that binds its rows from the view tree and applies the pending
 * sort key. During onCreate it registers itself on its own notifier; after onViewCreated that
 * notifier calls onViewChanged, which looks up all twelve views, wires row clicks to the matching
 * select method and calls applySort. onDestroyView drops every view reference so nothing from the
 * destroyed tree is kept.
 */
package com.dornezo.triplingo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornezo.triplingo.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SortFragment extends SortOptionsFragment implements HasViews,
    OnViewChangedListener {
  /**
   * Root used for id lookups; null before onCreateView and after onDestroyView.
   */
  private View rootView;

  private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

  private final Map<Class<?>, Object> componentMap = new HashMap<>();

  public SortFragment() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private void injectFields(Bundle savedInstanceState) {
    // registerOnViewChangedListener registers on whichever notifier is current, so this must run
    // between the two replaceNotifier calls in onCreate to land on this fragment's notifier.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Whatever OnViewChangedNotifier.replaceNotifier returned is restored after super.onCreate, limiting this fragment's scope to
    // its own creation.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
    injectFields(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends View> T internalFindViewById(int id) {
    return rootView == null ? null : (T) rootView.findViewById(id);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    // androidx Fragment returns null here unless built with a layout id, so the layout is normally
    // inflated here, without attaching it to the container.
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.sort_fragment, container, false);
    }
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // After this the select methods and applySort must not run, since they use the views without
    // null checks.
    rootView = null;
    popularityContainer = null;
    priceContainer = null;
    distanceContainer = null;
    tripAdvisorContainer = null;
    popularityTick = null;
    priceTick = null;
    distanceTick = null;
    tripAdvisorTick = null;
    popularityText = null;
    priceText = null;
    distanceText = null;
    tripAdvisorText = null;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Leads to onViewChanged below through this fragment's notifier.
    onViewChangedNotifier.notifyViewChanged(this);
  }

  @Override
  public void onViewChanged(HasViews finder) {
    // Each lookup returns null if the id is absent from the layout or the root is gone.
    popularityContainer = (android.view.ViewGroup) finder.internalFindViewById(R.id.sort_popularity);
    priceContainer = (android.view.ViewGroup) finder.internalFindViewById(R.id.sort_price);
    distanceContainer = (android.view.ViewGroup) finder.internalFindViewById(R.id.sort_distance);
    tripAdvisorContainer = (android.view.ViewGroup) finder.internalFindViewById(R.id.sort_tripadvisor);
    popularityTick = finder.internalFindViewById(R.id.popularity_tick);
    priceTick = finder.internalFindViewById(R.id.price_tick);
    distanceTick = finder.internalFindViewById(R.id.distance_tick);
    tripAdvisorTick = finder.internalFindViewById(R.id.tripadvisor_tick);
    popularityText = (android.widget.TextView) finder.internalFindViewById(R.id.popularity_text);
    priceText = (android.widget.TextView) finder.internalFindViewById(R.id.price_text);
    distanceText = (android.widget.TextView) finder.internalFindViewById(R.id.distance_text);
    tripAdvisorText = (android.widget.TextView) finder.internalFindViewById(R.id.tripadvisor_text);

    // Listeners go only on rows that were found; the select method also makes its own row
    // non-clickable, so tapping the chosen row again does nothing.
    if (popularityContainer != null) {
      popularityContainer.setOnClickListener(new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
          selectPopularity();
        }
      });
    }

    if (priceContainer != null) {
      priceContainer.setOnClickListener(new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
          selectPrice();
        }
      });
    }

    if (distanceContainer != null) {
      distanceContainer.setOnClickListener(new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
          selectDistance();
        }
      });
    }

    if (tripAdvisorContainer != null) {
      tripAdvisorContainer.setOnClickListener(new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
          selectTripAdvisor();
        }
      });
    }

    // Runs last because any select method it calls touches all twelve views just bound; a missing
    // tick or text view would fail there.
    applySort();
  }

  public static class Builder extends org.androidannotations.api.builder.FragmentBuilder<Builder,
      SortOptionsFragment> {
    /**
     * Returned as SortOptionsFragment with the builder's arguments set.
     */
    public SortOptionsFragment build() {
      SortFragment fragment = new SortFragment();
      fragment.setArguments(this.args);
      return fragment;
    }
  }
}
