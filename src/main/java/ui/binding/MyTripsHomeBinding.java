/*
 * Inflates or wraps a scrollable layout and exposes its seven required child views as final
 * fields: two buttons, an image view, an invoice entry field and three text views. inflate turns
 * the layout resource into a view tree, optionally attaches it to a parent, and then hands the
 * root to bind. bind looks each child up beneath the root and either builds the instance through
 * the private constructor or throws for the first absent id. The root must be a ScrollView for the
 * final cast to succeed.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornezo.triplingo.R;

public final class MyTripsHomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final TextView ifYouHaveATripTextview;

  @NonNull
  public final AppCompatEditText invoiceNumber;

  @NonNull
  public final TextView invoiceNumberOrReservationCode;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button seeMyTrips;

  private MyTripsHomeBinding(@NonNull ScrollView rootView, @NonNull Button actionButton,
      @NonNull AppCompatImageView appCompatImageView, @NonNull TextView ifYouHaveATripTextview,
      @NonNull AppCompatEditText invoiceNumber, @NonNull TextView invoiceNumberOrReservationCode,
      @NonNull TextView message, @NonNull Button seeMyTrips) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.appCompatImageView = appCompatImageView;
    this.ifYouHaveATripTextview = ifYouHaveATripTextview;
    this.invoiceNumber = invoiceNumber;
    this.invoiceNumberOrReservationCode = invoiceNumberOrReservationCode;
    this.message = message;
    this.seeMyTrips = seeMyTrips;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTripsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while still returning the layout root itself. Inflating with true would return
    // parent instead, and bind would then try to cast that.
    View root = inflater.inflate(R.layout.my_trips_home, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException. Attaching happens before binding, so the view is added even if bind
    // then throws for a missing child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTripsHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.if_you_have_a_trip_textview;
      TextView ifYouHaveATripTextview = ViewBindings.findChildViewById(rootView, id);
      if (ifYouHaveATripTextview == null) {
        break missingId;
      }

      id = R.id.invoice_number;
      AppCompatEditText invoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumber == null) {
        break missingId;
      }

      id = R.id.invoice_number_or_reservation_code;
      TextView invoiceNumberOrReservationCode = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumberOrReservationCode == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.see_my_trips;
      Button seeMyTrips = ViewBindings.findChildViewById(rootView, id);
      if (seeMyTrips == null) {
        break missingId;
      }

      return new MyTripsHomeBinding((ScrollView) rootView, actionButton, appCompatImageView,
          ifYouHaveATripTextview, invoiceNumber, invoiceNumberOrReservationCode, message,
          seeMyTrips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
