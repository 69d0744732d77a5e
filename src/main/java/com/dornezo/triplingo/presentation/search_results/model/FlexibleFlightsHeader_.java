/*
 * Describes a results-list header that carries no data of its own, shown with
 * R.layout.flexible_results_header_cell through a DummyHolder. Callers chain its builder calls,
 * then add it to an EpoxyController with addTo. That records its state, and handlePreBind and
 * handlePostBind later check the state still holds. Since there are no local fields, equals,
 * hashCode and toString rest on the base model, plus whether each listener is set.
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

/**
 * An Epoxy model that binds data to R.layout.flexible_results_header_cell, and calls DummyHolder methods with that layout.
 */
public class FlexibleFlightsHeader_ extends FlexibleFlightsHeader
    implements GeneratedModel<DummyHolder>, FlexibleFlightsHeaderBuilder {
  /**
   * The listener fields count only as set or unset in hashCode, and equals does not look at them.
   */
  private OnModelBoundListener<FlexibleFlightsHeader_, DummyHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FlexibleFlightsHeader_, DummyHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FlexibleFlightsHeader_, DummyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FlexibleFlightsHeader_, DummyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController modelCollector) {
    // The base add must come first, so addWithDebugValidation records the state of a model already
    // in the controller.
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FlexibleFlightsHeader_)) return false;
    // With no local fields, the base comparison decides equality, so two headers with the same
    // base settings are equal.
    if (!super.equals(o)) return false;
    return true;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, final DummyHolder object,
      final int position) {
    // This fails if the header was changed, for example given a new layout, after being added and
    // before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DummyHolder object, int position) {
    // Catches changes made during the bind call itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int hashCode() {
    // Each listener adds a 1 or 0 after a multiply by 31, so two headers that differ only in
    // whether an onBind listener is set get different hashes.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces are empty because the header holds no fields; the base model's text follows them.
    return "FlexibleFlightsHeader_{"
        + "}"
        + super.toString();
  }

  @Override
  protected DummyHolder createNewHolder(ViewParent parent) {
    // The parent is not used; the holder takes its views from the default layout.
    return new DummyHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.flexible_results_header_cell;
  }

  @Override
  public FlexibleFlightsHeader_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FlexibleFlightsHeader_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FlexibleFlightsHeader_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FlexibleFlightsHeader_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FlexibleFlightsHeader_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FlexibleFlightsHeader_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FlexibleFlightsHeader_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FlexibleFlightsHeader_ onBind(
      OnModelBoundListener<FlexibleFlightsHeader_, DummyHolder> onModelBoundListener) {
    // onMutation is called here as in the other listener setters.
    onMutation();
    return this;
  }

  @Override
  public FlexibleFlightsHeader_ onUnbind(
      OnModelUnboundListener<FlexibleFlightsHeader_, DummyHolder> onModelUnboundListener) {
    onMutation();
    return this;
  }

  @Override
  public FlexibleFlightsHeader_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FlexibleFlightsHeader_, DummyHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    return this;
  }

  @Override
  public FlexibleFlightsHeader_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FlexibleFlightsHeader_, DummyHolder> onModelVisibilityChangedListener) {
    onMutation();
    return this;
  }

  @Override
  public void unbind(DummyHolder object) {
    super.unbind(object);
  }

  @Override
  public FlexibleFlightsHeader_ hide() {
    super.hide();
    return this;
  }

  @Override
  public FlexibleFlightsHeader_ show() {
    super.show();
    return this;
  }

  @Override
  public FlexibleFlightsHeader_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FlexibleFlightsHeader_ reset() {
    // Nothing local needs clearing, so reset only restores the base model's state.
    super.reset();
    return this;
  }

  @Override
  public FlexibleFlightsHeader_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DummyHolder object) {
    // Visibility events pass to the base model with their arguments unchanged.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DummyHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }
}
