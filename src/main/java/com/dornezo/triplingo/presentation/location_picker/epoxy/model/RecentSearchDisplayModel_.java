/*
 * Concrete Epoxy model for one recent-flight-search row: it stores departure and arrival codes, an
 * icon int, departure and return date strings and a click listener, inflates recent_flight_search
 * and creates a RecentSearchViewHolder. The codes live in fields read directly, while the icon,
 * dates and listener go through base-class getters and setters. Callers chain setters, each
 * preceded by onMutation, then add the model to an EpoxyController. After that, the pre- and
 * post-bind checks compare current state with the state recorded at add time. That comparison
 * depends on equals and hashCode covering the same six values.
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
import com.dornezo.triplingo.presentation.location_picker.epoxy.view.RecentSearchViewHolder;

public class RecentSearchDisplayModel_ extends RecentSearchDisplayModel
    implements GeneratedModel<RecentSearchViewHolder>, RecentSearchDisplayModelBuilder {
  private OnModelBoundListener<RecentSearchDisplayModel_, RecentSearchViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RecentSearchDisplayModel_, RecentSearchViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RecentSearchDisplayModel_, RecentSearchViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RecentSearchDisplayModel_, RecentSearchViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base call inserts the model into the controller; addWithDebugValidation then records the
    // controller and current state, so later setters and the bind checks can detect changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RecentSearchDisplayModel_)) return false;
    // Shared model state from the base class is compared before the six row values.
    if (!super.equals(o)) return false;
    RecentSearchDisplayModel_ that = (RecentSearchDisplayModel_) o;
    if (departureAirportCode != null ? !departureAirportCode.equals(that.departureAirportCode) : that.departureAirportCode != null) {
      return false;
    }
    if (arrivalAirportCode != null ? !arrivalAirportCode.equals(that.arrivalAirportCode) : that.arrivalAirportCode != null) {
      return false;
    }
    // icon is an int, so plain inequality is enough here.
    if (getIcon() != that.getIcon()) {
      return false;
    }
    // Dates are read through getters and compared null-safely, the same way as the codes.
    if (getDepartureDate() != null ? !getDepartureDate().equals(that.getDepartureDate()) : that.getDepartureDate() != null) {
      return false;
    }
    if (getReturnDate() != null ? !getReturnDate().equals(that.getReturnDate()) : that.getReturnDate() != null) {
      return false;
    }
    // Only the presence of a listener matters: two rows with different non-null listeners are
    // equal, so rebuilding with a new lambda is not seen as a change.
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
    result = 31 * result + (departureAirportCode != null ? departureAirportCode.hashCode() : 0);
    result = 31 * result + (arrivalAirportCode != null ? arrivalAirportCode.hashCode() : 0);
    // The icon value is added directly; for example, with running result r and icon 7 this step
    // gives 31*r + 7, and after reset (icon 0) just 31*r.
    result = 31 * result + getIcon();
    result = 31 * result + (getDepartureDate() != null ? getDepartureDate().hashCode() : 0);
    result = 31 * result + (getReturnDate() != null ? getReturnDate().hashCode() : 0);
    // Adds 1 if a listener is set and 0 otherwise, mirroring the null-ness check in equals.
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the six row values, then appends the base description.
    return "RecentSearchDisplayModel_{" +
        "departureAirportCode=" + departureAirportCode +
        ", arrivalAirportCode=" + arrivalAirportCode +
        ", icon=" + getIcon() +
        ", departureDate=" + getDepartureDate() +
        ", returnDate=" + getReturnDate() +
        ", clickListener=" + getClickListener() +
        "}" + super.toString();
  }

  @Override
  public void unbind(RecentSearchViewHolder holder) {
    super.unbind(holder);
  }

  @Override
  protected int getDefaultLayout() {
    // Default layout, used when layout(int) has not set another.
    return R.layout.recent_flight_search;
  }

  @Override
  protected RecentSearchViewHolder createNewHolder(ViewParent parent) {
    // Ignores the parent and returns a new holder each time.
    return new RecentSearchViewHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, RecentSearchViewHolder holder, int position) {
    // Before each bind, this fails if state changed since the model was added, which catches
    // setters called after the add.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
        position);
  }

  @Override
  public void handlePostBind(RecentSearchViewHolder holder, int position) {
    // Repeats the check after bind to catch changes made inside the bind itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RecentSearchDisplayModel_ onBind(
      OnModelBoundListener<RecentSearchDisplayModel_, RecentSearchViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public RecentSearchDisplayModel_ onUnbind(
      OnModelUnboundListener<RecentSearchDisplayModel_, RecentSearchViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public RecentSearchDisplayModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RecentSearchDisplayModel_, RecentSearchViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public RecentSearchDisplayModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RecentSearchDisplayModel_, RecentSearchViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      RecentSearchViewHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, RecentSearchViewHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, holder);
  }

  @Override
  public RecentSearchDisplayModel_ id(long id) {
    // The id, layout, span and visibility overrides return this class, so chains can continue into
    // the row setters such as departureAirportCode.
    super.id(id);
    return this;
  }

  @Override
  public RecentSearchDisplayModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RecentSearchDisplayModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RecentSearchDisplayModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RecentSearchDisplayModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RecentSearchDisplayModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RecentSearchDisplayModel_ layout(int arg) {
    super.layout(arg);
    return this;
  }

  @Override
  public RecentSearchDisplayModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg) {
    super.spanSizeOverride(arg);
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.getClickListener();
  }

  @Override
  public RecentSearchDisplayModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  @Override
  public RecentSearchDisplayModel_ clickListener(
      OnModelClickListener<RecentSearchDisplayModel_, RecentSearchViewHolder> clickListener) {
    onMutation();
    // Null clears the listener; otherwise the model-aware handler is wrapped as a
    // View.OnClickListener that passes the model and holder to it on click.
    if (clickListener == null) {
      super.setClickListener(null);
    } else {
      super.setClickListener(new WrappedEpoxyModelClickListener<>(clickListener));
    }
    return this;
  }

  public String departureAirportCode() {
    return departureAirportCode;
  }

  /**
   * the airport code of the departure airport;
   */
  @Override
  public RecentSearchDisplayModel_ departureAirportCode(String departureAirportCode) {
    // onMutation comes before the write, so a model already in a controller is flagged before it
    // changes.
    onMutation();
    this.departureAirportCode = departureAirportCode;
    return this;
  }

  public String arrivalAirportCode() {
    return arrivalAirportCode;
  }

  /**
   * the airport code of the destination airport;
   */
  @Override
  public RecentSearchDisplayModel_ arrivalAirportCode(String arrivalAirportCode) {
    onMutation();
    this.arrivalAirportCode = arrivalAirportCode;
    return this;
  }

  public int icon() {
    return super.getIcon();
  }

  @Override
  public RecentSearchDisplayModel_ icon(int icon) {
    // The icon, dates and listener are stored by the base class, so these setters go through its
    // setters after onMutation.
    onMutation();
    super.setIcon(icon);
    return this;
  }

  public String departureDate() {
    return super.getDepartureDate();
  }

  @Override
  public RecentSearchDisplayModel_ departureDate(String departureDate) {
    // Null is stored as given; equals and hashCode treat a null date as distinct from any string.
    onMutation();
    super.setDepartureDate(departureDate);
    return this;
  }

  public String returnDate() {
    return super.getReturnDate();
  }

  @Override
  public RecentSearchDisplayModel_ returnDate(String returnDate) {
    // The return date goes through the base setter, like the departure date.
    onMutation();
    super.setReturnDate(returnDate);
    return this;
  }

  @Override
  public RecentSearchDisplayModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RecentSearchDisplayModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RecentSearchDisplayModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RecentSearchDisplayModel_ reset() {
    // Codes and listener go to null, dates to empty and the icon to 0 before the parent reset runs.
    this.departureAirportCode = null;
    this.arrivalAirportCode = null;
    super.setIcon(0);
    super.setDepartureDate("");
    super.setReturnDate("");
    super.setClickListener(null);
    // Returns the same instance, so a reset model can be refilled by chaining.
    super.reset();
    return this;
  }
}
