/*
 * Concrete Epoxy model for the airport-change cell. It keeps a single message string in its parent
 * class, inflates flight_details_different_airports_cell and creates a
 * FlightDetailsAirportChangeCellViewHolder for it. The setter calls onMutation before writing, and
 * equals, hashCode and toString cover the message on top of the parent's state. addTo records the
 * model's hash and the pre- and post-bind hooks compare against it, so the model must be fully
 * configured before it is added and left unchanged while it is bound.
 */
package com.dornezo.triplingo.presentation.flight_details.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dornezo.triplingo.R;
import com.dornezo.triplingo.presentation.flight_details.view.FlightDetailsAirportChangeCellViewHolder;

public class FlightDetailsAirportChangeCellDisplayModel_ extends FlightDetailsAirportChangeCellDisplayModel implements GeneratedModel<FlightDetailsAirportChangeCellViewHolder>, FlightDetailsAirportChangeCellDisplayModelBuilder {
  private OnModelBoundListener<FlightDetailsAirportChangeCellDisplayModel_, FlightDetailsAirportChangeCellViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FlightDetailsAirportChangeCellDisplayModel_, FlightDetailsAirportChangeCellViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FlightDetailsAirportChangeCellDisplayModel_, FlightDetailsAirportChangeCellViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FlightDetailsAirportChangeCellDisplayModel_, FlightDetailsAirportChangeCellViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  /**
   * After the parent adds the model, addWithDebugValidation records the hash code that
   * handlePreBind and handlePostBind later compare with.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public FlightDetailsAirportChangeCellDisplayModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FlightDetailsAirportChangeCellDisplayModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FlightDetailsAirportChangeCellDisplayModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FlightDetailsAirportChangeCellDisplayModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FlightDetailsAirportChangeCellDisplayModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FlightDetailsAirportChangeCellDisplayModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Models are equal only when they are the same class, the parent's state matches and the
   * messages match, with two null messages counting as equal. For example, a message of "Gate
   * change" against null gives false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FlightDetailsAirportChangeCellDisplayModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FlightDetailsAirportChangeCellDisplayModel_ that = (FlightDetailsAirportChangeCellDisplayModel_) o;
    if ((getAirportChangeMessage() != null ? !getAirportChangeMessage().equals(that.getAirportChangeMessage()) : that.getAirportChangeMessage() != null)) {
      return false;
    }
    return true;
  }

  /**
   * Each term is folded in with the multiply-by-31 step, and int overflow wraps. With no listeners
   * set, the four listener terms add 0, so a parent hash h becomes h*31^4. The final result is
   * h*31^5 plus the message's hash, or plus 0 for a null message.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAirportChangeMessage() != null ? getAirportChangeMessage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FlightDetailsAirportChangeCellDisplayModel_{" +
        "airportChangeMessage=" + getAirportChangeMessage() +
        "}" + super.toString();
  }

  /**
   * Runs just before binding and throws if the hash now differs from the one recorded in addTo.
   * The adapter position is passed along for the error.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final FlightDetailsAirportChangeCellViewHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Same check after binding, which catches changes made to the model by the bind code itself.
   */
  @Override
  public void handlePostBind(final FlightDetailsAirportChangeCellViewHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Layout used unless layout(int) supplies another one.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.flight_details_different_airports_cell;
  }

  @Override
  public FlightDetailsAirportChangeCellDisplayModel_ onBind(
      OnModelBoundListener<FlightDetailsAirportChangeCellDisplayModel_, FlightDetailsAirportChangeCellViewHolder> listener) {
    // The listener is not kept; only the mutation is recorded.
    onMutation();
    return this;
  }

  @Override
  public FlightDetailsAirportChangeCellDisplayModel_ onUnbind(
      OnModelUnboundListener<FlightDetailsAirportChangeCellDisplayModel_, FlightDetailsAirportChangeCellViewHolder> listener) {
    // The listener is not kept; only the mutation is recorded.
    onMutation();
    return this;
  }

  @Override
  public FlightDetailsAirportChangeCellDisplayModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FlightDetailsAirportChangeCellDisplayModel_, FlightDetailsAirportChangeCellViewHolder> listener) {
    // The listener is not kept; only the mutation is recorded.
    onMutation();
    return this;
  }

  @Override
  public FlightDetailsAirportChangeCellDisplayModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FlightDetailsAirportChangeCellDisplayModel_, FlightDetailsAirportChangeCellViewHolder> listener) {
    // The listener is not kept; only the mutation is recorded.
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      FlightDetailsAirportChangeCellViewHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FlightDetailsAirportChangeCellViewHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * onMutation runs before the write, so Epoxy's mutation check sees the change before the message
   * is replaced. The new value then feeds equals and hashCode.
   */
  @Override
  public FlightDetailsAirportChangeCellDisplayModel_ airportChangeMessage(
      String airportChangeMessage) {
    onMutation();
    super.setAirportChangeMessage(airportChangeMessage);
    return this;
  }

  /**
   * Plain read of the message. Unlike the setter, it does not call onMutation.
   */
  public String airportChangeMessage() {
    return super.getAirportChangeMessage();
  }

  /**
   * Creates a new holder each time Epoxy needs a view for this model.
   */
  @Override
  protected FlightDetailsAirportChangeCellViewHolder createNewHolder(ViewParent parent) {
    return new FlightDetailsAirportChangeCellViewHolder();
  }

  @Override
  public void unbind(FlightDetailsAirportChangeCellViewHolder holder) {
    super.unbind(holder);
  }

  /**
   * show, show(boolean) and hide only narrow the parent's return type to this class, so visibility
   * calls chain with the other setters.
   */
  @Override
  public FlightDetailsAirportChangeCellDisplayModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FlightDetailsAirportChangeCellDisplayModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FlightDetailsAirportChangeCellDisplayModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Clears the message to null, then lets the parent reset its own state.
   */
  @Override
  public FlightDetailsAirportChangeCellDisplayModel_ reset() {
    super.setAirportChangeMessage(null);
    super.reset();
    return this;
  }

  /**
   * layout and spanSizeOverride forward to the parent and return this class, so the chain keeps
   * its type.
   */
  @Override
  public FlightDetailsAirportChangeCellDisplayModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FlightDetailsAirportChangeCellDisplayModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }
}
