/*
 * Concrete Epoxy model for one recent-airport card: it stores an airport name, code and click
 * listener, inflates recent_airport_card and creates a RecentAirportViewHolder for it. Callers
 * chain the fluent setters, then add the model to an EpoxyController; every setter first calls
 * onMutation so a change made after that add can be rejected. Before and after each bind, the
 * model checks its state against what was recorded at add time. That check relies on hashCode
 * covering the same fields that equals compares. equals and hashCode count only whether a click
 * listener is present, not which one.
 */
package com.dornezo.triplingo.presentation.location_picker.epoxy.model;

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
import com.dornezo.triplingo.presentation.location_picker.epoxy.view.RecentAirportViewHolder;

public class RecentAirportDisplayModel_ extends RecentAirportDisplayModel
    implements GeneratedModel<RecentAirportViewHolder>, RecentAirportDisplayModelBuilder {
  private OnModelBoundListener<RecentAirportDisplayModel_, RecentAirportViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RecentAirportDisplayModel_, RecentAirportViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RecentAirportDisplayModel_, RecentAirportViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RecentAirportDisplayModel_, RecentAirportViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base call puts the model into the controller; addWithDebugValidation then records that
    // controller and the current state, so later setter calls and the bind checks can detect
    // changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RecentAirportDisplayModel_)) return false;
    // The base comparison covers the shared model state before the card fields are checked.
    if (!super.equals(o)) return false;
    RecentAirportDisplayModel_ that = (RecentAirportDisplayModel_) o;
    if (airportName != null ? !airportName.equals(that.airportName) : that.airportName != null) {
      return false;
    }
    if (airportCode != null ? !airportCode.equals(that.airportCode) : that.airportCode != null) {
      return false;
    }
    // Listeners are compared only by null-ness: two cards with different non-null listeners are
    // equal, so a fresh lambda on each rebuild does not count as a change.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // the four listener slots are never set and always add 0
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // Null strings contribute 0, matching the null handling in equals.
    result = 31 * result + (airportName != null ? airportName.hashCode() : 0);
    result = 31 * result + (airportCode != null ? airportCode.hashCode() : 0);
    // Adds 1 when a listener is set and 0 otherwise, mirroring equals; for example, the same card
    // with and without a listener ends with hashes that differ by exactly 1.
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Appends the base class description after the card fields.
    return "RecentAirportDisplayModel_{" +
        "airportName=" + airportName +
        ", airportCode=" + airportCode +
        ", clickListener=" + getClickListener() +
        "}" + super.toString();
  }

  @Override
  public void unbind(RecentAirportViewHolder holder) {
    super.unbind(holder);
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout has been set through layout(int).
    return R.layout.recent_airport_card;
  }

  @Override
  protected RecentAirportViewHolder createNewHolder(ViewParent parent) {
    // The parent view is not needed; each call returns a new, unbound holder.
    return new RecentAirportViewHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, RecentAirportViewHolder holder, int position) {
    // Runs before every bind; the check fails if the model's state differs from what was recorded
    // when it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
        position);
  }

  @Override
  public void handlePostBind(RecentAirportViewHolder holder, int position) {
    // Same check after bind, catching changes made inside the bind itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RecentAirportDisplayModel_ onBind(
      OnModelBoundListener<RecentAirportDisplayModel_, RecentAirportViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public RecentAirportDisplayModel_ onUnbind(
      OnModelUnboundListener<RecentAirportDisplayModel_, RecentAirportViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public RecentAirportDisplayModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RecentAirportDisplayModel_, RecentAirportViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public RecentAirportDisplayModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RecentAirportDisplayModel_, RecentAirportViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      RecentAirportViewHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, RecentAirportViewHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, holder);
  }

  @Override
  public RecentAirportDisplayModel_ id(long id) {
    // Each id, layout, span and visibility override returns this class rather than the base type,
    // so a chain can continue into airportName and the other card setters.
    super.id(id);
    return this;
  }

  @Override
  public RecentAirportDisplayModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RecentAirportDisplayModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RecentAirportDisplayModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RecentAirportDisplayModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RecentAirportDisplayModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RecentAirportDisplayModel_ layout(int arg) {
    super.layout(arg);
    return this;
  }

  @Override
  public RecentAirportDisplayModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg) {
    super.spanSizeOverride(arg);
    return this;
  }

  public String airportName() {
    return airportName;
  }

  @Override
  public RecentAirportDisplayModel_ airportName(String airportName) {
    // onMutation runs before the write, so an already-added model is flagged before its state
    // changes.
    onMutation();
    this.airportName = airportName;
    return this;
  }

  public String airportCode() {
    return airportCode;
  }

  @Override
  public RecentAirportDisplayModel_ airportCode(String airportCode) {
    onMutation();
    this.airportCode = airportCode;
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.getClickListener();
  }

  @Override
  public RecentAirportDisplayModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  @Override
  public RecentAirportDisplayModel_ clickListener(
      OnModelClickListener<RecentAirportDisplayModel_, RecentAirportViewHolder> clickListener) {
    onMutation();
    // A null handler clears the listener; otherwise the handler is wrapped in a
    // View.OnClickListener that passes the model and holder to it on click.
    if (clickListener == null) {
      super.setClickListener(null);
    } else {
      super.setClickListener(new WrappedEpoxyModelClickListener<>(clickListener));
    }
    return this;
  }

  @Override
  public RecentAirportDisplayModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RecentAirportDisplayModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RecentAirportDisplayModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RecentAirportDisplayModel_ reset() {
    // Card fields are cleared first, then the base reset clears the shared model state.
    this.airportName = null;
    this.airportCode = null;
    super.setClickListener(null);
    super.reset();
    return this;
  }
}
