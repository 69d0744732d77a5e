/*
 * Binds a form layout with a ConstraintLayout root and seven required children: two cards, email
 * and phone entry fields, a country code picker, a title and a next button. inflate builds the
 * view tree from its layout resource, optionally attaches it, and passes the root to bind. bind
 * finds each child beneath the root in a fixed order, then either constructs the instance with all
 * seven views or throws for the first one absent. Callers read the views through the public final
 * fields.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.hbb20.CountryCodePicker;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornezo.triplingo.R;

public final class TravelerEmailPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final MaterialButton next;

  @NonNull
  public final AppCompatEditText phoneNumber;

  @NonNull
  public final CountryCodePicker prefix;

  @NonNull
  public final AppCompatTextView travelerInfoTitle;

  private TravelerEmailPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull CardView cardView2, @NonNull AppCompatEditText email,
      @NonNull MaterialButton next, @NonNull AppCompatEditText phoneNumber,
      @NonNull CountryCodePicker prefix, @NonNull AppCompatTextView travelerInfoTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.email = email;
    this.next = next;
    this.phoneNumber = phoneNumber;
    this.prefix = prefix;
    this.travelerInfoTitle = travelerInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelerEmailPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind, while parent still
    // supplies the root's layout params. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.traveler_information_email_phone_fragment, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView on null throws
    // NullPointerException after the tree was already inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelerEmailPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.email;
      AppCompatEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.phone_number;
      AppCompatEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.prefix;
      CountryCodePicker prefix = ViewBindings.findChildViewById(rootView, id);
      if (prefix == null) {
        break missingId;
      }

      id = R.id.traveler_info_title;
      AppCompatTextView travelerInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (travelerInfoTitle == null) {
        break missingId;
      }

      return new TravelerEmailPhoneBinding((ConstraintLayout) rootView, cardView, cardView2, email,
          next, phoneNumber, prefix, travelerInfoTitle);
    }
    // id is reassigned before each lookup, so it names exactly the child whose check broke out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
