/*
 * Declares the chained setters for OpaqueItineraryOWDisplayModel_, which binds through
 * OpaqueItineraryOWViewHolder. It covers Epoxy identity, layout, lifecycle listeners and span
 * size, then one set of airport and text fields with no return-prefixed twins. A disable flag,
 * price and button texts, and two click handlers follow. Each setter returns the builder, so a
 * caller configures the model in one chain before adding it.
 */
package com.dornezo.triplingo.presentation.search_results.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dornezo.triplingo.presentation.search_results.view.OpaqueItineraryOWViewHolder;

public interface OpaqueItineraryOWDisplayModelBuilder {

    /**
     * The id overloads set the identity Epoxy uses to match this model across rebuilds. Pick the
     * one that fits the source data's key type.
     */
    OpaqueItineraryOWDisplayModelBuilder id(long id);

    OpaqueItineraryOWDisplayModelBuilder id(long id1, long id2);

    OpaqueItineraryOWDisplayModelBuilder id(CharSequence id);

    OpaqueItineraryOWDisplayModelBuilder id(CharSequence key, long id);

    OpaqueItineraryOWDisplayModelBuilder id(CharSequence key1, CharSequence... otherKeys);

    OpaqueItineraryOWDisplayModelBuilder id(Number... ids);

    OpaqueItineraryOWDisplayModelBuilder layout(int layoutRes);

    OpaqueItineraryOWDisplayModelBuilder onBind(OnModelBoundListener<OpaqueItineraryOWDisplayModel_, OpaqueItineraryOWViewHolder> listener);

    OpaqueItineraryOWDisplayModelBuilder onUnbind(OnModelUnboundListener<OpaqueItineraryOWDisplayModel_, OpaqueItineraryOWViewHolder> listener);

    OpaqueItineraryOWDisplayModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OpaqueItineraryOWDisplayModel_, OpaqueItineraryOWViewHolder> listener);

    OpaqueItineraryOWDisplayModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OpaqueItineraryOWDisplayModel_, OpaqueItineraryOWViewHolder> listener);

    OpaqueItineraryOWDisplayModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * There is only one plusNights count here, unlike ItineraryRTDisplayModelBuilder, which also
     * has returnPlusNights.
     */
    OpaqueItineraryOWDisplayModelBuilder plusNights(int plusNights);

    OpaqueItineraryOWDisplayModelBuilder departureAirport(String departureAirport);

    OpaqueItineraryOWDisplayModelBuilder arrivalAirport(String arrivalAirport);

    OpaqueItineraryOWDisplayModelBuilder departOrReturn(String departOrReturn);

    OpaqueItineraryOWDisplayModelBuilder departureText(String departureText);

    OpaqueItineraryOWDisplayModelBuilder arrivalText(String arrivalText);

    OpaqueItineraryOWDisplayModelBuilder disableTicket(boolean disableTicket);

    OpaqueItineraryOWDisplayModelBuilder resultsFrom(String resultsFrom);

    OpaqueItineraryOWDisplayModelBuilder bottomMessage(String bottomMessage);

    /**
     * Price is a String here, not an int as in ItineraryRTDisplayModelBuilder, so the caller
     * decides its text form.
     */
    OpaqueItineraryOWDisplayModelBuilder currency(String currency);

    OpaqueItineraryOWDisplayModelBuilder price(String price);

    OpaqueItineraryOWDisplayModelBuilder actionButtonText(String actionButtonText);

    OpaqueItineraryOWDisplayModelBuilder unlockExclusiveDealText(String unlockExclusiveDealText);

    /**
     * clickListener and actionButtonClickListener each take either a plain View.OnClickListener or
     * an OnModelClickListener that also receives the model and OpaqueItineraryOWViewHolder.
     */
    OpaqueItineraryOWDisplayModelBuilder clickListener(View.OnClickListener clickListener);

    OpaqueItineraryOWDisplayModelBuilder clickListener(OnModelClickListener<OpaqueItineraryOWDisplayModel_, OpaqueItineraryOWViewHolder> clickListener);

    /**
     * Action button clicks are set separately from clickListener, so the button can have its own
     * handler.
     */
    OpaqueItineraryOWDisplayModelBuilder actionButtonClickListener(View.OnClickListener actionButtonClickListener);

    OpaqueItineraryOWDisplayModelBuilder actionButtonClickListener(OnModelClickListener<OpaqueItineraryOWDisplayModel_, OpaqueItineraryOWViewHolder> actionButtonClickListener);
}
