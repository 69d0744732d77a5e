/*
 * Describes one traveler-information row for an Epoxy list: it holds the traveler name, date of
 * birth, phone number and contact email, and supplies the my_trip_traveler_info layout and a
 * MyTripDetailsTravelerInfoViewHolder. Each fluent setter calls onMutation before writing, so
 * Epoxy can refuse changes once the model is in a controller. addTo records the state that
 * handlePreBind and handlePostBind later check. Name and birth date are written as fields
 * directly, while phone and email go through the superclass accessors. equals and hashCode cover
 * all four values plus the base model state, which is what Epoxy diffing and the bind-time checks
 * compare.
 */
package com.dornezo.triplingo.presentation.my_trips.model;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.dornezo.triplingo.R;
import com.dornezo.triplingo.presentation.my_trips.view.MyTripDetailsTravelerInfoViewHolder;

public class MyTripDetailsTravelerInfoDisplayModel_ extends MyTripDetailsTravelerInfoDisplayModel implements GeneratedModel<MyTripDetailsTravelerInfoViewHolder>, MyTripDetailsTravelerInfoDisplayModelBuilder {
  private OnModelBoundListener<MyTripDetailsTravelerInfoDisplayModel_, MyTripDetailsTravelerInfoViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MyTripDetailsTravelerInfoDisplayModel_, MyTripDetailsTravelerInfoViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MyTripDetailsTravelerInfoDisplayModel_, MyTripDetailsTravelerInfoViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MyTripDetailsTravelerInfoDisplayModel_, MyTripDetailsTravelerInfoViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final MyTripDetailsTravelerInfoViewHolder object, final int position) {
    // Throws if the model's hash code differs from the one recorded when it was added to a
    // controller, which catches edits made after handing it over; this relies on hashCode covering
    // every displayed value.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MyTripDetailsTravelerInfoViewHolder object, int position) {
    // Same check after binding, so a change made while the holder was being filled is reported for
    // this position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(MyTripDetailsTravelerInfoViewHolder holder) {
    super.unbind(holder);
  }

  @Override
  public MyTripDetailsTravelerInfoDisplayModel_ id(long id) {
    // Each id overload delegates to the base and returns this, so calls can be chained on the
    // concrete model type.
    super.id(id);
    return this;
  }

  @Override
  public MyTripDetailsTravelerInfoDisplayModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyTripDetailsTravelerInfoDisplayModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MyTripDetailsTravelerInfoDisplayModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyTripDetailsTravelerInfoDisplayModel_ id(CharSequence key1,
      CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MyTripDetailsTravelerInfoDisplayModel_ id(CharSequence key, long value) {
    super.id(key, value);
    return this;
  }

  @Override
  public MyTripDetailsTravelerInfoDisplayModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MyTripDetailsTravelerInfoDisplayModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MyTripDetailsTravelerInfoDisplayModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyTripDetailsTravelerInfoDisplayModel_ travelerName(String travelerName) {
    // Called before the write so Epoxy can refuse the change if the model has already been added
    // to a controller.
    onMutation();
    this.travelerName = travelerName;
    return this;
  }

  public String travelerName() {
    return this.travelerName;
  }

  @Override
  public MyTripDetailsTravelerInfoDisplayModel_ dateOfBirth(String dateOfBirth) {
    onMutation();
    this.dateOfBirth = dateOfBirth;
    return this;
  }

  public String dateOfBirth() {
    return this.dateOfBirth;
  }

  @Override
  public MyTripDetailsTravelerInfoDisplayModel_ phoneNumber(String phoneNumber) {
    onMutation();
    // Phone goes through the superclass setter rather than a field here, so the getter below and
    // equals, hashCode, toString and reset all read it via getPhoneNumber.
    super.setPhoneNumber(phoneNumber);
    return this;
  }

  public String phoneNumber() {
    return super.getPhoneNumber();
  }

  @Override
  public MyTripDetailsTravelerInfoDisplayModel_ contactEmail(String contactEmail) {
    onMutation();
    super.setContactEmail(contactEmail);
    return this;
  }

  public String contactEmail() {
    return super.getContactEmail();
  }

  @Override
  public MyTripDetailsTravelerInfoDisplayModel_ onBind(
      OnModelBoundListener<MyTripDetailsTravelerInfoDisplayModel_, MyTripDetailsTravelerInfoViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public MyTripDetailsTravelerInfoDisplayModel_ onUnbind(
      OnModelUnboundListener<MyTripDetailsTravelerInfoDisplayModel_, MyTripDetailsTravelerInfoViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public MyTripDetailsTravelerInfoDisplayModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyTripDetailsTravelerInfoDisplayModel_, MyTripDetailsTravelerInfoViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public MyTripDetailsTravelerInfoDisplayModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyTripDetailsTravelerInfoDisplayModel_, MyTripDetailsTravelerInfoViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MyTripDetailsTravelerInfoViewHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MyTripDetailsTravelerInfoViewHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public MyTripDetailsTravelerInfoDisplayModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Records, for debug validation, the state that the handlePreBind and handlePostBind checks
    // compare against.
    addWithDebugValidation(modelCollector);
  }

  @Override
  protected MyTripDetailsTravelerInfoViewHolder createNewHolder(ViewParent parent) {
    // A new holder on every call; the parent view is not used.
    return new MyTripDetailsTravelerInfoViewHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout(int) has not set another resource.
    return R.layout.my_trip_traveler_info;
  }

  @Override
  public MyTripDetailsTravelerInfoDisplayModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // An instanceof test rather than a class comparison; super.equals then compares the base model
    // state before the four values are checked.
    if (!(o instanceof MyTripDetailsTravelerInfoDisplayModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MyTripDetailsTravelerInfoDisplayModel_ that = (MyTripDetailsTravelerInfoDisplayModel_) o;
    // Null-safe comparison: two null names count as equal, while null against "Ana" does not; the
    // same pattern repeats for each value.
    if (travelerName != null ? !travelerName.equals(that.travelerName) : that.travelerName != null) {
      return false;
    }
    if (dateOfBirth != null ? !dateOfBirth.equals(that.dateOfBirth) : that.dateOfBirth != null) {
      return false;
    }
    if (getPhoneNumber() != null ? !getPhoneNumber().equals(that.getPhoneNumber()) : that.getPhoneNumber() != null) {
      return false;
    }
    if (getContactEmail() != null ? !getContactEmail().equals(that.getContactEmail()) : that.getContactEmail() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The four listener slots always contribute zero.
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // Each value folds in as 31 * result + hash, with null counting as 0; for example, with all
    // four values null the result is the base hash times 31 to the eighth power, wrapping on int
    // overflow.
    result = 31 * result + (travelerName != null ? travelerName.hashCode() : 0);
    result = 31 * result + (dateOfBirth != null ? dateOfBirth.hashCode() : 0);
    result = 31 * result + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
    result = 31 * result + (getContactEmail() != null ? getContactEmail().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four values come first, followed by the base model's own description.
    return "MyTripDetailsTravelerInfoDisplayModel_{" +
        "travelerName=" + travelerName +
        ", dateOfBirth=" + dateOfBirth +
        ", phoneNumber=" + getPhoneNumber() +
        ", contactEmail=" + getContactEmail() +
        "}" + super.toString();
  }

  @Override
  public MyTripDetailsTravelerInfoDisplayModel_ reset() {
    // Clears the four displayed values to null, then lets the base class reset its own state.
    travelerName = null;
    dateOfBirth = null;
    super.setPhoneNumber(null);
    super.setContactEmail(null);
    super.reset();
    return this;
  }
}
