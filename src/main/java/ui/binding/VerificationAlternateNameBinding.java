/*
 * Binds the alternate-name verification layout to typed fields. Under a ConstraintLayout root it
 * holds a toolbar, yes, no and continue buttons, first and last name edit texts, each with a title
 * and a text view, and three further text views. inflate inflates the layout and passes it to
 * bind. bind resolves the thirteen children in a fixed order and constructs the binding only after
 * every one is found, otherwise throwing a NullPointerException naming the first missing id. The
 * root is reachable both through getRoot and through the public rootLayout field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornezo.triplingo.R;

public final class VerificationAlternateNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonNo;

  @NonNull
  public final AppCompatButton buttonYes;

  @NonNull
  public final TextView confirmYourStudentStatus;

  @NonNull
  public final AppCompatButton continueButton;

  /**
   * Each name has both an editable field and a separate TextView. bind requires both, so removing
   * either from the layout makes binding fail.
   */
  @NonNull
  public final AppCompatEditText firstNameEdittext;

  @NonNull
  public final TextView firstNameTextview;

  @NonNull
  public final TextView firstNameTitle;

  @NonNull
  public final TextView isThisTheNameYouAreCurrentlyRegisteredWithAtUniversity;

  @NonNull
  public final AppCompatEditText lastNameEdittext;

  @NonNull
  public final TextView lastNameTextview;

  @NonNull
  public final TextView lastNameTitle;

  @NonNull
  public final TextView thisWillNotUpdate;

  /**
   * The type is the androidx.appcompat Toolbar, so the layout must use that class for the cast in
   * bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * This is the same object as rootView, exposed publicly while rootView stays private behind getRoot().
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Private, and bind passes the same root object as both rootView and rootLayout.
   */
  private VerificationAlternateNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonNo, @NonNull AppCompatButton buttonYes,
      @NonNull TextView confirmYourStudentStatus, @NonNull AppCompatButton continueButton,
      @NonNull AppCompatEditText firstNameEdittext, @NonNull TextView firstNameTextview,
      @NonNull TextView firstNameTitle,
      @NonNull TextView isThisTheNameYouAreCurrentlyRegisteredWithAtUniversity,
      @NonNull AppCompatEditText lastNameEdittext, @NonNull TextView lastNameTextview,
      @NonNull TextView lastNameTitle, @NonNull TextView thisWillNotUpdate, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.confirmYourStudentStatus = confirmYourStudentStatus;
    this.continueButton = continueButton;
    this.firstNameEdittext = firstNameEdittext;
    this.firstNameTextview = firstNameTextview;
    this.firstNameTitle = firstNameTitle;
    this.isThisTheNameYouAreCurrentlyRegisteredWithAtUniversity = isThisTheNameYouAreCurrentlyRegisteredWithAtUniversity;
    this.lastNameEdittext = lastNameEdittext;
    this.lastNameTextview = lastNameTextview;
    this.lastNameTitle = lastNameTitle;
    this.thisWillNotUpdate = thisWillNotUpdate;
    this.toolbar = toolbar;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationAlternateNameBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching. The root is added to parent afterwards only when
    // attachToParent is true, and a null parent in that case throws a NullPointerException.
    View root = inflater.inflate(R.layout.verification_alternate_name_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationAlternateNameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Example: if only toolbar is missing, the twelve earlier lookups all succeed, id ends as
    // R.id.toolbar, and the exception message names toolbar.
    missingId: {
      id = R.id.button_no;
      // Casts are checked at run time. A view with this id of another class throws a
      // ClassCastException rather than the missing-view error.
      AppCompatButton buttonNo = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.button_yes;
      AppCompatButton buttonYes = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.confirm_your_student_status;
      TextView confirmYourStudentStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmYourStudentStatus == null) {
        break missingId;
      }

      id = R.id.continue_button;
      AppCompatButton continueButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.first_name_edittext;
      AppCompatEditText firstNameEdittext = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (firstNameEdittext == null) {
        break missingId;
      }

      id = R.id.first_name_textview;
      TextView firstNameTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstNameTextview == null) {
        break missingId;
      }

      id = R.id.first_name_title;
      TextView firstNameTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstNameTitle == null) {
        break missingId;
      }

      id = R.id.is_this_the_name_you_are_currently_registered_with_at_university;
      TextView isThisTheNameYouAreCurrentlyRegisteredWithAtUniversity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (isThisTheNameYouAreCurrentlyRegisteredWithAtUniversity == null) {
        break missingId;
      }

      id = R.id.last_name_edittext;
      AppCompatEditText lastNameEdittext = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (lastNameEdittext == null) {
        break missingId;
      }

      id = R.id.last_name_textview;
      TextView lastNameTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lastNameTextview == null) {
        break missingId;
      }

      id = R.id.last_name_title;
      TextView lastNameTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lastNameTitle == null) {
        break missingId;
      }

      id = R.id.this_will_not_update;
      TextView thisWillNotUpdate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thisWillNotUpdate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootLayout is the root itself cast, not a looked-up child, so it can never cause the
      // missing-view error. A root that is not a ConstraintLayout throws a ClassCastException
      // here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Reached only when all thirteen lookups returned a view.
      return new VerificationAlternateNameBinding((ConstraintLayout) rootView, buttonNo, buttonYes,
          confirmYourStudentStatus, continueButton, firstNameEdittext, firstNameTextview,
          firstNameTitle, isThisTheNameYouAreCurrentlyRegisteredWithAtUniversity, lastNameEdittext,
          lastNameTextview, lastNameTitle, thisWillNotUpdate, toolbar, rootLayout);
    }
    // id still holds the id of the failed lookup, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
