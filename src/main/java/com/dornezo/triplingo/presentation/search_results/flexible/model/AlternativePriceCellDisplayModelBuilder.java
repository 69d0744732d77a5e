/*
 * Chainable configuration for the alternative price cell, where each method returns the builder so
 * calls can be strung together. The id overloads set the item's stable identity, and layout and
 * spanSizeOverride adjust placement in the grid. Six data setters fill the cell: date, currency,
 * price, and the flags higher, seePriceType and roundTrip. The listener hooks are typed to
 * AlternativePriceCellDisplayModel_ and AlternativePriceCellViewHolder.
 */
package com.dornezo.triplingo.presentation.search_results.flexible.model;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dornezo.triplingo.presentation.search_results.flexible.view.AlternativePriceCellViewHolder;

/**
 * A builder interface to be implemented by the generated model. The model will implement all of
 * these methods with the appropriate types. This allows a model to be used without knowing it's
 * concrete type.
 */
public interface AlternativePriceCellDisplayModelBuilder {
  /**
   * Identity can come from numbers, from strings, or from a key combined with more values. A cell
   * keeping the same id across list rebuilds is diffed as the same item.
   */
  AlternativePriceCellDisplayModelBuilder id(long id);

  AlternativePriceCellDisplayModelBuilder id(long id1, long id2);

  AlternativePriceCellDisplayModelBuilder id(CharSequence id);

  AlternativePriceCellDisplayModelBuilder id(CharSequence key, long id);

  AlternativePriceCellDisplayModelBuilder id(CharSequence key, CharSequence... otherKeys);

  AlternativePriceCellDisplayModelBuilder id(Number... ids);

  AlternativePriceCellDisplayModelBuilder layout(int layoutRes);

  AlternativePriceCellDisplayModelBuilder spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  AlternativePriceCellDisplayModelBuilder date(String date);

  AlternativePriceCellDisplayModelBuilder currency(String currency);

  /**
   * Price is a plain int, and its currency travels separately as a string through currency.
   */
  AlternativePriceCellDisplayModelBuilder price(int price);

  AlternativePriceCellDisplayModelBuilder higher(boolean higher);

  AlternativePriceCellDisplayModelBuilder seePriceType(boolean seePriceType);

  AlternativePriceCellDisplayModelBuilder roundTrip(boolean roundTrip);

  /**
   * Callbacks receive the concrete AlternativePriceCellDisplayModel_, not this interface, together
   * with the cell's view holder.
   */
  AlternativePriceCellDisplayModelBuilder onBind(
      OnModelBoundListener<AlternativePriceCellDisplayModel_, AlternativePriceCellViewHolder> listener);

  AlternativePriceCellDisplayModelBuilder onUnbind(
      OnModelUnboundListener<AlternativePriceCellDisplayModel_, AlternativePriceCellViewHolder> listener);

  AlternativePriceCellDisplayModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AlternativePriceCellDisplayModel_, AlternativePriceCellViewHolder> listener);

  AlternativePriceCellDisplayModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AlternativePriceCellDisplayModel_, AlternativePriceCellViewHolder> listener);
}
