/*
 * Holds the data for one round-trip itinerary row in an Epoxy list: text, airports and extra-night
 * counts for the outbound and return legs, pricing strings, an action button and two click
 * listeners. Callers set values through chained setters, each of which calls onMutation first and
 * returns this, and then add the model to an EpoxyController with addTo. From addTo until binding,
 * Epoxy's debug validation checks the model against the state it had when it was added. That makes
 * equals and hashCode decide both what Epoxy's diff treats as a change and what counts as a
 * forbidden mutation. The view comes from the opaque_itinerary_rt layout with a new
 * OpaqueItineraryRTViewHolder, and reset puts every property back to its default.
 */
package com.dornezo.triplingo.presentation.search_results.model;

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
import com.dornezo.triplingo.presentation.search_results.view.OpaqueItineraryRTViewHolder;

/**
 * Every builder method returns OpaqueItineraryRTDisplayModel_, so a chain of calls stays typed to
 * this class. GeneratedModel supplies the handlePreBind and handlePostBind hooks that the adapter
 * calls around binding.
 */
public class OpaqueItineraryRTDisplayModel_ extends OpaqueItineraryRTDisplayModel implements GeneratedModel<OpaqueItineraryRTViewHolder>, OpaqueItineraryRTDisplayModelBuilder {
  /**
   * Listener slots typed to this model and its holder: one each for bind and unbind, and one for
   * each of the two visibility callbacks.
   */
  private OnModelBoundListener<OpaqueItineraryRTDisplayModel_, OpaqueItineraryRTViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<OpaqueItineraryRTDisplayModel_, OpaqueItineraryRTViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<OpaqueItineraryRTDisplayModel_, OpaqueItineraryRTViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<OpaqueItineraryRTDisplayModel_, OpaqueItineraryRTViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Registration with the controller comes first. addWithDebugValidation then records the state
    // that handlePreBind and handlePostBind compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final OpaqueItineraryRTViewHolder holder, final int position) {
    // Runs before the holder is bound. If a field that hashCode covers was changed after addTo,
    // Epoxy's validation fails with this message and the given position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final OpaqueItineraryRTViewHolder holder, final int position) {
    // Repeats the check after binding, which catches setters called from inside the bind code
    // itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(OpaqueItineraryRTViewHolder holder) {
    super.unbind(holder);
  }

  @Override
  public boolean equals(Object o) {
    // Checks in a fixed order: identity, exact type, the superclass's own equals, then each
    // display field in the same order that hashCode folds them in.
    if (o == this) return true;
    if (!(o instanceof OpaqueItineraryRTDisplayModel_)) return false;
    if (!super.equals(o)) return false;
    OpaqueItineraryRTDisplayModel_ that = (OpaqueItineraryRTDisplayModel_) o;
    // Each nullable string uses the same null-safe pattern. Two nulls match, a null against a
    // non-null value differs, and otherwise String.equals decides.
    if (departOrReturn != null ? !departOrReturn.equals(that.departOrReturn) : that.departOrReturn != null) {
      return false;
    }
    if (departureText != null ? !departureText.equals(that.departureText) : that.departureText != null) {
      return false;
    }
    if (arrivalText != null ? !arrivalText.equals(that.arrivalText) : that.arrivalText != null) {
      return false;
    }
    // Night counts are ints, read through superclass getters rather than fields and compared with
    // !=.
    if (getPlusNights() != that.getPlusNights()) {
      return false;
    }
    if (departureAirport != null ? !departureAirport.equals(that.departureAirport) : that.departureAirport != null) {
      return false;
    }
    if (arrivalAirport != null ? !arrivalAirport.equals(that.arrivalAirport) : that.arrivalAirport != null) {
      return false;
    }
    if (returnDepartOrReturn != null ? !returnDepartOrReturn.equals(that.returnDepartOrReturn) : that.returnDepartOrReturn != null) {
      return false;
    }
    if (returnDepartureText != null ? !returnDepartureText.equals(that.returnDepartureText) : that.returnDepartureText != null) {
      return false;
    }
    if (returnArrivalText != null ? !returnArrivalText.equals(that.returnArrivalText) : that.returnArrivalText != null) {
      return false;
    }
    if (getReturnPlusNights() != that.getReturnPlusNights()) {
      return false;
    }
    if (returnDepartureAirport != null ? !returnDepartureAirport.equals(that.returnDepartureAirport) : that.returnDepartureAirport != null) {
      return false;
    }
    if (returnArrivalAirport != null ? !returnArrivalAirport.equals(that.returnArrivalAirport) : that.returnArrivalAirport != null) {
      return false;
    }
    // unlockExclusivePricing and actionButtonText are read through superclass getters but compared
    // with the same null-safe pattern as the direct fields.
    if (getUnlockExclusivePricing() != null ? !getUnlockExclusivePricing().equals(that.getUnlockExclusivePricing()) : that.getUnlockExclusivePricing() != null) {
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
    if (priceMessage != null ? !priceMessage.equals(that.priceMessage) : that.priceMessage != null) {
      return false;
    }
    if (getActionButtonText() != null ? !getActionButtonText().equals(that.getActionButtonText()) : that.getActionButtonText() != null) {
      return false;
    }
    if (getDisableTicket() != that.getDisableTicket()) {
      return false;
    }
    // Listeners are compared only by whether they are set. Two models holding different non-null
    // click listeners are still equal, so replacing one listener with another does not by itself
    // make Epoxy's diff rebind the row.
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
    // Combines the fields with the usual multiply-by-31 step, in the order equals checks them. For
    // example, if the running result is 2 and departOrReturn is null, that step gives 31 * 2 + 0 =
    // 62. Overflow simply wraps around, which does no harm to a hash.
    int result = super.hashCode();
    // Each zero term adds no field value, but it still multiplies the running result by 31 and so
    // shifts the final number.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (departOrReturn != null ? departOrReturn.hashCode() : 0);
    result = 31 * result + (departureText != null ? departureText.hashCode() : 0);
    result = 31 * result + (arrivalText != null ? arrivalText.hashCode() : 0);
    result = 31 * result + getPlusNights();
    result = 31 * result + (departureAirport != null ? departureAirport.hashCode() : 0);
    result = 31 * result + (arrivalAirport != null ? arrivalAirport.hashCode() : 0);
    result = 31 * result + (returnDepartOrReturn != null ? returnDepartOrReturn.hashCode() : 0);
    result = 31 * result + (returnDepartureText != null ? returnDepartureText.hashCode() : 0);
    result = 31 * result + (returnArrivalText != null ? returnArrivalText.hashCode() : 0);
    result = 31 * result + getReturnPlusNights();
    result = 31 * result + (returnDepartureAirport != null ? returnDepartureAirport.hashCode() : 0);
    result = 31 * result + (returnArrivalAirport != null ? returnArrivalAirport.hashCode() : 0);
    result = 31 * result + (getUnlockExclusivePricing() != null ? getUnlockExclusivePricing().hashCode() : 0);
    result = 31 * result + (resultsFrom != null ? resultsFrom.hashCode() : 0);
    result = 31 * result + (currency != null ? currency.hashCode() : 0);
    result = 31 * result + (price != null ? price.hashCode() : 0);
    result = 31 * result + (priceMessage != null ? priceMessage.hashCode() : 0);
    result = 31 * result + (getActionButtonText() != null ? getActionButtonText().hashCode() : 0);
    // Booleans and listener presence become 1 or 0. This matches equals, which looks only at the
    // flag and at whether each listener is null.
    result = 31 * result + (getDisableTicket() ? 1 : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    result = 31 * result + (getActionButtonClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints every display field inside braces, then appends the superclass's toString after the
    // closing brace. Listeners print through their own toString.
    return "OpaqueItineraryRTDisplayModel_{"
        + "departOrReturn=" + departOrReturn
        + ", departureText=" + departureText
        + ", arrivalText=" + arrivalText
        + ", plusNights=" + getPlusNights()
        + ", departureAirport=" + departureAirport
        + ", arrivalAirport=" + arrivalAirport
        + ", returnDepartOrReturn=" + returnDepartOrReturn
        + ", returnDepartureText=" + returnDepartureText
        + ", returnArrivalText=" + returnArrivalText
        + ", returnPlusNights=" + getReturnPlusNights()
        + ", returnDepartureAirport=" + returnDepartureAirport
        + ", returnArrivalAirport=" + returnArrivalAirport
        + ", unlockExclusivePricing=" + getUnlockExclusivePricing()
        + ", resultsFrom=" + resultsFrom
        + ", currency=" + currency
        + ", price=" + price
        + ", priceMessage=" + priceMessage
        + ", actionButtonText=" + getActionButtonText()
        + ", disableTicket=" + getDisableTicket()
        + ", clickListener=" + getClickListener()
        + ", actionButtonClickListener=" + getActionButtonClickListener()
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) is called with another resource.
    return R.layout.opaque_itinerary_rt;
  }

  @Override
  protected OpaqueItineraryRTViewHolder createNewHolder(ViewParent parent) {
    // The parent argument is not used; the holder starts empty.
    return new OpaqueItineraryRTViewHolder();
  }

  @Override
  public OpaqueItineraryRTDisplayModel_ departOrReturn(String departOrReturn) {
    // onMutation runs before the assignment, so a model already added to a controller is rejected
    // before its state changes. Every setter below follows the same pattern: call onMutation,
    // assign, return this.
    onMutation();
    this.departOrReturn = departOrReturn;
    return this;
  }

  /**
   * A plain getter with no mutation check, so reading is allowed at any time, including during
   * bind.
   */
  public String departOrReturn() {
    return departOrReturn;
  }

  @Override
  public OpaqueItineraryRTDisplayModel_ departureText(String departureText) {
    onMutation();
    this.departureText = departureText;
    return this;
  }

  public String departureText() {
    return departureText;
  }

  @Override
  public OpaqueItineraryRTDisplayModel_ arrivalText(String arrivalText) {
    onMutation();
    this.arrivalText = arrivalText;
    return this;
  }

  public String arrivalText() {
    return arrivalText;
  }

  @Override
  public OpaqueItineraryRTDisplayModel_ departureAirport(String departureAirport) {
    onMutation();
    this.departureAirport = departureAirport;
    return this;
  }

  public String departureAirport() {
    return departureAirport;
  }

  @Override
  public OpaqueItineraryRTDisplayModel_ arrivalAirport(String arrivalAirport) {
    onMutation();
    this.arrivalAirport = arrivalAirport;
    return this;
  }

  public String arrivalAirport() {
    return arrivalAirport;
  }

  @Override
  public OpaqueItineraryRTDisplayModel_ returnDepartOrReturn(String returnDepartOrReturn) {
    onMutation();
    this.returnDepartOrReturn = returnDepartOrReturn;
    return this;
  }

  public String returnDepartOrReturn() {
    return returnDepartOrReturn;
  }

  @Override
  public OpaqueItineraryRTDisplayModel_ returnDepartureText(String returnDepartureText) {
    onMutation();
    this.returnDepartureText = returnDepartureText;
    return this;
  }

  public String returnDepartureText() {
    return returnDepartureText;
  }

  @Override
  public OpaqueItineraryRTDisplayModel_ returnArrivalText(String returnArrivalText) {
    onMutation();
    this.returnArrivalText = returnArrivalText;
    return this;
  }

  public String returnArrivalText() {
    return returnArrivalText;
  }

  @Override
  public OpaqueItineraryRTDisplayModel_ returnDepartureAirport(String returnDepartureAirport) {
    onMutation();
    this.returnDepartureAirport = returnDepartureAirport;
    return this;
  }

  public String returnDepartureAirport() {
    return returnDepartureAirport;
  }

  @Override
  public OpaqueItineraryRTDisplayModel_ returnArrivalAirport(String returnArrivalAirport) {
    onMutation();
    this.returnArrivalAirport = returnArrivalAirport;
    return this;
  }

  public String returnArrivalAirport() {
    return returnArrivalAirport;
  }

  @Override
  public OpaqueItineraryRTDisplayModel_ resultsFrom(String resultsFrom) {
    onMutation();
    this.resultsFrom = resultsFrom;
    return this;
  }

  public String resultsFrom() {
    return resultsFrom;
  }

  @Override
  public OpaqueItineraryRTDisplayModel_ currency(String currency) {
    onMutation();
    this.currency = currency;
    return this;
  }

  public String currency() {
    return currency;
  }

  @Override
  public OpaqueItineraryRTDisplayModel_ price(String price) {
    onMutation();
    this.price = price;
    return this;
  }

  public String price() {
    return price;
  }

  @Override
  public OpaqueItineraryRTDisplayModel_ priceMessage(String priceMessage) {
    onMutation();
    this.priceMessage = priceMessage;
    return this;
  }

  public String priceMessage() {
    return priceMessage;
  }

  @Override
  public OpaqueItineraryRTDisplayModel_ onBind(
      OnModelBoundListener<OpaqueItineraryRTDisplayModel_, OpaqueItineraryRTViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public OpaqueItineraryRTDisplayModel_ onUnbind(
      OnModelUnboundListener<OpaqueItineraryRTDisplayModel_, OpaqueItineraryRTViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public OpaqueItineraryRTDisplayModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OpaqueItineraryRTDisplayModel_, OpaqueItineraryRTViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public OpaqueItineraryRTDisplayModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OpaqueItineraryRTDisplayModel_, OpaqueItineraryRTViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public OpaqueItineraryRTDisplayModel_ actionButtonClickListener(
      OnModelClickListener<OpaqueItineraryRTDisplayModel_, OpaqueItineraryRTViewHolder> actionButtonClickListener) {
    onMutation();
    // A null argument clears the listener. Otherwise the callback is wrapped in
    // WrappedEpoxyModelClickListener, which on click passes this model, the holder, the clicked
    // view and the adapter position to it. The wrapper is then stored as a plain
    // View.OnClickListener.
    if (actionButtonClickListener == null) {
      super.setActionButtonClickListener(null);
    } else {
      super.setActionButtonClickListener(new WrappedEpoxyModelClickListener<OpaqueItineraryRTDisplayModel_, OpaqueItineraryRTViewHolder>(actionButtonClickListener));
    }
    return this;
  }

  @Override
  public OpaqueItineraryRTDisplayModel_ clickListener(
      OnModelClickListener<OpaqueItineraryRTDisplayModel_, OpaqueItineraryRTViewHolder> clickListener) {
    onMutation();
    if (clickListener == null) {
      super.setClickListener(null);
    } else {
      // Uses the same wrapping for the whole-row listener. Because equals checks only presence,
      // swapping one wrapped listener for another leaves the model equal.
      super.setClickListener(new WrappedEpoxyModelClickListener<OpaqueItineraryRTDisplayModel_, OpaqueItineraryRTViewHolder>(clickListener));
    }
    return this;
  }

  @Override
  public OpaqueItineraryRTDisplayModel_ actionButtonClickListener(
      View.OnClickListener actionButtonClickListener) {
    onMutation();
    // This overload stores the View.OnClickListener as given, without wrapping, so the callback
    // receives only the clicked view.
    super.setActionButtonClickListener(actionButtonClickListener);
    return this;
  }

  @Override
  public OpaqueItineraryRTDisplayModel_ clickListener(
      View.OnClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  @Override
  public OpaqueItineraryRTDisplayModel_ actionButtonText(String actionButtonText) {
    onMutation();
    // actionButtonText, disableTicket, both listeners, both night counts and
    // unlockExclusivePricing are written through superclass setters rather than direct field
    // writes. They still call onMutation first, like the other setters.
    super.setActionButtonText(actionButtonText);
    return this;
  }

  public String actionButtonText() {
    // Returns the value through the superclass getter, the same value that equals and hashCode
    // use.
    return super.getActionButtonText();
  }

  public View.OnClickListener actionButtonClickListener() {
    return super.getActionButtonClickListener();
  }

  @Override
  public OpaqueItineraryRTDisplayModel_ disableTicket(boolean disableTicket) {
    onMutation();
    super.setDisableTicket(disableTicket);
    return this;
  }

  public boolean disableTicket() {
    return super.getDisableTicket();
  }

  public View.OnClickListener clickListener() {
    return super.getClickListener();
  }

  @Override
  public OpaqueItineraryRTDisplayModel_ plusNights(int plusNights) {
    onMutation();
    // Any int is stored as given, including zero and negative values; reset sets it back to 0.
    super.setPlusNights(plusNights);
    return this;
  }

  public int plusNights() {
    return super.getPlusNights();
  }

  @Override
  public OpaqueItineraryRTDisplayModel_ returnPlusNights(int returnPlusNights) {
    onMutation();
    // Stored separately from plusNights; equals and hashCode treat the two counts as distinct
    // fields.
    super.setReturnPlusNights(returnPlusNights);
    return this;
  }

  public int returnPlusNights() {
    return super.getReturnPlusNights();
  }

  @Override
  public OpaqueItineraryRTDisplayModel_ unlockExclusivePricing(String unlockExclusivePricing) {
    onMutation();
    super.setUnlockExclusivePricing(unlockExclusivePricing);
    return this;
  }

  public String unlockExclusivePricing() {
    return super.getUnlockExclusivePricing();
  }

  @Override
  public OpaqueItineraryRTDisplayModel_ id(long id) {
    // The id overloads forward to the superclass and only narrow the return type, so a chain keeps
    // access to this class's setters. They do not call onMutation themselves.
    super.id(id);
    return this;
  }

  @Override
  public OpaqueItineraryRTDisplayModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OpaqueItineraryRTDisplayModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public OpaqueItineraryRTDisplayModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OpaqueItineraryRTDisplayModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public OpaqueItineraryRTDisplayModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OpaqueItineraryRTDisplayModel_ layout(int layoutRes) {
    // Replaces the resource from getDefaultLayout for this instance only.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OpaqueItineraryRTDisplayModel_ show() {
    // show, show(boolean) and hide forward unchanged. show(boolean) lets a caller pass a computed
    // flag instead of choosing between the two calls.
    super.show();
    return this;
  }

  @Override
  public OpaqueItineraryRTDisplayModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OpaqueItineraryRTDisplayModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public OpaqueItineraryRTDisplayModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Forwards the span callback to the superclass and returns this, so grid span rules fit into
    // the same chain.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public OpaqueItineraryRTDisplayModel_ reset() {
    // Clears every display field: null for strings and listeners, 0 for both night counts and
    // false for disableTicket. These writes do not go through onMutation.
    departOrReturn = null;
    departureText = null;
    arrivalText = null;
    super.setPlusNights(0);
    departureAirport = null;
    arrivalAirport = null;
    returnDepartOrReturn = null;
    returnDepartureText = null;
    returnArrivalText = null;
    super.setReturnPlusNights(0);
    returnDepartureAirport = null;
    returnArrivalAirport = null;
    super.setUnlockExclusivePricing(null);
    resultsFrom = null;
    currency = null;
    price = null;
    priceMessage = null;
    super.setActionButtonText(null);
    super.setDisableTicket(false);
    super.setClickListener(null);
    super.setActionButtonClickListener(null);
    // The superclass reset runs last, after all of this class's fields are cleared.
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      OpaqueItineraryRTViewHolder object) {
    // Both visibility callbacks pass their arguments to the superclass unchanged, so any
    // visibility handling lives there.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OpaqueItineraryRTViewHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }
}
