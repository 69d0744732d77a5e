/*
 * Holds the promo code price row as a chainable model: itemPrice and currency are stored as plain
 * values. A click listener can be given either as a View.OnClickListener or as an Epoxy model
 * click callback, which is wrapped into one. Each setter calls onMutation() before changing state
 * and returns this. addTo records the model, and the bind hooks then recheck that its state still
 * matches, so a change made after adding is reported at bind time. Rows use
 * R.layout.prices_promocode_layout with a new PricesPromoCodeViewHolder.
 */
package com.dornezo.triplingo.presentation.checkout.model;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.dornezo.triplingo.R;
import com.dornezo.triplingo.presentation.checkout.view.PricesPromoCodeViewHolder;

/**
 * Narrows the builder interface's return types to this class, so chained calls can still reach the
 * getters.
 */
public class PricesPromoCodeDisplayModel_ extends PricesPromoCodeDisplayModel
    implements GeneratedModel<PricesPromoCodeViewHolder>, PricesPromoCodeDisplayModelBuilder {
  // These listeners are never assigned; registering one only marks the model as changed.
  private OnModelBoundListener<PricesPromoCodeDisplayModel_, PricesPromoCodeViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PricesPromoCodeDisplayModel_, PricesPromoCodeViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PricesPromoCodeDisplayModel_, PricesPromoCodeViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PricesPromoCodeDisplayModel_, PricesPromoCodeViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Called after super.addTo so that the state Epoxy remembers is the state the model had when
    // it was added.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder eph,
      final PricesPromoCodeViewHolder object, final int position) {
    // Reports, with its position, any change made between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PricesPromoCodeViewHolder object, final int position) {
    // Catches changes made while the bind itself runs.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(PricesPromoCodeViewHolder object) {
    super.unbind(object);
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout(int) has not supplied another layout.
    return R.layout.prices_promocode_layout;
  }

  @Override
  protected PricesPromoCodeViewHolder createNewHolder(ViewParent parent) {
    // The parent is not passed on; every call returns a fresh holder.
    return new PricesPromoCodeViewHolder();
  }

  @Override
  public PricesPromoCodeDisplayModel_ reset() {
    // Clears price, currency and the click listener before the base reset, so a recycled model
    // keeps no listener from its last row.
    super.setItemPrice(0.0F);
    this.currency = null;
    super.setClickListener(null);
    super.reset();
    return this;
  }

  /**
   * show, show(boolean) and hide only forward to the base model and return this, so visibility can
   * be set in the middle of a chain.
   */
  @Override
  public PricesPromoCodeDisplayModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PricesPromoCodeDisplayModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PricesPromoCodeDisplayModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PricesPromoCodeDisplayModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth,
      PricesPromoCodeViewHolder holder) {
    // Forwards to the base model only; nothing here calls the registered visibility listeners.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      PricesPromoCodeViewHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * The id overloads forward to Epoxy's id handling and return this concrete type.
   */
  @Override
  public PricesPromoCodeDisplayModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PricesPromoCodeDisplayModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PricesPromoCodeDisplayModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PricesPromoCodeDisplayModel_ id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public PricesPromoCodeDisplayModel_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PricesPromoCodeDisplayModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Overrides prices_promocode_layout for this model only.
   */
  @Override
  public PricesPromoCodeDisplayModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PricesPromoCodeDisplayModel_ onBind(
      OnModelBoundListener<PricesPromoCodeDisplayModel_, PricesPromoCodeViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public PricesPromoCodeDisplayModel_ onUnbind(
      OnModelUnboundListener<PricesPromoCodeDisplayModel_, PricesPromoCodeViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public PricesPromoCodeDisplayModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PricesPromoCodeDisplayModel_, PricesPromoCodeViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public PricesPromoCodeDisplayModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PricesPromoCodeDisplayModel_, PricesPromoCodeViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public PricesPromoCodeDisplayModel_ itemPrice(float itemPrice) {
    // onMutation() runs first, so Epoxy can reject the change before the base field is written.
    onMutation();
    super.setItemPrice(itemPrice);
    return this;
  }

  public float itemPrice() {
    return super.getItemPrice();
  }

  @Override
  public PricesPromoCodeDisplayModel_ currency(String currency) {
    onMutation();
    this.currency = currency;
    return this;
  }

  public String currency() {
    return currency;
  }

  @Override
  public PricesPromoCodeDisplayModel_ clickListener(View.OnClickListener clickListener) {
    // Stores the listener as given, and passing null clears it.
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  @Override
  public PricesPromoCodeDisplayModel_ clickListener(
      OnModelClickListener<PricesPromoCodeDisplayModel_, PricesPromoCodeViewHolder> clickListener) {
    onMutation();
    // A null callback clears the listener instead of wrapping null.
    if (clickListener == null) {
      super.setClickListener(null);
    } else {
      // The wrapper turns a view click into a call that receives this model, its holder, the
      // clicked view and the adapter position.
      super.setClickListener(new WrappedEpoxyModelClickListener<>(clickListener));
    }
    return this;
  }

  /**
   * Returns whatever is stored, which is the wrapper object when the model-callback overload was
   * used.
   */
  public View.OnClickListener clickListener() {
    return super.getClickListener();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PricesPromoCodeDisplayModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PricesPromoCodeDisplayModel_ that = (PricesPromoCodeDisplayModel_) o;
    // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f.
    if (Float.compare(that.getItemPrice(), getItemPrice()) != 0) {
      return false;
    }
    if (currency != null ? !currency.equals(that.currency) : that.currency != null) {
      return false;
    }
    // Only whether a listener is set counts, so swapping one non-null listener for another leaves
    // the models equal.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Both zeros add 0; any other price adds its bit pattern, so 2.5f adds 1075838976.
    result = 31 * result + (getItemPrice() != +0.0f ? Float.floatToIntBits(getItemPrice()) : 0);
    result = 31 * result + (currency != null ? currency.hashCode() : 0);
    // Matches equals: the listener adds only 1 when set and 0 when absent, whichever listener it
    // is.
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the promo fields first, followed by the base model's string.
    return "PricesPromoCodeDisplayModel_{"
        + "itemPrice=" + getItemPrice()
        + ", currency=" + currency
        + ", clickListener=" + getClickListener()
        + "}"
        + super.toString();
  }
}
