/*
 * Binds a layout whose root is a LinearLayoutCompat to six required child views: a toolbar, a call
 * button, a container LinearLayout and three text views. Callers hand an inflated root to bind,
 * which looks up each child beneath it and stops at the first absent one. Otherwise bind passes
 * all of them to the private constructor, and the final fields never change afterwards. No inflate
 * method is offered, so the view tree must already exist before binding.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornezo.triplingo.R;

public final class CancelledFlightBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton callNow;

  @NonNull
  public final LinearLayout cancelledFlightContainer;

  @NonNull
  public final Toolbar cancelledFlightToolbar;

  @NonNull
  public final TextView contactUsMessage;

  @NonNull
  public final TextView invoiceNumberCancelled;

  @NonNull
  public final TextView totalPriceCancelled;

  private CancelledFlightBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton callNow, @NonNull LinearLayout cancelledFlightContainer,
      @NonNull Toolbar cancelledFlightToolbar, @NonNull TextView contactUsMessage,
      @NonNull TextView invoiceNumberCancelled, @NonNull TextView totalPriceCancelled) {
    this.rootView = rootView;
    this.callNow = callNow;
    this.cancelledFlightContainer = cancelledFlightContainer;
    this.cancelledFlightToolbar = cancelledFlightToolbar;
    this.contactUsMessage = contactUsMessage;
    this.invoiceNumberCancelled = invoiceNumberCancelled;
    this.totalPriceCancelled = totalPriceCancelled;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelledFlightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.call_now;
      AppCompatButton callNow = ViewBindings.findChildViewById(rootView, id);
      if (callNow == null) {
        break missingId;
      }

      id = R.id.cancelled_flight_container;
      LinearLayout cancelledFlightContainer = ViewBindings.findChildViewById(rootView, id);
      if (cancelledFlightContainer == null) {
        break missingId;
      }

      id = R.id.cancelled_flight_toolbar;
      Toolbar cancelledFlightToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cancelledFlightToolbar == null) {
        break missingId;
      }

      id = R.id.contact_us_message;
      TextView contactUsMessage = ViewBindings.findChildViewById(rootView, id);
      if (contactUsMessage == null) {
        break missingId;
      }

      id = R.id.invoice_number_cancelled;
      TextView invoiceNumberCancelled = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumberCancelled == null) {
        break missingId;
      }

      id = R.id.total_price_cancelled;
      TextView totalPriceCancelled = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceCancelled == null) {
        break missingId;
      }

      // The cast comes only after every lookup succeeded, so a root of the wrong type surfaces as
      // ClassCastException rather than as the missing-view error.
      return new CancelledFlightBinding((LinearLayoutCompat) rootView, callNow,
          cancelledFlightContainer, cancelledFlightToolbar, contactUsMessage,
          invoiceNumberCancelled, totalPriceCancelled);
    }
    // getResourceName yields the full name in package:type/entry form, so the message ends with
    // something like id/call_now after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
