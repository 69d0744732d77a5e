/*
 * Declares the chainable setters that a seats trip-info model offers to an Epoxy controller, each
 * returning the builder so several calls fit in one expression.
 * MyTripDetailsSeatsTripInfoDisplayModel_ implements it and returns itself from each.
 */
package com.dornezo.triplingo.presentation.my_trips.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dornezo.triplingo.presentation.my_trips.view.MyTripDetailsSeatsTripInfoViewHolder;

/**
 * Builder for the Epoxy model displaying seats trip info.
 */
public interface MyTripDetailsSeatsTripInfoDisplayModelBuilder {
  /**
   * The id overloads let a caller give a number, two numbers, a string, several strings or a
   * string and a number. Epoxy folds each into a single long id that it uses to match rows between
   * updates.
   */
  MyTripDetailsSeatsTripInfoDisplayModelBuilder id(long id);

  MyTripDetailsSeatsTripInfoDisplayModelBuilder id(long id1, long id2);

  MyTripDetailsSeatsTripInfoDisplayModelBuilder id(CharSequence key);

  MyTripDetailsSeatsTripInfoDisplayModelBuilder id(CharSequence key1, CharSequence... key2);

  MyTripDetailsSeatsTripInfoDisplayModelBuilder id(CharSequence key, long id);

  MyTripDetailsSeatsTripInfoDisplayModelBuilder id(Number... arg0);

  /**
   * A nonzero layout replaces the model's default layout.
   */
  MyTripDetailsSeatsTripInfoDisplayModelBuilder layout(int arg0);

  MyTripDetailsSeatsTripInfoDisplayModelBuilder tripDate(String tripDate);

  MyTripDetailsSeatsTripInfoDisplayModelBuilder title(String title);

  /**
   * The listener types name the concrete model class, so a callback receives that model and its
   * holder without casting.
   */
  MyTripDetailsSeatsTripInfoDisplayModelBuilder onBind(
      OnModelBoundListener<MyTripDetailsSeatsTripInfoDisplayModel_, MyTripDetailsSeatsTripInfoViewHolder> arg0);

  MyTripDetailsSeatsTripInfoDisplayModelBuilder onUnbind(
      OnModelUnboundListener<MyTripDetailsSeatsTripInfoDisplayModel_, MyTripDetailsSeatsTripInfoViewHolder> arg0);

  MyTripDetailsSeatsTripInfoDisplayModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyTripDetailsSeatsTripInfoDisplayModel_, MyTripDetailsSeatsTripInfoViewHolder> arg0);

  MyTripDetailsSeatsTripInfoDisplayModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MyTripDetailsSeatsTripInfoDisplayModel_, MyTripDetailsSeatsTripInfoViewHolder> arg0);

  MyTripDetailsSeatsTripInfoDisplayModelBuilder airlineName(String airlineName);

  MyTripDetailsSeatsTripInfoDisplayModelBuilder airlineLogoUri(String airlineLogoUri);

  MyTripDetailsSeatsTripInfoDisplayModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg0);
}
