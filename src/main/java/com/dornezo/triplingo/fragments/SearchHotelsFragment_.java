/*
 * Binds the hotel search screen's views to superclass fields and wires their clicks once the view
 * exists. onCreate briefly installs this fragment's own notifier so that injectMembers registers
 * the fragment with it, then restores the previous notifier. onCreateView keeps the root view, and
 * onViewCreated fires the notifier. That triggers onViewChanged, which looks up each view,
 * attaches the two tab click handlers and finally calls setupViews. onDestroyView drops the root
 * and every bound field, so binding repeats with each new view. restoreDestination hands its work
 * to the UI thread.
 */
package com.dornezo.triplingo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornezo.triplingo.data.assets.model.airports.HotelSearchLocation;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;

public final class SearchHotelsFragment_ extends HiltSearchHotelsFragment implements HasViews, OnViewChangedListener  {

  /**
   * Current notifier only during onCreate, which is when this fragment registers with it.
   * onViewCreated fires it after the view exists.
   */
  private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();
  /**
   * Set in onCreateView and cleared in onDestroyView. internalFindViewById searches only beneath
   * it.
   */
  private View rootView;

  private final Map<Class<?>, Object> instanceCache = new HashMap<>();

  // Registers this fragment for view-change notifications.
  private void injectMembers(Bundle savedInstanceState) {
    // Registers with whichever notifier is current, which onCreate has just set to this fragment's
    // own.
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void restoreDestination(final HotelSearchLocation destination) {
		// The superclass version runs as a UI-thread task with zero delay, so callers on any
		// thread end up touching views on the UI thread.
		org.androidannotations.api.UiThreadExecutor.runTask("", new Runnable() {

			@Override
			public void run() {
				SearchHotelsFragment_.super.restoreDestination(destination);
			}
		}, 0L);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Null before onCreateView and after onDestroyView, so lookups outside that window return null
    // instead of throwing.
    if (rootView == null) {
      return null;
    }
    return rootView.findViewById(id);
  }

  @Override
  public void onViewChanged(HasViews view) {

      // Each lookup is cast to its field's type, so an id that points at a view of another type
      // throws ClassCastException. An id missing from the layout leaves its field null.
      destinationChipContainer = view.internalFindViewById(com.dornezo.triplingo.R.id.search_fragment);
      destinationPlaceholderText = (TextView) view.internalFindViewById(com.dornezo.triplingo.R.id.where_label);
      destinationNameText = (TextView) view.internalFindViewById(com.dornezo.triplingo.R.id.where_text);
      destinationDetailText = (TextView) view.internalFindViewById(com.dornezo.triplingo.R.id.where_description);
      destinationIcon = view.internalFindViewById(com.dornezo.triplingo.R.id.where_line);
      recentTabButton = (TextView) view.internalFindViewById(com.dornezo.triplingo.R.id.latest_searches_title);
      savedTabButton = (TextView) view.internalFindViewById(com.dornezo.triplingo.R.id.saved_hotels_title);
      searchHistoryContainer = (ViewGroup) view.internalFindViewById(com.dornezo.triplingo.R.id.cards_container);
      recentSearchesContainer = (ViewGroup) view.internalFindViewById(com.dornezo.triplingo.R.id.latest_searches_container);
      savedHotelsContainer = (ViewGroup) view.internalFindViewById(com.dornezo.triplingo.R.id.saved_hotels_container);
      checkinContainer = (ViewGroup) view.internalFindViewById(com.dornezo.triplingo.R.id.checkin_container);
      checkinPlaceholder = (ViewGroup) view.internalFindViewById(com.dornezo.triplingo.R.id.checkin_empty_container);
      checkinSelectedContainer = (ViewGroup) view.internalFindViewById(com.dornezo.triplingo.R.id.checkin_complete_container);
      summaryLabel = (TextView) view.internalFindViewById(com.dornezo.triplingo.R.id.checkin_label);
      summaryDividerTwo = view.internalFindViewById(com.dornezo.triplingo.R.id.checkin_line);
      checkinMonthText = (TextView) view.internalFindViewById(com.dornezo.triplingo.R.id.checkin_month);
      checkinWeekdayText = (TextView) view.internalFindViewById(com.dornezo.triplingo.R.id.checkin_day);
      checkinDayText = (TextView) view.internalFindViewById(com.dornezo.triplingo.R.id.checkin_date);
      checkoutClickArea = (ViewGroup) view.internalFindViewById(com.dornezo.triplingo.R.id.checkout_container);
      checkoutPlaceholder = (ViewGroup) view.internalFindViewById(com.dornezo.triplingo.R.id.checkout_empty_container);
      checkoutContainer = (ViewGroup) view.internalFindViewById(com.dornezo.triplingo.R.id.checkout_complete_container);
      checkinLabel = (TextView) view.internalFindViewById(com.dornezo.triplingo.R.id.checkout_label);
      summaryDivider = view.internalFindViewById(com.dornezo.triplingo.R.id.checkout_line);
      checkoutMonthText = (TextView) view.internalFindViewById(com.dornezo.triplingo.R.id.checkout_month);
      checkoutWeekdayText = (TextView) view.internalFindViewById(com.dornezo.triplingo.R.id.checkout_day);
      checkoutDayText = (TextView) view.internalFindViewById(com.dornezo.triplingo.R.id.checkout_date);
      nightsCountText = (TextView) view.internalFindViewById(com.dornezo.triplingo.R.id.nights_count);
      nightsLabelText = (TextView) view.internalFindViewById(com.dornezo.triplingo.R.id.nights_label);
      removeGuestButton = (ImageView) view.internalFindViewById(com.dornezo.triplingo.R.id.minus_icon);
      addGuestButton = (ImageView) view.internalFindViewById(com.dornezo.triplingo.R.id.plus_icon);
      guestCountText = (TextView) view.internalFindViewById(com.dornezo.triplingo.R.id.passenger_count);
      guestsLabelText = (TextView) view.internalFindViewById(com.dornezo.triplingo.R.id.passenger_label);
      searchButton = (Button) view.internalFindViewById(com.dornezo.triplingo.R.id.search_button);
    // Click handlers are attached only to tabs present in the inflated layout. A missing tab is
    // skipped rather than causing a NullPointerException.
    if (savedTabButton != null) {
      savedTabButton.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              showSavedHotels();
            }
          });
    }
    if (recentTabButton != null) {
      recentTabButton.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              showRecentSearches();
            }
          });
    }
    // Runs last, so setupViews sees every field bound above and both click handlers already in
    // place.
    setupViews();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Swapping in this fragment's notifier sends the registration in injectMembers to it. The
    // previous notifier comes back after super.onCreate, so objects that register later do not
    // attach to this fragment.
    org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
    injectMembers(savedInstanceState);
    super.onCreate(savedInstanceState);

    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // A view returned by the superclass wins. Only when it returns null is search_hotels_fragment
    // inflated, with attachToRoot false so the fragment manager adds it to the container.
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      rootView = inflater.inflate(com.dornezo.triplingo.R.layout.search_hotels_fragment, container, false);
    }
    return rootView;
  }

  @Override
  public void onDestroyView() {
    // Every view reference is cleared so the old hierarchy can be collected while the fragment
    // instance lives on, for example on the back stack. After this, internalFindViewById(id)
    // returns null.
    super.onDestroyView();
    rootView = null;
    
    destinationChipContainer = null;
    destinationPlaceholderText = null;
    destinationNameText = null;
    destinationDetailText = null;
    destinationIcon = null;
    recentTabButton = null;
    savedTabButton = null;
    searchHistoryContainer = null;
    recentSearchesContainer = null;
    savedHotelsContainer = null;
    checkinContainer = null;
    checkinPlaceholder = null;
    checkinSelectedContainer = null;
    summaryLabel = null;
    summaryDividerTwo = null;
    checkinMonthText = null;
    checkinWeekdayText = null;
    checkinDayText = null;
    checkoutClickArea = null;
    checkoutPlaceholder = null;
    checkoutContainer = null;
    checkinLabel = null;
    summaryDivider = null;
    checkoutMonthText = null;
    checkoutWeekdayText = null;
    checkoutDayText = null;
    nightsCountText = null;
    nightsLabelText = null;
    removeGuestButton = null;
    addGuestButton = null;
    guestCountText = null;
    guestsLabelText = null;
    searchButton = null;
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);
    // Runs after super.onViewCreated; onCreateView has already set rootView by then, so
    // internalFindViewById(id) can find views.
    onViewChangedNotifier.notifyViewChanged(this);
  }
}
