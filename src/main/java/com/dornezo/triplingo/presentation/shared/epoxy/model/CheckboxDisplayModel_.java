/*
 * A concrete checkbox row model that Epoxy adds, diffs and binds. It stores the option name, the
 * selected flag and the click listener on top of CheckboxDisplayModel. Each setter of these three
 * fields calls onMutation() before writing. addTo registers the model and runs debug validation,
 * and handlePreBind and handlePostBind then check that its state has not changed since it was
 * added. equals and hashCode drive Epoxy's diffing, and they treat click listeners by presence
 * only, not by identity.
 */
package com.dornezo.triplingo.presentation.shared.epoxy.model;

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
import com.dornezo.triplingo.presentation.shared.epoxy.view.CheckboxViewHolder;

public class CheckboxDisplayModel_ extends CheckboxDisplayModel implements GeneratedModel<CheckboxViewHolder>, CheckboxDisplayModelBuilder {
  /**
   * Lifecycle listener slots. hashCode folds in only whether each one is non-null.
   */
  private OnModelBoundListener<CheckboxDisplayModel_, CheckboxViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CheckboxDisplayModel_, CheckboxViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CheckboxDisplayModel_, CheckboxViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CheckboxDisplayModel_, CheckboxViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Debug validation for the model just added. The bind hooks below later check that its state
    // has not changed since this point.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CheckboxDisplayModel_)) return false;
    // Base equality covers what EpoxyModel itself holds, such as the id and the layout. The checks
    // below add this model's own fields.
    if (!super.equals(o)) return false;
    CheckboxDisplayModel_ that = (CheckboxDisplayModel_) o;
    if (optionName != null ? !optionName.equals(that.optionName) : that.optionName != null) {
      return false;
    }
    // Selected is a boxed Boolean, so null equals only null. A model with selected null differs
    // from one with false.
    if (getSelected() != null ? !getSelected().equals(that.getSelected()) : that.getSelected() != null) {
      return false;
    }
    // Listeners are compared only by whether they are present. Replacing one non-null listener
    // with another leaves the two models equal, so Epoxy sees no change from that alone.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.checkbox_epoxy_view;
  }

  @Override
  public int hashCode() {
    // Must stay consistent with equals. Each field is folded in with the multiplier 31, and
    // presence-only fields add 1 when set and 0 when null. For example, a set click listener adds
    // 1 at the last step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (optionName != null ? optionName.hashCode() : 0);
    result = 31 * result + (getSelected() != null ? getSelected().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CheckboxDisplayModel_{" +
        "optionName=" + optionName +
        ", selected=" + getSelected() +
        ", clickListener=" + getClickListener() +
        "}" +
        super.toString();
  }

  @Override
  protected CheckboxViewHolder createNewHolder(ViewParent parent) {
    return new CheckboxViewHolder();
  }

  @Override
  public void handlePostBind(final CheckboxViewHolder object, int position) {
    // Runs after binding. If the bind code changed this model, validation reports it with the
    // adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final CheckboxViewHolder object,
      final int position) {
    // Runs between the add and the bind, so a setter call made after addTo is reported here before
    // the view shows that state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CheckboxDisplayModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CheckboxDisplayModel_ onBind(
      OnModelBoundListener<CheckboxDisplayModel_, CheckboxViewHolder> onModelBoundListener) {
    onMutation();
    return this;
  }

  @Override
  public CheckboxDisplayModel_ onUnbind(
      OnModelUnboundListener<CheckboxDisplayModel_, CheckboxViewHolder> onModelUnboundListener) {
    onMutation();
    return this;
  }

  @Override
  public CheckboxDisplayModel_ optionName(String optionName) {
    onMutation();
    // onMutation runs before the write, so a change to a model that was already added is caught
    // before any field changes.
    this.optionName = optionName;
    return this;
  }

  public String optionName() {
    return optionName;
  }

  @Override
  public CheckboxDisplayModel_ reset() {
    // Clears this class's own fields before super.reset() restores the base defaults. After a
    // reset, selected is null, not false.
    this.optionName = null;
    super.setSelected(null);
    super.setClickListener((View.OnClickListener) null);
    super.reset();
    return this;
  }

  @Override
  public CheckboxDisplayModel_ selected(Boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  public Boolean selected() {
    return super.getSelected();
  }

  @Override
  public CheckboxDisplayModel_ clickListener(
      OnModelClickListener<CheckboxDisplayModel_, CheckboxViewHolder> clickListener) {
    onMutation();
    // A null argument clears the stored listener. Otherwise the listener is wrapped so its
    // callback gets this model and its holder instead of only a View.
    if (clickListener == null) {
      super.setClickListener((WrappedEpoxyModelClickListener<CheckboxDisplayModel_, CheckboxViewHolder>) null);
    } else {
      super.setClickListener(new WrappedEpoxyModelClickListener<CheckboxDisplayModel_, CheckboxViewHolder>(clickListener));
    }
    return this;
  }

  @Override
  public CheckboxDisplayModel_ layout(int layoutRes) {
    // The layout, visibility and span-size setters delegate to EpoxyModel and return this type for
    // chaining.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CheckboxDisplayModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CheckboxDisplayModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CheckboxDisplayModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Returns the stored listener, which may be a wrapped model-aware listener set through the other
   * overload.
   */
  public View.OnClickListener clickListener() {
    return super.getClickListener();
  }

  @Override
  public void unbind(CheckboxViewHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CheckboxViewHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CheckboxViewHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CheckboxDisplayModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckboxDisplayModel_, CheckboxViewHolder> onVisibilityChanged) {
    onMutation();
    return this;
  }

  @Override
  public CheckboxDisplayModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckboxDisplayModel_, CheckboxViewHolder> onVisibilityStateChanged) {
    onMutation();
    return this;
  }

  @Override
  public CheckboxDisplayModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // The plain listener is stored as it is. equals still sees only whether it is null.
    super.setClickListener(clickListener);
    return this;
  }

  @Override
  public CheckboxDisplayModel_ id(long id) {
    // Each id overload hands its numbers or keys to EpoxyModel, which derives the single long id,
    // and returns this for chaining.
    super.id(id);
    return this;
  }

  @Override
  public CheckboxDisplayModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CheckboxDisplayModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CheckboxDisplayModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CheckboxDisplayModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CheckboxDisplayModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
