/*
 * Epoxy model for one traveler row, holding the traveler name, whether that traveler's information
 * is complete, and a click listener. Its views live in TravelerInfoItemViewHolder, with
 * traveler_information_list_item as the default layout. Each setter calls onMutation before
 * writing and returns this, so a row is built by chaining calls and then handed to a controller
 * through addTo. equals and hashCode compare the name, the flag and only whether a listener is
 * present, which decides whether Epoxy sees two rows as unchanged. reset clears the three row
 * properties before clearing base state.
 */
package com.dornezo.triplingo.presentation.traveler_info.model;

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
import com.dornezo.triplingo.presentation.traveler_info.view.TravelerInfoItemViewHolder;

public class TravelerInfoItemDisplayModel_ extends TravelerInfoItemDisplayModel
    implements GeneratedModel<TravelerInfoItemViewHolder>,TravelerInfoItemDisplayModelBuilder {
  private OnModelBoundListener<TravelerInfoItemDisplayModel_, TravelerInfoItemViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TravelerInfoItemDisplayModel_, TravelerInfoItemViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TravelerInfoItemDisplayModel_, TravelerInfoItemViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TravelerInfoItemDisplayModel_, TravelerInfoItemViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  protected TravelerInfoItemViewHolder createNewHolder(ViewParent parent) {
    // A new holder is created on every call; the parent is not consulted.
    return new TravelerInfoItemViewHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used only when layout() has not chosen another resource.
    return R.layout.traveler_information_list_item;
  }

  @Override
  public void handlePostBind(TravelerInfoItemViewHolder object, int position) {
    // Runs after binding and asks Epoxy to check that the model's state, as captured when it was
    // added, was not changed during the bind at this position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder adapterModels,
      TravelerInfoItemViewHolder holder, final int position) {
    // Runs the same check before binding, catching changes made between addTo and the bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController modelList) {
    // The model is added first; the debug validation then records its state, and the pre-bind and
    // post-bind checks compare against that record.
    super.addTo(modelList);
    addWithDebugValidation(modelList);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TravelerInfoItemViewHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TravelerInfoItemViewHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(TravelerInfoItemViewHolder holder) {
    super.unbind(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof TravelerInfoItemDisplayModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TravelerInfoItemDisplayModel_ that = (TravelerInfoItemDisplayModel_) o;
    // The name comparison is null-safe: two null names match, while a null and a non-null name do
    // not.
    if ((travelerName() != null ? !travelerName().equals(that.travelerName()) : that.travelerName() != null)) {
      return false;
    }
    if (infoComplete() != that.infoComplete()) {
      return false;
    }
    // Listeners are compared only by presence. Replacing one non-null listener with another, such
    // as a new lambda on each rebuild, keeps the two models equal and does not by itself trigger a
    // rebind.
    if ((clickListener() == null) != (that.clickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field, so equal models get equal hashes. For example, with a null
    // name, infoComplete true and a listener set, the last three steps add 0, then 1, then 1, each
    // after multiplying by 31.
    int result = super.hashCode();
    // the four listener slots are never set and add nothing
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (travelerName() != null ? travelerName().hashCode() : 0);
    result = 31 * result + (infoComplete() ? 1 : 0);
    result = 31 * result + (clickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TravelerInfoItemDisplayModel_{" +
        "travelerName=" + travelerName() +
        ", infoComplete=" + infoComplete() +
        ", clickListener=" + clickListener() +
        "}" + super.toString();
  }

  @Override
  public TravelerInfoItemDisplayModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this as TravelerInfoItemDisplayModel_,
    // so a chain keeps access to this model's own setters.
    super.id(id);
    return this;
  }

  @Override
  public TravelerInfoItemDisplayModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TravelerInfoItemDisplayModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TravelerInfoItemDisplayModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public TravelerInfoItemDisplayModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TravelerInfoItemDisplayModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public TravelerInfoItemDisplayModel_ travelerName(String travelerName) {
    // onMutation runs before the write so that Epoxy can flag a change to a model already added to
    // a controller.
    onMutation();
    // The name is written directly to the inherited field, whereas the flag and the listener go
    // through the base setters.
    this.travelerName = travelerName;
    return this;
  }

  public String travelerName() {
    return travelerName;
  }

  @Override
  public TravelerInfoItemDisplayModel_ infoComplete(boolean infoComplete) {
    onMutation();
    super.setInfoComplete(infoComplete);
    return this;
  }

  public boolean infoComplete() {
    return super.getInfoComplete();
  }

  @Override
  public TravelerInfoItemDisplayModel_ clickListener(
      OnModelClickListener<TravelerInfoItemDisplayModel_, TravelerInfoItemViewHolder> clickListener) {
    onMutation();
    // A null argument clears the slot. Otherwise the callback is wrapped in
    // WrappedEpoxyModelClickListener so it fits the View.OnClickListener slot and still receives
    // this model and its holder.
    if (clickListener == null) {
      super.setClickListener(null);
    } else {
      super.setClickListener(new WrappedEpoxyModelClickListener<TravelerInfoItemDisplayModel_, TravelerInfoItemViewHolder>(clickListener));
    }
    return this;
  }

  @Override
  public TravelerInfoItemDisplayModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Stores the plain listener as given, replacing any wrapped listener set through the other
    // overload.
    super.setClickListener(clickListener);
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.getClickListener();
  }

  @Override
  public TravelerInfoItemDisplayModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TravelerInfoItemDisplayModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TravelerInfoItemDisplayModel_ onBind(
      OnModelBoundListener<TravelerInfoItemDisplayModel_, TravelerInfoItemViewHolder> onModelBound) {
    onMutation();
    return this;
  }

  @Override
  public TravelerInfoItemDisplayModel_ onUnbind(
      OnModelUnboundListener<TravelerInfoItemDisplayModel_, TravelerInfoItemViewHolder> onModelUnbound) {
    onMutation();
    return this;
  }

  @Override
  public TravelerInfoItemDisplayModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TravelerInfoItemDisplayModel_, TravelerInfoItemViewHolder> onModelVisibilityStateChanged) {
    onMutation();
    return this;
  }

  @Override
  public TravelerInfoItemDisplayModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TravelerInfoItemDisplayModel_, TravelerInfoItemViewHolder> onModelVisibilityChanged) {
    onMutation();
    return this;
  }

  @Override
  public TravelerInfoItemDisplayModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TravelerInfoItemDisplayModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TravelerInfoItemDisplayModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TravelerInfoItemDisplayModel_ reset() {
    // Clears the name, the completion flag and the listener before the base reset. The cast gives
    // the null the View.OnClickListener type.
    this.travelerName = null;
    super.setInfoComplete(false);
    super.setClickListener((View.OnClickListener) null);
    super.reset();
    return this;
  }
}
