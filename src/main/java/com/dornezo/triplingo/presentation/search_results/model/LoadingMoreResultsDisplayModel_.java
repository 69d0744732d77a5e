/*
 * Concrete Epoxy model for LoadingMoreResultsDisplayModel. It supplies the default layout
 * loading_more_results_cell, creates a fresh Holder per view, and narrows every inherited chained
 * setter to return this type. Adding it to a controller records it for debug validation, and the
 * pre- and post-bind hooks then check that nothing changed since that point. Equality and hashing
 * extend the parent's with whether each of the four listener fields is set, so diffing tells a
 * model with a listener apart from one without.
 */
package com.dornezo.triplingo.presentation.search_results.model;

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

public class LoadingMoreResultsDisplayModel_ extends LoadingMoreResultsDisplayModel implements GeneratedModel<Holder>, LoadingMoreResultsDisplayModelBuilder {
  /**
   * The unbound and visibility slots are read by unbind and the two visibility callbacks. Only
   * their presence enters equals and hashCode, and reset clears all four.
   */
  private OnModelBoundListener<LoadingMoreResultsDisplayModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LoadingMoreResultsDisplayModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LoadingMoreResultsDisplayModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LoadingMoreResultsDisplayModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public LoadingMoreResultsDisplayModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The parent's addTo runs first. addWithDebugValidation then records the model against the
    // controller, giving the later bind-time checks a baseline.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    // A same-instance check short-circuits. Otherwise the other object must be a
    // LoadingMoreResultsDisplayModel_ and pass the parent's comparison before listeners are
    // checked.
    if (o == this) return true;
    if (!(o instanceof LoadingMoreResultsDisplayModel_)) return false;
    if (!super.equals(o)) return false;
    LoadingMoreResultsDisplayModel_ that = (LoadingMoreResultsDisplayModel_) o;
    // Listeners compare by null-ness only. Two different listener objects count as equal, so
    // replacing one listener with another does not mark the model as changed.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Folds four 0/1 presence bits into the parent hash with factor 31. With parent hash h and
    // only the unbound listener set, the steps give 31h, 961h+1, 29791h+31 and finally
    // 923521h+961, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoadingMoreResultsDisplayModel_{"
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() was never called on this model.
    return R.layout.loading_more_results_cell;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // The parent view is ignored; each new view gets its own Holder.
    return new Holder();
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // Fails with this message if the model was mutated while being bound. position is passed for
    // the report.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder eitherModel, final Holder object, final int position) {
    // Runs before binding and fails if the model changed after addTo. The EpoxyViewHolder argument
    // is not used here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * This and the other show, hide, layout and span overrides delegate to the parent and only
   * narrow the return type, so chains keep access to this class's setters.
   */
  @Override
  public LoadingMoreResultsDisplayModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * onMutation still runs, and that is where Epoxy rejects changes to a model already added to a
   * controller.
   */
  @Override
  public LoadingMoreResultsDisplayModel_ onBind(OnModelBoundListener<LoadingMoreResultsDisplayModel_, Holder> listener) {
    // The listener is not kept.
    onMutation();
    return this;
  }

  @Override
  public LoadingMoreResultsDisplayModel_ onUnbind(OnModelUnboundListener<LoadingMoreResultsDisplayModel_, Holder> listener) {
    // The listener is not kept.
    onMutation();
    return this;
  }

  @Override
  public LoadingMoreResultsDisplayModel_ reset() {
    // Clears this class's four listener slots first, then lets the parent reset its own fields,
    // and returns this for chaining.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public LoadingMoreResultsDisplayModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LoadingMoreResultsDisplayModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LoadingMoreResultsDisplayModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    // The parent's unbind runs before the listener, so the listener is called after the parent has
    // finished with the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    // Opposite order to unbind: the listener hears about the change before the parent's handling
    // runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // As with onVisibilityChanged, the listener is notified before the parent's handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LoadingMoreResultsDisplayModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoadingMoreResultsDisplayModel_ onVisibilityChanged(OnModelVisibilityChangedListener<LoadingMoreResultsDisplayModel_, Holder> listener) {
    // The listener is not kept.
    onMutation();
    return this;
  }

  @Override
  public LoadingMoreResultsDisplayModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoadingMoreResultsDisplayModel_, Holder> listener) {
    // The listener is not kept.
    onMutation();
    return this;
  }

  /**
   * The id overloads forward their arguments unchanged to the parent and return this typed as the
   * subclass.
   */
  @Override
  public LoadingMoreResultsDisplayModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LoadingMoreResultsDisplayModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoadingMoreResultsDisplayModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoadingMoreResultsDisplayModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public LoadingMoreResultsDisplayModel_ id(CharSequence id1, CharSequence... otherIds) {
    super.id(id1, otherIds);
    return this;
  }

  @Override
  public LoadingMoreResultsDisplayModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }
}
