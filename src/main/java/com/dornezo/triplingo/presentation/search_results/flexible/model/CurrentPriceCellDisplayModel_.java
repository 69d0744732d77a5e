/*
 * Describes one price cell in a flexible-dates results list: a date, a currency and an integer
 * price, shown with R.layout.current_price_cell through a CurrentPriceCellViewHolder. Callers
 * chain the builder setters, then add the model to an EpoxyController with addTo. Each setter
 * calls onMutation before it writes, so a change made after the model was added is reported.
 * handlePreBind and handlePostBind then check that the state recorded at add time still holds.
 * equals and hashCode cover date, currency and price, so a list diff sees a new value as a changed
 * model.
 */
package com.dornezo.triplingo.presentation.search_results.flexible.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dornezo.triplingo.R;
import com.dornezo.triplingo.presentation.search_results.flexible.view.CurrentPriceCellViewHolder;

/**
 * Implements the chainable builder interface, so every setter returns this concrete type rather
 * than the base model.
 */
public class CurrentPriceCellDisplayModel_ extends CurrentPriceCellDisplayModel
    implements GeneratedModel<CurrentPriceCellViewHolder>, CurrentPriceCellDisplayModelBuilder {
  /**
   * The four listener fields add only a 1 or 0 to hashCode, for set or unset, and equals ignores
   * them, so swapping one listener for another leaves the model equal.
   */
  private OnModelBoundListener<CurrentPriceCellDisplayModel_, CurrentPriceCellViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CurrentPriceCellDisplayModel_, CurrentPriceCellViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CurrentPriceCellDisplayModel_, CurrentPriceCellViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CurrentPriceCellDisplayModel_, CurrentPriceCellViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController modelCollector) {
    // The base add runs first so the model is in the controller before addWithDebugValidation
    // records its state for the later bind checks.
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CurrentPriceCellDisplayModel_)) return false;
    // The base comparison runs before the local fields, so two cells with the same date, currency
    // and price but different ids still differ.
    if (!super.equals(o)) return false;
    CurrentPriceCellDisplayModel_ that = (CurrentPriceCellDisplayModel_) o;
    // Null-safe comparison: two null dates count as equal, while a null and a non-null date do
    // not.
    if (date != null ? !date.equals(that.date) : that.date != null) {
      return false;
    }
    if (currency != null ? !currency.equals(that.currency) : that.currency != null) {
      return false;
    }
    // Price lives in the superclass and is read through getPrice, unlike date and currency, which
    // are read directly.
    if (getPrice() != that.getPrice()) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder,
      final CurrentPriceCellViewHolder object, final int position) {
    // This fails if the model's state changed between addTo and this bind, for example a date set
    // on a model already handed to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CurrentPriceCellViewHolder object, int position) {
    // A second check catches changes made while the bind itself was running.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int hashCode() {
    // Each term is multiplied by 31 before the next is added. For example, with every listener
    // unset, null date and currency and a base hash h, the result is h times 31 to the seventh
    // power plus the price, in int arithmetic that may wrap.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (date != null ? date.hashCode() : 0);
    result = 31 * result + (currency != null ? currency.hashCode() : 0);
    // The price goes in as its raw int, so price 250 adds exactly 250 to the last step.
    result = 31 * result + getPrice();
    return result;
  }

  @Override
  public String toString() {
    return "CurrentPriceCellDisplayModel_{"
        + "date=" + date
        + ", currency=" + currency
        + ", price=" + getPrice()
        + "}"
        + super.toString();
  }

  @Override
  protected CurrentPriceCellViewHolder createNewHolder(ViewParent parent) {
    // The parent view is not used; the holder is built empty and gets its views from the default
    // layout.
    return new CurrentPriceCellViewHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.current_price_cell;
  }

  @Override
  public CurrentPriceCellDisplayModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CurrentPriceCellDisplayModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CurrentPriceCellDisplayModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CurrentPriceCellDisplayModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CurrentPriceCellDisplayModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CurrentPriceCellDisplayModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CurrentPriceCellDisplayModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * onMutation runs before the assignment, so a late change is reported while the old value is
   * still in place.
   */
  @Override
  public CurrentPriceCellDisplayModel_ date(String date) {
    onMutation();
    this.date = date;
    return this;
  }

  public String date() {
    return date;
  }

  @Override
  public CurrentPriceCellDisplayModel_ currency(String currency) {
    onMutation();
    this.currency = currency;
    return this;
  }

  public String currency() {
    return currency;
  }

  @Override
  public CurrentPriceCellDisplayModel_ price(int price) {
    onMutation();
    // Price is written through the superclass setter, because the field is not held in this class.
    super.setPrice(price);
    return this;
  }

  /**
   * Plain getters like this one have no onMutation call, so reading never counts as a change.
   */
  public int price() {
    return super.getPrice();
  }

  @Override
  public CurrentPriceCellDisplayModel_ onBind(
      OnModelBoundListener<CurrentPriceCellDisplayModel_, CurrentPriceCellViewHolder> onModelBoundListener) {
    onMutation();
    return this;
  }

  @Override
  public CurrentPriceCellDisplayModel_ onUnbind(
      OnModelUnboundListener<CurrentPriceCellDisplayModel_, CurrentPriceCellViewHolder> onModelUnboundListener) {
    onMutation();
    return this;
  }

  @Override
  public CurrentPriceCellDisplayModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CurrentPriceCellDisplayModel_, CurrentPriceCellViewHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    return this;
  }

  @Override
  public CurrentPriceCellDisplayModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CurrentPriceCellDisplayModel_, CurrentPriceCellViewHolder> onModelVisibilityChangedListener) {
    onMutation();
    return this;
  }

  @Override
  public void unbind(CurrentPriceCellViewHolder object) {
    super.unbind(object);
  }

  @Override
  public CurrentPriceCellDisplayModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CurrentPriceCellDisplayModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CurrentPriceCellDisplayModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CurrentPriceCellDisplayModel_ reset() {
    // Local fields are cleared and price is set back to 0 before the base reset, leaving the model
    // as if freshly built.
    date = null;
    currency = null;
    super.setPrice(0);
    super.reset();
    return this;
  }

  @Override
  public CurrentPriceCellDisplayModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CurrentPriceCellViewHolder object) {
    // The visibility callbacks pass straight to the base model with their arguments unchanged.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CurrentPriceCellViewHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }
}
