/*
 * Wraps a layout of cards, a chip group with two chips, text views, an autocomplete field, an
 * image and a button, and exposes each child as a typed, non-null field so callers need no
 * repeated lookups. inflate builds the view tree and hands its root to bind, and bind can also be
 * called directly on a view inflated elsewhere. bind resolves thirteen children by resource ID in
 * a fixed order and throws at the first one it cannot find, so any instance it returns holds every
 * view. All fields are final and are set once in the private constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.dornezo.triplingo.R;

public final class AdditionalTravelerInformationGenderDateBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached through getRoot. It is typed as
   * ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final TextView dob;

  @NonNull
  public final ChipGroup gender;

  @NonNull
  public final Chip genderFemale;

  @NonNull
  public final TextView genderLabel;

  @NonNull
  public final Chip genderMale;

  @NonNull
  public final MaterialButton next;

  @NonNull
  public final CardView passportCardView;

  @NonNull
  public final AutoCompleteTextView passportCountry;

  @NonNull
  public final ImageView passportCountryFlag;

  @NonNull
  public final TextView passportCountryTitle;

  @NonNull
  public final AppCompatTextView travelerInfoTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; that is what lets
   * each field carry NonNull.
   */
  private AdditionalTravelerInformationGenderDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView2, @NonNull CardView cardView3, @NonNull TextView dob,
      @NonNull ChipGroup gender, @NonNull Chip genderFemale, @NonNull TextView genderLabel,
      @NonNull Chip genderMale, @NonNull MaterialButton next, @NonNull CardView passportCardView,
      @NonNull AutoCompleteTextView passportCountry, @NonNull ImageView passportCountryFlag,
      @NonNull TextView passportCountryTitle, @NonNull AppCompatTextView travelerInfoTitle) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.dob = dob;
    this.gender = gender;
    this.genderFemale = genderFemale;
    this.genderLabel = genderLabel;
    this.genderMale = genderMale;
    this.next = next;
    this.passportCardView = passportCardView;
    this.passportCountry = passportCountry;
    this.passportCountryFlag = passportCountryFlag;
    this.passportCountryTitle = passportCountryTitle;
    this.travelerInfoTitle = travelerInfoTitle;
  }

  /**
   * Returns the same view that was passed to bind, which callers attach or set as content; every
   * child field sits beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws a NullPointerException.
   */
  @NonNull
  public static AdditionalTravelerInformationGenderDateBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it from
    // attaching. Attaching here would make the inflater return parent instead of the layout root,
    // and bind needs the root.
    View root = inflater.inflate(R.layout.additional_traveler_information_gender_date_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing, root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * rootView must be this layout's root. If it is some other type, every lookup can still succeed
   * and the ConstraintLayout cast in the return then throws ClassCastException.
   */
  @NonNull
  public static AdditionalTravelerInformationGenderDateBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still holding the ID just tried, and only a full pass
    // reaches the return. Example: if both dob and gender are absent, the block stops at dob, the
    // message names dob, and gender is never looked up.
    missingId: {
      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.dob;
      TextView dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.gender;
      ChipGroup gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.gender_female;
      Chip genderFemale = ViewBindings.findChildViewById(rootView, id);
      if (genderFemale == null) {
        break missingId;
      }

      id = R.id.gender_label;
      TextView genderLabel = ViewBindings.findChildViewById(rootView, id);
      if (genderLabel == null) {
        break missingId;
      }

      id = R.id.gender_male;
      Chip genderMale = ViewBindings.findChildViewById(rootView, id);
      if (genderMale == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.passportCardView;
      CardView passportCardView = ViewBindings.findChildViewById(rootView, id);
      if (passportCardView == null) {
        break missingId;
      }

      id = R.id.passport_country;
      AutoCompleteTextView passportCountry = ViewBindings.findChildViewById(rootView, id);
      if (passportCountry == null) {
        break missingId;
      }

      id = R.id.passport_country_flag;
      ImageView passportCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (passportCountryFlag == null) {
        break missingId;
      }

      id = R.id.passport_country_title;
      TextView passportCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (passportCountryTitle == null) {
        break missingId;
      }

      id = R.id.traveler_info_title;
      AppCompatTextView travelerInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (travelerInfoTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null.
      return new AdditionalTravelerInformationGenderDateBinding((ConstraintLayout) rootView,
          cardView2, cardView3, dob, gender, genderFemale, genderLabel, genderMale, next,
          passportCardView, passportCountry, passportCountryFlag, passportCountryTitle,
          travelerInfoTitle);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. An ID with
    // no resource entry would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException, so callers need no throws clause to use bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
