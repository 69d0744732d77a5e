/*
 * Wraps the university dialog layout with typed references to eight views under a ConstraintLayout
 * root: two close images, two error cards with their text, a message text, and an autocomplete
 * field inside its text-input container. inflate builds the tree, attaches it if asked and passes
 * it to bind; bind resolves all eight IDs in a fixed order and constructs the object only when
 * every one exists, otherwise throwing with the first missing ID.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornezo.triplingo.R;

public final class UniversityDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeErrorMessage;

  @NonNull
  public final ImageView closeUniversities;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final CardView errorMessageView;

  @NonNull
  public final TextView message;

  @NonNull
  public final CardView smallErrorMessageView;

  /**
   * The editable field; its TextInputLayout wrapper is bound separately below and must exist too.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView universityAutocompleteTextView;

  @NonNull
  public final TextInputLayout universityAutocompleteTextViewContainer;

  private UniversityDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeErrorMessage, @NonNull ImageView closeUniversities,
      @NonNull TextView errorMessage, @NonNull CardView errorMessageView, @NonNull TextView message,
      @NonNull CardView smallErrorMessageView,
      @NonNull AppCompatAutoCompleteTextView universityAutocompleteTextView,
      @NonNull TextInputLayout universityAutocompleteTextViewContainer) {
    this.rootView = rootView;
    this.closeErrorMessage = closeErrorMessage;
    this.closeUniversities = closeUniversities;
    this.errorMessage = errorMessage;
    this.errorMessageView = errorMessageView;
    this.message = message;
    this.smallErrorMessageView = smallErrorMessageView;
    this.universityAutocompleteTextView = universityAutocompleteTextView;
    this.universityAutocompleteTextViewContainer = universityAutocompleteTextViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UniversityDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view the layout root; with true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.university_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
}
    return bind(root);
  }

  @NonNull
  public static UniversityDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // Each findChildViewById result is cast to the local variable's type, so an ID on a view of
    // the wrong class throws ClassCastException instead of reaching the missing-ID path.
    missingId:

    {
      id = R.id.close_error_message;
      ImageView closeErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (closeErrorMessage == null) {
        break missingId;
      }

      id = R.id.close_universities;
      ImageView closeUniversities = ViewBindings.findChildViewById(rootView, id);
      if (closeUniversities == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.error_message_view;
      CardView errorMessageView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageView == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // small_error_message_view is required as well as error_message_view; a layout keeping only
      // one card fails bind.
      id = R.id.small_error_message_view;
      CardView smallErrorMessageView = ViewBindings.findChildViewById(rootView, id);
      if (smallErrorMessageView == null) {
        break missingId;
      }

      // These two IDs are camel case, unlike the snake-case IDs above, and must match the layout
      // exactly.
      id = R.id.universityAutocompleteTextView;
      AppCompatAutoCompleteTextView universityAutocompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (universityAutocompleteTextView == null) {
        break missingId;
      }

      id = R.id.universityAutocompleteTextViewContainer;
      TextInputLayout universityAutocompleteTextViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (universityAutocompleteTextViewContainer == null) {
        break missingId;
      }

      // All eight passed; the root is cast to ConstraintLayout, so another root type throws
      // ClassCastException.
      return new UniversityDialogBinding((ConstraintLayout) rootView, closeErrorMessage,
          closeUniversities, errorMessage, errorMessageView, message, smallErrorMessageView,
          universityAutocompleteTextView, universityAutocompleteTextViewContainer);
    }
    // Example: with close_error_message present and close_universities absent, id is
    // R.id.close_universities here, so its name appears after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
