/*
 * Fluent setter contract for a recent-flight-search list item, implemented by
 * RecentSearchDisplayModel_. Each method returns the builder so calls chain. The setters cover the
 * id overloads, layout and span, and a click handler as either a plain or a model-aware callback.
 * They also take the route's departure and arrival codes, an icon given as an int, departure and
 * return dates as strings, and bind, unbind and visibility callbacks.
 */
package com.dornezo.triplingo.presentation.location_picker.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dornezo.triplingo.presentation.location_picker.epoxy.view.RecentSearchViewHolder;

public interface RecentSearchDisplayModelBuilder {
  RecentSearchDisplayModelBuilder id(CharSequence key);

  RecentSearchDisplayModelBuilder id(long key);

  RecentSearchDisplayModelBuilder id(CharSequence key, long secondaryKey);

  RecentSearchDisplayModelBuilder id(CharSequence key, CharSequence... otherKeys);

  RecentSearchDisplayModelBuilder id(long key1, long key2);

  /**
   * Overloads give the item its stable id from strings, longs or a mix, so diffing can match it
   * across rebuilds.
   */
  RecentSearchDisplayModelBuilder id(Number... ids);

  RecentSearchDisplayModelBuilder layout(int arg);

  RecentSearchDisplayModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg);

  RecentSearchDisplayModelBuilder clickListener(View.OnClickListener clickListener);

  RecentSearchDisplayModelBuilder clickListener(
      OnModelClickListener<RecentSearchDisplayModel_, RecentSearchViewHolder> clickListener);

  RecentSearchDisplayModelBuilder departureAirportCode(String departureAirportCode);

  RecentSearchDisplayModelBuilder arrivalAirportCode(String arrivalAirportCode);

  /**
   * The int is stored and compared as is; the model resets it to 0.
   */
  RecentSearchDisplayModelBuilder icon(int icon);

  /**
   * Dates are plain strings, not parsed values.
   */
  RecentSearchDisplayModelBuilder departureDate(String departureDate);

  RecentSearchDisplayModelBuilder returnDate(String returnDate);

  RecentSearchDisplayModelBuilder onBind(
      OnModelBoundListener<RecentSearchDisplayModel_, RecentSearchViewHolder> listener);

  RecentSearchDisplayModelBuilder onUnbind(
      OnModelUnboundListener<RecentSearchDisplayModel_, RecentSearchViewHolder> listener);

  RecentSearchDisplayModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RecentSearchDisplayModel_, RecentSearchViewHolder> listener);

  RecentSearchDisplayModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RecentSearchDisplayModel_, RecentSearchViewHolder> listener);
}
