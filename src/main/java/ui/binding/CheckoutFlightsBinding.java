/*
 * Gives typed access to the views of the checkout_flights_activity layout, whose root must be a
 * ScrollView. Callers either inflate the layout through one of the two inflate overloads or hand
 * an already inflated tree to bind, and both paths end in bind. bind resolves thirty-five required
 * child views by id, in a fixed order, and fails on the first one it cannot find. Only a
 * successful bind reaches the private constructor, which stores the root and every child in final
 * fields. Those fields are read directly by callers for as long as the binding is used.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.dornezo.triplingo.R;
import com.dornezo.triplingo.shared.epoxy.VerticalEpoxyRecyclerView;

/**
 * Each instance is a snapshot of one inflated view tree. The fields keep pointing at the same view
 * objects for the life of the instance, so re-inflating the layout needs a new binding from
 * inflate or bind.
 */
public final class CheckoutFlightsBinding implements ViewBinding {
  /**
   * Held privately and handed out only through getRoot, typed as ScrollView because bind casts the
   * root to that class before constructing.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The public view fields are final and are assigned once in the constructor. Since bind returns
   * only after every lookup succeeded, none of them is null on a constructed binding.
   */
  @NonNull
  public final AppCompatTextView allPricesInCurrency;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final View colorView;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final CardView informationCardView;

  @NonNull
  public final VerticalEpoxyRecyclerView makeYourTripBetterList;

  @NonNull
  public final MaterialButton paymentButton;

  @NonNull
  public final AppCompatImageView paymentIcon;

  @NonNull
  public final LinearLayoutCompat paymentInfoContainer;

  @NonNull
  public final AppCompatImageView paymentInfoRightIcon;

  @NonNull
  public final AppCompatTextView paymentTitle;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView priceCents;

  @NonNull
  public final ConstraintLayout priceChangeLayout;

  @NonNull
  public final AppCompatTextView priceChangeMessage;

  @NonNull
  public final AppCompatTextView priceChangeTitle;

  @NonNull
  public final AppCompatTextView priceCurrency;

  @NonNull
  public final AppCompatTextView priceCurrencySymbol;

  @NonNull
  public final CardView pricesCard;

  @NonNull
  public final CardView pricesInCurrencyCard;

  @NonNull
  public final VerticalEpoxyRecyclerView pricesTable;

  @NonNull
  public final LinearLayoutCompat seatSelectionContainer;

  @NonNull
  public final AppCompatImageView seatSelectionIcon;

  @NonNull
  public final AppCompatImageView seatSelectionRightIcon;

  @NonNull
  public final View seatSelectionSeparator;

  @NonNull
  public final AppCompatTextView seatSelectionTitle;

  @NonNull
  public final SwitchCompat termsSwitch;

  @NonNull
  public final EpoxyRecyclerView ticketLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView totalWithTaxes;

  @NonNull
  public final AppCompatImageView travelerIcon;

  @NonNull
  public final LinearLayoutCompat travelerInfoContainer;

  @NonNull
  public final AppCompatImageView travelerInfoRightIcon;

  @NonNull
  public final AppCompatTextView travelerNameTitle;

  @NonNull
  public final AppCompatImageView xButton;

  /**
   * Private so that bind is the only way to build an instance. That keeps the rule that every
   * argument has already been checked against null.
   */
  private CheckoutFlightsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView allPricesInCurrency, @NonNull LottieAnimationView animationView,
      @NonNull View colorView, @NonNull AppCompatImageView headerImage,
      @NonNull CardView informationCardView,
      @NonNull VerticalEpoxyRecyclerView makeYourTripBetterList,
      @NonNull MaterialButton paymentButton, @NonNull AppCompatImageView paymentIcon,
      @NonNull LinearLayoutCompat paymentInfoContainer,
      @NonNull AppCompatImageView paymentInfoRightIcon, @NonNull AppCompatTextView paymentTitle,
      @NonNull AppCompatTextView price, @NonNull AppCompatTextView priceCents,
      @NonNull ConstraintLayout priceChangeLayout, @NonNull AppCompatTextView priceChangeMessage,
      @NonNull AppCompatTextView priceChangeTitle, @NonNull AppCompatTextView priceCurrency,
      @NonNull AppCompatTextView priceCurrencySymbol, @NonNull CardView pricesCard,
      @NonNull CardView pricesInCurrencyCard, @NonNull VerticalEpoxyRecyclerView pricesTable,
      @NonNull LinearLayoutCompat seatSelectionContainer, @NonNull AppCompatImageView seatSelectionIcon,
      @NonNull AppCompatImageView seatSelectionRightIcon, @NonNull View seatSelectionSeparator,
      @NonNull AppCompatTextView seatSelectionTitle, @NonNull SwitchCompat termsSwitch,
      @NonNull EpoxyRecyclerView ticketLayout, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView totalWithTaxes, @NonNull AppCompatImageView travelerIcon,
      @NonNull LinearLayoutCompat travelerInfoContainer,
      @NonNull AppCompatImageView travelerInfoRightIcon, @NonNull AppCompatTextView travelerNameTitle,
      @NonNull AppCompatImageView xButton) {
    // The constructor only stores references. It reads, changes and attaches nothing, so the views
    // stay exactly as inflation or the caller left them.
    this.rootView = rootView;
    this.allPricesInCurrency = allPricesInCurrency;
    this.animationView = animationView;
    this.colorView = colorView;
    this.headerImage = headerImage;
    this.informationCardView = informationCardView;
    this.makeYourTripBetterList = makeYourTripBetterList;
    this.paymentButton = paymentButton;
    this.paymentIcon = paymentIcon;
    this.paymentInfoContainer = paymentInfoContainer;
    this.paymentInfoRightIcon = paymentInfoRightIcon;
    this.paymentTitle = paymentTitle;
    this.price = price;
    this.priceCents = priceCents;
    this.priceChangeLayout = priceChangeLayout;
    this.priceChangeMessage = priceChangeMessage;
    this.priceChangeTitle = priceChangeTitle;
    this.priceCurrency = priceCurrency;
    this.priceCurrencySymbol = priceCurrencySymbol;
    this.pricesCard = pricesCard;
    this.pricesInCurrencyCard = pricesInCurrencyCard;
    this.pricesTable = pricesTable;
    this.seatSelectionContainer = seatSelectionContainer;
    this.seatSelectionIcon = seatSelectionIcon;
    this.seatSelectionRightIcon = seatSelectionRightIcon;
    this.seatSelectionSeparator = seatSelectionSeparator;
    this.seatSelectionTitle = seatSelectionTitle;
    this.termsSwitch = termsSwitch;
    this.ticketLayout = ticketLayout;
    this.toolbar = toolbar;
    this.totalWithTaxes = totalWithTaxes;
    this.travelerIcon = travelerIcon;
    this.travelerInfoContainer = travelerInfoContainer;
    this.travelerInfoRightIcon = travelerInfoRightIcon;
    this.travelerNameTitle = travelerNameTitle;
    this.xButton = xButton;
  }

  /**
   * Returns the same ScrollView that bind received, not a copy. A caller adds it to a window or
   * parent, or uses it as an activity's content view.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. Without a parent, LayoutInflater
   * does not turn the root element's layout_ attributes into LayoutParams, so the caller sets
   * sizing when it adds the root somewhere.
   */
  @NonNull
  public static CheckoutFlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutFlightsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false but still passes the parent, so LayoutInflater builds
    // LayoutParams suited to that parent for the root. The return value is then the inflated root
    // itself rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.checkout_flights_activity, parent, false);
    // Attachment is done by hand after inflation, so the view handed to bind is always the new
    // root whichever way attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing a required id fails here after the root may already have been added to the
    // parent.
    return bind(root);
  }

  /**
   * Binds a view tree that already exists, for example one from setContentView or a fragment. The
   * given view must be the ScrollView root of this layout, and all thirty-five ids must be present
   * under it, or the method throws.
   */
  @NonNull
  public static CheckoutFlightsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Each lookup that returns null jumps out of this labeled block with id still holding the id
    // that failed. The code after the block builds the exception from it, and only the return
    // inside the block avoids that code.
    missingId: {
      // The lookups run in the order written. When several views are missing, the one reported is
      // the first in this sequence; with both payment_button and toolbar absent, the message names
      // payment_button.
      id = R.id.all_prices_in_currency;
      // findChildViewById returns a generic type inferred from the variable. If the layout
      // declares this id on a view of another class, the assignment fails with ClassCastException,
      // not through the null check.
      AppCompatTextView allPricesInCurrency = ViewBindings.findChildViewById(rootView, id);
      if (allPricesInCurrency == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.color_view;
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.header_image;
      AppCompatImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.information_card_view;
      CardView informationCardView = ViewBindings.findChildViewById(rootView, id);
      if (informationCardView == null) {
        break missingId;
      }

      id = R.id.make_your_trip_better_list;
      VerticalEpoxyRecyclerView makeYourTripBetterList = ViewBindings.findChildViewById(rootView, id);
      if (makeYourTripBetterList == null) {
        break missingId;
      }

      id = R.id.payment_button;
      MaterialButton paymentButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentButton == null) {
        break missingId;
      }

      id = R.id.payment_icon;
      AppCompatImageView paymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentIcon == null) {
        break missingId;
      }

      id = R.id.payment_info_container;
      LinearLayoutCompat paymentInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoContainer == null) {
        break missingId;
      }

      id = R.id.payment_info_right_icon;
      AppCompatImageView paymentInfoRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoRightIcon == null) {
        break missingId;
      }

      id = R.id.payment_title;
      AppCompatTextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_cents;
      AppCompatTextView priceCents = ViewBindings.findChildViewById(rootView, id);
      if (priceCents == null) {
        break missingId;
      }

      id = R.id.price_change_layout;
      ConstraintLayout priceChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceChangeLayout == null) {
        break missingId;
      }

      id = R.id.price_change_message;
      AppCompatTextView priceChangeMessage = ViewBindings.findChildViewById(rootView, id);
      if (priceChangeMessage == null) {
        break missingId;
      }

      id = R.id.price_change_title;
      AppCompatTextView priceChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceChangeTitle == null) {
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

      id = R.id.prices_card;
      CardView pricesCard = ViewBindings.findChildViewById(rootView, id);
      if (pricesCard == null) {
        break missingId;
      }

      id = R.id.prices_in_currency_card;
      CardView pricesInCurrencyCard = ViewBindings.findChildViewById(rootView, id);
      if (pricesInCurrencyCard == null) {
        break missingId;
      }

      id = R.id.prices_table;
      VerticalEpoxyRecyclerView pricesTable = ViewBindings.findChildViewById(rootView, id);
      if (pricesTable == null) {
        break missingId;
      }

      id = R.id.seat_selection_container;
      LinearLayoutCompat seatSelectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionContainer == null) {
        break missingId;
      }

      id = R.id.seat_selection_icon;
      AppCompatImageView seatSelectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionIcon == null) {
        break missingId;
      }

      id = R.id.seat_selection_right_icon;
      AppCompatImageView seatSelectionRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionRightIcon == null) {
        break missingId;
      }

      id = R.id.seat_selection_separator;
      View seatSelectionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionSeparator == null) {
        break missingId;
      }

      id = R.id.seat_selection_title;
      AppCompatTextView seatSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionTitle == null) {
        break missingId;
      }

      id = R.id.terms_switch;
      SwitchCompat termsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (termsSwitch == null) {
        break missingId;
      }

      id = R.id.ticket_layout;
      EpoxyRecyclerView ticketLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_with_taxes;
      AppCompatTextView totalWithTaxes = ViewBindings.findChildViewById(rootView, id);
      if (totalWithTaxes == null) {
        break missingId;
      }

      id = R.id.traveler_icon;
      AppCompatImageView travelerIcon = ViewBindings.findChildViewById(rootView, id);
      if (travelerIcon == null) {
        break missingId;
      }

      id = R.id.traveler_info_container;
      LinearLayoutCompat travelerInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (travelerInfoContainer == null) {
        break missingId;
      }

      id = R.id.traveler_info_right_icon;
      AppCompatImageView travelerInfoRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (travelerInfoRightIcon == null) {
        break missingId;
      }

      id = R.id.traveler_name_title;
      AppCompatTextView travelerNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (travelerNameTitle == null) {
        break missingId;
      }

      // x_button is the last lookup, so reaching the return below proves every earlier lookup
      // found a view.
      id = R.id.x_button;
      AppCompatImageView xButton = ViewBindings.findChildViewById(rootView, id);
      if (xButton == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ScrollView. Any other root class throws
      // ClassCastException here, after all child lookups have passed.
      return new CheckoutFlightsBinding((ScrollView) rootView, allPricesInCurrency, animationView,
          colorView, headerImage, informationCardView, makeYourTripBetterList, paymentButton,
          paymentIcon, paymentInfoContainer, paymentInfoRightIcon, paymentTitle, price, priceCents,
          priceChangeLayout, priceChangeMessage, priceChangeTitle, priceCurrency,
          priceCurrencySymbol, pricesCard, pricesInCurrencyCard, pricesTable, seatSelectionContainer,
          seatSelectionIcon, seatSelectionRightIcon, seatSelectionSeparator, seatSelectionTitle,
          termsSwitch, ticketLayout, toolbar, totalWithTaxes, travelerIcon, travelerInfoContainer,
          travelerInfoRightIcon, travelerNameTitle, xButton);
    }
    // getResourceName turns the failing numeric id back into its package:id/name form, so the
    // message names the view from the layout file rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended. For example, a tree without
    // terms_switch produces a message ending in id/terms_switch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
