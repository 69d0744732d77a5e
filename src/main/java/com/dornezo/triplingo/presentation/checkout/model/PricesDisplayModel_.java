/*
 * Holds the checkout price row as a chainable model: each setter calls onMutation() before storing
 * a value and returns this. Values go either straight into the itemName and currency fields or
 * through the base class setters, and the getters read them back the same way. After addTo records
 * the model, handlePreBind and handlePostBind recheck it. equals and hashCode both cover the six
 * price fields, so those checks and Epoxy's list diffing see a change to any of them. Rows inflate
 * R.layout.price_layout_item into a new PricesViewHolder.
 */
package com.dornezo.triplingo.presentation.checkout.model;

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
import com.dornezo.triplingo.presentation.checkout.view.PricesViewHolder;

/**
 * Implements GeneratedModel, which gives Epoxy the bind hooks, and the builder interface, whose
 * methods are narrowed here to return this concrete type so a chain keeps access to the getters.
 */
public class PricesDisplayModel_ extends PricesDisplayModel
    implements GeneratedModel<PricesViewHolder>, PricesDisplayModelBuilder {
  // These listeners are never assigned; registering one only marks the model as changed.
  private OnModelBoundListener<PricesDisplayModel_, PricesViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PricesDisplayModel_, PricesViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PricesDisplayModel_, PricesViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PricesDisplayModel_, PricesViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Runs after super.addTo so that the model is already in the controller when Epoxy remembers
    // its state for the later bind checks.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder eph,
      final PricesViewHolder object, final int position) {
    // Compares the current state with the state recorded at addTo, so a setter called between
    // adding and binding is reported together with its adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PricesViewHolder object, final int position) {
    // The same check after binding catches setters called from inside the bind itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(PricesViewHolder object) {
    super.unbind(object);
  }

  @Override
  protected int getDefaultLayout() {
    // Used only when layout(int) has not set another layout for this model.
    return R.layout.price_layout_item;
  }

  @Override
  protected PricesViewHolder createNewHolder(ViewParent parent) {
    return new PricesViewHolder();
  }

  @Override
  public PricesDisplayModel_ reset() {
    // Puts every price field back to its default (null, 0, false) before super.reset() clears the
    // base model state, so a reused model carries nothing over from its last use.
    itemName = null;
    super.setItemPrice(0.0F);
    this.currency = null;
    super.setPassengerCount(0);
    super.setTravelers(false);
    super.setUrl(null);
    super.reset();
    return this;
  }

  @Override
  public PricesDisplayModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PricesDisplayModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PricesDisplayModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PricesDisplayModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth, PricesViewHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PricesViewHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Each id overload hands off to Epoxy's id handling and returns this, so the chain keeps the
   * concrete type.
   */
  @Override
  public PricesDisplayModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PricesDisplayModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PricesDisplayModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PricesDisplayModel_ id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public PricesDisplayModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PricesDisplayModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Replaces the default price_layout_item for this model only.
   */
  @Override
  public PricesDisplayModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PricesDisplayModel_ onBind(
      OnModelBoundListener<PricesDisplayModel_, PricesViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public PricesDisplayModel_ onUnbind(
      OnModelUnboundListener<PricesDisplayModel_, PricesViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public PricesDisplayModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PricesDisplayModel_, PricesViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public PricesDisplayModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PricesDisplayModel_, PricesViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public PricesDisplayModel_ itemName(String itemName) {
    // onMutation() runs before the write, so Epoxy can reject a late change before the value is
    // stored.
    onMutation();
    this.itemName = itemName;
    return this;
  }

  /**
   * Each getter has the same name as its setter but takes no argument, and it reads the same
   * storage that the setter writes.
   */
  public String itemName() {
    return itemName;
  }

  @Override
  public PricesDisplayModel_ itemPrice(float itemPrice) {
    onMutation();
    super.setItemPrice(itemPrice);
    return this;
  }

  public float itemPrice() {
    return super.getItemPrice();
  }

  @Override
  public PricesDisplayModel_ currency(String currency) {
    onMutation();
    this.currency = currency;
    return this;
  }

  public String currency() {
    return currency;
  }

  @Override
  public PricesDisplayModel_ passengerCount(int passengerCount) {
    onMutation();
    super.setPassengerCount(passengerCount);
    return this;
  }

  public int passengerCount() {
    return super.getPassengerCount();
  }

  @Override
  public PricesDisplayModel_ travelers(boolean travelers) {
    onMutation();
    super.setTravelers(travelers);
    return this;
  }

  public boolean travelers() {
    return super.getTravelers();
  }

  @Override
  public PricesDisplayModel_ url(String url) {
    onMutation();
    super.setUrl(url);
    return this;
  }

  public String url() {
    return super.getUrl();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PricesDisplayModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PricesDisplayModel_ that = (PricesDisplayModel_) o;
    // Null-safe comparison: two null names are equal, while null and non-null are not.
    if (itemName != null ? !itemName.equals(that.itemName) : that.itemName != null) {
      return false;
    }
    // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as different from -0.0f.
    if (Float.compare(that.getItemPrice(), getItemPrice()) != 0) {
      return false;
    }
    if (currency != null ? !currency.equals(that.currency) : that.currency != null) {
      return false;
    }
    if (getPassengerCount() != that.getPassengerCount()) {
      return false;
    }
    if (getTravelers() != that.getTravelers()) {
      return false;
    }
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener field adds only 1 or 0, depending on whether it is set, and never its
    // identity.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (itemName != null ? itemName.hashCode() : 0);
    // Both 0.0f and -0.0f add 0 here, and any other price adds its bit pattern; for example, 1.0f
    // adds 1065353216 before the next multiplication by 31.
    result = 31 * result + (getItemPrice() != +0.0f ? Float.floatToIntBits(getItemPrice()) : 0);
    result = 31 * result + (currency != null ? currency.hashCode() : 0);
    // The count is added as it is; for example, 3 passengers add 3.
    result = 31 * result + getPassengerCount();
    result = 31 * result + (getTravelers() ? 1 : 0);
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the price fields first and then appends the base model's own string.
    return "PricesDisplayModel_{"
        + "itemName=" + itemName
        + ", itemPrice=" + getItemPrice()
        + ", currency=" + currency
        + ", passengerCount=" + getPassengerCount()
        + ", travelers=" + getTravelers()
        + ", url=" + getUrl()
        + "}"
        + super.toString();
  }
}
