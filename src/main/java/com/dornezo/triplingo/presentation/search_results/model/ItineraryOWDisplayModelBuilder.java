/*
 * Lists the chainable calls that set up an ItineraryOWDisplayModel_ shown through an
 * ItineraryOWViewHolder. Besides the usual id, layout, listener and span calls, there is a setter
 * for each piece of trip data: times, airports, airline, stops, duration, date, old and current
 * price with their currencies, and message text. There are also flags for checkout and
 * multiCarrier. Each of the four click targets can be set two ways. Every method returns the
 * builder, so one expression can set a whole card.
 */
package com.dornezo.triplingo.presentation.search_results.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dornezo.triplingo.presentation.search_results.view.ItineraryOWViewHolder;

public interface ItineraryOWDisplayModelBuilder {
  /**
   * The id overloads take numbers, text keys or a mix of them.
   */
  ItineraryOWDisplayModelBuilder id(long id);

  ItineraryOWDisplayModelBuilder id(long id1, long id2);

  ItineraryOWDisplayModelBuilder id(CharSequence key);

  ItineraryOWDisplayModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ItineraryOWDisplayModelBuilder id(CharSequence key, long id);

  ItineraryOWDisplayModelBuilder id(Number... ids);

  ItineraryOWDisplayModelBuilder layout(int layoutRes);

  /**
   * Listeners receive the concrete itinerary model and its view holder, so a callback needs no
   * cast.
   */
  ItineraryOWDisplayModelBuilder onBind(
      OnModelBoundListener<ItineraryOWDisplayModel_, ItineraryOWViewHolder> onModelBoundListener);

  ItineraryOWDisplayModelBuilder onUnbind(
      OnModelUnboundListener<ItineraryOWDisplayModel_, ItineraryOWViewHolder> onModelUnboundListener);

  ItineraryOWDisplayModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItineraryOWDisplayModel_, ItineraryOWViewHolder> onModelVisibilityStateChangedListener);

  ItineraryOWDisplayModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItineraryOWDisplayModel_, ItineraryOWViewHolder> onModelVisibilityChangedListener);

  ItineraryOWDisplayModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ItineraryOWDisplayModelBuilder dynamicDiscountMessage(String dynamicDiscountMessage);

  ItineraryOWDisplayModelBuilder arrivalTime(String arrivalTime);

  /**
   * The day offset for the arrival is taken as an int.
   */
  ItineraryOWDisplayModelBuilder plusNights(int plusNights);

  ItineraryOWDisplayModelBuilder date(String date);

  ItineraryOWDisplayModelBuilder arrivalAirport(String arrivalAirport);

  ItineraryOWDisplayModelBuilder tripDuration(String tripDuration);

  ItineraryOWDisplayModelBuilder oldCurrency(String oldCurrency);

  /**
   * oldPrice and price are ints and keep their own currency setters, so the two amounts can be set
   * on their own.
   */
  ItineraryOWDisplayModelBuilder oldPrice(int oldPrice);

  ItineraryOWDisplayModelBuilder departOrReturn(String departOrReturn);

  ItineraryOWDisplayModelBuilder departureAirport(String departureAirport);

  ItineraryOWDisplayModelBuilder departureTime(String departureTime);

  ItineraryOWDisplayModelBuilder airlineLogoUrl(String airlineLogoUrl);

  ItineraryOWDisplayModelBuilder airlineName(String airlineName);

  /**
   * A boolean setter that changes only the flag passed in.
   */
  ItineraryOWDisplayModelBuilder checkout(boolean checkout);

  ItineraryOWDisplayModelBuilder stops(String stops);

  ItineraryOWDisplayModelBuilder currency(String currency);

  /**
   * A plain View.OnClickListener receives only the clicked view.
   */
  ItineraryOWDisplayModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * The OnModelClickListener form also receives the model and its holder, so a callback can read
   * this card's own data.
   */
  ItineraryOWDisplayModelBuilder clickListener(
      OnModelClickListener<ItineraryOWDisplayModel_, ItineraryOWViewHolder> clickListener);

  ItineraryOWDisplayModelBuilder marketingMessage(String marketingMessage);

  /**
   * Each click target below has the same two overloads: a plain view listener, or a model-aware
   * listener.
   */
  ItineraryOWDisplayModelBuilder baggageFeesClickListener(
      View.OnClickListener baggageFeesClickListener);

  ItineraryOWDisplayModelBuilder baggageFeesClickListener(
      OnModelClickListener<ItineraryOWDisplayModel_, ItineraryOWViewHolder> baggageFeesClickListener);

  /**
   * A boolean setter that marks the itinerary as multiCarrier.
   */
  ItineraryOWDisplayModelBuilder multiCarrier(boolean multiCarrier);

  ItineraryOWDisplayModelBuilder marketingMessageClickListener(
      View.OnClickListener marketingMessageClickListener);

  ItineraryOWDisplayModelBuilder marketingMessageClickListener(
      OnModelClickListener<ItineraryOWDisplayModel_, ItineraryOWViewHolder> marketingMessageClickListener);

  /**
   * Price is an int, like oldPrice, and pairs with the currency setter above.
   */
  ItineraryOWDisplayModelBuilder price(int price);

  ItineraryOWDisplayModelBuilder tripDetailsClickListener(
      View.OnClickListener tripDetailsClickListener);

  ItineraryOWDisplayModelBuilder tripDetailsClickListener(
      OnModelClickListener<ItineraryOWDisplayModel_, ItineraryOWViewHolder> tripDetailsClickListener);
}
