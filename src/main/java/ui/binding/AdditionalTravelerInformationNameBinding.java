/*
 * Binds a layout holding three editable text fields, a card, a button and a title, and exposes
 * them as typed non-null fields. inflate builds the view tree and passes its root to bind. bind
 * looks up the six children by ID in order and throws on the first one that is absent, so a
 * returned instance always holds every view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dornezo.triplingo.R;

public final class AdditionalTravelerInformationNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatEditText firstName;

  @NonNull
  public final AppCompatEditText lastName;

  @NonNull
  public final AppCompatEditText middleName;

  /**
   * Bound from R.id.next rather than an ID matching the field name, so the layout must keep that
   * ID for this field to resolve.
   */
  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final AppCompatTextView travelerInfoTitle;

  /**
   * Private; only bind calls it, once all six lookups have succeeded.
   */
  private AdditionalTravelerInformationNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull AppCompatEditText firstName,
      @NonNull AppCompatEditText lastName, @NonNull AppCompatEditText middleName,
      @NonNull MaterialButton nextButton, @NonNull AppCompatTextView travelerInfoTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.firstName = firstName;
    this.lastName = lastName;
    this.middleName = middleName;
    this.nextButton = nextButton;
    this.travelerInfoTitle = travelerInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent true, parent must be non-null. Root is added before bind runs, so a
   * missing child still leaves root attached.
   */
  @NonNull
  public static AdditionalTravelerInformationNameBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which bind and
    // getRoot rely on; parent only supplies layout params.
    View root = inflater.inflate(R.layout.additional_traveler_information_name_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditionalTravelerInformationNameBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // A break leaves id set to the lookup that failed. Example: a layout lacking both middle_name
    // and next reports middle_name, because it is checked first.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.first_name;
      AppCompatEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.last_name;
      AppCompatEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.middle_name;
      AppCompatEditText middleName = ViewBindings.findChildViewById(rootView, id);
      if (middleName == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.traveler_info_title;
      AppCompatTextView travelerInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (travelerInfoTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AdditionalTravelerInformationNameBinding((ConstraintLayout) rootView, cardView,
          firstName, lastName, middleName, nextButton, travelerInfoTitle);
    }
    // Resolves the failed ID to its resource name for the message; an ID unknown to the resources
    // throws Resources.NotFoundException at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
