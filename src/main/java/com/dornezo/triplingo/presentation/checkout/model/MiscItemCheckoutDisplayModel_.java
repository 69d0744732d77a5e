/*
 * Concrete Epoxy model for one misc-item checkout row, laid out with
 * R.layout.misc_items_checkout_item and bound through a new MiscItemCheckoutViewHolder. Each
 * property setter calls onMutation() before writing, so Epoxy can refuse changes to a model
 * already added to a controller. handlePreBind and handlePostBind check that state stayed the same
 * from adding to binding and through the bind. equals and hashCode decide what counts as changed
 * content when Epoxy diffs rows.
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
import com.dornezo.triplingo.presentation.checkout.view.MiscItemCheckoutViewHolder;

public class MiscItemCheckoutDisplayModel_ extends MiscItemCheckoutDisplayModel implements GeneratedModel<MiscItemCheckoutViewHolder>, MiscItemCheckoutDisplayModelBuilder {
  private OnModelBoundListener<MiscItemCheckoutDisplayModel_, MiscItemCheckoutViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MiscItemCheckoutDisplayModel_, MiscItemCheckoutViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MiscItemCheckoutDisplayModel_, MiscItemCheckoutViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MiscItemCheckoutDisplayModel_, MiscItemCheckoutViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public MiscItemCheckoutDisplayModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MiscItemCheckoutDisplayModel_)) return false;
    if (!super.equals(o)) return false;
    MiscItemCheckoutDisplayModel_ that = (MiscItemCheckoutDisplayModel_) o;
    // Two null names count as equal, while a null name against a non-null one does not.
    if (itemName != null ? !itemName.equals(that.itemName) : that.itemName != null) {
      return false;
    }
    if (getItemIcon() != that.getItemIcon()) {
      return false;
    }
    if (getItemIconUrl() != null ? !getItemIconUrl().equals(that.getItemIconUrl()) : that.getItemIconUrl() != null) {
      return false;
    }
    // A click listener is compared only by presence, so replacing one listener with another does
    // not count as a change, but gaining or losing one does.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 31 and adds one property's share; listener slots
    // add 1 when set and 0 when null, so a model whose only listener is a click listener gets 1
    // added at the last step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (itemName != null ? itemName.hashCode() : 0);
    // The int icon is added as is, so the 0 left by reset() adds nothing at this step.
    result = 31 * result + (getItemIcon());
    result = 31 * result + (getItemIconUrl() != null ? getItemIconUrl().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // super.toString() comes after the closing brace, so the base model's fields print after this
    // model's four properties.
    return "MiscItemCheckoutDisplayModel_{" +
        "itemName=" + itemName +
        ", itemIcon=" + getItemIcon() +
        ", itemIconUrl=" + getItemIconUrl() +
        ", clickListener=" + getClickListener() +
        "}" + super.toString();
  }

  @Override
  protected MiscItemCheckoutViewHolder createNewHolder(ViewParent parent) {
    // The parent argument is not used; the holder starts empty.
    return new MiscItemCheckoutViewHolder();
  }

  @Override
  public void handlePostBind(MiscItemCheckoutViewHolder object, int position) {
    // Runs after the bind and fails with this message if the bind itself changed the model at this
    // position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(MiscItemCheckoutViewHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, MiscItemCheckoutViewHolder object,
      int position) {
    // Runs before the bind and fails if the model changed after it was added to the controller,
    // comparing against the state recorded at that point.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.misc_items_checkout_item;
  }

  @Override
  public MiscItemCheckoutDisplayModel_ itemName(String itemName) {
    // onMutation comes before the write, so a change to an already added model is refused before
    // the field is touched.
    onMutation();
    this.itemName = itemName;
    return this;
  }

  public String itemName() {
    return itemName;
  }

  @Override
  public MiscItemCheckoutDisplayModel_ itemIcon(int itemIcon) {
    onMutation();
    super.setItemIcon(itemIcon);
    return this;
  }

  public int itemIcon() {
    return super.getItemIcon();
  }

  @Override
  public MiscItemCheckoutDisplayModel_ itemIconUrl(String itemIconUrl) {
    onMutation();
    super.setItemIconUrl(itemIconUrl);
    return this;
  }

  public String itemIconUrl() {
    return super.getItemIconUrl();
  }

  @Override
  public MiscItemCheckoutDisplayModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.getClickListener();
  }

  @Override
  public MiscItemCheckoutDisplayModel_ clickListener(
      OnModelClickListener<MiscItemCheckoutDisplayModel_, MiscItemCheckoutViewHolder> clickListener) {
    onMutation();
    // Null clears the listener instead of wrapping null; a non-null listener is wrapped so it can
    // sit in the plain View.OnClickListener slot.
    if (clickListener == null) {
      super.setClickListener(null);
    } else {
      super.setClickListener(new WrappedEpoxyModelClickListener<>(clickListener));
    }
    return this;
  }

  @Override
  public MiscItemCheckoutDisplayModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MiscItemCheckoutDisplayModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MiscItemCheckoutDisplayModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MiscItemCheckoutDisplayModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MiscItemCheckoutDisplayModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MiscItemCheckoutDisplayModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MiscItemCheckoutDisplayModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  // The listener callbacks below are accepted but not kept.
  @Override
  public MiscItemCheckoutDisplayModel_ onBind(
      OnModelBoundListener<MiscItemCheckoutDisplayModel_, MiscItemCheckoutViewHolder> onModelBoundListener) {
    // Only onMutation runs, so calling this on a model already added still trips the mutation
    // check even though nothing is stored.
    onMutation();
    return this;
  }

  @Override
  public MiscItemCheckoutDisplayModel_ onUnbind(
      OnModelUnboundListener<MiscItemCheckoutDisplayModel_, MiscItemCheckoutViewHolder> onModelUnboundListener) {
    onMutation();
    return this;
  }

  @Override
  public MiscItemCheckoutDisplayModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MiscItemCheckoutDisplayModel_, MiscItemCheckoutViewHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    return this;
  }

  @Override
  public MiscItemCheckoutDisplayModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MiscItemCheckoutDisplayModel_, MiscItemCheckoutViewHolder> onModelVisibilityChangedListener) {
    onMutation();
    return this;
  }

  @Override
  public MiscItemCheckoutDisplayModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public MiscItemCheckoutDisplayModel_ reset() {
    // The four properties go back to null, or 0 for the icon, before super.reset() clears the base
    // model's own state.
    itemName = null;
    super.setItemIcon(0);
    super.setItemIconUrl(null);
    super.setClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public MiscItemCheckoutDisplayModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MiscItemCheckoutDisplayModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MiscItemCheckoutDisplayModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      MiscItemCheckoutViewHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MiscItemCheckoutViewHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }
}
