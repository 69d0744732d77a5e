/*
 * Chainable configuration for the current price cell, where each method returns the builder so
 * calls can be strung together. The id overloads set stable identity, and layout and
 * spanSizeOverride adjust placement. Only three data setters exist, date, price and currency, with
 * none of the flags the alternative cell takes. The listener hooks are typed to
 * CurrentPriceCellDisplayModel_ and CurrentPriceCellViewHolder.
 */
package com.dornezo.triplingo.presentation.search_results.flexible.model;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dornezo.triplingo.presentation.search_results.flexible.view.CurrentPriceCellViewHolder;

/**
 * A builder interface to be implemented by the generated model. The model will implement all of
 * these methods with the appropriate types. This allows a model to be used without knowing it's
 * concrete type.
 */
public interface CurrentPriceCellDisplayModelBuilder {
  /**
   * Identity can come from numbers, from strings, or from a key plus more values. Keeping it
   * stable across rebuilds lets the list treat the cell as the same item.
   */
  CurrentPriceCellDisplayModelBuilder id(long id);

  CurrentPriceCellDisplayModelBuilder id(long id1, long id2);

  CurrentPriceCellDisplayModelBuilder id(CharSequence id);

  CurrentPriceCellDisplayModelBuilder id(CharSequence key, long id);

  CurrentPriceCellDisplayModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CurrentPriceCellDisplayModelBuilder id(Number... ids);

  CurrentPriceCellDisplayModelBuilder layout(int layoutRes);

  CurrentPriceCellDisplayModelBuilder spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  CurrentPriceCellDisplayModelBuilder date(String date);

  /**
   * Price is a plain int, and its currency is set separately as a string.
   */
  CurrentPriceCellDisplayModelBuilder price(int price);

  CurrentPriceCellDisplayModelBuilder currency(String currency);

  /**
   * Callbacks receive the concrete CurrentPriceCellDisplayModel_ together with its view holder.
   */
  CurrentPriceCellDisplayModelBuilder onBind(
      OnModelBoundListener<CurrentPriceCellDisplayModel_, CurrentPriceCellViewHolder> listener);

  CurrentPriceCellDisplayModelBuilder onUnbind(
      OnModelUnboundListener<CurrentPriceCellDisplayModel_, CurrentPriceCellViewHolder> listener);

  CurrentPriceCellDisplayModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CurrentPriceCellDisplayModel_, CurrentPriceCellViewHolder> listener);

  CurrentPriceCellDisplayModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CurrentPriceCellDisplayModel_, CurrentPriceCellViewHolder> listener);
}
