/*
 * Holds typed references to the views of the mytrip_detail_activity layout so callers can reach
 * them without repeated lookups. Callers get an instance through inflate, which inflates the
 * layout and can add it to a parent, or through bind on a view that is already inflated; both
 * paths end in bind. bind looks up each required id beneath the root and throws a
 * NullPointerException naming the first id it cannot find. Otherwise it passes every view to the
 * private constructor, which stores them in public final fields, with the cancelled-flight section
 * wrapped in its own CancelledFlightBinding. getRoot returns the ScrollView at the root of the
 * layout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornezo.triplingo.R;
import com.dornezo.triplingo.shared.epoxy.VerticalEpoxyRecyclerView;

/**
 * Implements ViewBinding so code that accepts any binding can reach the root through getRoot.
 * Every field is final and set once, because instances come only from bind through the private
 * constructor.
 */
public final class MyTripDetailBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView; callers reach it through getRoot, whose return type
   * narrows the View declared by ViewBinding.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView billingAddress;

  @NonNull
  public final TextView billingAddressTitle;

  @NonNull
  public final CardView billingInfoCard;

  /**
   * Holds a binding object rather than a view: the view found under R.id.cancelled_flight is
   * passed to CancelledFlightBinding.bind, so that section's views are reached through this field.
   */
  @NonNull
  public final CancelledFlightBinding cancelledFlight;

  @NonNull
  public final AppCompatTextView cardNumber;

  @NonNull
  public final TextView cardNumberTitle;

  @NonNull
  public final CardView codesCard;

  @NonNull
  public final VerticalEpoxyRecyclerView codesTable;

  @NonNull
  public final AppCompatButton contactUsButton;

  @NonNull
  public final ConstraintLayout datesContainer;

  @NonNull
  public final AppCompatTextView departureDate;

  @NonNull
  public final FragmentContainerView flightDetailsContainer;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final TextView myTripBillingInfo;

  @NonNull
  public final TextView myTripDetail;

  @NonNull
  public final TextView myTripInformation;

  /**
   * Named differently from its id: bind fills it from R.id.my_trip_seat_selection_title, so search
   * for that id, not the field name, when editing the layout.
   */
  @NonNull
  public final TextView mySeatSelectionTitle;

  @NonNull
  public final TextView myTripTravelersInfo;

  @NonNull
  public final TextView priceBreakdownTitle;

  @NonNull
  public final FragmentContainerView pricesFragment;

  @NonNull
  public final AppCompatTextView returnDate;

  @NonNull
  public final CardView seatsCard;

  @NonNull
  public final VerticalEpoxyRecyclerView seatsList;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatImageView titleIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardView travelerInfoCard;

  @NonNull
  public final VerticalEpoxyRecyclerView travelersTable;

  @NonNull
  public final ConstraintLayout tripDetailsContainer;

  @NonNull
  public final AppCompatImageView tripIcon;

  /**
   * Takes one argument per field, in declaration order. Its only caller is bind, which has already
   * checked each view for null, so the constructor does no checks of its own.
   */
  private MyTripDetailBinding(@NonNull ScrollView rootView, @NonNull TextView billingAddress,
      @NonNull TextView billingAddressTitle, @NonNull CardView billingInfoCard,
      @NonNull CancelledFlightBinding cancelledFlight, @NonNull AppCompatTextView cardNumber,
      @NonNull TextView cardNumberTitle, @NonNull CardView codesCard,
      @NonNull VerticalEpoxyRecyclerView codesTable, @NonNull AppCompatButton contactUsButton,
      @NonNull ConstraintLayout datesContainer, @NonNull AppCompatTextView departureDate,
      @NonNull FragmentContainerView flightDetailsContainer, @NonNull AppCompatImageView headerImage,
      @NonNull TextView myTripBillingInfo, @NonNull TextView myTripDetail,
      @NonNull TextView myTripInformation, @NonNull TextView mySeatSelectionTitle,
      @NonNull TextView myTripTravelersInfo, @NonNull TextView priceBreakdownTitle,
      @NonNull FragmentContainerView pricesFragment, @NonNull AppCompatTextView returnDate,
      @NonNull CardView seatsCard, @NonNull VerticalEpoxyRecyclerView seatsList,
      @NonNull Button shareButton, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull AppCompatImageView titleIcon, @NonNull Toolbar toolbar,
      @NonNull CardView travelerInfoCard, @NonNull VerticalEpoxyRecyclerView travelersTable,
      @NonNull ConstraintLayout tripDetailsContainer, @NonNull AppCompatImageView tripIcon) {
    // Only stores references and reads or changes no view state, so building a binding has no
    // visible effect on the layout.
    this.rootView = rootView;
    this.billingAddress = billingAddress;
    this.billingAddressTitle = billingAddressTitle;
    this.billingInfoCard = billingInfoCard;
    this.cancelledFlight = cancelledFlight;
    this.cardNumber = cardNumber;
    this.cardNumberTitle = cardNumberTitle;
    this.codesCard = codesCard;
    this.codesTable = codesTable;
    this.contactUsButton = contactUsButton;
    this.datesContainer = datesContainer;
    this.departureDate = departureDate;
    this.flightDetailsContainer = flightDetailsContainer;
    this.headerImage = headerImage;
    this.myTripBillingInfo = myTripBillingInfo;
    this.myTripDetail = myTripDetail;
    this.myTripInformation = myTripInformation;
    this.mySeatSelectionTitle = mySeatSelectionTitle;
    this.myTripTravelersInfo = myTripTravelersInfo;
    this.priceBreakdownTitle = priceBreakdownTitle;
    this.pricesFragment = pricesFragment;
    this.returnDate = returnDate;
    this.seatsCard = seatsCard;
    this.seatsList = seatsList;
    this.shareButton = shareButton;
    this.subtitle = subtitle;
    this.title = title;
    this.titleIcon = titleIcon;
    this.toolbar = toolbar;
    this.travelerInfoCard = travelerInfoCard;
    this.travelersTable = travelersTable;
    this.tripDetailsContainer = tripDetailsContainer;
    this.tripIcon = tripIcon;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the layout_ attributes on the layout's root
   * are not turned into LayoutParams here. Whoever later adds the root to a container supplies
   * them.
   */
  @NonNull
  public static MyTripDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because otherwise parent.addView is
   * called on it and a null parent throws NullPointerException.
   */
  @NonNull
  public static MyTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that suit parent
    // while leaving the adding to the step below. The returned View is therefore the layout's own
    // ScrollView root rather than parent, and that root is what bind must receive.
    View root = inflater.inflate(R.layout.mytrip_detail_activity, parent, false);
    // The root is added only after inflation has finished, so if inflation throws, parent is left
    // untouched.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads finish here, so the lookups and the missing-view error are the same
    // whether the layout was just inflated or came from elsewhere.
    return bind(root);
  }

  /**
   * rootView must be the layout's root ScrollView. Each required view is searched for beneath it
   * with ViewBindings.findChildViewById and cast to the field's type. A view that has the right id
   * but a different class therefore throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static MyTripDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the error code
    // after the block, with id still holding the id that failed. Only a complete set of views
    // reaches the return inside.
    missingId: {
      id = R.id.billing_address;
      TextView billingAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (billingAddress == null) {
        break missingId;
      }

      id = R.id.billing_address_title;
      TextView billingAddressTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (billingAddressTitle == null) {
        break missingId;
      }

      id = R.id.billing_info_card;
      CardView billingInfoCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (billingInfoCard == null) {
        break missingId;
      }

      // Looked up as a plain View with no cast, because it is not stored directly; it becomes the
      // root passed to CancelledFlightBinding.bind below.
      id = R.id.cancelled_flight;
      View cancelledFlight = ViewBindings.findChildViewById(rootView, id);
      if (cancelledFlight == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if this call throws, no later id in this method is
      // checked.
      CancelledFlightBinding binding_cancelledFlight = CancelledFlightBinding.bind(cancelledFlight);

      id = R.id.card_number;
      AppCompatTextView cardNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.card_number_title;
      TextView cardNumberTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTitle == null) {
        break missingId;
      }

      id = R.id.codes_card;
      CardView codesCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (codesCard == null) {
        break missingId;
      }

      id = R.id.codes_table;
      VerticalEpoxyRecyclerView codesTable = (VerticalEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (codesTable == null) {
        break missingId;
      }

      id = R.id.contact_us_button;
      AppCompatButton contactUsButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (contactUsButton == null) {
        break missingId;
      }

      id = R.id.dates_container;
      ConstraintLayout datesContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (datesContainer == null) {
        break missingId;
      }

      id = R.id.departure_date;
      AppCompatTextView departureDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (departureDate == null) {
        break missingId;
      }

      id = R.id.flight_details_container;
      FragmentContainerView flightDetailsContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (flightDetailsContainer == null) {
        break missingId;
      }

      id = R.id.header_image;
      AppCompatImageView headerImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.my_trip_billing_info;
      TextView myTripBillingInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myTripBillingInfo == null) {
        break missingId;
      }

      id = R.id.my_trip_detail;
      TextView myTripDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myTripDetail == null) {
        break missingId;
      }

      id = R.id.my_trip_information;
      TextView myTripInformation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myTripInformation == null) {
        break missingId;
      }

      id = R.id.my_trip_seat_selection_title;
      TextView mySeatSelectionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mySeatSelectionTitle == null) {
        break missingId;
      }

      id = R.id.my_trip_travelers_info;
      TextView myTripTravelersInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myTripTravelersInfo == null) {
        break missingId;
      }

      id = R.id.price_breakdown_title;
      TextView priceBreakdownTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceBreakdownTitle == null) {
        break missingId;
      }

      id = R.id.prices_fragment;
      FragmentContainerView pricesFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (pricesFragment == null) {
        break missingId;
      }

      id = R.id.return_date;
      AppCompatTextView returnDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (returnDate == null) {
        break missingId;
      }

      id = R.id.seats_card;
      CardView seatsCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (seatsCard == null) {
        break missingId;
      }

      id = R.id.seats_list;
      VerticalEpoxyRecyclerView seatsList = (VerticalEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (seatsList == null) {
        break missingId;
      }

      id = R.id.share_button;
      Button shareButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_icon;
      AppCompatImageView titleIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.traveler_info_card;
      CardView travelerInfoCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (travelerInfoCard == null) {
        break missingId;
      }

      id = R.id.travelers_table;
      VerticalEpoxyRecyclerView travelersTable = (VerticalEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (travelersTable == null) {
        break missingId;
      }

      id = R.id.trip_details_container;
      ConstraintLayout tripDetailsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsContainer == null) {
        break missingId;
      }

      id = R.id.trip_icon;
      AppCompatImageView tripIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tripIcon == null) {
        break missingId;
      }

      // Reached only after all 32 lookups succeed. The cast of rootView happens only here, so a
      // root that is not a ScrollView throws ClassCastException even when every child exists.
      // Arguments must follow the constructor's parameter order: swapping two views of the same
      // type, such as title and subtitle, would still compile but bind the wrong views.
      return new MyTripDetailBinding((ScrollView) rootView, billingAddress, billingAddressTitle,
          billingInfoCard, binding_cancelledFlight, cardNumber, cardNumberTitle, codesCard,
          codesTable, contactUsButton, datesContainer, departureDate, flightDetailsContainer,
          headerImage, myTripBillingInfo, myTripDetail, myTripInformation, mySeatSelectionTitle,
          myTripTravelersInfo, priceBreakdownTitle, pricesFragment, returnDate, seatsCard,
          seatsList, shareButton, subtitle, title, titleIcon, toolbar, travelerInfoCard,
          travelersTable, tripDetailsContainer, tripIcon);
    }
    // id holds the last id tried, so the message names the view that failed. For example, if the
    // layout lacks R.id.codes_table, the first seven lookups succeed, id is left at codes_table,
    // and getResourceName returns that id's full package:id/codes_table name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException rather than returning null, which keeps the @NonNull
    // contract of bind and both inflate overloads. Callers that want to tolerate a missing view
    // must catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
