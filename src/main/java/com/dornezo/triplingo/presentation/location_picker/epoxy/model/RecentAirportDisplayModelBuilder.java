/*
 * Fluent setter contract for a recent-airport list item, implemented by
 * RecentAirportDisplayModel_. Each method returns the builder so calls chain. The setters cover
 * the item's identity through the id overloads, its layout and grid span, and the two airport
 * strings it shows. They also take a click handler in two forms and callbacks for binding,
 * unbinding and visibility changes.
 */
package com.dornezo.triplingo.presentation.location_picker.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dornezo.triplingo.presentation.location_picker.epoxy.view.RecentAirportViewHolder;

public interface RecentAirportDisplayModelBuilder {
  RecentAirportDisplayModelBuilder id(CharSequence key);

  RecentAirportDisplayModelBuilder id(long key);

  RecentAirportDisplayModelBuilder id(CharSequence key, long secondaryKey);

  RecentAirportDisplayModelBuilder id(CharSequence key, CharSequence... otherKeys);

  RecentAirportDisplayModelBuilder id(long key1, long key2);

  /**
   * Overloads give the item its stable id from strings, longs or a mix, so list diffing can match
   * this item across rebuilds.
   */
  RecentAirportDisplayModelBuilder id(Number... ids);

  RecentAirportDisplayModelBuilder layout(int arg);

  RecentAirportDisplayModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg);

  RecentAirportDisplayModelBuilder airportName(String airportName);

  RecentAirportDisplayModelBuilder airportCode(String airportCode);

  RecentAirportDisplayModelBuilder clickListener(
      View.OnClickListener clickListener);

  /**
   * Takes a handler that also receives the model and holder, unlike the plain View.OnClickListener
   * form above.
   */
  RecentAirportDisplayModelBuilder clickListener(
      OnModelClickListener<RecentAirportDisplayModel_, RecentAirportViewHolder> clickListener);

  RecentAirportDisplayModelBuilder onBind(
      OnModelBoundListener<RecentAirportDisplayModel_, RecentAirportViewHolder> listener);

  RecentAirportDisplayModelBuilder onUnbind(
      OnModelUnboundListener<RecentAirportDisplayModel_, RecentAirportViewHolder> listener);

  RecentAirportDisplayModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RecentAirportDisplayModel_, RecentAirportViewHolder> listener);

  RecentAirportDisplayModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RecentAirportDisplayModel_, RecentAirportViewHolder> listener);
}
