/*
 * Describes the trip header of a seats list for Epoxy: a title, airline name, airline logo URI and
 * trip date, drawn with the mytrip_seats_trip_info layout unless another is set, on a
 * MyTripDetailsSeatsTripInfoViewHolder. A controller chains the setters, each guarded by
 * onMutation. tripDate is read and written through the superclass's getTripDate and setTripDate,
 * while the other three are fields. addTo records the hash code and the bind hooks check it, so
 * all four values must stay in hashCode. Listeners set by onBind, onUnbind and the two visibility
 * setters are kept in private fields and called from the matching lifecycle methods.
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
import com.dornezo.triplingo.presentation.my_trips.view.MyTripDetailsSeatsTripInfoViewHolder;

public class MyTripDetailsSeatsTripInfoDisplayModel_ extends MyTripDetailsSeatsTripInfoDisplayModel
    implements GeneratedModel<MyTripDetailsSeatsTripInfoViewHolder>, MyTripDetailsSeatsTripInfoDisplayModelBuilder {
  /**
   * Each field holds the listener from its setter, and null means none. Every call site checks for
   * null, so passing null to a setter turns that callback off.
   */
  private OnModelBoundListener<MyTripDetailsSeatsTripInfoDisplayModel_, MyTripDetailsSeatsTripInfoViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MyTripDetailsSeatsTripInfoDisplayModel_, MyTripDetailsSeatsTripInfoViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MyTripDetailsSeatsTripInfoDisplayModel_, MyTripDetailsSeatsTripInfoViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MyTripDetailsSeatsTripInfoDisplayModel_, MyTripDetailsSeatsTripInfoViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The hash code stored here on the first add is what the pre-bind and post-bind checks compare
    // with.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MyTripDetailsSeatsTripInfoDisplayModel_)) return false;
    if (!super.equals(o)) return false;
    MyTripDetailsSeatsTripInfoDisplayModel_ that = (MyTripDetailsSeatsTripInfoDisplayModel_) o;
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (airlineName != null ? !airlineName.equals(that.airlineName) : that.airlineName != null) {
      return false;
    }
    if (airlineLogoUri != null ? !airlineLogoUri.equals(that.airlineLogoUri) : that.airlineLogoUri != null) {
      return false;
    }
    // tripDate goes through the getter on both sides, so equality follows whatever getTripDate
    // returns; as with the fields, two nulls match.
    if (getTripDate() != null ? !getTripDate().equals(that.getTripDate()) : that.getTripDate() != null) {
      return false;
    }
    return true;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.mytrip_seats_trip_info;
  }

  @Override
  public int hashCode() {
    // Uses the same field order as equals, with null as 0. With a super hash of 1 and all four
    // values null, the result is 31 to the eighth power, which wraps in int to -1807454463.
    int result = super.hashCode();
    // four constant zero terms
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (airlineName != null ? airlineName.hashCode() : 0);
    result = 31 * result + (airlineLogoUri != null ? airlineLogoUri.hashCode() : 0);
    result = 31 * result + (getTripDate() != null ? getTripDate().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MyTripDetailsSeatsTripInfoDisplayModel_{"
        + "title=" + title
        + ", airlineName=" + airlineName
        + ", airlineLogoUri=" + airlineLogoUri
        + ", tripDate=" + getTripDate()
        + "}"
        + super.toString();
  }

  @Override
  protected MyTripDetailsSeatsTripInfoViewHolder createNewHolder(ViewParent parent) {
    return new MyTripDetailsSeatsTripInfoViewHolder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final MyTripDetailsSeatsTripInfoViewHolder object, final int position) {
    // Throws if the hash code changed between addTo and bind, which means a setter ran after the
    // model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MyTripDetailsSeatsTripInfoViewHolder object, int position) {
    // The bound listener runs before the check, so a listener that changes any of the four values
    // makes the check below throw.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MyTripDetailsSeatsTripInfoDisplayModel_ id(long id) {
    // Each id overload hands its arguments to EpoxyModel and returns this typed as the subclass,
    // so a chain can continue to the trip-info setters.
    super.id(id);
    return this;
  }

  @Override
  public MyTripDetailsSeatsTripInfoDisplayModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyTripDetailsSeatsTripInfoDisplayModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyTripDetailsSeatsTripInfoDisplayModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyTripDetailsSeatsTripInfoDisplayModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MyTripDetailsSeatsTripInfoDisplayModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MyTripDetailsSeatsTripInfoDisplayModel_ onBind(
      OnModelBoundListener<MyTripDetailsSeatsTripInfoDisplayModel_, MyTripDetailsSeatsTripInfoViewHolder> listener) {
    onMutation();
    // Storing a listener counts as a mutation, so listeners must also be set before the model is
    // added.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyTripDetailsSeatsTripInfoDisplayModel_ onUnbind(
      OnModelUnboundListener<MyTripDetailsSeatsTripInfoDisplayModel_, MyTripDetailsSeatsTripInfoViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyTripDetailsSeatsTripInfoDisplayModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyTripDetailsSeatsTripInfoDisplayModel_, MyTripDetailsSeatsTripInfoViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyTripDetailsSeatsTripInfoDisplayModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyTripDetailsSeatsTripInfoDisplayModel_, MyTripDetailsSeatsTripInfoViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MyTripDetailsSeatsTripInfoViewHolder object) {
    // Here the listener runs after the superclass unbind. This is the reverse of the two
    // visibility methods, which notify their listener before the superclass.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      MyTripDetailsSeatsTripInfoViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MyTripDetailsSeatsTripInfoViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener takes its arguments in a different order from this method: model and holder
      // come first, then the two percentages and the two pixel sizes.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MyTripDetailsSeatsTripInfoDisplayModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public MyTripDetailsSeatsTripInfoDisplayModel_ tripDate(String tripDate) {
    onMutation();
    // The date is stored through the superclass setter rather than a field here, and tripDate()
    // reads it back through getTripDate, so both stay in step with equals and hashCode.
    super.setTripDate(tripDate);
    return this;
  }

  public String tripDate() {
    return super.getTripDate();
  }

  @Override
  public MyTripDetailsSeatsTripInfoDisplayModel_ airlineName(String airlineName) {
    onMutation();
    this.airlineName = airlineName;
    return this;
  }

  public String airlineName() {
    return airlineName;
  }

  @Override
  public MyTripDetailsSeatsTripInfoDisplayModel_ airlineLogoUri(String airlineLogoUri) {
    // Null is accepted and counts as a value: equals matches it only to another null, and hashCode
    // adds 0 for it.
    onMutation();
    this.airlineLogoUri = airlineLogoUri;
    return this;
  }

  public String airlineLogoUri() {
    return airlineLogoUri;
  }

  @Override
  public MyTripDetailsSeatsTripInfoDisplayModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MyTripDetailsSeatsTripInfoDisplayModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyTripDetailsSeatsTripInfoDisplayModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MyTripDetailsSeatsTripInfoDisplayModel_ layout(int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public MyTripDetailsSeatsTripInfoDisplayModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public MyTripDetailsSeatsTripInfoDisplayModel_ reset() {
    title = null;
    airlineName = null;
    airlineLogoUri = null;
    // tripDate is cleared through setTripDate, as everywhere else in this class.
    super.setTripDate(null);
    super.reset();
    return this;
  }
}
