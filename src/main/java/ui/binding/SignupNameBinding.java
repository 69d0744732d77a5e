/*
 * Collects the thirteen child views of a form held in a ScrollView: cards, editable text fields, a
 * chip group with its chips and label, a button and a toolbar. inflate builds the form and hands
 * the root to bind. bind looks up each view by id, stops at the first one that is absent, and
 * otherwise constructs the holder around the ScrollView root. Callers then read and wire the views
 * through the public final fields.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.dornezo.triplingo.R;

public final class SignupNameBinding implements ViewBinding {
  /**
   * The root checked and cast in bind; getRoot returns it as ScrollView, so callers need no cast
   * of their own.
   */
  @NonNull
  private final ScrollView rootView;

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
   * Bound separately from genderFemale and genderMale, and bind requires all three to exist.
   */
  @NonNull
  public final ChipGroup gender;

  @NonNull
  public final Chip genderFemale;

  @NonNull
  public final TextView genderLabel;

  @NonNull
  public final Chip genderMale;

  @NonNull
  public final Button goToSchool;

  @NonNull
  public final AppCompatEditText lastName;

  @NonNull
  public final AppCompatEditText middleName;

  @NonNull
  public final Toolbar toolbar;

  private SignupNameBinding(@NonNull ScrollView rootView, @NonNull CardView cardView,
      @NonNull CardView cardView2, @NonNull CardView cardView3, @NonNull TextView dob,
      @NonNull AppCompatEditText firstName, @NonNull ChipGroup gender,
      @NonNull Chip genderFemale, @NonNull TextView genderLabel, @NonNull Chip genderMale,
      @NonNull Button goToSchool, @NonNull AppCompatEditText lastName,
      @NonNull AppCompatEditText middleName, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.dob = dob;
    this.firstName = firstName;
    this.gender = gender;
    this.genderFemale = genderFemale;
    this.genderLabel = genderLabel;
    this.genderMale = genderMale;
    this.goToSchool = goToSchool;
    this.lastName = lastName;
    this.middleName = middleName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupNameBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates signup_name_fragment without attaching, so the result is its own ScrollView root;
    // attaching afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.signup_name_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupNameBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step overwrites id before searching, so on a break the handler reports the view just
    // looked for. If every view up to gender_label exists but gender_male does not, the message
    // names gender_male and the later ids are never checked.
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

      id = R.id.first_name;
      AppCompatEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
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

      id = R.id.go_to_school;
      Button goToSchool = ViewBindings.findChildViewById(rootView, id);
      if (goToSchool == null) {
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

      // toolbar is the last lookup, so reaching the return below means all thirteen views were
      // found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a ScrollView root; any other root type fails here with
      // ClassCastException rather than a missing-view error.
      return new SignupNameBinding((ScrollView) rootView, cardView, cardView2, cardView3, dob,
          firstName, gender, genderFemale, genderLabel, genderMale, goToSchool, lastName,
          middleName, toolbar);
    }
    // getResourceName yields the full package:type/entry form of the name, which the message
    // appends as is.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
