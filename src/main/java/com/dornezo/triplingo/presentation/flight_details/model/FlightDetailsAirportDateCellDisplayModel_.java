/*
 * Concrete Epoxy model for an airport-and-date cell, which inflates
 * flight_details_airport_date_cell and creates a FlightDetailsAirportDateCellViewHolder for it.
 * The six text values are written straight into fields inherited from
 * FlightDetailsAirportDateCellDisplayModel, while plusNights, first, last and layover go through
 * the parent's setters and getters. Every setter calls onMutation before writing, and equals,
 * hashCode and toString cover all ten values. The hash recorded in addTo is compared again in the
 * bind hooks, so every value must be set before the model is added and must stay unchanged while
 * it is bound.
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
import com.dornezo.triplingo.presentation.flight_details.view.FlightDetailsAirportDateCellViewHolder;

public class FlightDetailsAirportDateCellDisplayModel_ extends FlightDetailsAirportDateCellDisplayModel implements GeneratedModel<FlightDetailsAirportDateCellViewHolder>, FlightDetailsAirportDateCellDisplayModelBuilder {
  private OnModelBoundListener<FlightDetailsAirportDateCellDisplayModel_, FlightDetailsAirportDateCellViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FlightDetailsAirportDateCellDisplayModel_, FlightDetailsAirportDateCellViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FlightDetailsAirportDateCellDisplayModel_, FlightDetailsAirportDateCellViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FlightDetailsAirportDateCellDisplayModel_, FlightDetailsAirportDateCellViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;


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
  public FlightDetailsAirportDateCellDisplayModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FlightDetailsAirportDateCellDisplayModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FlightDetailsAirportDateCellDisplayModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FlightDetailsAirportDateCellDisplayModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FlightDetailsAirportDateCellDisplayModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FlightDetailsAirportDateCellDisplayModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Checks the class and the parent state first. It then checks the six strings with a null-safe
   * comparison (two nulls match), then plusNights and the three flags. The first difference
   * returns false, so a cell with tripDate "Mon" and one with null are unequal even if everything
   * else matches.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FlightDetailsAirportDateCellDisplayModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FlightDetailsAirportDateCellDisplayModel_ that = (FlightDetailsAirportDateCellDisplayModel_) o;
    // The strings are read from the inherited fields directly, while the remaining values use the
    // parent's getters.
    if ((departOrReturn != null ? !departOrReturn.equals(that.departOrReturn) : that.departOrReturn != null)) {
      return false;
    }
    if ((tripDate != null ? !tripDate.equals(that.tripDate) : that.tripDate != null)) {
      return false;
    }
    if ((tripType != null ? !tripType.equals(that.tripType) : that.tripType != null)) {
      return false;
    }
    if ((airportCode != null ? !airportCode.equals(that.airportCode) : that.airportCode != null)) {
      return false;
    }
    if ((airportName != null ? !airportName.equals(that.airportName) : that.airportName != null)) {
      return false;
    }
    if ((legDuration != null ? !legDuration.equals(that.legDuration) : that.legDuration != null)) {
      return false;
    }
    // Int and boolean values compare with != because they cannot be null.
    if (getPlusNights() != that.getPlusNights()) {
      return false;
    }
    if (getFirst() != that.getFirst()) {
      return false;
    }
    if (getLast() != that.getLast()) {
      return false;
    }
    if (getLayover() != that.getLayover()) {
      return false;
    }
    return true;
  }

  /**
   * Each value is folded in with the result-times-31 step, in the same order that equals checks
   * them, and int overflow wraps. A null string or a false flag adds 0, and a true flag adds 1.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (departOrReturn != null ? departOrReturn.hashCode() : 0);
    result = 31 * result + (tripDate != null ? tripDate.hashCode() : 0);
    result = 31 * result + (tripType != null ? tripType.hashCode() : 0);
    result = 31 * result + (airportCode != null ? airportCode.hashCode() : 0);
    result = 31 * result + (airportName != null ? airportName.hashCode() : 0);
    result = 31 * result + (legDuration != null ? legDuration.hashCode() : 0);
    // plusNights is added as it is: if the steps before it left the result at r, plusNights 2
    // gives 31*r + 2.
    result = 31 * result + getPlusNights();
    result = 31 * result + (getFirst() ? 1 : 0);
    result = 31 * result + (getLast() ? 1 : 0);
    result = 31 * result + (getLayover() ? 1 : 0);
    return result;
  }

  /**
   * Prints each value by name, showing nulls as "null", followed by the parent's own toString.
   */
  @Override
  public String toString() {
    return "FlightDetailsAirportDateCellDisplayModel_{" +
        "departOrReturn=" + departOrReturn +
        ", tripDate=" + tripDate +
        ", tripType=" + tripType +
        ", airportCode=" + airportCode +
        ", airportName=" + airportName +
        ", legDuration=" + legDuration +
        ", plusNights=" + getPlusNights() +
        ", first=" + getFirst() +
        ", last=" + getLast() +
        ", layover=" + getLayover() +
        "}" + super.toString();
  }

  /**
   * Throws if the hash no longer matches the one recorded in addTo. That means the model changed
   * after it was added and before this bind at the given position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final FlightDetailsAirportDateCellViewHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Repeats the check after binding, to catch a change made while the holder was being bound.
   */
  @Override
  public void handlePostBind(final FlightDetailsAirportDateCellViewHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Default layout unless layout(int) sets another.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.flight_details_airport_date_cell;
  }

  @Override
  public FlightDetailsAirportDateCellDisplayModel_ onBind(
      OnModelBoundListener<FlightDetailsAirportDateCellDisplayModel_, FlightDetailsAirportDateCellViewHolder> listener) {
    // The listener is not kept; only the mutation is recorded.
    onMutation();
    return this;
  }

  @Override
  public FlightDetailsAirportDateCellDisplayModel_ onUnbind(
      OnModelUnboundListener<FlightDetailsAirportDateCellDisplayModel_, FlightDetailsAirportDateCellViewHolder> listener) {
    // The listener is not kept; only the mutation is recorded.
    onMutation();
    return this;
  }

  @Override
  public FlightDetailsAirportDateCellDisplayModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FlightDetailsAirportDateCellDisplayModel_, FlightDetailsAirportDateCellViewHolder> listener) {
    // The listener is not kept; only the mutation is recorded.
    onMutation();
    return this;
  }

  @Override
  public FlightDetailsAirportDateCellDisplayModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FlightDetailsAirportDateCellDisplayModel_, FlightDetailsAirportDateCellViewHolder> listener) {
    // The listener is not kept; only the mutation is recorded.
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      FlightDetailsAirportDateCellViewHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FlightDetailsAirportDateCellViewHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Text setters call onMutation before assigning the inherited field, so Epoxy's mutation check
   * runs before the value changes. A null argument is stored as null.
   */
  @Override
  public FlightDetailsAirportDateCellDisplayModel_ departOrReturn(String departOrReturn) {
    onMutation();
    this.departOrReturn = departOrReturn;
    return this;
  }

  /**
   * The no-argument forms only read the value and do not call onMutation.
   */
  public String departOrReturn() {
    return departOrReturn;
  }

  @Override
  public FlightDetailsAirportDateCellDisplayModel_ tripDate(String tripDate) {
    onMutation();
    this.tripDate = tripDate;
    return this;
  }

  public String tripDate() {
    return tripDate;
  }

  @Override
  public FlightDetailsAirportDateCellDisplayModel_ tripType(String tripType) {
    onMutation();
    this.tripType = tripType;
    return this;
  }

  public String tripType() {
    return tripType;
  }

  @Override
  public FlightDetailsAirportDateCellDisplayModel_ airportCode(String airportCode) {
    onMutation();
    this.airportCode = airportCode;
    return this;
  }

  public String airportCode() {
    return airportCode;
  }

  @Override
  public FlightDetailsAirportDateCellDisplayModel_ airportName(String airportName) {
    onMutation();
    this.airportName = airportName;
    return this;
  }

  public String airportName() {
    return airportName;
  }

  @Override
  public FlightDetailsAirportDateCellDisplayModel_ legDuration(String legDuration) {
    onMutation();
    this.legDuration = legDuration;
    return this;
  }

  public String legDuration() {
    return legDuration;
  }

  /**
   * The numeric and boolean setters go through the parent's setters rather than through fields,
   * still after onMutation.
   */
  @Override
  public FlightDetailsAirportDateCellDisplayModel_ plusNights(int plusNights) {
    onMutation();
    super.setPlusNights(plusNights);
    return this;
  }

  public int plusNights() {
    return super.getPlusNights();
  }

  @Override
  public FlightDetailsAirportDateCellDisplayModel_ first(boolean first) {
    onMutation();
    super.setFirst(first);
    return this;
  }

  public boolean first() {
    return super.getFirst();
  }

  @Override
  public FlightDetailsAirportDateCellDisplayModel_ last(boolean last) {
    onMutation();
    super.setLast(last);
    return this;
  }

  public boolean last() {
    return super.getLast();
  }

  @Override
  public FlightDetailsAirportDateCellDisplayModel_ layover(boolean layover) {
    onMutation();
    super.setLayover(layover);
    return this;
  }

  public boolean layover() {
    return super.getLayover();
  }

  /**
   * Returns a new holder each time Epoxy needs one for this layout.
   */
  @Override
  protected FlightDetailsAirportDateCellViewHolder createNewHolder(ViewParent parent) {
    return new FlightDetailsAirportDateCellViewHolder();
  }

  @Override
  public void unbind(FlightDetailsAirportDateCellViewHolder holder) {
    super.unbind(holder);
  }

  /**
   * show, show(boolean) and hide delegate to the parent and return this class, so they chain with
   * the setters.
   */
  @Override
  public FlightDetailsAirportDateCellDisplayModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FlightDetailsAirportDateCellDisplayModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FlightDetailsAirportDateCellDisplayModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Sets the strings to null, plusNights to 0 and the three flags to false, then calls the parent
   * reset for its own state.
   */
  @Override
  public FlightDetailsAirportDateCellDisplayModel_ reset() {
    this.departOrReturn = null;
    this.tripDate = null;
    this.tripType = null;
    this.airportCode = null;
    this.airportName = null;
    this.legDuration = null;
    super.setPlusNights(0);
    super.setFirst(false);
    super.setLast(false);
    super.setLayover(false);
    super.reset();
    return this;
  }

  /**
   * layout and spanSizeOverride forward to the parent and narrow the return type for chaining.
   */
  @Override
  public FlightDetailsAirportDateCellDisplayModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FlightDetailsAirportDateCellDisplayModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }
}
