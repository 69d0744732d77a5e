/*
 * Declares the chainable setters that a traveler-info model offers to an Epoxy controller:
 * travelerName, dateOfBirth, contactEmail and phoneNumber, plus the id, layout, listener and span
 * setters. Each returns the builder so calls can be chained in one expression.
 */
package com.dornezo.triplingo.presentation.my_trips.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dornezo.triplingo.presentation.my_trips.view.MyTripDetailsTravelerInfoViewHolder;

/**
 * Builder for the Epoxy model displaying traveler info.
 */
public interface MyTripDetailsTravelerInfoDisplayModelBuilder {
  /**
   * The id overloads accept a number, two numbers, a string, several strings or a string and a
   * number. Epoxy folds each into one long id that it uses to match rows between updates.
   */
  MyTripDetailsTravelerInfoDisplayModelBuilder id(long id);

  MyTripDetailsTravelerInfoDisplayModelBuilder id(long id1, long id2);

  MyTripDetailsTravelerInfoDisplayModelBuilder id(CharSequence key);

  MyTripDetailsTravelerInfoDisplayModelBuilder id(CharSequence key1, CharSequence... key2);

  MyTripDetailsTravelerInfoDisplayModelBuilder id(CharSequence key, long id);

  MyTripDetailsTravelerInfoDisplayModelBuilder id(Number... arg0);

  /**
   * A nonzero layout replaces the model's default layout.
   */
  MyTripDetailsTravelerInfoDisplayModelBuilder layout(int arg0);

  MyTripDetailsTravelerInfoDisplayModelBuilder travelerName(String travelerName);

  /**
   * The listener type arguments tie each callback to MyTripDetailsTravelerInfoDisplayModel_ and
   * its MyTripDetailsTravelerInfoViewHolder, so no cast is needed inside a callback.
   */
  MyTripDetailsTravelerInfoDisplayModelBuilder onBind(
      OnModelBoundListener<MyTripDetailsTravelerInfoDisplayModel_, MyTripDetailsTravelerInfoViewHolder> arg0);

  MyTripDetailsTravelerInfoDisplayModelBuilder onUnbind(
      OnModelUnboundListener<MyTripDetailsTravelerInfoDisplayModel_, MyTripDetailsTravelerInfoViewHolder> arg0);

  MyTripDetailsTravelerInfoDisplayModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyTripDetailsTravelerInfoDisplayModel_, MyTripDetailsTravelerInfoViewHolder> arg0);

  MyTripDetailsTravelerInfoDisplayModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MyTripDetailsTravelerInfoDisplayModel_, MyTripDetailsTravelerInfoViewHolder> arg0);

  MyTripDetailsTravelerInfoDisplayModelBuilder dateOfBirth(String dateOfBirth);

  MyTripDetailsTravelerInfoDisplayModelBuilder contactEmail(String contactEmail);

  MyTripDetailsTravelerInfoDisplayModelBuilder phoneNumber(String phoneNumber);

  /**
   * Lets a grid layout decide how many spans the traveler row takes.
   */
  MyTripDetailsTravelerInfoDisplayModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg0);
}
