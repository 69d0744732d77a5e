/*
 * Binds the my_account_fragment layout to typed, final references to its 36 required child views
 * plus its ScrollView root. inflate builds the tree from the layout and passes it to bind. bind
 * looks up each id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that id. Otherwise it hands every reference to the private
 * constructor. Callers then read the public fields directly; the class keeps no other state and
 * does no work beyond these lookups.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.hbb20.CountryCodePicker;
import com.dornezo.triplingo.R;

/**
 * Each instance reflects one view tree: every field is final and set once by the private
 * constructor, so a new tree needs a new bind call.
 */
public final class MyAccountFragmentBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; the cast in bind means the layout's top
   * element must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView accountCollegeName;

  @NonNull
  public final TextView accountCollegeNameLabel;

  @NonNull
  public final LinearLayout accountCollegeView;

  @NonNull
  public final ImageView accountCountryFlag;

  @NonNull
  public final TextView accountDob;

  /**
   * Six fields share the AppCompatEditText type, so swapping their positions in bind or in the
   * constructor would still compile but put the wrong input in a field.
   */
  @NonNull
  public final AppCompatEditText accountEmail;

  @NonNull
  public final TextView accountExpectedGraduation;

  @NonNull
  public final LinearLayout accountExpectedGraduationView;

  @NonNull
  public final AppCompatEditText accountFirstName;

  /**
   * The radio group and the two radio buttons are each found by their own ids from the root, so
   * all three ids must exist; bind checks nothing about how they relate.
   */
  @NonNull
  public final RadioGroup accountGender;

  @NonNull
  public final AppCompatEditText accountLastName;

  @NonNull
  public final AppCompatEditText accountMiddleName;

  @NonNull
  public final AutoCompleteTextView accountPassportCountry;

  @NonNull
  public final TextView accountPassportExpiration;

  @NonNull
  public final AppCompatEditText accountPassportNumber;

  @NonNull
  public final AppCompatEditText accountPhone;

  /**
   * Typed as the com.hbb20 CountryCodePicker, so the layout must declare that widget class at
   * account_prefix for the cast in bind to pass.
   */
  @NonNull
  public final CountryCodePicker accountPrefix;

  /**
   * The chip group and the three Chip fields are separate lookups; bind does not reach the chips
   * through the group.
   */
  @NonNull
  public final ChipGroup accountStudentStatus;

  @NonNull
  public final SwitchCompat accountSwitchDeals;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final TextView errorDescription;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final AppCompatTextView femaleLabel;

  @NonNull
  public final RadioButton genderFemale;

  @NonNull
  public final RadioButton genderMale;

  @NonNull
  public final AppCompatTextView maleLabel;

  @NonNull
  public final Chip radioAdult;

  @NonNull
  public final Chip radioFaculty;

  @NonNull
  public final Chip radioStudent;

  @NonNull
  public final Button saveInformation;

  /**
   * This is the androidx AppCompat Toolbar, not the platform android.widget.Toolbar; a platform
   * toolbar under this id would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button updatePassword;

  /**
   * Typed as ConstraintLayout, so the lookup needs that container class; a different layout type
   * at this id throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout verificationContainer;

  @NonNull
  public final Button verifyMyStatus;

  /**
   * Typed as plain View, so any widget class at yellow_view satisfies the lookup; only its absence
   * causes a failure.
   */
  @NonNull
  public final View yellowView;

  /**
   * Private, so instances come only from bind; it stores each argument unchanged and does no
   * checks of its own, relying on bind to have rejected nulls.
   */
  private MyAccountFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextView accountCollegeName, @NonNull TextView accountCollegeNameLabel,
      @NonNull LinearLayout accountCollegeView, @NonNull ImageView accountCountryFlag,
      @NonNull TextView accountDob, @NonNull AppCompatEditText accountEmail,
      @NonNull TextView accountExpectedGraduation,
      @NonNull LinearLayout accountExpectedGraduationView,
      @NonNull AppCompatEditText accountFirstName, @NonNull RadioGroup accountGender,
      @NonNull AppCompatEditText accountLastName, @NonNull AppCompatEditText accountMiddleName,
      @NonNull AutoCompleteTextView accountPassportCountry,
      @NonNull TextView accountPassportExpiration, @NonNull AppCompatEditText accountPassportNumber,
      @NonNull AppCompatEditText accountPhone, @NonNull CountryCodePicker accountPrefix,
      @NonNull ChipGroup accountStudentStatus, @NonNull SwitchCompat accountSwitchDeals,
      @NonNull AppCompatImageView appCompatImageView, @NonNull TextView errorDescription,
      @NonNull ImageView errorIcon, @NonNull TextView errorTitle,
      @NonNull AppCompatTextView femaleLabel, @NonNull RadioButton genderFemale,
      @NonNull RadioButton genderMale, @NonNull AppCompatTextView maleLabel, @NonNull Chip radioAdult,
      @NonNull Chip radioFaculty, @NonNull Chip radioStudent, @NonNull Button saveInformation,
      @NonNull Toolbar toolbar, @NonNull Button updatePassword,
      @NonNull ConstraintLayout verificationContainer, @NonNull Button verifyMyStatus,
      @NonNull View yellowView) {
    this.rootView = rootView;
    this.accountCollegeName = accountCollegeName;
    this.accountCollegeNameLabel = accountCollegeNameLabel;
    this.accountCollegeView = accountCollegeView;
    this.accountCountryFlag = accountCountryFlag;
    this.accountDob = accountDob;
    this.accountEmail = accountEmail;
    this.accountExpectedGraduation = accountExpectedGraduation;
    this.accountExpectedGraduationView = accountExpectedGraduationView;
    this.accountFirstName = accountFirstName;
    this.accountGender = accountGender;
    this.accountLastName = accountLastName;
    this.accountMiddleName = accountMiddleName;
    this.accountPassportCountry = accountPassportCountry;
    this.accountPassportExpiration = accountPassportExpiration;
    this.accountPassportNumber = accountPassportNumber;
    this.accountPhone = accountPhone;
    this.accountPrefix = accountPrefix;
    this.accountStudentStatus = accountStudentStatus;
    this.accountSwitchDeals = accountSwitchDeals;
    this.appCompatImageView = appCompatImageView;
    this.errorDescription = errorDescription;
    this.errorIcon = errorIcon;
    this.errorTitle = errorTitle;
    this.femaleLabel = femaleLabel;
    this.genderFemale = genderFemale;
    this.genderMale = genderMale;
    this.maleLabel = maleLabel;
    this.radioAdult = radioAdult;
    this.radioFaculty = radioFaculty;
    this.radioStudent = radioStudent;
    this.saveInformation = saveInformation;
    this.toolbar = toolbar;
    this.updatePassword = updatePassword;
    this.verificationContainer = verificationContainer;
    this.verifyMyStatus = verifyMyStatus;
    this.yellowView = yellowView;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, parent is dereferenced
   * for addView, and a null parent throws NullPointerException.
   */
  @NonNull
  public static MyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent can still
    // supply matching layout params; attaching, when asked for, is the explicit addView below.
    View root = inflater.inflate(R.layout.my_account_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view is reported only after the tree has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts a root from any source, not only inflate, provided it is a ScrollView holding every
   * listed id; the result's fields are the lookups' own references, stored directly.
   */
  @NonNull
  public static MyAccountFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return; the code after the
    // block runs only on that path, with id still holding the failed lookup's resource id.
    missingId: {
      id = R.id.account_college_name;
      // The lookup is generic, so its result is cast to the declared TextView on assignment; a
      // view of the wrong class throws ClassCastException here instead of reaching the missing-id
      // report.
      TextView accountCollegeName = ViewBindings.findChildViewById(rootView, id);
      if (accountCollegeName == null) {
        break missingId;
      }

      id = R.id.account_college_name_label;
      TextView accountCollegeNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountCollegeNameLabel == null) {
        break missingId;
      }

      id = R.id.account_college_view;
      LinearLayout accountCollegeView = ViewBindings.findChildViewById(rootView, id);
      if (accountCollegeView == null) {
        break missingId;
      }

      id = R.id.account_country_flag;
      ImageView accountCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (accountCountryFlag == null) {
        break missingId;
      }

      id = R.id.account_dob;
      TextView accountDob = ViewBindings.findChildViewById(rootView, id);
      if (accountDob == null) {
        break missingId;
      }

      id = R.id.account_email;
      AppCompatEditText accountEmail = ViewBindings.findChildViewById(rootView, id);
      if (accountEmail == null) {
        break missingId;
      }

      id = R.id.account_expected_graduation;
      TextView accountExpectedGraduation = ViewBindings.findChildViewById(rootView, id);
      if (accountExpectedGraduation == null) {
        break missingId;
      }

      id = R.id.account_expected_graduation_view;
      LinearLayout accountExpectedGraduationView = ViewBindings.findChildViewById(rootView, id);
      if (accountExpectedGraduationView == null) {
        break missingId;
      }

      id = R.id.account_first_name;
      AppCompatEditText accountFirstName = ViewBindings.findChildViewById(rootView, id);
      if (accountFirstName == null) {
        break missingId;
      }

      id = R.id.account_gender;
      RadioGroup accountGender = ViewBindings.findChildViewById(rootView, id);
      if (accountGender == null) {
        break missingId;
      }

      id = R.id.account_last_name;
      AppCompatEditText accountLastName = ViewBindings.findChildViewById(rootView, id);
      if (accountLastName == null) {
        break missingId;
      }

      id = R.id.account_middle_name;
      AppCompatEditText accountMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (accountMiddleName == null) {
        break missingId;
      }

      id = R.id.account_passport_country;
      AutoCompleteTextView accountPassportCountry = ViewBindings.findChildViewById(rootView, id);
      if (accountPassportCountry == null) {
        break missingId;
      }

      id = R.id.account_passport_expiration;
      TextView accountPassportExpiration = ViewBindings.findChildViewById(rootView, id);
      if (accountPassportExpiration == null) {
        break missingId;
      }

      id = R.id.account_passport_number;
      AppCompatEditText accountPassportNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountPassportNumber == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so only the first missing id is reported. If account_phone
      // is absent, the fifteen lookups above succeed and this one breaks out. Later ids such as
      // account_prefix are then never checked, even if they are missing too.
      id = R.id.account_phone;
      AppCompatEditText accountPhone = ViewBindings.findChildViewById(rootView, id);
      if (accountPhone == null) {
        break missingId;
      }

      id = R.id.account_prefix;
      CountryCodePicker accountPrefix = ViewBindings.findChildViewById(rootView, id);
      if (accountPrefix == null) {
        break missingId;
      }

      id = R.id.account_student_status;
      ChipGroup accountStudentStatus = ViewBindings.findChildViewById(rootView, id);
      if (accountStudentStatus == null) {
        break missingId;
      }

      id = R.id.account_switch_deals;
      SwitchCompat accountSwitchDeals = ViewBindings.findChildViewById(rootView, id);
      if (accountSwitchDeals == null) {
        break missingId;
      }

      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.error_description;
      TextView errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.error_icon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.female_label;
      AppCompatTextView femaleLabel = ViewBindings.findChildViewById(rootView, id);
      if (femaleLabel == null) {
        break missingId;
      }

      id = R.id.gender_female;
      RadioButton genderFemale = ViewBindings.findChildViewById(rootView, id);
      if (genderFemale == null) {
        break missingId;
      }

      id = R.id.gender_male;
      RadioButton genderMale = ViewBindings.findChildViewById(rootView, id);
      if (genderMale == null) {
        break missingId;
      }

      id = R.id.male_label;
      AppCompatTextView maleLabel = ViewBindings.findChildViewById(rootView, id);
      if (maleLabel == null) {
        break missingId;
      }

      id = R.id.radio_adult;
      Chip radioAdult = ViewBindings.findChildViewById(rootView, id);
      if (radioAdult == null) {
        break missingId;
      }

      id = R.id.radio_faculty;
      Chip radioFaculty = ViewBindings.findChildViewById(rootView, id);
      if (radioFaculty == null) {
        break missingId;
      }

      id = R.id.radio_student;
      Chip radioStudent = ViewBindings.findChildViewById(rootView, id);
      if (radioStudent == null) {
        break missingId;
      }

      id = R.id.save_information;
      Button saveInformation = ViewBindings.findChildViewById(rootView, id);
      if (saveInformation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.update_password;
      Button updatePassword = ViewBindings.findChildViewById(rootView, id);
      if (updatePassword == null) {
        break missingId;
      }

      id = R.id.verification_container;
      ConstraintLayout verificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (verificationContainer == null) {
        break missingId;
      }

      id = R.id.verify_my_status;
      Button verifyMyStatus = ViewBindings.findChildViewById(rootView, id);
      if (verifyMyStatus == null) {
        break missingId;
      }

      // This is the last of 36 lookups; reaching the return below means every id was found.
      id = R.id.yellow_view;
      View yellowView = ViewBindings.findChildViewById(rootView, id);
      if (yellowView == null) {
        break missingId;
      }

      // The cast assumes the root is a ScrollView; any other root type throws ClassCastException
      // here, after all lookups have succeeded.
      return new MyAccountFragmentBinding((ScrollView) rootView, accountCollegeName,
          accountCollegeNameLabel, accountCollegeView, accountCountryFlag, accountDob, accountEmail,
          accountExpectedGraduation, accountExpectedGraduationView, accountFirstName, accountGender,
          accountLastName, accountMiddleName, accountPassportCountry, accountPassportExpiration,
          accountPassportNumber, accountPhone, accountPrefix, accountStudentStatus,
          accountSwitchDeals, appCompatImageView, errorDescription, errorIcon, errorTitle,
          femaleLabel, genderFemale, genderMale, maleLabel, radioAdult, radioFaculty, radioStudent,
          saveInformation, toolbar, updatePassword, verificationContainer, verifyMyStatus,
          yellowView);
    }
    // getResourceName turns the numeric id kept from the failed lookup into a readable name of the
    // form package:id/entry, for example one ending in id/account_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true; callers get a message
    // naming the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
