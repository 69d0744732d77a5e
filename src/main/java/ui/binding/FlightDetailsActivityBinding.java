/*
 * Wraps the flight-details screen with typed references to nine views under a ConstraintLayout
 * root: the airport code and date texts, a fragment container, the header and trip images, the
 * select button and the toolbar. Either inflate overload produces the tree and passes it to bind,
 * which resolves the nine IDs in a fixed order and builds the object only if all are found. A
 * missing view stops the process with a NullPointerException naming that ID, so the layout and
 * these lookups must be kept in step.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornezo.triplingo.R;

public final class FlightDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView arrivalAirportCode;

  @NonNull
  public final AppCompatTextView departureAirportCode;

  @NonNull
  public final AppCompatTextView departureDate;

  /**
   * A FragmentContainerView reference only; this class does not add or look up any fragment in it.
   */
  @NonNull
  public final FragmentContainerView flightDetailsFragment;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final AppCompatTextView returnDate;

  @NonNull
  public final AppCompatButton selectButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView tripIcon;

  private FlightDetailsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView arrivalAirportCode,
      @NonNull AppCompatTextView departureAirportCode, @NonNull AppCompatTextView departureDate,
      @NonNull FragmentContainerView flightDetailsFragment, @NonNull AppCompatImageView headerImage,
      @NonNull AppCompatTextView returnDate, @NonNull AppCompatButton selectButton,
      @NonNull Toolbar toolbar, @NonNull AppCompatImageView tripIcon) {
    this.rootView = rootView;
    this.arrivalAirportCode = arrivalAirportCode;
    this.departureAirportCode = departureAirportCode;
    this.departureDate = departureDate;
    this.flightDetailsFragment = flightDetailsFragment;
    this.headerImage = headerImage;
    this.returnDate = returnDate;
    this.selectButton = selectButton;
    this.toolbar = toolbar;
    this.tripIcon = tripIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less form: same as passing null and false, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent is honored by addView below, which throws if
    // parent is null.
    View root = inflater.inflate(R.layout.flight_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightDetailsActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // The labeled block is exited either by the return at its end or by a break that skips to the
    // throw with id set to the failing ID.
    missingId:

    {
      id = R.id.arrival_airport_code;
      // Each lookup's result is cast to its declared local type, so a view of another class under
      // this ID throws ClassCastException rather than being reported missing.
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

      id = R.id.flight_details_fragment;
      FragmentContainerView flightDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (flightDetailsFragment == null) {
        break missingId;
      }

      id = R.id.header_image;
      AppCompatImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.return_date;
      AppCompatTextView returnDate = ViewBindings.findChildViewById(rootView, id);
      if (returnDate == null) {
        break missingId;
      }

      id = R.id.select_button;
      AppCompatButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trip_icon;
      AppCompatImageView tripIcon = ViewBindings.findChildViewById(rootView, id);
      if (tripIcon == null) {
        break missingId;
      }

      // All nine lookups passed; the root is cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new FlightDetailsActivityBinding((ConstraintLayout) rootView, arrivalAirportCode,
          departureAirportCode, departureDate, flightDetailsFragment, headerImage, returnDate,
          selectButton, toolbar, tripIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
