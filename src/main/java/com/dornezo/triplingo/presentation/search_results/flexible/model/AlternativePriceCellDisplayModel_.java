/*
 * Concrete Epoxy model for the alternative price cell, adding change tracking, equality and fluent
 * setters on top of AlternativePriceCellDisplayModel. Each data setter calls onMutation before
 * writing, so a change to a model already handed to a controller is caught. handlePreBind and
 * handlePostBind check the state again around binding. equals and hashCode cover every displayed
 * value plus whether each listener slot is set, which decides whether a rebuilt model counts as
 * changed. date and currency are fields written directly, while price and the three flags go
 * through the parent's accessors.
 */
package com.dornezo.triplingo.presentation.search_results.flexible.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dornezo.triplingo.R;
import com.dornezo.triplingo.presentation.search_results.flexible.view.AlternativePriceCellViewHolder;

public class AlternativePriceCellDisplayModel_ extends AlternativePriceCellDisplayModel implements GeneratedModel<AlternativePriceCellViewHolder>, AlternativePriceCellDisplayModelBuilder {
  /**
   * Listener slots. equals and hashCode look only at whether each one is null, never at the
   * listener object itself.
   */
  private OnModelBoundListener<AlternativePriceCellDisplayModel_, AlternativePriceCellViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AlternativePriceCellDisplayModel_, AlternativePriceCellViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AlternativePriceCellDisplayModel_, AlternativePriceCellViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AlternativePriceCellDisplayModel_, AlternativePriceCellViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first, then addWithDebugValidation ties it to this controller for
    // the later state checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Checks run in order: identity, class, parent state, listener presence, then the cell values.
   * The first mismatch returns false.
   */
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AlternativePriceCellDisplayModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AlternativePriceCellDisplayModel_ that = (AlternativePriceCellDisplayModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-aware comparison: two null dates match, while a null and a non-null date do not.
    if (date != null ? !date.equals(that.date) : that.date != null) {
      return false;
    }
    if (currency != null ? !currency.equals(that.currency) : that.currency != null) {
      return false;
    }
    // Example: two models that differ only in price, 120 against 135, are unequal, so the list
    // treats the cell as changed and binds it again.
    if (getPrice() != that.getPrice()) {
      return false;
    }
    if (getHigher() != that.getHigher()) {
      return false;
    }
    if (getSeePriceType() != that.getSeePriceType()) {
      return false;
    }
    if (getRoundTrip() != that.getRoundTrip()) {
      return false;
    }
    return true;
  }

  protected int getDefaultLayout() {
    return R.layout.alternative_price_cell;
  }

  /**
   * Mixes the same values equals checks, in the same order, each step multiplying by 31. Listeners
   * add 1 or 0, which keeps the hash consistent with the null-only listener comparison. Overflow
   * simply wraps, as int arithmetic does.
   */
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (date != null ? date.hashCode() : 0);
    result = 31 * result + (currency != null ? currency.hashCode() : 0);
    // Example: with price 100, this step gives 31 times the running result plus 100.
    result = 31 * result + getPrice();
    result = 31 * result + (getHigher() ? 1 : 0);
    result = 31 * result + (getSeePriceType() ? 1 : 0);
    result = 31 * result + (getRoundTrip() ? 1 : 0);
    return result;
  }

  /**
   * Shows the cell values but not the listeners, then appends the parent's text.
   */
  public String toString() {
    return "AlternativePriceCellDisplayModel_{"
        + "date=" + date
        + ", currency=" + currency
        + ", price=" + getPrice()
        + ", higher=" + getHigher()
        + ", seePriceType=" + getSeePriceType()
        + ", roundTrip=" + getRoundTrip()
        + "}"
        + super.toString();
  }

  /**
   * parent is not used, and each call returns a new empty holder.
   */
  protected AlternativePriceCellViewHolder createNewHolder(ViewParent parent) {
    return new AlternativePriceCellViewHolder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final AlternativePriceCellViewHolder dataBindingHolder, final int position) {
    // Checks that nothing changed between being added and being bound, and reports the position if
    // something did.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound."
    , position);
  }

  @Override
  public void handlePostBind(final AlternativePriceCellViewHolder holder, int position) {
    // Same check once binding is done, catching changes made while bind ran.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call."
    , position);
  }

  @Override
  public void unbind(AlternativePriceCellViewHolder holder) {
    super.unbind(holder);
  }

  public AlternativePriceCellDisplayModel_ currency(String currency) {
    // onMutation comes before the write, so a change to a model already handed to a controller is
    // flagged instead of silently altering a shown row.
    onMutation();
    this.currency = currency;
    return this;
  }

  public String currency() {
    return currency;
  }

  public AlternativePriceCellDisplayModel_ date(String date) {
    onMutation();
    this.date = date;
    return this;
  }

  public String date() {
    return date;
  }

  public AlternativePriceCellDisplayModel_ onBind(
      OnModelBoundListener<AlternativePriceCellDisplayModel_, AlternativePriceCellViewHolder> listener) {
    onMutation();
    return this;
  }

  public AlternativePriceCellDisplayModel_ onUnbind(
      OnModelUnboundListener<AlternativePriceCellDisplayModel_, AlternativePriceCellViewHolder> listener) {
    onMutation();
    return this;
  }

  /**
   * Price is stored through the parent's setter, not a field here, and price() reads it back the
   * same way.
   */
  public AlternativePriceCellDisplayModel_ price(int price) {
    onMutation();
    super.setPrice(price);
    return this;
  }

  public int price() {
    return super.getPrice();
  }

  /**
   * Puts every cell value back to its default, meaning null strings, price 0 and false flags, then
   * lets the parent reset its own state.
   */
  public AlternativePriceCellDisplayModel_ reset() {
    date = null;
    currency = null;
    super.setPrice(0);
    super.setHigher(false);
    super.setSeePriceType(false);
    super.setRoundTrip(false);
    super.reset();
    return this;
  }

  /**
   * The three flag setters share one pattern: record the mutation, then write through the parent's
   * setter. The matching no-argument methods read the value back through the parent's getter.
   */
  public AlternativePriceCellDisplayModel_ roundTrip(boolean roundTrip) {
    onMutation();
    super.setRoundTrip(roundTrip);
    return this;
  }

  public boolean roundTrip() {
    return super.getRoundTrip();
  }

  public AlternativePriceCellDisplayModel_ seePriceType(boolean seePriceType) {
    onMutation();
    super.setSeePriceType(seePriceType);
    return this;
  }

  public boolean seePriceType() {
    return super.getSeePriceType();
  }

  public AlternativePriceCellDisplayModel_ higher(boolean higher) {
    onMutation();
    super.setHigher(higher);
    return this;
  }

  public boolean higher() {
    return super.getHigher();
  }

  @Override
  public AlternativePriceCellDisplayModel_ layout(int layoutRes) {
    // These overrides only narrow the return type to this class, so chained calls keep access to
    // the cell setters. The parent does the work.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AlternativePriceCellDisplayModel_ spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public AlternativePriceCellDisplayModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AlternativePriceCellDisplayModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AlternativePriceCellDisplayModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AlternativePriceCellDisplayModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public AlternativePriceCellDisplayModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AlternativePriceCellDisplayModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AlternativePriceCellDisplayModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AlternativePriceCellDisplayModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AlternativePriceCellDisplayModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AlternativePriceCellDisplayModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AlternativePriceCellDisplayModel_, AlternativePriceCellViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public AlternativePriceCellDisplayModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AlternativePriceCellDisplayModel_, AlternativePriceCellViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AlternativePriceCellViewHolder object) {
    // Visibility callbacks go straight to the parent with the holder, so reactions for a single
    // cell live in AlternativePriceCellDisplayModel.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AlternativePriceCellViewHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }
}
