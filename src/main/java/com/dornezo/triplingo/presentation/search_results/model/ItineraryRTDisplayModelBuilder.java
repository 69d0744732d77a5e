/*
 * Declares the chained setters for an itinerary list model that binds through
 * ItineraryRTViewHolder. It covers Epoxy identity, layout, lifecycle hooks and span size, then the
 * leg fields, then price, messages and click handlers. Most leg fields come as an unprefixed value
 * paired with a return-prefixed twin. Every setter returns the builder, so a caller sets
 * everything in one chain before adding the model.
 */
package com.dornezo.triplingo.presentation.search_results.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dornezo.triplingo.presentation.search_results.view.ItineraryRTViewHolder;

public interface ItineraryRTDisplayModelBuilder {

    /**
     * Six id overloads follow. Each sets the identity Epoxy uses to match this model across
     * rebuilds; they differ only in how that identity is formed from longs, strings or numbers.
     */
    ItineraryRTDisplayModelBuilder id(long id);

    ItineraryRTDisplayModelBuilder id(long id1, long id2);

    ItineraryRTDisplayModelBuilder id(CharSequence id);

    ItineraryRTDisplayModelBuilder id(CharSequence key, long id);

    /**
     * Needs one key plus any number of extra keys. A call with a single string therefore resolves
     * to id(CharSequence), not to this varargs form.
     */
    ItineraryRTDisplayModelBuilder id(CharSequence key1, CharSequence... otherKeys);

    ItineraryRTDisplayModelBuilder id(Number... ids);

    ItineraryRTDisplayModelBuilder layout(int layoutRes);

    /**
     * The listener types name the concrete ItineraryRTDisplayModel_ and ItineraryRTViewHolder, so
     * callbacks receive both without casting.
     */
    ItineraryRTDisplayModelBuilder onBind(OnModelBoundListener<ItineraryRTDisplayModel_, ItineraryRTViewHolder> listener);

    ItineraryRTDisplayModelBuilder onUnbind(OnModelUnboundListener<ItineraryRTDisplayModel_, ItineraryRTViewHolder> listener);

    ItineraryRTDisplayModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItineraryRTDisplayModel_, ItineraryRTViewHolder> listener);

    ItineraryRTDisplayModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItineraryRTDisplayModel_, ItineraryRTViewHolder> listener);

    /**
     * Lets a grid layout ask this model how many spans it occupies instead of using the default.
     */
    ItineraryRTDisplayModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ItineraryRTDisplayModelBuilder checkout(boolean checkout);

    /**
     * These counts are ints, not formatted text. returnPlusNights below holds the same kind of
     * value for the return side.
     */
    ItineraryRTDisplayModelBuilder plusNights(int plusNights);

    ItineraryRTDisplayModelBuilder returnPlusNights(int returnPlusNights);

    ItineraryRTDisplayModelBuilder airlineLogoUrl(String airlineLogoUrl);

    ItineraryRTDisplayModelBuilder departureTime(String departureTime);

    ItineraryRTDisplayModelBuilder arrivalTime(String arrivalTime);

    ItineraryRTDisplayModelBuilder multiCarrier(boolean multiCarrier);

    ItineraryRTDisplayModelBuilder airlineName(String airlineName);

    ItineraryRTDisplayModelBuilder departureAirport(String departureAirport);

    /**
     * From here the return-prefixed setters mirror the unprefixed ones above. A row carries two
     * independent sets of airline, time and airport text.
     */
    ItineraryRTDisplayModelBuilder returnAirlineLogoUrl(String returnAirlineLogoUrl);

    ItineraryRTDisplayModelBuilder returnDepartureTime(String returnDepartureTime);

    ItineraryRTDisplayModelBuilder returnArrivalTime(String returnArrivalTime);

    ItineraryRTDisplayModelBuilder returnMultiCarrier(boolean returnMultiCarrier);

    ItineraryRTDisplayModelBuilder returnAirlineName(String returnAirlineName);

    ItineraryRTDisplayModelBuilder returnDepartureAirport(String returnDepartureAirport);

    ItineraryRTDisplayModelBuilder departOrReturn(String departOrReturn);

    ItineraryRTDisplayModelBuilder date(String date);

    ItineraryRTDisplayModelBuilder returnDepartOrReturn(String returnDepartOrReturn);

    ItineraryRTDisplayModelBuilder returnDate(String returnDate);

    ItineraryRTDisplayModelBuilder dynamicDiscountMessage(String dynamicDiscountMessage);

    ItineraryRTDisplayModelBuilder arrivalAirport(String arrivalAirport);

    ItineraryRTDisplayModelBuilder stops(String stops);

    ItineraryRTDisplayModelBuilder tripDuration(String tripDuration);

    ItineraryRTDisplayModelBuilder returnArrivalAirport(String returnArrivalAirport);

    ItineraryRTDisplayModelBuilder returnStops(String returnStops);

    ItineraryRTDisplayModelBuilder returnTripDuration(String returnTripDuration);

    /**
     * Old and current price each have their own currency string. Both prices are ints here,
     * whereas OpaqueItineraryOWDisplayModelBuilder takes price as a String.
     */
    ItineraryRTDisplayModelBuilder oldCurrency(String oldCurrency);

    ItineraryRTDisplayModelBuilder currency(String currency);

    ItineraryRTDisplayModelBuilder oldPrice(int oldPrice);

    ItineraryRTDisplayModelBuilder price(int price);

    ItineraryRTDisplayModelBuilder marketingMessage(String marketingMessage);

    /**
     * Each click setter has two overloads: a plain View.OnClickListener, or an
     * OnModelClickListener that is also handed the model and ItineraryRTViewHolder.
     */
    ItineraryRTDisplayModelBuilder clickListener(View.OnClickListener clickListener);

    ItineraryRTDisplayModelBuilder clickListener(OnModelClickListener<ItineraryRTDisplayModel_, ItineraryRTViewHolder> clickListener);

    /**
     * Baggage fees, trip details and marketing message clicks are set apart from clickListener, so
     * each can have its own handler.
     */
    ItineraryRTDisplayModelBuilder baggageFeesClickListener(View.OnClickListener baggageFeesClickListener);

    ItineraryRTDisplayModelBuilder baggageFeesClickListener(OnModelClickListener<ItineraryRTDisplayModel_, ItineraryRTViewHolder> baggageFeesClickListener);

    ItineraryRTDisplayModelBuilder tripDetailsClickListener(View.OnClickListener tripDetailsClickListener);

    ItineraryRTDisplayModelBuilder tripDetailsClickListener(OnModelClickListener<ItineraryRTDisplayModel_, ItineraryRTViewHolder> tripDetailsClickListener);

    ItineraryRTDisplayModelBuilder marketingMessageClickListener(View.OnClickListener marketingMessageClickListener);

    ItineraryRTDisplayModelBuilder marketingMessageClickListener(OnModelClickListener<ItineraryRTDisplayModel_, ItineraryRTViewHolder> marketingMessageClickListener);
}
