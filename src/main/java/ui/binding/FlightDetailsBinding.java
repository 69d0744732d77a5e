/*
 * Binds the flight details layout to typed fields. The root is a ConstraintLayout, and the
 * children are a baggage LinearLayoutCompat, an EpoxyRecyclerView container, an important-info
 * text view, old and current price texts with their currencies, an old-price strikethrough image,
 * a nested price ConstraintLayout, and taxes and per-person labels. inflate builds the view tree
 * and hands it to bind. bind resolves all eleven children in a fixed order and only then
 * constructs the binding, so a caller either gets every view or an exception naming the first
 * absent id. Unlike ActivityMainBinding, there is no single-argument inflate, so callers always
 * pass a parent and an attach flag.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.dornezo.triplingo.R;

public final class FlightDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayoutCompat rather than a button widget, so any click handling goes on this layout.
   */
  @NonNull
  public final LinearLayoutCompat baggageButton;

  @NonNull
  public final EpoxyRecyclerView flightDetailsContainer;

  @NonNull
  public final AppCompatTextView importantInfoButton;

  @NonNull
  public final AppCompatTextView oldPrice;

  @NonNull
  public final AppCompatTextView oldPriceCurrency;

  @NonNull
  public final AppCompatImageView oldPriceStrikethrough;

  @NonNull
  public final AppCompatTextView price;

  /**
   * A ConstraintLayout found below the root, so it is a different object from the one getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final AppCompatTextView priceCurrency;

  @NonNull
  public final AppCompatTextView taxesIncludedText;

  @NonNull
  public final AppCompatTextView totalPerPersonText;

  /**
   * Private, so instances exist only through bind, after all eleven lookups have succeeded.
   */
  private FlightDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat baggageButton,
      @NonNull EpoxyRecyclerView flightDetailsContainer,
      @NonNull AppCompatTextView importantInfoButton, @NonNull AppCompatTextView oldPrice,
      @NonNull AppCompatTextView oldPriceCurrency,
      @NonNull AppCompatImageView oldPriceStrikethrough, @NonNull AppCompatTextView price,
      @NonNull ConstraintLayout priceContainer, @NonNull AppCompatTextView priceCurrency,
      @NonNull AppCompatTextView taxesIncludedText,
      @NonNull AppCompatTextView totalPerPersonText) {
    this.rootView = rootView;
    this.baggageButton = baggageButton;
    this.flightDetailsContainer = flightDetailsContainer;
    this.importantInfoButton = importantInfoButton;
    this.oldPrice = oldPrice;
    this.oldPriceCurrency = oldPriceCurrency;
    this.oldPriceStrikethrough = oldPriceStrikethrough;
    this.price = price;
    this.priceContainer = priceContainer;
    this.priceCurrency = priceCurrency;
    this.taxesIncludedText = taxesIncludedText;
    this.totalPerPersonText = totalPerPersonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and the root is added by hand below. parent may be null
    // only when attachToParent is false, because otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.flight_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Example: if baggage_button and flight_details_container are found but important_info_button
    // is not, the block exits at the third check with id set to R.id.important_info_button. The
    // remaining eight lookups never run.
    missingId: {
      id = R.id.baggage_button;
      // Each cast is checked only at run time. A view with this id but of another class throws a
      // ClassCastException here, not the missing-view error.
      LinearLayoutCompat baggageButton = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (baggageButton == null) {
        break missingId;
      }

      id = R.id.flight_details_container;
      EpoxyRecyclerView flightDetailsContainer = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (flightDetailsContainer == null) {
        break missingId;
      }

      id = R.id.important_info_button;
      AppCompatTextView importantInfoButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (importantInfoButton == null) {
        break missingId;
      }

      id = R.id.old_price;
      AppCompatTextView oldPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.old_price_currency;
      AppCompatTextView oldPriceCurrency = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (oldPriceCurrency == null) {
        break missingId;
      }

      id = R.id.old_price_strikethrough;
      AppCompatImageView oldPriceStrikethrough = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (oldPriceStrikethrough == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatTextView price = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_container;
      ConstraintLayout priceContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.price_currency;
      AppCompatTextView priceCurrency = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceCurrency == null) {
        break missingId;
      }

      id = R.id.taxes_included_text;
      AppCompatTextView taxesIncludedText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (taxesIncludedText == null) {
        break missingId;
      }

      id = R.id.total_per_person_text;
      AppCompatTextView totalPerPersonText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPerPersonText == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root cast requires the layout's root
      // to be a ConstraintLayout.
      return new FlightDetailsBinding((ConstraintLayout) rootView, baggageButton,
          flightDetailsContainer, importantInfoButton, oldPrice, oldPriceCurrency,
          oldPriceStrikethrough, price, priceContainer, priceCurrency, taxesIncludedText,
          totalPerPersonText);
    }
    // getResourceName gives the full package:type/entry name of the failed id, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
