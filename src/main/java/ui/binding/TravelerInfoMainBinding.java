/*
 * Binds a screen layout with a ConstraintLayout root to seventeen required child views. They are
 * eight text views for airport codes, dates, passenger count and price, five image views, a card,
 * a nested ConstraintLayout, a toolbar and a fragment container. Two inflate overloads create the
 * tree from the layout resource; the shorter one uses no parent and does not attach, and both end
 * in bind. bind looks each child up under the root in declaration order, then either passes all
 * seventeen views plus the root to the private constructor or throws naming the first absent id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornezo.triplingo.R;

public final class TravelerInfoMainBinding implements ViewBinding {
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

  /**
   * Only the container view is held here; any fragment placed inside it is not reachable through
   * this binding.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final AppCompatTextView passengerCount;

  @NonNull
  public final CardView priceCardView;

  @NonNull
  public final AppCompatTextView priceCurrency;

  @NonNull
  public final AppCompatTextView priceCurrencySymbol;

  @NonNull
  public final AppCompatTextView priceTotal;

  @NonNull
  public final AppCompatTextView returnDate;

  /**
   * A nested ConstraintLayout of the same type as the root. It is found by id like any other child
   * and is a separate object from rootView.
   */
  @NonNull
  public final ConstraintLayout ticketDatesLayout;

  /**
   * Unlike ActionBarBinding, where the toolbar is the root itself, this toolbar is a child found
   * by id beneath the root.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView travelersIcon;

  @NonNull
  public final AppCompatImageView tripIcon;

  @NonNull
  public final AppCompatImageView verisignIcon;

  /**
   * Private, so bind is the only way to get an instance; that ensures every field was checked for
   * null before assignment.
   */
  private TravelerInfoMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView arrivalAirportCode,
      @NonNull AppCompatTextView departureAirportCode, @NonNull AppCompatTextView departureDate,
      @NonNull AppCompatImageView headerImage, @NonNull AppCompatImageView infoIcon,
      @NonNull FragmentContainerView navHostFragment, @NonNull AppCompatTextView passengerCount,
      @NonNull CardView priceCardView, @NonNull AppCompatTextView priceCurrency,
      @NonNull AppCompatTextView priceCurrencySymbol, @NonNull AppCompatTextView priceTotal,
      @NonNull AppCompatTextView returnDate, @NonNull ConstraintLayout ticketDatesLayout,
      @NonNull Toolbar toolbar, @NonNull AppCompatImageView travelersIcon,
      @NonNull AppCompatImageView tripIcon, @NonNull AppCompatImageView verisignIcon) {
    this.rootView = rootView;
    this.arrivalAirportCode = arrivalAirportCode;
    this.departureAirportCode = departureAirportCode;
    this.departureDate = departureDate;
    this.headerImage = headerImage;
    this.infoIcon = infoIcon;
    this.navHostFragment = navHostFragment;
    this.passengerCount = passengerCount;
    this.priceCardView = priceCardView;
    this.priceCurrency = priceCurrency;
    this.priceCurrencySymbol = priceCurrencySymbol;
    this.priceTotal = priceTotal;
    this.returnDate = returnDate;
    this.ticketDatesLayout = ticketDatesLayout;
    this.toolbar = toolbar;
    this.travelersIcon = travelersIcon;
    this.tripIcon = tripIcon;
    this.verisignIcon = verisignIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelerInfoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelerInfoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root. Passing true
    // would return parent, and bind would then receive parent instead.
    View root = inflater.inflate(R.layout.traveler_information_main_activity, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException, after the
    // tree was already inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelerInfoMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.arrival_airport_code;
      AppCompatTextView arrivalAirportCode = ViewBindings.findChildViewById(rootView, id);
      if (arrivalAirportCode == null) {
        break missingId;
      }

      id = R.id.departure_airport_code;
      AppCompatTextView departureAirportCode = ViewBindings.findChildViewById(rootView, id);
      if (departureAirportCode == null) {
        break missingId;
      }

      id = R.id.departure_date;
      AppCompatTextView departureDate = ViewBindings.findChildViewById(rootView, id);
      if (departureDate == null) {
        break missingId;
      }

      id = R.id.header_image;
      AppCompatImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.info_icon;
      AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.passenger_count;
      AppCompatTextView passengerCount = ViewBindings.findChildViewById(rootView, id);
      if (passengerCount == null) {
        break missingId;
      }

      id = R.id.price_card_view;
      CardView priceCardView = ViewBindings.findChildViewById(rootView, id);
      if (priceCardView == null) {
        break missingId;
      }

      id = R.id.price_currency;
      AppCompatTextView priceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (priceCurrency == null) {
        break missingId;
      }

      id = R.id.price_currency_symbol;
      AppCompatTextView priceCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (priceCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.price_total;
      AppCompatTextView priceTotal = ViewBindings.findChildViewById(rootView, id);
      if (priceTotal == null) {
        break missingId;
      }

      id = R.id.return_date;
      AppCompatTextView returnDate = ViewBindings.findChildViewById(rootView, id);
      if (returnDate == null) {
        break missingId;
      }

      id = R.id.ticket_dates_layout;
      ConstraintLayout ticketDatesLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketDatesLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.travelers_icon;
      AppCompatImageView travelersIcon = ViewBindings.findChildViewById(rootView, id);
      if (travelersIcon == null) {
        break missingId;
      }

      id = R.id.trip_icon;
      AppCompatImageView tripIcon = ViewBindings.findChildViewById(rootView, id);
      if (tripIcon == null) {
        break missingId;
      }

      id = R.id.verisign_icon;
      AppCompatImageView verisignIcon = ViewBindings.findChildViewById(rootView, id);
      if (verisignIcon == null) {
        break missingId;
      }

      // All seventeen lookups have succeeded by this point, so only the root cast remains. A root
      // of another type throws ClassCastException instead of the missing-view error.
      return new TravelerInfoMainBinding((ConstraintLayout) rootView, arrivalAirportCode,
          departureAirportCode, departureDate, headerImage, infoIcon, navHostFragment,
          passengerCount, priceCardView, priceCurrency, priceCurrencySymbol, priceTotal, returnDate,
          ticketDatesLayout, toolbar, travelersIcon, tripIcon, verisignIcon);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the missing view by its layout id rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
