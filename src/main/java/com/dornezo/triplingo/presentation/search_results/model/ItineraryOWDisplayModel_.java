/*
 * Holds the display values for one itinerary row in an Epoxy list and binds them to the
 * itinerary_ow layout through an ItineraryOWViewHolder. Callers build it with chainable setters
 * covering the airline, times, airports, duration, stops, prices, messages, two flags and four
 * click listeners. Each setter calls onMutation before writing, so Epoxy can reject changes once
 * the model has been added to a controller. addTo records the model with the controller, and
 * handlePreBind and handlePostBind then check that the state has not changed since. equals and
 * hashCode cover every display value, which lets Epoxy's diffing tell whether a row must be
 * rebound.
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
import com.dornezo.triplingo.presentation.search_results.view.ItineraryOWViewHolder;

/**
 * Extends the base model with builder-style accessors. Every setter returns this, typed as
 * ItineraryOWDisplayModel_, so calls chain without casts. Each getter is the no-argument overload
 * of the matching setter.
 */
public class ItineraryOWDisplayModel_ extends ItineraryOWDisplayModel implements GeneratedModel<ItineraryOWViewHolder>,
    ItineraryOWDisplayModelBuilder {
  /**
   * Read only by hashCode, where each adds 1 when non-null and 0 when null. equals does not
   * compare them.
   */
  private OnModelBoundListener<ItineraryOWDisplayModel_, ItineraryOWViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ItineraryOWDisplayModel_, ItineraryOWViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ItineraryOWDisplayModel_, ItineraryOWViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ItineraryOWDisplayModel_, ItineraryOWViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Epoxy calls this to make a holder for each new view. The parent argument is not used, and the
   * returned holder is filled in when Epoxy attaches it to the inflated view.
   */
  @Override
  protected ItineraryOWViewHolder createNewHolder(ViewParent parent) {
    return new ItineraryOWViewHolder();
  }

  /**
   * Used when no layout(int) override has been set on this model.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.itinerary_ow;
  }

  /**
   * Runs before the bind. Epoxy compares the current hashCode with the one recorded when the model
   * was added, and throws with this message and the position if they differ. A setter called after
   * the model was added therefore surfaces here.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ItineraryOWViewHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Repeats the hash check after the bind, which catches a setter called from inside the bind
   * itself.
   */
  @Override
  public void handlePostBind(final ItineraryOWViewHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Delegates to the parent. No unbind listener is invoked here.
   */
  @Override
  public void unbind(ItineraryOWViewHolder object) {
    super.unbind(object);
  }

  /**
   * The parent adds the model to the controller first. addWithDebugValidation then records this
   * model's state, which gives the pre-bind and post-bind checks their baseline.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  // The listener is not retained; the call only marks the model as mutated.
  @Override
  public ItineraryOWDisplayModel_ onBind(OnModelBoundListener<ItineraryOWDisplayModel_, ItineraryOWViewHolder> listener) {
    onMutation();
    return this;
  }

  // The listener is not retained; the call only marks the model as mutated.
  @Override
  public ItineraryOWDisplayModel_ onUnbind(OnModelUnboundListener<ItineraryOWDisplayModel_, ItineraryOWViewHolder> listener) {
    onMutation();
    return this;
  }

  // The listener is not retained; the call only marks the model as mutated.
  @Override
  public ItineraryOWDisplayModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItineraryOWDisplayModel_, ItineraryOWViewHolder> listener) {
    onMutation();
    return this;
  }

  // The listener is not retained; the call only marks the model as mutated.
  @Override
  public ItineraryOWDisplayModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ItineraryOWDisplayModel_, ItineraryOWViewHolder> listener) {
    onMutation();
    return this;
  }

  /**
   * Passes the visibility event to the parent unchanged. No listener is consulted here.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, ItineraryOWViewHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, ItineraryOWViewHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  /**
   * The plain String setters below follow this pattern. onMutation runs before the write, so a
   * model already added to a controller is flagged before its state changes rather than after.
   */
  @Override
  public ItineraryOWDisplayModel_ departOrReturn(String departOrReturn) {
    onMutation();
    this.departOrReturn = departOrReturn;
    return this;
  }

  public String departOrReturn() {
    return departOrReturn;
  }

  @Override
  public ItineraryOWDisplayModel_ airlineLogoUrl(String airlineLogoUrl) {
    onMutation();
    this.airlineLogoUrl = airlineLogoUrl;
    return this;
  }

  public String airlineLogoUrl() {
    return airlineLogoUrl;
  }

  @Override
  public ItineraryOWDisplayModel_ airlineName(String airlineName) {
    onMutation();
    this.airlineName = airlineName;
    return this;
  }

  public String airlineName() {
    return airlineName;
  }

  @Override
  public ItineraryOWDisplayModel_ departureTime(String departureTime) {
    onMutation();
    this.departureTime = departureTime;
    return this;
  }

  public String departureTime() {
    return departureTime;
  }

  /**
   * Unlike departOrReturn, date is stored through the parent's setDate and read back through
   * getDate. equals, hashCode and toString also go through those accessors. plusNights, oldPrice,
   * price, multiCarrier, checkout and the four click listeners take the same route.
   */
  @Override
  public ItineraryOWDisplayModel_ date(String date) {
    onMutation();
    super.setDate(date);
    return this;
  }

  public String date() {
    return super.getDate();
  }

  @Override
  public ItineraryOWDisplayModel_ arrivalTime(String arrivalTime) {
    onMutation();
    this.arrivalTime = arrivalTime;
    return this;
  }

  public String arrivalTime() {
    return arrivalTime;
  }

  @Override
  public ItineraryOWDisplayModel_ departureAirport(String departureAirport) {
    onMutation();
    this.departureAirport = departureAirport;
    return this;
  }

  public String departureAirport() {
    return departureAirport;
  }

  @Override
  public ItineraryOWDisplayModel_ arrivalAirport(String arrivalAirport) {
    onMutation();
    this.arrivalAirport = arrivalAirport;
    return this;
  }

  public String arrivalAirport() {
    return arrivalAirport;
  }

  @Override
  public ItineraryOWDisplayModel_ tripDuration(String tripDuration) {
    onMutation();
    this.tripDuration = tripDuration;
    return this;
  }

  public String tripDuration() {
    return tripDuration;
  }

  @Override
  public ItineraryOWDisplayModel_ stops(String stops) {
    onMutation();
    this.stops = stops;
    return this;
  }

  public String stops() {
    return stops;
  }

  /**
   * reset returns this int to 0, and hashCode adds it as is, so a value of 2 contributes 2 at its
   * step.
   */
  @Override
  public ItineraryOWDisplayModel_ plusNights(int plusNights) {
    onMutation();
    super.setPlusNights(plusNights);
    return this;
  }

  public int plusNights() {
    return super.getPlusNights();
  }

  @Override
  public ItineraryOWDisplayModel_ oldCurrency(String oldCurrency) {
    onMutation();
    this.oldCurrency = oldCurrency;
    return this;
  }

  public String oldCurrency() {
    return oldCurrency;
  }

  /**
   * Stored separately from price. Both ints are compared exactly in equals, so an oldPrice of 0
   * equals only another 0.
   */
  @Override
  public ItineraryOWDisplayModel_ oldPrice(int oldPrice) {
    onMutation();
    super.setOldPrice(oldPrice);
    return this;
  }

  public int oldPrice() {
    return super.getOldPrice();
  }

  @Override
  public ItineraryOWDisplayModel_ currency(String currency) {
    onMutation();
    this.currency = currency;
    return this;
  }

  public String currency() {
    return currency;
  }

  @Override
  public ItineraryOWDisplayModel_ price(int price) {
    onMutation();
    super.setPrice(price);
    return this;
  }

  public int price() {
    return super.getPrice();
  }

  @Override
  public ItineraryOWDisplayModel_ marketingMessage(String marketingMessage) {
    onMutation();
    this.marketingMessage = marketingMessage;
    return this;
  }

  public String marketingMessage() {
    return marketingMessage;
  }

  @Override
  public ItineraryOWDisplayModel_ dynamicDiscountMessage(String dynamicDiscountMessage) {
    onMutation();
    this.dynamicDiscountMessage = dynamicDiscountMessage;
    return this;
  }

  public String dynamicDiscountMessage() {
    return dynamicDiscountMessage;
  }

  /**
   * In hashCode, booleans count as 1 for true and 0 for false.
   */
  @Override
  public ItineraryOWDisplayModel_ multiCarrier(boolean multiCarrier) {
    onMutation();
    super.setMultiCarrier(multiCarrier);
    return this;
  }

  public boolean multiCarrier() {
    return super.getMultiCarrier();
  }

  @Override
  public ItineraryOWDisplayModel_ checkout(boolean checkout) {
    onMutation();
    super.setCheckout(checkout);
    return this;
  }

  public boolean checkout() {
    return super.getCheckout();
  }

  /**
   * A non-null model-aware listener is wrapped in WrappedEpoxyModelClickListener. The wrapper is a
   * View.OnClickListener that looks up the bound model and its position at click time before
   * calling the listener. null clears the listener instead of being wrapped.
   */
  @Override
  public ItineraryOWDisplayModel_ clickListener(OnModelClickListener<ItineraryOWDisplayModel_, ItineraryOWViewHolder> clickListener) {
    onMutation();
    if (clickListener == null) {
      super.setClickListener(null);
    } else {
      super.setClickListener(new WrappedEpoxyModelClickListener<>(clickListener));
    }
    return this;
  }

  /**
   * A plain View listener is stored as given, with no wrapping. Both overloads write the same
   * property, so whichever is called last wins.
   */
  @Override
  public ItineraryOWDisplayModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  /**
   * Returns the stored View.OnClickListener. When the model-aware overload was used, this is the
   * wrapper and not the listener that was passed in.
   */
  public View.OnClickListener clickListener() {
    return super.getClickListener();
  }

  /**
   * Follows the same rule as clickListener: null clears the property, and any other listener is
   * wrapped before it is stored for the marketing message.
   */
  @Override
  public ItineraryOWDisplayModel_ marketingMessageClickListener(OnModelClickListener<ItineraryOWDisplayModel_, ItineraryOWViewHolder> marketingMessageClickListener) {
    onMutation();
    if (marketingMessageClickListener == null) {
      super.setMarketingMessageClickListener(null);
    } else {
      super.setMarketingMessageClickListener(new WrappedEpoxyModelClickListener<>(marketingMessageClickListener));
    }
    return this;
  }

  @Override
  public ItineraryOWDisplayModel_ marketingMessageClickListener(
      View.OnClickListener marketingMessageClickListener) {
    onMutation();
    super.setMarketingMessageClickListener(marketingMessageClickListener);
    return this;
  }

  public View.OnClickListener marketingMessageClickListener() {
    return super.getMarketingMessageClickListener();
  }

  /**
   * Applies the same wrap-or-clear rule to the trip-details listener.
   */
  @Override
  public ItineraryOWDisplayModel_ tripDetailsClickListener(OnModelClickListener<ItineraryOWDisplayModel_, ItineraryOWViewHolder> tripDetailsClickListener) {
    onMutation();
    if (tripDetailsClickListener == null) {
      super.setTripDetailsClickListener(null);
    } else {
      super.setTripDetailsClickListener(new WrappedEpoxyModelClickListener<>(tripDetailsClickListener));
    }
    return this;
  }

  @Override
  public ItineraryOWDisplayModel_ tripDetailsClickListener(
      View.OnClickListener tripDetailsClickListener) {
    onMutation();
    super.setTripDetailsClickListener(tripDetailsClickListener);
    return this;
  }

  public View.OnClickListener tripDetailsClickListener() {
    return super.getTripDetailsClickListener();
  }

  /**
   * Applies the same wrap-or-clear rule to the baggage-fees listener.
   */
  @Override
  public ItineraryOWDisplayModel_ baggageFeesClickListener(OnModelClickListener<ItineraryOWDisplayModel_, ItineraryOWViewHolder> baggageFeesClickListener) {
    onMutation();
    if (baggageFeesClickListener == null) {
      super.setBaggageFeesClickListener(null);
    } else {
      super.setBaggageFeesClickListener(new WrappedEpoxyModelClickListener<>(baggageFeesClickListener));
    }
    return this;
  }

  @Override
  public ItineraryOWDisplayModel_ baggageFeesClickListener(
      View.OnClickListener baggageFeesClickListener) {
    onMutation();
    super.setBaggageFeesClickListener(baggageFeesClickListener);
    return this;
  }

  public View.OnClickListener baggageFeesClickListener() {
    return super.getBaggageFeesClickListener();
  }

  /**
   * Visibility changes go to the parent without a local onMutation call. This override only
   * narrows the return type.
   */
  @Override
  public ItineraryOWDisplayModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItineraryOWDisplayModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItineraryOWDisplayModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each id overload passes its arguments to the parent, which derives the model's id from them,
   * and then returns this for chaining. Epoxy uses ids to pair an old model with a new one during
   * diffing.
   */
  @Override
  public ItineraryOWDisplayModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItineraryOWDisplayModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItineraryOWDisplayModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * The extra keys are combined with the first key into a single id.
   */
  @Override
  public ItineraryOWDisplayModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ItineraryOWDisplayModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ItineraryOWDisplayModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * The span size callback for grid layouts is passed to the parent as given.
   */
  @Override
  public ItineraryOWDisplayModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Replaces the itinerary_ow default from getDefaultLayout for this model only.
   */
  @Override
  public ItineraryOWDisplayModel_ layout(int arg0) {
    super.layout(arg0);
    return this;
  }

  /**
   * Clears every display value: strings and listeners become null, ints 0 and booleans false.
   * super.reset then runs last to clear the parent's own state.
   */
  @Override
  public ItineraryOWDisplayModel_ reset() {
    departOrReturn = null;
    airlineLogoUrl = null;
    airlineName = null;
    departureTime = null;
    super.setDate(null);
    arrivalTime = null;
    departureAirport = null;
    arrivalAirport = null;
    tripDuration = null;
    stops = null;
    super.setPlusNights(0);
    oldCurrency = null;
    super.setOldPrice(0);
    currency = null;
    super.setPrice(0);
    marketingMessage = null;
    dynamicDiscountMessage = null;
    super.setMultiCarrier(false);
    super.setCheckout(false);
    super.setClickListener(null);
    super.setMarketingMessageClickListener(null);
    super.setTripDetailsClickListener(null);
    super.setBaggageFeesClickListener(null);
    super.reset();
    return this;
  }

  /**
   * Two models are equal only if both are ItineraryOWDisplayModel_, the parent's equals agrees and
   * every display value matches. Strings are compared null-safely, so null matches only null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ItineraryOWDisplayModel_)) return false;
    // The parent's state is checked before any field of this class.
    if (!super.equals(o)) return false;
    ItineraryOWDisplayModel_ that = (ItineraryOWDisplayModel_) o;
    if (departOrReturn != null ? !departOrReturn.equals(that.departOrReturn) : that.departOrReturn != null) {
      return false;
    }
    if (airlineLogoUrl != null ? !airlineLogoUrl.equals(that.airlineLogoUrl) : that.airlineLogoUrl != null) {
      return false;
    }
    if (airlineName != null ? !airlineName.equals(that.airlineName) : that.airlineName != null) {
      return false;
    }
    if (departureTime != null ? !departureTime.equals(that.departureTime) : that.departureTime != null) {
      return false;
    }
    if (getDate() != null ? !getDate().equals(that.getDate()) : that.getDate() != null) {
      return false;
    }
    if (arrivalTime != null ? !arrivalTime.equals(that.arrivalTime) : that.arrivalTime != null) {
      return false;
    }
    if (departureAirport != null ? !departureAirport.equals(that.departureAirport) : that.departureAirport != null) {
      return false;
    }
    if (arrivalAirport != null ? !arrivalAirport.equals(that.arrivalAirport) : that.arrivalAirport != null) {
      return false;
    }
    if (tripDuration != null ? !tripDuration.equals(that.tripDuration) : that.tripDuration != null) {
      return false;
    }
    if (stops != null ? !stops.equals(that.stops) : that.stops != null) {
      return false;
    }
    if (getPlusNights() != that.getPlusNights()) {
      return false;
    }
    if (oldCurrency != null ? !oldCurrency.equals(that.oldCurrency) : that.oldCurrency != null) {
      return false;
    }
    if (getOldPrice() != that.getOldPrice()) {
      return false;
    }
    if (currency != null ? !currency.equals(that.currency) : that.currency != null) {
      return false;
    }
    if (getPrice() != that.getPrice()) {
      return false;
    }
    if (marketingMessage != null ? !marketingMessage.equals(that.marketingMessage) : that.marketingMessage != null) {
      return false;
    }
    if (dynamicDiscountMessage != null ? !dynamicDiscountMessage.equals(that.dynamicDiscountMessage) : that.dynamicDiscountMessage != null) {
      return false;
    }
    if (getMultiCarrier() != that.getMultiCarrier()) {
      return false;
    }
    if (getCheckout() != that.getCheckout()) {
      return false;
    }
    // Listeners are compared only by whether they are present. Replacing one non-null listener
    // with another leaves the models equal, so a fresh lambda on each rebuild does not make the
    // row look changed. Adding or removing a listener does.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    if ((getMarketingMessageClickListener() == null) != (that.getMarketingMessageClickListener() == null)) {
      return false;
    }
    if ((getTripDetailsClickListener() == null) != (that.getTripDetailsClickListener() == null)) {
      return false;
    }
    if ((getBaggageFeesClickListener() == null) != (that.getBaggageFeesClickListener() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals. Each step computes result = 31 * result + term, with int overflow wrapping, so
   * changing one term shifts the result by that change times 31 raised to the number of later
   * steps. For example, eight steps follow price, so raising it from 120 to 150 adds 30 * 31^8,
   * modulo 2^32, to the result.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (departOrReturn != null ? departOrReturn.hashCode() : 0);
    result = 31 * result + (airlineLogoUrl != null ? airlineLogoUrl.hashCode() : 0);
    result = 31 * result + (airlineName != null ? airlineName.hashCode() : 0);
    result = 31 * result + (departureTime != null ? departureTime.hashCode() : 0);
    result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
    result = 31 * result + (arrivalTime != null ? arrivalTime.hashCode() : 0);
    result = 31 * result + (departureAirport != null ? departureAirport.hashCode() : 0);
    result = 31 * result + (arrivalAirport != null ? arrivalAirport.hashCode() : 0);
    result = 31 * result + (tripDuration != null ? tripDuration.hashCode() : 0);
    result = 31 * result + (stops != null ? stops.hashCode() : 0);
    // The int properties are added directly, without a null check, since they cannot be null.
    result = 31 * result + getPlusNights();
    result = 31 * result + (oldCurrency != null ? oldCurrency.hashCode() : 0);
    result = 31 * result + getOldPrice();
    result = 31 * result + (currency != null ? currency.hashCode() : 0);
    result = 31 * result + getPrice();
    result = 31 * result + (marketingMessage != null ? marketingMessage.hashCode() : 0);
    result = 31 * result + (dynamicDiscountMessage != null ? dynamicDiscountMessage.hashCode() : 0);
    result = 31 * result + (getMultiCarrier() ? 1 : 0);
    result = 31 * result + (getCheckout() ? 1 : 0);
    // As in equals, each listener adds only 1 or 0, so the hash stays the same when one listener
    // instance is replaced by another.
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    result = 31 * result + (getMarketingMessageClickListener() != null ? 1 : 0);
    result = 31 * result + (getTripDetailsClickListener() != null ? 1 : 0);
    result = 31 * result + (getBaggageFeesClickListener() != null ? 1 : 0);
    return result;
  }

  /**
   * Prints each display value, with listeners shown through their own toString, then appends the
   * parent's toString.
   */
  @Override
  public String toString() {
    return "ItineraryOWDisplayModel_{" +
        "departOrReturn=" + departOrReturn +
        ", airlineLogoUrl=" + airlineLogoUrl +
        ", airlineName=" + airlineName +
        ", departureTime=" + departureTime +
        ", date=" + getDate() +
        ", arrivalTime=" + arrivalTime +
        ", departureAirport=" + departureAirport +
        ", arrivalAirport=" + arrivalAirport +
        ", tripDuration=" + tripDuration +
        ", stops=" + stops +
        ", plusNights=" + getPlusNights() +
        ", oldCurrency=" + oldCurrency +
        ", oldPrice=" + getOldPrice() +
        ", currency=" + currency +
        ", price=" + getPrice() +
        ", marketingMessage=" + marketingMessage +
        ", dynamicDiscountMessage=" + dynamicDiscountMessage +
        ", multiCarrier=" + getMultiCarrier() +
        ", checkout=" + getCheckout() +
        ", clickListener=" + getClickListener() +
        ", marketingMessageClickListener=" + getMarketingMessageClickListener() +
        ", tripDetailsClickListener=" + getTripDetailsClickListener() +
        ", baggageFeesClickListener=" + getBaggageFeesClickListener() +
        "}" + super.toString();
  }
}
