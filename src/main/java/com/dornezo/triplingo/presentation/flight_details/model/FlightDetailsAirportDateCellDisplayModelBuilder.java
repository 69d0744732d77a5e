/*
 * Lists the chained setters used to fill one airport-and-date cell of the flight details list.
 * These cover six text values (depart-or-return label, trip date, trip type, airport code, airport
 * name and leg duration), the int plusNights and the three flags first, last and layover.
 * FlightDetailsAirportDateCellDisplayModel_ implements each setter by returning itself. The same
 * chain also carries the Epoxy id, layout, listener and span-size hooks.
 */
package com.dornezo.triplingo.presentation.flight_details.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dornezo.triplingo.presentation.flight_details.view.FlightDetailsAirportDateCellViewHolder;

public interface FlightDetailsAirportDateCellDisplayModelBuilder {
  FlightDetailsAirportDateCellDisplayModelBuilder airportCode(String airportCode);

  FlightDetailsAirportDateCellDisplayModelBuilder airportName(String airportName);

  FlightDetailsAirportDateCellDisplayModelBuilder departOrReturn(String departOrReturn);

  /**
   * first, last and layover are plain booleans. The implementing model resets them to false and
   * includes them in equals and hashCode.
   */
  FlightDetailsAirportDateCellDisplayModelBuilder first(boolean first);

  /**
   * Each id overload sets the identity Epoxy uses to match this cell across list rebuilds.
   */
  FlightDetailsAirportDateCellDisplayModelBuilder id(long id);

  FlightDetailsAirportDateCellDisplayModelBuilder id(long id1, long id2);

  FlightDetailsAirportDateCellDisplayModelBuilder id(CharSequence key);

  FlightDetailsAirportDateCellDisplayModelBuilder id(CharSequence key, long id);

  FlightDetailsAirportDateCellDisplayModelBuilder id(CharSequence key, CharSequence... otherKeys);

  FlightDetailsAirportDateCellDisplayModelBuilder id(Number... ids);

  FlightDetailsAirportDateCellDisplayModelBuilder last(boolean last);

  FlightDetailsAirportDateCellDisplayModelBuilder layout(int layoutRes);

  FlightDetailsAirportDateCellDisplayModelBuilder layover(boolean layover);

  FlightDetailsAirportDateCellDisplayModelBuilder legDuration(String legDuration);

  FlightDetailsAirportDateCellDisplayModelBuilder onBind(
      OnModelBoundListener<FlightDetailsAirportDateCellDisplayModel_, FlightDetailsAirportDateCellViewHolder> listener);

  FlightDetailsAirportDateCellDisplayModelBuilder onUnbind(
      OnModelUnboundListener<FlightDetailsAirportDateCellDisplayModel_, FlightDetailsAirportDateCellViewHolder> listener);

  FlightDetailsAirportDateCellDisplayModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FlightDetailsAirportDateCellDisplayModel_, FlightDetailsAirportDateCellViewHolder> listener);

  FlightDetailsAirportDateCellDisplayModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FlightDetailsAirportDateCellDisplayModel_, FlightDetailsAirportDateCellViewHolder> listener);

  /**
   * Any int is accepted, and the implementing model's reset sets it back to 0.
   */
  FlightDetailsAirportDateCellDisplayModelBuilder plusNights(int plusNights);

  FlightDetailsAirportDateCellDisplayModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * tripDate and tripType are stored as given, with no parsing or checking in the implementing
   * model.
   */
  FlightDetailsAirportDateCellDisplayModelBuilder tripDate(String tripDate);

  FlightDetailsAirportDateCellDisplayModelBuilder tripType(String tripType);
}
