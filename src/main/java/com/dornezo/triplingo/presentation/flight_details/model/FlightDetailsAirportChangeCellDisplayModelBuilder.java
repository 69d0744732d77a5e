/*
 * Declares the chained setters used to configure one list cell that shows an airport-change
 * message. FlightDetailsAirportChangeCellDisplayModel_ implements them and returns itself from
 * each, so calls can be strung together before the model is added to an Epoxy controller. Besides
 * the message, the interface exposes the Epoxy identity, layout, listener and span-size hooks.
 */
package com.dornezo.triplingo.presentation.flight_details.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dornezo.triplingo.presentation.flight_details.view.FlightDetailsAirportChangeCellViewHolder;

public interface FlightDetailsAirportChangeCellDisplayModelBuilder {
  FlightDetailsAirportChangeCellDisplayModelBuilder airportChangeMessage(String airportChangeMessage);

  /**
   * Each id overload sets the identity Epoxy uses to match this model across list rebuilds. Pick
   * one overload per model.
   */
  FlightDetailsAirportChangeCellDisplayModelBuilder id(long id);

  FlightDetailsAirportChangeCellDisplayModelBuilder id(long id1, long id2);

  FlightDetailsAirportChangeCellDisplayModelBuilder id(CharSequence key);

  FlightDetailsAirportChangeCellDisplayModelBuilder id(CharSequence key, long id);

  FlightDetailsAirportChangeCellDisplayModelBuilder id(CharSequence key, CharSequence... otherKeys);

  FlightDetailsAirportChangeCellDisplayModelBuilder id(Number... ids);

  /**
   * Replaces the layout resource that the model would otherwise take from its default layout.
   */
  FlightDetailsAirportChangeCellDisplayModelBuilder layout(int layoutRes);

  FlightDetailsAirportChangeCellDisplayModelBuilder onBind(
      OnModelBoundListener<FlightDetailsAirportChangeCellDisplayModel_, FlightDetailsAirportChangeCellViewHolder> listener);

  FlightDetailsAirportChangeCellDisplayModelBuilder onUnbind(
      OnModelUnboundListener<FlightDetailsAirportChangeCellDisplayModel_, FlightDetailsAirportChangeCellViewHolder> listener);

  FlightDetailsAirportChangeCellDisplayModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FlightDetailsAirportChangeCellDisplayModel_, FlightDetailsAirportChangeCellViewHolder> listener);

  FlightDetailsAirportChangeCellDisplayModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FlightDetailsAirportChangeCellDisplayModel_, FlightDetailsAirportChangeCellViewHolder> listener);

  FlightDetailsAirportChangeCellDisplayModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
