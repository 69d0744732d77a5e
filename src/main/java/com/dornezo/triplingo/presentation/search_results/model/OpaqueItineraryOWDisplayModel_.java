/*
 * Holds the display values of an opaque itinerary row for an Epoxy list and fits them to Epoxy's
 * model contract. Each fluent setter first calls onMutation, then stores the value in an inherited
 * field or through the parent's setter, and returns the same instance so calls can be chained.
 * equals and hashCode use every display value, but the two click listeners count only as present
 * or absent. addTo, handlePreBind and handlePostBind together check that values are not changed
 * after the model is handed to a controller. reset returns every value to its default before the
 * parent clears its own state.
 */
package com.dornezo.triplingo.presentation.search_results.model;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.dornezo.triplingo.R;
import com.dornezo.triplingo.presentation.search_results.view.OpaqueItineraryOWViewHolder;

/**
 * Generated file. Do not modify!
 */
public class OpaqueItineraryOWDisplayModel_ extends OpaqueItineraryOWDisplayModel implements GeneratedModel<OpaqueItineraryOWViewHolder>, OpaqueItineraryOWDisplayModelBuilder {
  private OnModelBoundListener<OpaqueItineraryOWDisplayModel_, OpaqueItineraryOWViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OpaqueItineraryOWDisplayModel_, OpaqueItineraryOWViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OpaqueItineraryOWDisplayModel_, OpaqueItineraryOWViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OpaqueItineraryOWDisplayModel_, OpaqueItineraryOWViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final OpaqueItineraryOWViewHolder object, final int position) {
    // Runs before a holder is bound: Epoxy compares the model's current state with the state
    // recorded in addTo and fails with this message and the adapter position if a setter ran in
    // between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final OpaqueItineraryOWViewHolder object, final int position) {
    // Repeats the check after binding, which catches a setter call made while the view was being
    // filled.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The parent registers the model first. addWithDebugValidation then records its state, which
    // gives the pre-bind and post-bind checks a baseline.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    // Identity short-circuits. Any other class, including a sibling model type, is unequal.
    if (this == o) return true;
    if (!(o instanceof OpaqueItineraryOWDisplayModel_)) return false;
    // Parent state such as id and layout must match before the display values are compared.
    if (!super.equals(o)) return false;
    OpaqueItineraryOWDisplayModel_ that = (OpaqueItineraryOWDisplayModel_) o;

    // Each String uses a null-safe comparison: two nulls are equal, and null against a non-null
    // value is not.
    if (departOrReturn != null ? !departOrReturn.equals(that.departOrReturn) : that.departOrReturn != null) {
      return false;
    }
    if (departureText != null ? !departureText.equals(that.departureText) : that.departureText != null) {
      return false;
    }
    if (arrivalText != null ? !arrivalText.equals(that.arrivalText) : that.arrivalText != null) {
      return false;
    }
    if (departureAirport != null ? !departureAirport.equals(that.departureAirport) : that.departureAirport != null) {
      return false;
    }
    if (arrivalAirport != null ? !arrivalAirport.equals(that.arrivalAirport) : that.arrivalAirport != null) {
      return false;
    }
    if (bottomMessage != null ? !bottomMessage.equals(that.bottomMessage) : that.bottomMessage != null) {
      return false;
    }
    // Values held by the parent are read through getters on both sides.
    if (getUnlockExclusiveDealText() != null ? !getUnlockExclusiveDealText().equals(that.getUnlockExclusiveDealText()) : that.getUnlockExclusiveDealText() != null) {
      return false;
    }
    if (resultsFrom != null ? !resultsFrom.equals(that.resultsFrom) : that.resultsFrom != null) {
      return false;
    }
    if (currency != null ? !currency.equals(that.currency) : that.currency != null) {
      return false;
    }
    if (price != null ? !price.equals(that.price) : that.price != null) {
      return false;
    }
    if (getPlusNights() != that.getPlusNights()) {
      return false;
    }
    if (actionButtonText != null ? !actionButtonText.equals(that.actionButtonText) : that.actionButtonText != null) {
      return false;
    }
    if (getDisableTicket() != that.getDisableTicket()) {
      return false;
    }
    // Listeners are compared only by whether they are set. A model with listener A equals one with
    // listener B, so a new lambda on every build does not count as a change, while going from null
    // to a listener does.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    if ((getActionButtonClickListener() == null) != (that.getActionButtonClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the parent's hash with each value using the usual 31 multiplier, so models that are
    // equal under equals hash alike. Each String adds its own hash, or 0 when null.
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (departOrReturn != null ? departOrReturn.hashCode() : 0);
    result = 31 * result + (departureText != null ? departureText.hashCode() : 0);
    result = 31 * result + (arrivalText != null ? arrivalText.hashCode() : 0);
    result = 31 * result + (departureAirport != null ? departureAirport.hashCode() : 0);
    result = 31 * result + (arrivalAirport != null ? arrivalAirport.hashCode() : 0);
    result = 31 * result + (bottomMessage != null ? bottomMessage.hashCode() : 0);
    result = 31 * result + (getUnlockExclusiveDealText() != null ? getUnlockExclusiveDealText().hashCode() : 0);
    result = 31 * result + (resultsFrom != null ? resultsFrom.hashCode() : 0);
    result = 31 * result + (currency != null ? currency.hashCode() : 0);
    result = 31 * result + (price != null ? price.hashCode() : 0);
    result = 31 * result + getPlusNights();
    result = 31 * result + (actionButtonText != null ? actionButtonText.hashCode() : 0);
    // Booleans and listener presence add 1 or 0, which matches equals. For example, two models
    // that differ only in which non-null click listener they hold get the same hash.
    result = 31 * result + (getDisableTicket() ? 1 : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    result = 31 * result + (getActionButtonClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints every display value followed by the parent's own description. Listeners print through
    // their own toString.
    return "OpaqueItineraryOWDisplayModel_{" +
        "departOrReturn=" + departOrReturn +
        ", departureText=" + departureText +
        ", arrivalText=" + arrivalText +
        ", departureAirport=" + departureAirport +
        ", arrivalAirport=" + arrivalAirport +
        ", bottomMessage=" + bottomMessage +
        ", unlockExclusiveDealText=" + getUnlockExclusiveDealText() +
        ", resultsFrom=" + resultsFrom +
        ", currency=" + currency +
        ", price=" + price +
        ", plusNights=" + getPlusNights() +
        ", actionButtonText=" + actionButtonText +
        ", disableTicket=" + getDisableTicket() +
        ", clickListener=" + getClickListener() +
        ", actionButtonClickListener=" + getActionButtonClickListener() +
        "}" + super.toString();
  }

  @Override
  public void unbind(OpaqueItineraryOWViewHolder object) {
    // Adds no cleanup of its own; unbinding is whatever the parent does.
    super.unbind(object);
  }

  @Override
  public OpaqueItineraryOWDisplayModel_ departOrReturn(String departOrReturn) {
    // Called before the write so that Epoxy can reject changes to a model already added to a
    // controller.
    onMutation();
    this.departOrReturn = departOrReturn;
    return this;
  }

  /**
   * Getters only read the stored value and never call onMutation, so they can be used at any time.
   */
  public String departOrReturn() {
    return this.departOrReturn;
  }

  @Override
  public OpaqueItineraryOWDisplayModel_ departureText(String departureText) {
    onMutation();
    this.departureText = departureText;
    return this;
  }

  public String departureText() {
    return this.departureText;
  }

  @Override
  public OpaqueItineraryOWDisplayModel_ arrivalText(String arrivalText) {
    onMutation();
    this.arrivalText = arrivalText;
    return this;
  }

  public String arrivalText() {
    return this.arrivalText;
  }

  @Override
  public OpaqueItineraryOWDisplayModel_ departureAirport(String departureAirport) {
    onMutation();
    this.departureAirport = departureAirport;
    return this;
  }

  public String departureAirport() {
    return this.departureAirport;
  }

  @Override
  public OpaqueItineraryOWDisplayModel_ arrivalAirport(String arrivalAirport) {
    onMutation();
    this.arrivalAirport = arrivalAirport;
    return this;
  }

  public String arrivalAirport() {
    return this.arrivalAirport;
  }

  @Override
  public OpaqueItineraryOWDisplayModel_ bottomMessage(String bottomMessage) {
    onMutation();
    this.bottomMessage = bottomMessage;
    return this;
  }

  public String bottomMessage() {
    return this.bottomMessage;
  }

  @Override
  public OpaqueItineraryOWDisplayModel_ unlockExclusiveDealText(String unlockExclusiveDealText) {
    onMutation();
    // This value sits behind the parent's setter, so it is written through that setter instead of
    // assigned to a field. plusNights, disableTicket and both listeners work the same way.
    super.setUnlockExclusiveDealText(unlockExclusiveDealText);
    return this;
  }

  public String unlockExclusiveDealText() {
    return this.getUnlockExclusiveDealText();
  }

  @Override
  public OpaqueItineraryOWDisplayModel_ resultsFrom(String resultsFrom) {
    onMutation();
    this.resultsFrom = resultsFrom;
    return this;
  }

  public String resultsFrom() {
    return this.resultsFrom;
  }

  @Override
  public OpaqueItineraryOWDisplayModel_ currency(String currency) {
    onMutation();
    this.currency = currency;
    return this;
  }

  public String currency() {
    return this.currency;
  }

  @Override
  public OpaqueItineraryOWDisplayModel_ price(String price) {
    onMutation();
    this.price = price;
    return this;
  }

  public String price() {
    return this.price;
  }

  @Override
  public OpaqueItineraryOWDisplayModel_ plusNights(int plusNights) {
    onMutation();
    super.setPlusNights(plusNights);
    return this;
  }

  public int plusNights() {
    // Reads through the parent's getter; the value is 0 after reset.
    return this.getPlusNights();
  }

  @Override
  public OpaqueItineraryOWDisplayModel_ actionButtonText(String actionButtonText) {
    onMutation();
    this.actionButtonText = actionButtonText;
    return this;
  }

  public String actionButtonText() {
    return this.actionButtonText;
  }

  @Override
  public OpaqueItineraryOWDisplayModel_ disableTicket(boolean disableTicket) {
    onMutation();
    super.setDisableTicket(disableTicket);
    return this;
  }

  public boolean disableTicket() {
    return this.getDisableTicket();
  }

  @Override
  public OpaqueItineraryOWDisplayModel_ clickListener(
      OnModelClickListener<OpaqueItineraryOWDisplayModel_, OpaqueItineraryOWViewHolder> clickListener) {
    onMutation();
    // Null clears the listener. Otherwise the model-aware callback is wrapped in a
    // View.OnClickListener that, when fired, hands back this model, its holder, the clicked view
    // and the current adapter position.
    if (clickListener == null) {
      super.setClickListener(null);
    } else {
      super.setClickListener(new WrappedEpoxyModelClickListener<>(clickListener));
    }
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.getClickListener();
  }

  @Override
  public OpaqueItineraryOWDisplayModel_ actionButtonClickListener(
      OnModelClickListener<OpaqueItineraryOWDisplayModel_, OpaqueItineraryOWViewHolder> actionButtonClickListener) {
    onMutation();
    if (actionButtonClickListener == null) {
      super.setActionButtonClickListener(null);
    } else {
      // Same wrapping as the row click listener, applied to the action button.
      super.setActionButtonClickListener(new WrappedEpoxyModelClickListener<>(actionButtonClickListener));
    }
    return this;
  }

  public View.OnClickListener actionButtonClickListener() {
    return this.getActionButtonClickListener();
  }

  @Override
  public OpaqueItineraryOWDisplayModel_ clickListener(
      View.OnClickListener clickListener) {
    // A plain View listener is stored as it is, without wrapping. Like the wrapped form, it
    // affects equality only by being null or not.
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  @Override
  public OpaqueItineraryOWDisplayModel_ actionButtonClickListener(
      View.OnClickListener actionButtonClickListener) {
    onMutation();
    super.setActionButtonClickListener(actionButtonClickListener);
    return this;
  }

  @Override
  public OpaqueItineraryOWDisplayModel_ onBind(
      OnModelBoundListener<OpaqueItineraryOWDisplayModel_, OpaqueItineraryOWViewHolder> onModelBoundListener) {
    onMutation();
    return this;
  }

  @Override
  public OpaqueItineraryOWDisplayModel_ onUnbind(
      OnModelUnboundListener<OpaqueItineraryOWDisplayModel_, OpaqueItineraryOWViewHolder> onModelUnboundListener) {
    onMutation();
    return this;
  }

  @Override
  public OpaqueItineraryOWDisplayModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OpaqueItineraryOWDisplayModel_, OpaqueItineraryOWViewHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    return this;
  }

  @Override
  public OpaqueItineraryOWDisplayModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OpaqueItineraryOWDisplayModel_, OpaqueItineraryOWViewHolder> onModelVisibilityChangedListener) {
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OpaqueItineraryOWViewHolder object) {
    // Visibility callbacks are passed to the parent unchanged.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, OpaqueItineraryOWViewHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OpaqueItineraryOWDisplayModel_ id(long id) {
    // Each id overload delegates to the parent and returns this model as the subclass type, so
    // chained calls can still reach the display setters.
    super.id(id);
    return this;
  }

  @Override
  public OpaqueItineraryOWDisplayModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OpaqueItineraryOWDisplayModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OpaqueItineraryOWDisplayModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OpaqueItineraryOWDisplayModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OpaqueItineraryOWDisplayModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OpaqueItineraryOWDisplayModel_ layout(int layoutRes) {
    // Replaces the layout from getDefaultLayout for this instance only.
    super.layout(layoutRes);
    return this;
  }

  @Override
  protected OpaqueItineraryOWViewHolder createNewHolder(ViewParent parent) {
    // Creates a fresh holder for each new view. The parent view is not needed to build it.
    return new OpaqueItineraryOWViewHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when layout() has not been called.
    return R.layout.opaque_itinerary_ow;
  }

  @Override
  public OpaqueItineraryOWDisplayModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public OpaqueItineraryOWDisplayModel_ hide() {
    // hide, show and show(boolean) change whether the row is displayed, and they keep chaining
    // typed to this class.
    super.hide();
    return this;
  }

  @Override
  public OpaqueItineraryOWDisplayModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OpaqueItineraryOWDisplayModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OpaqueItineraryOWDisplayModel_ reset() {
    // Restores each value to its Java default: null Strings, 0 nights, false for disableTicket and
    // no listeners. A reused instance therefore carries nothing from its earlier use.
    this.departOrReturn = null;
    this.departureText = null;
    this.arrivalText = null;
    this.departureAirport = null;
    this.arrivalAirport = null;
    this.bottomMessage = null;
    super.setUnlockExclusiveDealText(null);
    this.resultsFrom = null;
    this.currency = null;
    this.price = null;
    super.setPlusNights(0);
    this.actionButtonText = null;
    super.setDisableTicket(false);
    super.setClickListener(null);
    super.setActionButtonClickListener(null);
    // Parent state is cleared last, after the display values.
    super.reset();
    return this;
  }
}
