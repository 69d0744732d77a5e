/*
 * Binds a payment screen whose ConstraintLayout root holds trip detail texts, a price display,
 * several icons, a toolbar, a WebView and a submit button. Both inflate overloads reach bind; the
 * no-parent overload goes through the three-argument one. bind looks up twenty child views one
 * after another, each under its own id, and passes them with the root to the private constructor.
 * The first view not found ends the lookup and becomes a NullPointerException naming its id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornezo.triplingo.R;

public final class PaymentInformationBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout, and the same object getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView arrivalAirportCode;

  @NonNull
  public final AppCompatTextView departureAirportCode;

  @NonNull
  public final AppCompatTextView departureDate;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final AppCompatTextView passengerCount;

  /**
   * Held as priceCard but looked up under R.id.price_card_view.
   */
  @NonNull
  public final CardView priceCard;

  @NonNull
  public final AppCompatTextView priceCurrency;

  @NonNull
  public final AppCompatTextView priceCurrencySymbol;

  @NonNull
  public final AppCompatTextView priceTotal;

  @NonNull
  public final AppCompatTextView returnDate;

  /**
   * Looked up under R.id.submit. submitContainer is a separate LinearLayout under its own id.
   */
  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final LinearLayout submitContainer;

  @NonNull
  public final ConstraintLayout ticketDatesLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView travelersIcon;

  @NonNull
  public final AppCompatImageView tripIcon;

  @NonNull
  public final AppCompatImageView verisignIcon;

  @NonNull
  public final AppCompatImageView verisignIconHotels;

  /**
   * All twenty child fields are required. None of them can be null once construction succeeds,
   * because bind throws before constructing if any view is missing.
   */
  @NonNull
  public final WebView webView;

  /**
   * Within this class only bind calls this private constructor. It stores each reference as given,
   * so the argument order must match the order in which bind passes them.
   */
  private PaymentInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView arrivalAirportCode,
      @NonNull AppCompatTextView departureAirportCode, @NonNull AppCompatTextView departureDate,
      @NonNull AppCompatImageView headerImage, @NonNull AppCompatImageView infoIcon,
      @NonNull AppCompatTextView passengerCount, @NonNull CardView priceCard,
      @NonNull AppCompatTextView priceCurrency, @NonNull AppCompatTextView priceCurrencySymbol,
      @NonNull AppCompatTextView priceTotal, @NonNull AppCompatTextView returnDate,
      @NonNull AppCompatButton submitButton, @NonNull LinearLayout submitContainer,
      @NonNull ConstraintLayout ticketDatesLayout, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView travelersIcon, @NonNull AppCompatImageView tripIcon,
      @NonNull AppCompatImageView verisignIcon, @NonNull AppCompatImageView verisignIconHotels,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.arrivalAirportCode = arrivalAirportCode;
    this.departureAirportCode = departureAirportCode;
    this.departureDate = departureDate;
    this.headerImage = headerImage;
    this.infoIcon = infoIcon;
    this.passengerCount = passengerCount;
    this.priceCard = priceCard;
    this.priceCurrency = priceCurrency;
    this.priceCurrencySymbol = priceCurrencySymbol;
    this.priceTotal = priceTotal;
    this.returnDate = returnDate;
    this.submitButton = submitButton;
    this.submitContainer = submitContainer;
    this.ticketDatesLayout = ticketDatesLayout;
    this.toolbar = toolbar;
    this.travelersIcon = travelersIcon;
    this.tripIcon = tripIcon;
    this.verisignIcon = verisignIcon;
    this.verisignIconHotels = verisignIconHotels;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the returned view is the inflated root itself.
    // Attaching happens below through addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_payment_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentInformationBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view the block is left with that view's id.
    missingId: {
      // Lookups run in order from arrival_airport_code to webView. If, say, both header_image and
      // toolbar are absent, only header_image is reported, because the break happens at the first
      // miss.
      id = R.id.arrival_airport_code;
      // Each cast assumes the found view has the declared widget type. A view of another type
      // under the same id throws ClassCastException instead of the missing-view error.
      AppCompatTextView arrivalAirportCode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (arrivalAirportCode == null) {
        break missingId;
      }

      id = R.id.departure_airport_code;
      AppCompatTextView departureAirportCode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (departureAirportCode == null) {
        break missingId;
      }

      id = R.id.departure_date;
      AppCompatTextView departureDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (departureDate == null) {
        break missingId;
      }

      id = R.id.header_image;
      AppCompatImageView headerImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.info_icon;
      AppCompatImageView infoIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.passenger_count;
      AppCompatTextView passengerCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (passengerCount == null) {
        break missingId;
      }

      id = R.id.price_card_view;
      CardView priceCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (priceCard == null) {
        break missingId;
      }

      id = R.id.price_currency;
      AppCompatTextView priceCurrency = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceCurrency == null) {
        break missingId;
      }

      id = R.id.price_currency_symbol;
      AppCompatTextView priceCurrencySymbol = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.price_total;
      AppCompatTextView priceTotal = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceTotal == null) {
        break missingId;
      }

      id = R.id.return_date;
      AppCompatTextView returnDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (returnDate == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatButton submitButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.submit_container;
      LinearLayout submitContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (submitContainer == null) {
        break missingId;
      }

      id = R.id.ticket_dates_layout;
      ConstraintLayout ticketDatesLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ticketDatesLayout == null) {
        break missingId;
      }

      // R.id.toolbar is searched for only under rootView, so a toolbar elsewhere in the window
      // does not satisfy this lookup.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.travelers_icon;
      AppCompatImageView travelersIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (travelersIcon == null) {
        break missingId;
      }

      id = R.id.trip_icon;
      AppCompatImageView tripIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tripIcon == null) {
        break missingId;
      }

      id = R.id.verisign_icon;
      AppCompatImageView verisignIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (verisignIcon == null) {
        break missingId;
      }

      id = R.id.verisign_icon_hotels;
      AppCompatImageView verisignIconHotels = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (verisignIconHotels == null) {
        break missingId;
      }

      // webView is the last lookup, so reaching the return below means all twenty views were
      // found.
      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of any other type throws
      // ClassCastException even when every child was found.
      return new PaymentInformationBinding((ConstraintLayout) rootView, arrivalAirportCode,
          departureAirportCode, departureDate, headerImage, infoIcon, passengerCount, priceCard,
          priceCurrency, priceCurrencySymbol, priceTotal, returnDate, submitButton, submitContainer,
          ticketDatesLayout, toolbar, travelersIcon, tripIcon, verisignIcon, verisignIconHotels,
          webView);
    }
    // getResourceName turns the int id into package:type/entry form. For example, a missing
    // WebView yields 'Missing required view with ID: <package>:id/webView'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
