package com.dornezo.triplingo.presentation.checkout.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dornezo.triplingo.presentation.checkout.view.PricesViewHolder;

/**
 * A builder interface for creating {@code PricesDisplayModel} instances.
 */
public interface PricesDisplayModelBuilder {

  /**
   * Set the IDs for this model
   */
  PricesDisplayModelBuilder id(long ids);

  /**
   * Set the IDs for this model
   */
  PricesDisplayModelBuilder id(long id1, long id2);

  /**
   * Set the IDs for this model
   */
  PricesDisplayModelBuilder id(CharSequence key);

  /**
   * Set the IDs for this model
   */
  PricesDisplayModelBuilder id(CharSequence key, long id2);

  /**
   * Set the IDs for this model
   */
  PricesDisplayModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Set the IDs for this model
   */
  PricesDisplayModelBuilder id(Number... ids);

  /**
   * Set the layout for this model
   *
   * @param layoutRes Layout resource ID to be used to create views for this model
   */
  PricesDisplayModelBuilder layout(int layoutRes);

  /**
   * Set the override for the span size of this model when within a list with a grid layout manager
   * with more than one span.
   */
  PricesDisplayModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Each listener setter returns this builder for chaining. In PricesDisplayModel_ it only calls
   * onMutation(), so call it before the model is added to a controller.
   */
  PricesDisplayModelBuilder onBind(
      OnModelBoundListener<PricesDisplayModel_, PricesViewHolder> listener);

  PricesDisplayModelBuilder onUnbind(
      OnModelUnboundListener<PricesDisplayModel_, PricesViewHolder> listener);

  PricesDisplayModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PricesDisplayModel_, PricesViewHolder> listener);

  PricesDisplayModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PricesDisplayModel_, PricesViewHolder> listener);

  /**
   * All six values below are part of equals and hashCode. Changing any of them makes the model
   * unequal to its earlier copy, and the diff then treats the row as changed.
   */
  PricesDisplayModelBuilder itemName(String itemName);

  PricesDisplayModelBuilder itemPrice(float itemPrice);

  PricesDisplayModelBuilder currency(String currency);

  /**
   * No range check is applied; zero and negative counts are stored and hashed as given.
   */
  PricesDisplayModelBuilder passengerCount(int passengerCount);

  PricesDisplayModelBuilder travelers(boolean travelers);

  PricesDisplayModelBuilder url(String url);
}
