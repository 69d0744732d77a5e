/*
 * Builds and compares the Epoxy list item for a round-trip itinerary: an outbound leg, a return
 * leg, an old and a current price with their currencies, two messages, three flags and four click
 * targets. A controller fills in each value through the chained setters, and each value setter
 * calls onMutation first so that Epoxy can reject edits made after the model has been added. addTo
 * registers the model and records a snapshot of its state, and the pre-bind and post-bind hooks
 * compare the current state against that snapshot through hashCode. equals and hashCode cover the
 * same values in the same order, and they treat each click listener only as present or absent.
 * reset returns every value to its default so the instance can be filled again.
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
import com.dornezo.triplingo.presentation.search_results.view.ItineraryRTViewHolder;

/**
 * Generated file. Do not modify! */
public class ItineraryRTDisplayModel_ extends ItineraryRTDisplayModel
    implements GeneratedModel<ItineraryRTViewHolder>, ItineraryRTDisplayModelBuilder {
  private OnModelBoundListener<ItineraryRTDisplayModel_, ItineraryRTViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ItineraryRTDisplayModel_, ItineraryRTViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ItineraryRTDisplayModel_, ItineraryRTViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ItineraryRTDisplayModel_, ItineraryRTViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo places the model in the controller first. addWithDebugValidation then records
    // the model's hashCode as it stands once added, and handlePreBind and handlePostBind compare
    // against that snapshot later. Keep this order so that the snapshot matches the model that was
    // added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Models are equal only if the base model's own check passes and each display value matches.
   * Strings use a null-safe equals, while ints and booleans use plain ==. Epoxy's diffing relies
   * on this result to decide whether a row must be rebound, so each new display value needs a
   * check here and a matching line in hashCode.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ItineraryRTDisplayModel_)) return false;
    // Runs before the field checks, so a mismatch in the base model's own state exits without
    // comparing any itinerary values.
    if (!super.equals(o)) return false;
    ItineraryRTDisplayModel_ that = (ItineraryRTDisplayModel_) o;
    // Null-safe comparison: two nulls count as equal, and a null against a non-null counts as
    // different. Otherwise String.equals decides, so "1 stop" and "1 Stop" make the models differ.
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
    // date, plusNights, returnDate, oldPrice, price, the three flags and the four listeners are
    // read through superclass getters. The remaining strings are read as fields. The setters
    // further down store each value the same way.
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
    // plusNights is an int, so != is enough here. For example, a value of 1 on one model and 0 on
    // the other makes the two models unequal.
    if (getPlusNights() != that.getPlusNights()) {
      return false;
    }
    if (returnDepartOrReturn != null ? !returnDepartOrReturn.equals(that.returnDepartOrReturn) : that.returnDepartOrReturn != null) {
      return false;
    }
    if (returnAirlineLogoUrl != null ? !returnAirlineLogoUrl.equals(that.returnAirlineLogoUrl) : that.returnAirlineLogoUrl != null) {
      return false;
    }
    if (returnAirlineName != null ? !returnAirlineName.equals(that.returnAirlineName) : that.returnAirlineName != null) {
      return false;
    }
    if (returnDepartureTime != null ? !returnDepartureTime.equals(that.returnDepartureTime) : that.returnDepartureTime != null) {
      return false;
    }
    if (getReturnDate() != null ? !getReturnDate().equals(that.getReturnDate()) : that.getReturnDate() != null) {
      return false;
    }
    if (returnArrivalTime != null ? !returnArrivalTime.equals(that.returnArrivalTime) : that.returnArrivalTime != null) {
      return false;
    }
    if (returnDepartureAirport != null ? !returnDepartureAirport.equals(that.returnDepartureAirport) : that.returnDepartureAirport != null) {
      return false;
    }
    if (returnArrivalAirport != null ? !returnArrivalAirport.equals(that.returnArrivalAirport) : that.returnArrivalAirport != null) {
      return false;
    }
    if (returnTripDuration != null ? !returnTripDuration.equals(that.returnTripDuration) : that.returnTripDuration != null) {
      return false;
    }
    if (returnStops != null ? !returnStops.equals(that.returnStops) : that.returnStops != null) {
      return false;
    }
    if (getReturnPlusNights() != that.getReturnPlusNights()) {
      return false;
    }
    // Both the old price and the current price are compared together with their currencies. Two
    // models with the same number but different currency strings are therefore different.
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
    // Each of the three boolean flags takes part in equality, so turning checkout on or off alone
    // is enough to trigger a rebind.
    if (getMultiCarrier() != that.getMultiCarrier()) {
      return false;
    }
    if (getReturnMultiCarrier() != that.getReturnMultiCarrier()) {
      return false;
    }
    if (getCheckout() != that.getCheckout()) {
      return false;
    }
    // Listeners are compared by presence only. Replacing one non-null listener with another leaves
    // the models equal, so a diff does not count that swap as a change. Setting a listener to
    // null, or setting one where there was none, does count.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    if ((getTripDetailsClickListener() == null) != (that.getTripDetailsClickListener() == null)) {
      return false;
    }
    if ((getBaggageFeesClickListener() == null) != (that.getBaggageFeesClickListener() == null)) {
      return false;
    }
    if ((getMarketingMessageClickListener() == null) != (that.getMarketingMessageClickListener() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Epoxy uses this resource unless layout(int) has set another one on this instance.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.itinerary_rt;
  }

  /**
   * Follows equals value for value, so equal models always hash alike. The same value also serves
   * as the snapshot that the bind-time validation compares against.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // the four lifecycle listener slots always contribute 0
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // Each step computes result = 31 * result + h, and a null string adds 0. With super.hashCode()
    // equal to 7 and departOrReturn null, the running value after this line is 7 times 31 to the
    // fifth power. Int overflow simply wraps around.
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
    // Ints are added as they are. A plusNights of 1 adds 1 to 31 times the running value, and a
    // negative count subtracts.
    result = 31 * result + getPlusNights();
    result = 31 * result + (returnDepartOrReturn != null ? returnDepartOrReturn.hashCode() : 0);
    result = 31 * result + (returnAirlineLogoUrl != null ? returnAirlineLogoUrl.hashCode() : 0);
    result = 31 * result + (returnAirlineName != null ? returnAirlineName.hashCode() : 0);
    result = 31 * result + (returnDepartureTime != null ? returnDepartureTime.hashCode() : 0);
    result = 31 * result + (getReturnDate() != null ? getReturnDate().hashCode() : 0);
    result = 31 * result + (returnArrivalTime != null ? returnArrivalTime.hashCode() : 0);
    result = 31 * result + (returnDepartureAirport != null ? returnDepartureAirport.hashCode() : 0);
    result = 31 * result + (returnArrivalAirport != null ? returnArrivalAirport.hashCode() : 0);
    result = 31 * result + (returnTripDuration != null ? returnTripDuration.hashCode() : 0);
    result = 31 * result + (returnStops != null ? returnStops.hashCode() : 0);
    result = 31 * result + getReturnPlusNights();
    result = 31 * result + (oldCurrency != null ? oldCurrency.hashCode() : 0);
    // oldPrice and price feed in their raw int values, so a price that differs by even one unit
    // changes the hash.
    result = 31 * result + getOldPrice();
    result = 31 * result + (currency != null ? currency.hashCode() : 0);
    result = 31 * result + getPrice();
    result = 31 * result + (marketingMessage != null ? marketingMessage.hashCode() : 0);
    result = 31 * result + (dynamicDiscountMessage != null ? dynamicDiscountMessage.hashCode() : 0);
    // Each flag adds 1 when true and 0 when false, so flipping a single flag shifts the result by
    // 31 raised to the number of steps still left.
    result = 31 * result + (getMultiCarrier() ? 1 : 0);
    result = 31 * result + (getReturnMultiCarrier() ? 1 : 0);
    result = 31 * result + (getCheckout() ? 1 : 0);
    // Each listener adds only 1 or 0 for presence, which matches how equals treats listeners.
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    result = 31 * result + (getTripDetailsClickListener() != null ? 1 : 0);
    result = 31 * result + (getBaggageFeesClickListener() != null ? 1 : 0);
    result = 31 * result + (getMarketingMessageClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the values in the same order that equals checks them. Listeners appear through their
    // own toString, and the base model's toString is appended after the closing brace.
    return "ItineraryRTDisplayModel_{" +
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
        ", returnDepartOrReturn=" + returnDepartOrReturn +
        ", returnAirlineLogoUrl=" + returnAirlineLogoUrl +
        ", returnAirlineName=" + returnAirlineName +
        ", returnDepartureTime=" + returnDepartureTime +
        ", returnDate=" + getReturnDate() +
        ", returnArrivalTime=" + returnArrivalTime +
        ", returnDepartureAirport=" + returnDepartureAirport +
        ", returnArrivalAirport=" + returnArrivalAirport +
        ", returnTripDuration=" + returnTripDuration +
        ", returnStops=" + returnStops +
        ", returnPlusNights=" + getReturnPlusNights() +
        ", oldCurrency=" + oldCurrency +
        ", oldPrice=" + getOldPrice() +
        ", currency=" + currency +
        ", price=" + getPrice() +
        ", marketingMessage=" + marketingMessage +
        ", dynamicDiscountMessage=" + dynamicDiscountMessage +
        ", multiCarrier=" + getMultiCarrier() +
        ", returnMultiCarrier=" + getReturnMultiCarrier() +
        ", checkout=" + getCheckout() +
        ", clickListener=" + getClickListener() +
        ", tripDetailsClickListener=" + getTripDetailsClickListener() +
        ", baggageFeesClickListener=" + getBaggageFeesClickListener() +
        ", marketingMessageClickListener=" + getMarketingMessageClickListener() +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ItineraryRTViewHolder object,
      int position) {
    // Before binding, the current hashCode is compared against the snapshot taken in addTo. If any
    // value was set in between, Epoxy reports this message with the row's position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ItineraryRTViewHolder object, int position) {
    // Runs the same check after binding, which catches bind code that alters the model it is
    // binding.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(final ItineraryRTViewHolder holder) {
    // Passes the holder on to the superclass and adds no cleanup of its own for this model.
    super.unbind(holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ItineraryRTViewHolder object) {
    // Passes all four visibility measurements to the superclass unchanged.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ItineraryRTViewHolder object) {
    // Passes the visibility state straight through to the superclass.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ItineraryRTDisplayModel_ onBind(
      OnModelBoundListener<ItineraryRTDisplayModel_, ItineraryRTViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public ItineraryRTDisplayModel_ onUnbind(
      OnModelUnboundListener<ItineraryRTDisplayModel_, ItineraryRTViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public ItineraryRTDisplayModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItineraryRTDisplayModel_, ItineraryRTViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public ItineraryRTDisplayModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItineraryRTDisplayModel_, ItineraryRTViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  protected ItineraryRTViewHolder createNewHolder(ViewParent parent) {
    // The parent argument is not used. The holder is created empty, and Epoxy attaches it to the
    // inflated itinerary view after it is created.
    return new ItineraryRTViewHolder();
  }

  @Override
  public ItineraryRTDisplayModel_ id(long id) {
    // Each id overload hands its arguments to the base EpoxyModel's id handling. The override only
    // narrows the return type, so a chain such as id(...).price(...) keeps compiling.
    super.id(id);
    return this;
  }

  @Override
  public ItineraryRTDisplayModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItineraryRTDisplayModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItineraryRTDisplayModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItineraryRTDisplayModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ItineraryRTDisplayModel_ id(CharSequence X, long id) {
    super.id(X, id);
    return this;
  }

  @Override
  public ItineraryRTDisplayModel_ departOrReturn(String departOrReturn) {
    // onMutation runs before the field changes, so an edit to a model that has already been added
    // to a controller can be rejected rather than applied silently. Every value setter in this
    // class follows the same order.
    onMutation();
    this.departOrReturn = departOrReturn;
    return this;
  }

  /**
   * A getter without the get prefix that reads the field directly, with no copy or default
   * applied.
   */
  public String departOrReturn() {
    return departOrReturn;
  }

  @Override
  public ItineraryRTDisplayModel_ airlineLogoUrl(String airlineLogoUrl) {
    onMutation();
    this.airlineLogoUrl = airlineLogoUrl;
    return this;
  }

  public String airlineLogoUrl() {
    return airlineLogoUrl;
  }

  @Override
  public ItineraryRTDisplayModel_ airlineName(String airlineName) {
    onMutation();
    this.airlineName = airlineName;
    return this;
  }

  public String airlineName() {
    return airlineName;
  }

  @Override
  public ItineraryRTDisplayModel_ departureTime(String departureTime) {
    onMutation();
    this.departureTime = departureTime;
    return this;
  }

  public String departureTime() {
    return departureTime;
  }

  @Override
  public ItineraryRTDisplayModel_ date(String date) {
    onMutation();
    // date is stored through the superclass setter rather than written as a field, so whatever
    // setDate does also applies here. date() reads it back through getDate.
    super.setDate(date);
    return this;
  }

  public String date() {
    return super.getDate();
  }

  @Override
  public ItineraryRTDisplayModel_ arrivalTime(String arrivalTime) {
    onMutation();
    this.arrivalTime = arrivalTime;
    return this;
  }

  public String arrivalTime() {
    return arrivalTime;
  }

  @Override
  public ItineraryRTDisplayModel_ departureAirport(String departureAirport) {
    onMutation();
    this.departureAirport = departureAirport;
    return this;
  }

  public String departureAirport() {
    return departureAirport;
  }

  @Override
  public ItineraryRTDisplayModel_ arrivalAirport(String arrivalAirport) {
    onMutation();
    this.arrivalAirport = arrivalAirport;
    return this;
  }

  public String arrivalAirport() {
    return arrivalAirport;
  }

  @Override
  public ItineraryRTDisplayModel_ tripDuration(String tripDuration) {
    onMutation();
    this.tripDuration = tripDuration;
    return this;
  }

  public String tripDuration() {
    return tripDuration;
  }

  @Override
  public ItineraryRTDisplayModel_ stops(String stops) {
    onMutation();
    this.stops = stops;
    return this;
  }

  public String stops() {
    return stops;
  }

  @Override
  public ItineraryRTDisplayModel_ plusNights(int plusNights) {
    onMutation();
    // plusNights is kept as an int in the superclass. After reset it reads 0, so a model with no
    // value set reads the same as one set explicitly to 0.
    super.setPlusNights(plusNights);
    return this;
  }

  public int plusNights() {
    return super.getPlusNights();
  }

  @Override
  public ItineraryRTDisplayModel_ returnDepartOrReturn(String returnDepartOrReturn) {
    onMutation();
    this.returnDepartOrReturn = returnDepartOrReturn;
    return this;
  }

  public String returnDepartOrReturn() {
    return returnDepartOrReturn;
  }

  @Override
  public ItineraryRTDisplayModel_ returnAirlineLogoUrl(String returnAirlineLogoUrl) {
    onMutation();
    this.returnAirlineLogoUrl = returnAirlineLogoUrl;
    return this;
  }

  public String returnAirlineLogoUrl() {
    return returnAirlineLogoUrl;
  }

  @Override
  public ItineraryRTDisplayModel_ returnAirlineName(String returnAirlineName) {
    onMutation();
    this.returnAirlineName = returnAirlineName;
    return this;
  }

  public String returnAirlineName() {
    return returnAirlineName;
  }

  @Override
  public ItineraryRTDisplayModel_ returnDepartureTime(String returnDepartureTime) {
    onMutation();
    this.returnDepartureTime = returnDepartureTime;
    return this;
  }

  public String returnDepartureTime() {
    return returnDepartureTime;
  }

  @Override
  public ItineraryRTDisplayModel_ returnDate(String returnDate) {
    onMutation();
    // Stored through the superclass like date. The outbound and return dates are separate values,
    // and reset sets both to null.
    super.setReturnDate(returnDate);
    return this;
  }

  public String returnDate() {
    return super.getReturnDate();
  }

  @Override
  public ItineraryRTDisplayModel_ returnArrivalTime(String returnArrivalTime) {
    onMutation();
    this.returnArrivalTime = returnArrivalTime;
    return this;
  }

  public String returnArrivalTime() {
    return returnArrivalTime;
  }

  @Override
  public ItineraryRTDisplayModel_ returnDepartureAirport(String returnDepartureAirport) {
    onMutation();
    this.returnDepartureAirport = returnDepartureAirport;
    return this;
  }

  public String returnDepartureAirport() {
    return returnDepartureAirport;
  }

  @Override
  public ItineraryRTDisplayModel_ returnArrivalAirport(String returnArrivalAirport) {
    onMutation();
    this.returnArrivalAirport = returnArrivalAirport;
    return this;
  }

  public String returnArrivalAirport() {
    return returnArrivalAirport;
  }

  @Override
  public ItineraryRTDisplayModel_ returnTripDuration(String returnTripDuration) {
    onMutation();
    this.returnTripDuration = returnTripDuration;
    return this;
  }

  public String returnTripDuration() {
    return returnTripDuration;
  }

  @Override
  public ItineraryRTDisplayModel_ returnStops(String returnStops) {
    onMutation();
    this.returnStops = returnStops;
    return this;
  }

  public String returnStops() {
    return returnStops;
  }

  @Override
  public ItineraryRTDisplayModel_ returnPlusNights(int returnPlusNights) {
    onMutation();
    // The return leg keeps its own night offset. A return arriving two days later would be set to
    // 2 here, independent of plusNights.
    super.setReturnPlusNights(returnPlusNights);
    return this;
  }

  public int returnPlusNights() {
    return super.getReturnPlusNights();
  }

  @Override
  public ItineraryRTDisplayModel_ oldCurrency(String oldCurrency) {
    onMutation();
    this.oldCurrency = oldCurrency;
    return this;
  }

  public String oldCurrency() {
    return oldCurrency;
  }

  @Override
  public ItineraryRTDisplayModel_ oldPrice(int oldPrice) {
    onMutation();
    // oldPrice goes through the superclass setter and is compared alongside oldCurrency. After
    // reset both read 0 and null respectively.
    super.setOldPrice(oldPrice);
    return this;
  }

  public int oldPrice() {
    return super.getOldPrice();
  }

  @Override
  public ItineraryRTDisplayModel_ currency(String currency) {
    onMutation();
    this.currency = currency;
    return this;
  }

  public String currency() {
    return currency;
  }

  @Override
  public ItineraryRTDisplayModel_ price(int price) {
    onMutation();
    // price is an int, so any fractional amount must be converted before it reaches this setter.
    super.setPrice(price);
    return this;
  }

  public int price() {
    return super.getPrice();
  }

  @Override
  public ItineraryRTDisplayModel_ marketingMessage(String marketingMessage) {
    onMutation();
    this.marketingMessage = marketingMessage;
    return this;
  }

  public String marketingMessage() {
    return marketingMessage;
  }

  @Override
  public ItineraryRTDisplayModel_ dynamicDiscountMessage(String dynamicDiscountMessage) {
    onMutation();
    this.dynamicDiscountMessage = dynamicDiscountMessage;
    return this;
  }

  public String dynamicDiscountMessage() {
    return dynamicDiscountMessage;
  }

  @Override
  public ItineraryRTDisplayModel_ multiCarrier(boolean multiCarrier) {
    onMutation();
    // multiCarrier and returnMultiCarrier are separate flags, one for each leg, and reset sets
    // both to false.
    super.setMultiCarrier(multiCarrier);
    return this;
  }

  public boolean multiCarrier() {
    return super.getMultiCarrier();
  }

  @Override
  public ItineraryRTDisplayModel_ returnMultiCarrier(boolean returnMultiCarrier) {
    onMutation();
    super.setReturnMultiCarrier(returnMultiCarrier);
    return this;
  }

  public boolean returnMultiCarrier() {
    return super.getReturnMultiCarrier();
  }

  @Override
  public ItineraryRTDisplayModel_ checkout(boolean checkout) {
    onMutation();
    // checkout is a plain flag held by the superclass and takes part in equals and hashCode.
    super.setCheckout(checkout);
    return this;
  }

  public boolean checkout() {
    return super.getCheckout();
  }

  @Override
  public ItineraryRTDisplayModel_ clickListener(
      OnModelClickListener<ItineraryRTDisplayModel_, ItineraryRTViewHolder> listener) {
    // Adapts a model-aware callback. WrappedEpoxyModelClickListener is a View.OnClickListener that
    // passes this model, its holder, the clicked view and the adapter position to the callback. A
    // null argument clears the slot instead of being wrapped.
    onMutation();
    if (listener == null) {
      super.setClickListener(null);
    } else {
      super.setClickListener(new WrappedEpoxyModelClickListener<>(listener));
    }
    return this;
  }

  @Override
  public ItineraryRTDisplayModel_ tripDetailsClickListener(
      OnModelClickListener<ItineraryRTDisplayModel_, ItineraryRTViewHolder> listener) {
    // Same wrapping as clickListener, but stored in the trip-details slot. A null argument removes
    // it.
    onMutation();
    if (listener == null) {
      super.setTripDetailsClickListener(null);
    } else {
      super.setTripDetailsClickListener(new WrappedEpoxyModelClickListener<>(listener));
    }
    return this;
  }

  @Override
  public ItineraryRTDisplayModel_ baggageFeesClickListener(
      OnModelClickListener<ItineraryRTDisplayModel_, ItineraryRTViewHolder> listener) {
    // Same wrapping, stored in the baggage-fees slot. Because equals checks presence only,
    // swapping one wrapped callback for another is not a diff change.
    onMutation();
    if (listener == null) {
      super.setBaggageFeesClickListener(null);
    } else {
      super.setBaggageFeesClickListener(new WrappedEpoxyModelClickListener<>(listener));
    }
    return this;
  }

  @Override
  public ItineraryRTDisplayModel_ marketingMessageClickListener(
      OnModelClickListener<ItineraryRTDisplayModel_, ItineraryRTViewHolder> listener) {
    // Same wrapping, stored in the marketing-message slot, which is separate from the
    // marketingMessage text itself.
    onMutation();
    if (listener == null) {
      super.setMarketingMessageClickListener(null);
    } else {
      super.setMarketingMessageClickListener(new WrappedEpoxyModelClickListener<>(listener));
    }
    return this;
  }

  @Override
  public ItineraryRTDisplayModel_ clickListener(View.OnClickListener listener) {
    // Stores a plain View.OnClickListener as given. It shares its slot with the wrapping overload
    // above, so whichever of the two is called last wins.
    onMutation();
    super.setClickListener(listener);
    return this;
  }

  public View.OnClickListener clickListener() {
    // Returns whatever the slot holds, which may be a WrappedEpoxyModelClickListener rather than
    // the original callback.
    return super.getClickListener();
  }

  @Override
  public ItineraryRTDisplayModel_ tripDetailsClickListener(View.OnClickListener listener) {
    onMutation();
    // Writes the same trip-details slot as the wrapping overload, and the last call wins.
    super.setTripDetailsClickListener(listener);
    return this;
  }

  public View.OnClickListener tripDetailsClickListener() {
    return super.getTripDetailsClickListener();
  }

  @Override
  public ItineraryRTDisplayModel_ baggageFeesClickListener(View.OnClickListener listener) {
    onMutation();
    // Writes the same baggage-fees slot as the wrapping overload, and the last call wins.
    super.setBaggageFeesClickListener(listener);
    return this;
  }

  public View.OnClickListener baggageFeesClickListener() {
    return super.getBaggageFeesClickListener();
  }

  @Override
  public ItineraryRTDisplayModel_ marketingMessageClickListener(View.OnClickListener listener) {
    onMutation();
    // Writes the same marketing-message slot as the wrapping overload, and the last call wins.
    super.setMarketingMessageClickListener(listener);
    return this;
  }

  public View.OnClickListener marketingMessageClickListener() {
    return super.getMarketingMessageClickListener();
  }

  @Override
  public ItineraryRTDisplayModel_ layout(int layoutRes) {
    // A non-zero layoutRes replaces getDefaultLayout for this instance only.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ItineraryRTDisplayModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Passes the callback to the base model, which uses it for span sizing in grid layouts. The
    // override only keeps the chain's type.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ItineraryRTDisplayModel_ show() {
    // show, show(boolean) and hide only delegate to the base model's visibility state, which is
    // checked in super.equals.
    super.show();
    return this;
  }

  @Override
  public ItineraryRTDisplayModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItineraryRTDisplayModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ItineraryRTDisplayModel_ reset() {
    // Each value returns to its Java default: null for strings and listeners, 0 for ints and false
    // for flags. Values held by the superclass are cleared through its setters, just as the
    // builders store them.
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
    returnDepartOrReturn = null;
    returnAirlineLogoUrl = null;
    returnAirlineName = null;
    returnDepartureTime = null;
    super.setReturnDate(null);
    returnArrivalTime = null;
    returnDepartureAirport = null;
    returnArrivalAirport = null;
    returnTripDuration = null;
    returnStops = null;
    super.setReturnPlusNights(0);
    oldCurrency = null;
    super.setOldPrice(0);
    currency = null;
    super.setPrice(0);
    marketingMessage = null;
    dynamicDiscountMessage = null;
    super.setMultiCarrier(false);
    super.setReturnMultiCarrier(false);
    super.setCheckout(false);
    super.setClickListener(null);
    super.setTripDetailsClickListener(null);
    super.setBaggageFeesClickListener(null);
    super.setMarketingMessageClickListener(null);
    // Called last, after every itinerary value has been cleared, so the base EpoxyModel also
    // returns its own settings to their defaults before the instance is handed back for chaining.
    super.reset();
    return this;
  }
}
