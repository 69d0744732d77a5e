/*
 * Binds the signup_school_fragment layout to typed, final references to its 18 required child
 * views and its ScrollView root. inflate creates the tree and passes it to bind. bind looks up
 * every id in a fixed order and throws a NullPointerException naming the first id it cannot find;
 * otherwise it hands the references to the private constructor. The fields are then read directly,
 * and no other state is kept.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.dornezo.triplingo.R;

/**
 * Holds references only: every field is final and assigned once, so each instance stays tied to
 * the single tree it was bound from.
 */
public final class SignupSchoolFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView collegeName;

  @NonNull
  public final TextView collegeNameLabel;

  /**
   * country and schoolCountry are both AppCompatSpinner, and countryFlag and schoolCountryFlag are
   * both ImageView; swapping their positions in bind or in the constructor would compile but bind
   * the wrong view.
   */
  @NonNull
  public final AppCompatSpinner country;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final TextView countryLabel;

  @NonNull
  public final TextView expectedGraduation;

  @NonNull
  public final LinearLayout expectedGraduationView;

  @NonNull
  public final Button goToEmail;

  @NonNull
  public final Button noSchool;

  /**
   * The three Chip fields and the studentStatus ChipGroup are separate lookups from the root; bind
   * does not reach the chips through the group.
   */
  @NonNull
  public final Chip radioAdult;

  @NonNull
  public final Chip radioFaculty;

  @NonNull
  public final Chip radioStudent;

  @NonNull
  public final AppCompatSpinner schoolCountry;

  @NonNull
  public final ImageView schoolCountryFlag;

  @NonNull
  public final TextView schoolCountryLabel;

  @NonNull
  public final LinearLayout schoolCountryView;

  @NonNull
  public final ChipGroup studentStatus;

  /**
   * The androidx AppCompat Toolbar; a platform android.widget.Toolbar at this id would fail the
   * cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind; arguments are stored as given with no checks,
   * relying on bind to have rejected nulls.
   */
  private SignupSchoolFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView collegeName,
      @NonNull TextView collegeNameLabel, @NonNull AppCompatSpinner country,
      @NonNull ImageView countryFlag, @NonNull TextView countryLabel,
      @NonNull TextView expectedGraduation, @NonNull LinearLayout expectedGraduationView,
      @NonNull Button goToEmail, @NonNull Button noSchool, @NonNull Chip radioAdult,
      @NonNull Chip radioFaculty, @NonNull Chip radioStudent, @NonNull AppCompatSpinner schoolCountry,
      @NonNull ImageView schoolCountryFlag, @NonNull TextView schoolCountryLabel,
      @NonNull LinearLayout schoolCountryView, @NonNull ChipGroup studentStatus,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.collegeName = collegeName;
    this.collegeNameLabel = collegeNameLabel;
    this.country = country;
    this.countryFlag = countryFlag;
    this.countryLabel = countryLabel;
    this.expectedGraduation = expectedGraduation;
    this.expectedGraduationView = expectedGraduationView;
    this.goToEmail = goToEmail;
    this.noSchool = noSchool;
    this.radioAdult = radioAdult;
    this.radioFaculty = radioFaculty;
    this.radioStudent = radioStudent;
    this.schoolCountry = schoolCountry;
    this.schoolCountryFlag = schoolCountryFlag;
    this.schoolCountryLabel = schoolCountryLabel;
    this.schoolCountryView = schoolCountryView;
    this.studentStatus = studentStatus;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false. Inflating with false still lets a
   * non-null parent supply layout params, and attaching is done by the explicit addView instead.
   */
  @NonNull
  public static SignupSchoolFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signup_school_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static SignupSchoolFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block past the return, leaving id set to that lookup's
    // resource id for the report below.
    missingId: {
      id = R.id.college_name;
      TextView collegeName = ViewBindings.findChildViewById(rootView, id);
      if (collegeName == null) {
        break missingId;
      }

      id = R.id.college_name_label;
      TextView collegeNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (collegeNameLabel == null) {
        break missingId;
      }

      id = R.id.country;
      // Assigning the generic lookup result to AppCompatSpinner casts it; a view of another class
      // at R.id.country throws ClassCastException here, not the missing-id report.
      AppCompatSpinner country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.country_flag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.country_label;
      TextView countryLabel = ViewBindings.findChildViewById(rootView, id);
      if (countryLabel == null) {
        break missingId;
      }

      id = R.id.expected_graduation;
      TextView expectedGraduation = ViewBindings.findChildViewById(rootView, id);
      if (expectedGraduation == null) {
        break missingId;
      }

      id = R.id.expected_graduation_view;
      LinearLayout expectedGraduationView = ViewBindings.findChildViewById(rootView, id);
      if (expectedGraduationView == null) {
        break missingId;
      }

      id = R.id.go_to_email;
      Button goToEmail = ViewBindings.findChildViewById(rootView, id);
      if (goToEmail == null) {
        break missingId;
      }

      id = R.id.no_school;
      Button noSchool = ViewBindings.findChildViewById(rootView, id);
      if (noSchool == null) {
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

      id = R.id.school_country;
      AppCompatSpinner schoolCountry = ViewBindings.findChildViewById(rootView, id);
      if (schoolCountry == null) {
        break missingId;
      }

      // Only the first missing id is reported. If school_country_flag is absent, the thirteen
      // lookups above succeed and this one breaks out; school_country_view and the ids after it
      // are never checked.
      id = R.id.school_country_flag;
      ImageView schoolCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (schoolCountryFlag == null) {
        break missingId;
      }

      id = R.id.school_country_label;
      TextView schoolCountryLabel = ViewBindings.findChildViewById(rootView, id);
      if (schoolCountryLabel == null) {
        break missingId;
      }

      id = R.id.school_country_view;
      LinearLayout schoolCountryView = ViewBindings.findChildViewById(rootView, id);
      if (schoolCountryView == null) {
        break missingId;
      }

      id = R.id.student_status;
      ChipGroup studentStatus = ViewBindings.findChildViewById(rootView, id);
      if (studentStatus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ScrollView; another root type throws ClassCastException here, after all
      // 18 lookups have passed.
      return new SignupSchoolFragmentBinding((ScrollView) rootView, collegeName, collegeNameLabel,
          country, countryFlag, countryLabel, expectedGraduation, expectedGraduationView, goToEmail,
          noSchool, radioAdult, radioFaculty, radioStudent, schoolCountry, schoolCountryFlag,
          schoolCountryLabel, schoolCountryView, studentStatus, toolbar);
    }
    // Turns the stored numeric id into a name of the form package:id/entry, so the message names,
    // for example, id/school_country_flag rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
