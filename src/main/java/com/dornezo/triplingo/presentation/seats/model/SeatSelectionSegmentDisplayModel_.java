/*
 * List-row model for one seat-selection segment. It extends SeatSelectionSegmentDisplayModel,
 * implements the builder interface and adds the equality, hashing and change checks the Epoxy list
 * relies on. Each property setter calls onMutation first, then writes either a field of its own or
 * a superclass setter, and returns this. addTo records the model's state, and handlePreBind and
 * handlePostBind check that it has not changed since. equals and hashCode decide when the list
 * treats a row as unchanged, so a displayed property left out of them would not trigger a rebind
 * when it changes.
 */
package com.dornezo.triplingo.presentation.seats.model;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.dornezo.triplingo.R;
import com.dornezo.triplingo.presentation.seats.view.SeatSelectionSegmentViewHolder;

public class SeatSelectionSegmentDisplayModel_ extends com.dornezo.triplingo.presentation.seats.model.SeatSelectionSegmentDisplayModel
    implements GeneratedModel<SeatSelectionSegmentViewHolder>, SeatSelectionSegmentDisplayModelBuilder {
  private OnModelBoundListener<SeatSelectionSegmentDisplayModel_, SeatSelectionSegmentViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SeatSelectionSegmentDisplayModel_, SeatSelectionSegmentViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SeatSelectionSegmentDisplayModel_, SeatSelectionSegmentViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SeatSelectionSegmentDisplayModel_, SeatSelectionSegmentViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the model is attached first; it records the current state for the
    // later validate calls.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SeatSelectionSegmentDisplayModel_)) return false;
    // The base EpoxyModel state is compared before this model's own properties.
    if (!super.equals(o)) return false;
    SeatSelectionSegmentDisplayModel_ that = (SeatSelectionSegmentDisplayModel_) o;
    // Null-aware: two null titles are equal, while a null and a non-null title are not.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (airlineName != null ? !airlineName.equals(that.airlineName) : that.airlineName != null) {
      return false;
    }
    if (airlineLogoUri != null ? !airlineLogoUri.equals(that.airlineLogoUri) : that.airlineLogoUri != null) {
      return false;
    }
    // selectedSeats is held in the superclass, so it is read through its getter rather than a
    // field.
    if (getSelectedSeats() == null ? that.getSelectedSeats() != null : !getSelectedSeats().equals(that.getSelectedSeats())) {
      return false;
    }
    if (getShowCheckmark() != that.getShowCheckmark()) {
      return false;
    }
    if (getShowEditButtons() != that.getShowEditButtons()) {
      return false;
    }
    // Click listeners are compared only by presence, so swapping one non-null listener for another
    // keeps the models equal.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.seat_selection_segment_view;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds one property's hash; booleans and listener presence add
    // 1 or 0. For example, with a running value r, a set checkmark gives 31*r+1 and a cleared one
    // gives 31*r.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (airlineName != null ? airlineName.hashCode() : 0);
    result = 31 * result + (airlineLogoUri != null ? airlineLogoUri.hashCode() : 0);
    result = 31 * result + (getSelectedSeats() != null ? getSelectedSeats().hashCode() : 0);
    result = 31 * result + (getShowCheckmark() ? 1 : 0);
    result = 31 * result + (getShowEditButtons() ? 1 : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Each listener prints through its own toString, and the base model's string is appended at
    // the end.
    return "SeatSelectionSegmentDisplayModel_{" +
        "title=" + title +
        ", airlineName=" + airlineName +
        ", airlineLogoUri=" + airlineLogoUri +
        ", selectedSeats=" + getSelectedSeats() +
        ", showCheckmark=" + getShowCheckmark() +
        ", showEditButtons=" + getShowEditButtons() +
        ", clickListener=" + getClickListener() +
        "}" + super.toString();
  }

  @Override
  public SeatSelectionSegmentDisplayModel_ airlineLogoUri(String airlineLogoUri) {
    // onMutation runs before the write, so a change to a model already added to a controller is
    // rejected before any state changes.
    onMutation();
    this.airlineLogoUri = airlineLogoUri;
    return this;
  }

  /**
   * No-argument getter that shares its name with the setter.
   */
  public String airlineLogoUri() {
    return airlineLogoUri;
  }

  @Override
  public SeatSelectionSegmentDisplayModel_ airlineName(String airlineName) {
    onMutation();
    this.airlineName = airlineName;
    return this;
  }

  public String airlineName() {
    return airlineName;
  }

  @Override
  protected SeatSelectionSegmentViewHolder createNewHolder(ViewParent parent) {
    return new SeatSelectionSegmentViewHolder();
  }

  @Override
  public void handlePostBind(SeatSelectionSegmentViewHolder object, int position) {
    // Runs after binding; reports the position if the model changed while it was being bound.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, SeatSelectionSegmentViewHolder object,
      int position) {
    // Catches changes made after addTo but before the row is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SeatSelectionSegmentDisplayModel_ hide() {
    // Overridden only to return this subtype, so chaining keeps access to the segment setters.
    super.hide();
    return this;
  }

  @Override
  public SeatSelectionSegmentDisplayModel_ onBind(
      OnModelBoundListener<SeatSelectionSegmentDisplayModel_, SeatSelectionSegmentViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public SeatSelectionSegmentDisplayModel_ onUnbind(
      OnModelUnboundListener<SeatSelectionSegmentDisplayModel_, SeatSelectionSegmentViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public SeatSelectionSegmentDisplayModel_ reset() {
    // Fields held in this class are cleared directly, while selectedSeats, the two flags and the
    // click listener are cleared through superclass setters because they live there; the base
    // reset runs last.
    this.title = null;
    this.airlineName = null;
    this.airlineLogoUri = null;
    super.setSelectedSeats(null);
    super.setShowCheckmark(false);
    super.setShowEditButtons(false);
    super.setClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public SeatSelectionSegmentDisplayModel_ selectedSeats(String selectedSeats) {
    onMutation();
    // The string is stored exactly as given.
    super.setSelectedSeats(selectedSeats);
    return this;
  }

  public String selectedSeats() {
    return super.getSelectedSeats();
  }

  @Override
  public SeatSelectionSegmentDisplayModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SeatSelectionSegmentDisplayModel_ show(boolean show) {
    // show(false) hides the row just as hide() does; both return this subtype for chaining.
    super.show(show);
    return this;
  }

  @Override
  public SeatSelectionSegmentDisplayModel_ showCheckmark(boolean showCheckmark) {
    onMutation();
    super.setShowCheckmark(showCheckmark);
    return this;
  }

  public boolean showCheckmark() {
    return super.getShowCheckmark();
  }

  @Override
  public SeatSelectionSegmentDisplayModel_ showEditButtons(boolean showEditButtons) {
    onMutation();
    super.setShowEditButtons(showEditButtons);
    return this;
  }

  public boolean showEditButtons() {
    return super.getShowEditButtons();
  }

  @Override
  public SeatSelectionSegmentDisplayModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SeatSelectionSegmentViewHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SeatSelectionSegmentViewHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SeatSelectionSegmentDisplayModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SeatSelectionSegmentDisplayModel_, SeatSelectionSegmentViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public SeatSelectionSegmentDisplayModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SeatSelectionSegmentDisplayModel_, SeatSelectionSegmentViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public SeatSelectionSegmentDisplayModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.getClickListener();
  }

  @Override
  public SeatSelectionSegmentDisplayModel_ clickListener(
      OnModelClickListener<SeatSelectionSegmentDisplayModel_, SeatSelectionSegmentViewHolder> clickListener) {
    onMutation();
    // A null listener clears the click handler. Otherwise WrappedEpoxyModelClickListener adapts it
    // to View.OnClickListener, so a single superclass field holds either listener kind.
    if (clickListener == null) {
      super.setClickListener(null);
    } else {
      super.setClickListener(new WrappedEpoxyModelClickListener<>(clickListener));
    }
    return this;
  }

  @Override
  public SeatSelectionSegmentDisplayModel_ id(long id) {
    // The id overloads delegate to EpoxyModel and only narrow the return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public SeatSelectionSegmentDisplayModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SeatSelectionSegmentDisplayModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SeatSelectionSegmentDisplayModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SeatSelectionSegmentDisplayModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SeatSelectionSegmentDisplayModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SeatSelectionSegmentDisplayModel_ layout(@LayoutRes int layoutRes) {
    // Replaces the layout that getDefaultLayout supplies for this instance only.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SeatSelectionSegmentDisplayModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    // Delegates to EpoxyModel; a null callback leaves the span to the default.
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public void unbind(SeatSelectionSegmentViewHolder object) {
    // Forwards to the base unbind with the segment view holder type.
    super.unbind(object);
  }
}
