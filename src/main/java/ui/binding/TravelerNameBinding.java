/*
 * Holds typed references to the views of the traveler_information_name_fragment layout, which is
 * rooted at a ConstraintLayout. inflate inflates that layout, adds it to parent when asked and
 * hands the root to bind; bind can also be called directly on a view that is already inflated.
 * bind looks up the thirteen required ids beneath the root, throws a NullPointerException naming
 * the first one missing, and otherwise passes all the views to the private constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.dornezo.triplingo.R;

/**
 * Built like MyTripDetailBinding: a private constructor, final fields filled once from bind, and
 * the root reached through getRoot as a ConstraintLayout.
 */
public final class TravelerNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final TextView dob;

  @NonNull
  public final AppCompatEditText firstName;

  /**
   * Filled from R.id.gender. genderFemale and genderMale are looked up on their own beneath the
   * root rather than through this group.
   */
  @NonNull
  public final ChipGroup genderGroup;

  @NonNull
  public final Chip genderFemale;

  @NonNull
  public final TextView genderLabel;

  @NonNull
  public final Chip genderMale;

  @NonNull
  public final AppCompatEditText lastName;

  @NonNull
  public final AppCompatEditText middleName;

  /**
   * Filled from R.id.next, an id that does not match the field name.
   */
  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final AppCompatTextView travelerInfoTitle;

  private TravelerNameBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull CardView cardView2, @NonNull CardView cardView3, @NonNull TextView dob,
      @NonNull AppCompatEditText firstName, @NonNull ChipGroup genderGroup,
      @NonNull Chip genderFemale, @NonNull TextView genderLabel, @NonNull Chip genderMale,
      @NonNull AppCompatEditText lastName, @NonNull AppCompatEditText middleName,
      @NonNull MaterialButton nextButton, @NonNull AppCompatTextView travelerInfoTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.dob = dob;
    this.firstName = firstName;
    this.genderGroup = genderGroup;
    this.genderFemale = genderFemale;
    this.genderLabel = genderLabel;
    this.genderMale = genderMale;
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
   * Only this three-argument overload exists here. parent must be non-null whenever attachToParent
   * is true, because addView is then called on it.
   */
  @NonNull
  public static TravelerNameBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the ConstraintLayout root that bind casts,
    // not parent.
    View root = inflater.inflate(R.layout.traveler_information_name_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelerNameBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    // id keeps the last id tried, so the error after the block names it. For example, if
    // R.id.middle_name were missing, the ten lookups before it pass and the message names
    // middle_name.
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.dob;
      TextView dob = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.first_name;
      AppCompatEditText firstName = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.gender;
      ChipGroup genderGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (genderGroup == null) {
        break missingId;
      }

      id = R.id.gender_female;
      Chip genderFemale = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (genderFemale == null) {
        break missingId;
      }

      id = R.id.gender_label;
      TextView genderLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genderLabel == null) {
        break missingId;
      }

      id = R.id.gender_male;
      Chip genderMale = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (genderMale == null) {
        break missingId;
      }

      id = R.id.last_name;
      AppCompatEditText lastName = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.middle_name;
      AppCompatEditText middleName = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (middleName == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton nextButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.traveler_info_title;
      AppCompatTextView travelerInfoTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (travelerInfoTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The root cast runs last, so a root of
      // another type throws ClassCastException here. Arguments must follow constructor order, and
      // the three CardViews or the three AppCompatEditTexts could be swapped without a compile
      // error.
      return new TravelerNameBinding((ConstraintLayout) rootView, cardView, cardView2, cardView3,
          dob, firstName, genderGroup, genderFemale, genderLabel, genderMale, lastName, middleName,
          nextButton, travelerInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so any binding returned by bind or inflate holds every
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
