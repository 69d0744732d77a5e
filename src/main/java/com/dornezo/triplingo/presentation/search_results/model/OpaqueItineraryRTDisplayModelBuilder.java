/*
 * Declares the chained setters that describe an opaque itinerary row of the RT kind, each
 * returning the builder so calls can be strung together. It repeats the outbound values that
 * OpaqueItineraryOWDisplayModel_ carries, gives two of them different names (priceMessage,
 * unlockExclusivePricing) and adds a return leg with its own texts, airports and day offset.
 * Listener hooks are typed to OpaqueItineraryRTDisplayModel_ and OpaqueItineraryRTViewHolder.
 */
package com.dornezo.triplingo.presentation.search_results.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dornezo.triplingo.presentation.search_results.view.OpaqueItineraryRTViewHolder;

/**
 * Generated file. Do not modify!
 */
public interface OpaqueItineraryRTDisplayModelBuilder {
  /**
   * Identity overloads. Epoxy uses the resulting id to match models between builds, so a row needs
   * an id that stays the same for the same itinerary.
   */
  OpaqueItineraryRTDisplayModelBuilder id(long id);

  OpaqueItineraryRTDisplayModelBuilder id(long id1, long id2);

  OpaqueItineraryRTDisplayModelBuilder id(CharSequence key);

  OpaqueItineraryRTDisplayModelBuilder id(CharSequence key, CharSequence... otherKeys);

  OpaqueItineraryRTDisplayModelBuilder id(CharSequence key, long id);

  OpaqueItineraryRTDisplayModelBuilder id(Number... key);

  /**
   * Replaces the default layout for this row.
   */
  OpaqueItineraryRTDisplayModelBuilder layout(int layoutRes);

  /**
   * Lifecycle hooks receive the concrete model together with its typed holder.
   */
  OpaqueItineraryRTDisplayModelBuilder onBind(
      OnModelBoundListener<OpaqueItineraryRTDisplayModel_, OpaqueItineraryRTViewHolder> onModelBoundListener);

  OpaqueItineraryRTDisplayModelBuilder onUnbind(
      OnModelUnboundListener<OpaqueItineraryRTDisplayModel_, OpaqueItineraryRTViewHolder> onModelUnboundListener);

  OpaqueItineraryRTDisplayModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OpaqueItineraryRTDisplayModel_, OpaqueItineraryRTViewHolder> onModelVisibilityStateChangedListener);

  OpaqueItineraryRTDisplayModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OpaqueItineraryRTDisplayModel_, OpaqueItineraryRTViewHolder> onModelVisibilityChangedListener);

  /**
   * Outbound leg values, each taken as display text.
   */
  OpaqueItineraryRTDisplayModelBuilder departOrReturn(String departOrReturn);

  OpaqueItineraryRTDisplayModelBuilder departureText(String departureText);

  OpaqueItineraryRTDisplayModelBuilder arrivalText(String arrivalText);

  OpaqueItineraryRTDisplayModelBuilder departureAirport(String departureAirport);

  OpaqueItineraryRTDisplayModelBuilder arrivalAirport(String arrivalAirport);

  OpaqueItineraryRTDisplayModelBuilder priceMessage(String priceMessage);

  OpaqueItineraryRTDisplayModelBuilder unlockExclusivePricing(String unlockExclusivePricing);

  OpaqueItineraryRTDisplayModelBuilder resultsFrom(String resultsFrom);

  OpaqueItineraryRTDisplayModelBuilder currency(String currency);

  OpaqueItineraryRTDisplayModelBuilder price(String price);

  OpaqueItineraryRTDisplayModelBuilder plusNights(int plusNights);

  /**
   * Return leg values, parallel to the outbound ones. returnPlusNights is an int, like plusNights.
   */
  OpaqueItineraryRTDisplayModelBuilder returnDepartOrReturn(String returnDepartOrReturn);

  OpaqueItineraryRTDisplayModelBuilder returnDepartureText(String returnDepartureText);

  OpaqueItineraryRTDisplayModelBuilder returnArrivalText(String returnArrivalText);

  OpaqueItineraryRTDisplayModelBuilder returnDepartureAirport(String returnDepartureAirport);

  OpaqueItineraryRTDisplayModelBuilder returnArrivalAirport(String returnArrivalAirport);

  OpaqueItineraryRTDisplayModelBuilder returnPlusNights(int returnPlusNights);

  OpaqueItineraryRTDisplayModelBuilder actionButtonText(String actionButtonText);

  /**
   * A flag rather than text, unlike the values around it.
   */
  OpaqueItineraryRTDisplayModelBuilder disableTicket(boolean disableTicket);

  /**
   * Model-aware listeners receive the model, holder, view and position. The View.OnClickListener
   * overloads below take a plain platform listener instead.
   */
  OpaqueItineraryRTDisplayModelBuilder clickListener(
      OnModelClickListener<OpaqueItineraryRTDisplayModel_, OpaqueItineraryRTViewHolder> clickListener);

  OpaqueItineraryRTDisplayModelBuilder actionButtonClickListener(
      OnModelClickListener<OpaqueItineraryRTDisplayModel_, OpaqueItineraryRTViewHolder> actionButtonClickListener);

  OpaqueItineraryRTDisplayModelBuilder clickListener(View.OnClickListener clickListener);

  OpaqueItineraryRTDisplayModelBuilder actionButtonClickListener(
      View.OnClickListener actionButtonClickListener);

  /**
   * Lets this row choose its own span count when the list is laid out as a grid.
   */
  OpaqueItineraryRTDisplayModelBuilder spanSizeOverride(SpanSizeOverrideCallback spanSizeOverrideCallback);
}
