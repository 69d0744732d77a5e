/*
 * Binds the traveler-confirmation layout, a ConstraintLayout root holding name fields, a gender
 * radio group, date-of-birth and passport-country views, a confirmation switch and button, and an
 * animation area. Instances come only from inflate or bind, since the constructor is private.
 * inflate builds the view tree and delegates to bind, which resolves all eighteen child views in a
 * fixed order. Only when every lookup succeeds is the binding built, so each public field is set
 * once and stays final. getRoot returns the same ConstraintLayout that bind received.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornezo.triplingo.R;

public final class AdditionalTravelerInformationConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat animationContainer;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final AppCompatTextView confirmInfoTitle;

  @NonNull
  public final SwitchCompat confirmSwitch;

  @NonNull
  public final AppCompatTextView continueWithPayment;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final TextView dob;

  @NonNull
  public final AppCompatTextView femaleLabel;

  @NonNull
  public final AppCompatEditText firstName;

  @NonNull
  public final RadioGroup gender;

  @NonNull
  public final RadioButton genderFemale;

  @NonNull
  public final RadioButton genderMale;

  @NonNull
  public final AppCompatEditText lastName;

  @NonNull
  public final AppCompatTextView maleLabel;

  @NonNull
  public final AppCompatEditText middleName;

  @NonNull
  public final LinearLayout passportContainer;

  @NonNull
  public final TextView passportCountry;

  /**
   * Several parameters share a type: three AppCompatEditText, four AppCompatTextView and two
   * RadioButton. A swapped argument therefore still compiles but binds the wrong view, so the call
   * in bind must follow this parameter order exactly.
   */
  private AdditionalTravelerInformationConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat animationContainer, @NonNull LottieAnimationView animationView,
      @NonNull MaterialButton confirmButton, @NonNull AppCompatTextView confirmInfoTitle,
      @NonNull SwitchCompat confirmSwitch, @NonNull AppCompatTextView continueWithPayment,
      @NonNull ImageView countryFlag, @NonNull TextView dob, @NonNull AppCompatTextView femaleLabel,
      @NonNull AppCompatEditText firstName, @NonNull RadioGroup gender,
      @NonNull RadioButton genderFemale, @NonNull RadioButton genderMale,
      @NonNull AppCompatEditText lastName, @NonNull AppCompatTextView maleLabel,
      @NonNull AppCompatEditText middleName, @NonNull LinearLayout passportContainer,
      @NonNull TextView passportCountry) {
    this.rootView = rootView;
    this.animationContainer = animationContainer;
    this.animationView = animationView;
    this.confirmButton = confirmButton;
    this.confirmInfoTitle = confirmInfoTitle;
    this.confirmSwitch = confirmSwitch;
    this.continueWithPayment = continueWithPayment;
    this.countryFlag = countryFlag;
    this.dob = dob;
    this.femaleLabel = femaleLabel;
    this.firstName = firstName;
    this.gender = gender;
    this.genderFemale = genderFemale;
    this.genderMale = genderMale;
    this.lastName = lastName;
    this.maleLabel = maleLabel;
    this.middleName = middleName;
    this.passportContainer = passportContainer;
    this.passportCountry = passportCountry;
  }

  /**
   * Returns the outermost view that bind was given, typed as ConstraintLayout through the
   * covariant override of the ViewBinding method.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditionalTravelerInformationConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching happens
    // separately through addView, so with attachToParent true a null parent throws before bind
    // runs.
    View root = inflater.inflate(R.layout.additional_traveler_information_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the eighteen required ids in a fixed order and stops at the first absent one, so each
   * call reports only one missing view. For example, if both dob and gender are absent, the
   * exception names dob because dob is checked earlier.
   */
  @NonNull
  public static AdditionalTravelerInformationConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.animation_container;
      // animation_container must be a LinearLayoutCompat in this layout. WebPathActivityBinding
      // casts the same id to ConstraintLayout, so each layout's own element type decides whether
      // the cast succeeds.
      LinearLayoutCompat animationContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (animationContainer == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirm_info_title;
      AppCompatTextView confirmInfoTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmInfoTitle == null) {
        break missingId;
      }

      id = R.id.confirm_switch;
      SwitchCompat confirmSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (confirmSwitch == null) {
        break missingId;
      }

      id = R.id.continue_with_payment;
      AppCompatTextView continueWithPayment = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (continueWithPayment == null) {
        break missingId;
      }

      id = R.id.country_flag;
      ImageView countryFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.dob;
      TextView dob = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.female_label;
      AppCompatTextView femaleLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (femaleLabel == null) {
        break missingId;
      }

      id = R.id.first_name;
      AppCompatEditText firstName = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.gender;
      // gender is the RadioGroup, and genderFemale and genderMale are looked up separately. Each
      // RadioButton therefore needs its own id under rootView; being a child of the group is not
      // enough.
      RadioGroup gender = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.gender_female;
      RadioButton genderFemale = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (genderFemale == null) {
        break missingId;
      }

      id = R.id.gender_male;
      RadioButton genderMale = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (genderMale == null) {
        break missingId;
      }

      id = R.id.last_name;
      AppCompatEditText lastName = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.male_label;
      AppCompatTextView maleLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (maleLabel == null) {
        break missingId;
      }

      id = R.id.middle_name;
      AppCompatEditText middleName = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (middleName == null) {
        break missingId;
      }

      id = R.id.passport_container;
      LinearLayout passportContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (passportContainer == null) {
        break missingId;
      }

      id = R.id.passport_country;
      TextView passportCountry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (passportCountry == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException. The arguments
      // are listed in the constructor's parameter order.
      return new AdditionalTravelerInformationConfirmationBinding((ConstraintLayout) rootView,
          animationContainer, animationView, confirmButton, confirmInfoTitle, confirmSwitch,
          continueWithPayment, countryFlag, dob, femaleLabel, firstName, gender, genderFemale,
          genderMale, lastName, maleLabel, middleName, passportContainer, passportCountry);
    }
    // getResourceName turns the numeric id held in id into its full resource name, so the message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
