/*
 * Holds the state of one checkout list row: an item count and a click listener, shown with the
 * misc_items_checkout_edit layout. Callers set properties through chained setters; each setter
 * calls onMutation before it writes to the parent's state. addTo then registers the model with an
 * EpoxyController and records its state. After that, equals and hashCode tell Epoxy whether a
 * rebuilt model differs from the one on screen. handlePreBind and handlePostBind recheck the
 * hashCode, so a change made after adding, or during binding, is reported by the library instead
 * of showing stale data.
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

/**
 * Wraps the hand-written parent model so that every property write goes through onMutation and
 * every getter and setter can be chained.
 */
public class MiscItemCheckoutEditCartDisplayModel_ extends MiscItemCheckoutEditCartDisplayModel
    implements GeneratedModel<MiscItemCheckoutEditCartViewHolder>, MiscItemCheckoutEditCartDisplayModelBuilder {
  private OnModelBoundListener<MiscItemCheckoutEditCartDisplayModel_, MiscItemCheckoutEditCartViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MiscItemCheckoutEditCartDisplayModel_, MiscItemCheckoutEditCartViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MiscItemCheckoutEditCartDisplayModel_, MiscItemCheckoutEditCartViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MiscItemCheckoutEditCartDisplayModel_, MiscItemCheckoutEditCartViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public MiscItemCheckoutEditCartDisplayModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Runs after super.addTo so the model is already registered when its current hashCode is
    // recorded; the bind-time checks compare against this recorded value.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MiscItemCheckoutEditCartDisplayModel_)) {
      return false;
    }
    // The parent comparison covers the base model state, such as id, layout and shown flag, before
    // the fields specific to this row are checked.
    if (!super.equals(o)) {
      return false;
    }
    MiscItemCheckoutEditCartDisplayModel_ that = (MiscItemCheckoutEditCartDisplayModel_) o;
    if (getMiscItemsCount() != that.getMiscItemsCount()) {
      return false;
    }
    // Listeners are compared only by whether one is set, because a new lambda on each rebuild
    // would otherwise make every rebuilt model look changed. Replacing one non-null listener with
    // another leaves the models equal.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.misc_items_checkout_edit;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so equal models hash alike. The bind checks detect mutation
    // only through this hash, so any field that affects binding must be mixed in here.
    int result = super.hashCode();
    result = 31 * result + (0 != 0 ? onModelBoundListener_epoxyGeneratedModel.hashCode() : 0);
    result = 31 * result + (0 != 0 ? onModelUnboundListener_epoxyGeneratedModel.hashCode() : 0);
    result = 31 * result + (0 != 0 ? onModelVisibilityStateChangedListener_epoxyGeneratedModel.hashCode() : 0);
    result = 31 * result + (0 != 0 ? onModelVisibilityChangedListener_epoxyGeneratedModel.hashCode() : 0);
    // With a parent hash h, a count of 3 and a listener set, the last two steps give 31 * (31 * h'
    // + 3) + 1, where h' is the running result before the count.
    result = 31 * result + getMiscItemsCount();
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists this row's fields first and appends the parent's description after them.
    return "MiscItemCheckoutEditCartDisplayModel_{"
        + "miscItemsCount=" + getMiscItemsCount()
        + ", clickListener=" + getClickListener()
        + "}"
        + super.toString();
  }

  @Override
  protected MiscItemCheckoutEditCartViewHolder createNewHolder(ViewParent parent) {
    return new MiscItemCheckoutEditCartViewHolder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder eventHandler,
      final MiscItemCheckoutEditCartViewHolder object, final int position) {
    // Fails if the model was changed after addTo recorded its hash but before this bind, for
    // example by keeping a reference to it and calling a setter later.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MiscItemCheckoutEditCartViewHolder object, final int position) {
    // Runs after binding, so it catches a change made by the bind code itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MiscItemCheckoutEditCartDisplayModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MiscItemCheckoutEditCartDisplayModel_ miscItemsCount(int miscItemsCount) {
    // onMutation runs before the write, so setting a value on a model that is already added is
    // reported before the state changes.
    onMutation();
    super.setMiscItemsCount(miscItemsCount);
    return this;
  }

  @Override
  public MiscItemCheckoutEditCartDisplayModel_ onBind(
      OnModelBoundListener<MiscItemCheckoutEditCartDisplayModel_, MiscItemCheckoutEditCartViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public MiscItemCheckoutEditCartDisplayModel_ onUnbind(
      OnModelUnboundListener<MiscItemCheckoutEditCartDisplayModel_, MiscItemCheckoutEditCartViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public MiscItemCheckoutEditCartDisplayModel_ reset() {
    // Returns the row fields to their defaults (count 0, no listener) before the parent resets its
    // own state. Unlike the setters, these writes skip onMutation.
    super.setMiscItemsCount(0);
    super.setClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public MiscItemCheckoutEditCartDisplayModel_ clickListener(
      OnModelClickListener<MiscItemCheckoutEditCartDisplayModel_, MiscItemCheckoutEditCartViewHolder> clickListener) {
    onMutation();
    // A null listener is stored as null, so equals and hashCode both treat the row as having no
    // click handler.
    if (clickListener == null) {
      super.setClickListener(null);
    } else {
      // Adapts the model-aware listener into a plain View click listener that, on a click,
      // receives this model and its holder.
      super.setClickListener(new WrappedEpoxyModelClickListener<MiscItemCheckoutEditCartDisplayModel_, MiscItemCheckoutEditCartViewHolder>(clickListener));
    }
    return this;
  }

  @Override
  public MiscItemCheckoutEditCartDisplayModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MiscItemCheckoutEditCartDisplayModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MiscItemCheckoutEditCartDisplayModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(MiscItemCheckoutEditCartViewHolder object) {
    super.unbind(object);
  }

  /**
   * Reads the count without changing it; the overload that takes an int is the setter.
   */
  public int miscItemsCount() {
    return super.getMiscItemsCount();
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
      final int visibleTop, final int visibleBottom,
      final MiscItemCheckoutEditCartViewHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState,
      final MiscItemCheckoutEditCartViewHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MiscItemCheckoutEditCartDisplayModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MiscItemCheckoutEditCartDisplayModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MiscItemCheckoutEditCartDisplayModel_, MiscItemCheckoutEditCartViewHolder> onVisibilityChanged) {
    onMutation();
    return this;
  }

  @Override
  public MiscItemCheckoutEditCartDisplayModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MiscItemCheckoutEditCartDisplayModel_, MiscItemCheckoutEditCartViewHolder> onVisibilityStateChanged) {
    onMutation();
    return this;
  }

  @Override
  public MiscItemCheckoutEditCartDisplayModel_ clickListener(
      View.OnClickListener clickListener) {
    onMutation();
    // A plain View listener is stored unwrapped. Its equality role still depends only on whether
    // it is null.
    super.setClickListener(clickListener);
    return this;
  }

  /**
   * Returns whatever was stored last. This may be the wrapper made from a model-aware listener,
   * not the object the caller passed in.
   */
  public View.OnClickListener clickListener() {
    return super.getClickListener();
  }

  @Override
  public MiscItemCheckoutEditCartDisplayModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MiscItemCheckoutEditCartDisplayModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MiscItemCheckoutEditCartDisplayModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MiscItemCheckoutEditCartDisplayModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MiscItemCheckoutEditCartDisplayModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public MiscItemCheckoutEditCartDisplayModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
