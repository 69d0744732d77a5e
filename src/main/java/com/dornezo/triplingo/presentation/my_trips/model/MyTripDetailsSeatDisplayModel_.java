/*
 * Describes one seat row in a trip's details list for Epoxy: a passenger name, a seat and a
 * status, drawn with the mytrip_seats_info layout unless another is set, on a
 * MyTripDetailsSeatViewHolder. A controller chains the setters, and each setter passes through
 * onMutation first. addTo records the model's hash code, and handlePreBind and handlePostBind
 * compare against it, so passengerName, seat and status must all stay in hashCode for a change
 * made after adding to be caught.
 */
package com.dornezo.triplingo.presentation.my_trips.model;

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
import com.dornezo.triplingo.presentation.my_trips.view.MyTripDetailsSeatViewHolder;

public class MyTripDetailsSeatDisplayModel_ extends MyTripDetailsSeatDisplayModel
    implements GeneratedModel<MyTripDetailsSeatViewHolder>, MyTripDetailsSeatDisplayModelBuilder {
  private OnModelBoundListener<MyTripDetailsSeatDisplayModel_, MyTripDetailsSeatViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MyTripDetailsSeatDisplayModel_, MyTripDetailsSeatViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MyTripDetailsSeatDisplayModel_, MyTripDetailsSeatViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MyTripDetailsSeatDisplayModel_, MyTripDetailsSeatViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model to the controller first. addWithDebugValidation then stores
    // the hash code that the bind-time checks later compare against, so setters must not run after
    // this call.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MyTripDetailsSeatDisplayModel_)) return false;
    // super.equals covers the base model's own state. The three fields are then compared
    // null-safely: two nulls match, while null against "12A" does not. Any difference makes Epoxy
    // treat the row as changed.
    if (!super.equals(o)) return false;
    MyTripDetailsSeatDisplayModel_ that = (MyTripDetailsSeatDisplayModel_) o;
    if (passengerName != null ? !passengerName.equals(that.passengerName) : that.passengerName != null) {
      return false;
    }
    if (seat != null ? !seat.equals(that.seat) : that.seat != null) {
      return false;
    }
    if (status != null ? !status.equals(that.status) : that.status != null) {
      return false;
    }
    return true;
  }

  @Override
  protected int getDefaultLayout() {
    // Used whenever layout(int) has not set a layout for this model.
    return R.layout.mytrip_seats_info;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds a field's hash, with null giving 0 and int overflow
    // wrapping. Starting from a super hash of 1, the four plain multiplications give 923521, and a
    // null passengerName then gives 28629151.
    int result = super.hashCode();
    // four constant zero terms
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (passengerName != null ? passengerName.hashCode() : 0);
    result = 31 * result + (seat != null ? seat.hashCode() : 0);
    result = 31 * result + (status != null ? status.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MyTripDetailsSeatDisplayModel_{"
        + "passengerName=" + passengerName
        + ", seat=" + seat
        + ", status=" + status
        + "}"
        + super.toString();
  }

  @Override
  protected MyTripDetailsSeatViewHolder createNewHolder(ViewParent parent) {
    // The parent is not needed here; the new holder stays empty until Epoxy binds it to the
    // inflated view.
    return new MyTripDetailsSeatViewHolder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final MyTripDetailsSeatViewHolder object, final int position) {
    // Runs before bind and, once the model has been added, throws if the hash code differs from
    // the one stored in addTo, which means a setter ran after the add.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MyTripDetailsSeatViewHolder object, int position) {
    // The same check after bind catches a field changed during bind itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MyTripDetailsSeatDisplayModel_ id(long id) {
    // Each id overload delegates to EpoxyModel, which turns the given longs, numbers or strings
    // into one long id. It returns this typed as the subclass, so a chain can go on to the seat
    // setters.
    super.id(id);
    return this;
  }

  @Override
  public MyTripDetailsSeatDisplayModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyTripDetailsSeatDisplayModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyTripDetailsSeatDisplayModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyTripDetailsSeatDisplayModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MyTripDetailsSeatDisplayModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MyTripDetailsSeatDisplayModel_ onBind(
      OnModelBoundListener<MyTripDetailsSeatDisplayModel_, MyTripDetailsSeatViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public MyTripDetailsSeatDisplayModel_ onUnbind(
      OnModelUnboundListener<MyTripDetailsSeatDisplayModel_, MyTripDetailsSeatViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public MyTripDetailsSeatDisplayModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyTripDetailsSeatDisplayModel_, MyTripDetailsSeatViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public MyTripDetailsSeatDisplayModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyTripDetailsSeatDisplayModel_, MyTripDetailsSeatViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public void unbind(MyTripDetailsSeatViewHolder object) {
    super.unbind(object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      MyTripDetailsSeatViewHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MyTripDetailsSeatViewHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MyTripDetailsSeatDisplayModel_ passengerName(String passengerName) {
    // The mutation check runs before the assignment, so a model that is already added rejects the
    // change without its field being touched.
    onMutation();
    this.passengerName = passengerName;
    return this;
  }

  public String passengerName() {
    return passengerName;
  }

  @Override
  public MyTripDetailsSeatDisplayModel_ seat(String seat) {
    onMutation();
    this.seat = seat;
    return this;
  }

  public String seat() {
    return seat;
  }

  @Override
  public MyTripDetailsSeatDisplayModel_ status(String status) {
    onMutation();
    this.status = status;
    return this;
  }

  public String status() {
    return status;
  }

  @Override
  public MyTripDetailsSeatDisplayModel_ show() {
    // show, show(boolean) and hide set whether the row is drawn, and like the id overloads they
    // return this for chaining.
    super.show();
    return this;
  }

  @Override
  public MyTripDetailsSeatDisplayModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyTripDetailsSeatDisplayModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MyTripDetailsSeatDisplayModel_ layout(int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public MyTripDetailsSeatDisplayModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public MyTripDetailsSeatDisplayModel_ reset() {
    // Clears the three display fields; super.reset() then restores the base model's settings.
    passengerName = null;
    seat = null;
    status = null;
    super.reset();
    return this;
  }
}
