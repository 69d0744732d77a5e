package com.dornezo.triplingo.presentation.checkout.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dornezo.triplingo.presentation.checkout.view.PricesPromoCodeViewHolder;

/**
 * A builder interface for creating {@code PricesPromoCodeDisplayModel} instances.
 */
public interface PricesPromoCodeDisplayModelBuilder {

  /**
   * Set the IDs for this model
   */
  PricesPromoCodeDisplayModelBuilder id(long ids);

  /**
   * Set the IDs for this model
   */
  PricesPromoCodeDisplayModelBuilder id(long id1, long id2);

  /**
   * Set the IDs for this model
   */
  PricesPromoCodeDisplayModelBuilder id(CharSequence key);

  /**
   * Set the IDs for this model
   */
  PricesPromoCodeDisplayModelBuilder id(CharSequence key, long id2);

  /**
   * Set the IDs for this model
   */
  PricesPromoCodeDisplayModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  /**
   * Set the IDs for this model
   */
  PricesPromoCodeDisplayModelBuilder id(Number... ids);

  /**
   * Set the layout for this model
   *
   * @param layoutRes Layout resource ID to be used to create views for this model
   */
  PricesPromoCodeDisplayModelBuilder layout(int layoutRes);

  /**
   * Set the override for the span size of this model when within a list with a grid layout manager
   * with more than one span.
   */
  PricesPromoCodeDisplayModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Each listener setter returns this builder for chaining. In PricesPromoCodeDisplayModel_ it
   * only calls onMutation(), so call it before adding the model.
   */
  PricesPromoCodeDisplayModelBuilder onBind(
      OnModelBoundListener<PricesPromoCodeDisplayModel_, PricesPromoCodeViewHolder> listener);

  PricesPromoCodeDisplayModelBuilder onUnbind(
      OnModelUnboundListener<PricesPromoCodeDisplayModel_, PricesPromoCodeViewHolder> listener);

  PricesPromoCodeDisplayModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PricesPromoCodeDisplayModel_, PricesPromoCodeViewHolder> listener);

  PricesPromoCodeDisplayModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PricesPromoCodeDisplayModel_, PricesPromoCodeViewHolder> listener);

  /**
   * The parameter is named price, but it sets itemPrice, and the model reads it back with
   * itemPrice().
   */
  PricesPromoCodeDisplayModelBuilder itemPrice(float price);

  PricesPromoCodeDisplayModelBuilder currency(String currency);

  /**
   * Setting null clears the listener. Equality tracks only whether a listener is present, so
   * swapping one listener for another is not seen as a change.
   */
  PricesPromoCodeDisplayModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * This model-aware variant is wrapped into a plain View.OnClickListener, and null clears it.
   */
  PricesPromoCodeDisplayModelBuilder clickListener(
      OnModelClickListener<PricesPromoCodeDisplayModel_, PricesPromoCodeViewHolder> clickListener);
}
