/*
 * Binds the share_trip_dialog_fragment layout, whose ScrollView root wraps a container with an
 * email input, a send button, and the image views suLogo and xButton. inflate builds the tree and
 * hands its root to bind. bind finds the five children by id in order and throws, naming the first
 * one that is missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornezo.triplingo.R;

public final class ShareTripDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * emails is a single AppCompatEditText. The binding only exposes it and never reads or checks
   * its text.
   */
  @NonNull
  public final AppCompatEditText emails;

  /**
   * This field is typed as the platform Button, so the view with id send_itinerary must be a
   * Button or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final Button sendItineraryButton;

  @NonNull
  public final AppCompatImageView suLogo;

  @NonNull
  public final AppCompatImageView xButton;

  private ShareTripDialogFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatEditText emails,
      @NonNull Button sendItineraryButton, @NonNull AppCompatImageView suLogo,
      @NonNull AppCompatImageView xButton) {
    this.rootView = rootView;
    this.container = container;
    this.emails = emails;
    this.sendItineraryButton = sendItineraryButton;
    this.suLogo = suLogo;
    this.xButton = xButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareTripDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the ScrollView root rather than the
    // parent.
    View root = inflater.inflate(R.layout.share_trip_dialog_fragment, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareTripDialogFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookups run container, emails, send_itinerary, su_logo, x_button. For example, a missing
    // x_button is reported only after the other four are found.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.emails;
      AppCompatEditText emails = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (emails == null) {
        break missingId;
      }

      id = R.id.send_itinerary;
      Button sendItineraryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sendItineraryButton == null) {
        break missingId;
      }

      id = R.id.su_logo;
      AppCompatImageView suLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (suLogo == null) {
        break missingId;
      }

      id = R.id.x_button;
      AppCompatImageView xButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (xButton == null) {
        break missingId;
      }

      // The root is cast to ScrollView last, so a wrong root class surfaces as ClassCastException
      // only once all five children exist.
      return new ShareTripDialogFragmentBinding((ScrollView) rootView, container, emails,
          sendItineraryButton, suLogo, xButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
