/*
 * Wraps the onboarding welcome layout with typed references to its accept and manage-preferences
 * buttons, cookie icon, logo and two text views under a ConstraintLayout root. inflate builds the
 * tree detached, optionally adds it to the parent and passes it to bind, which finds the six
 * children in order and constructs the object only if each is present.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornezo.triplingo.R;

public final class OnboardingWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final AppCompatImageView cookieIcon;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final MaterialButton managePreferences;

  /**
   * Bound from the ID text rather than one named like the field, so renaming either side means
   * editing the lookup in bind.
   */
  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView welcomeTextView;

  private OnboardingWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton acceptButton, @NonNull AppCompatImageView cookieIcon,
      @NonNull AppCompatImageView logo, @NonNull MaterialButton managePreferences,
      @NonNull AppCompatTextView textView, @NonNull AppCompatTextView welcomeTextView) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.cookieIcon = cookieIcon;
    this.logo = logo;
    this.managePreferences = managePreferences;
    this.textView = textView;
    this.welcomeTextView = welcomeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; when true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.onboarding_welcome_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
}
    return bind(root);
  }

  @NonNull
  public static OnboardingWelcomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // Example: if accept_button and cookieIcon are found but logo is not, the break leaves id at
    // R.id.logo and the thrown message names it; later IDs are not checked.
    missingId:

    {
      id = R.id.accept_button;
      MaterialButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.cookieIcon;
      AppCompatImageView cookieIcon = ViewBindings.findChildViewById(rootView, id);
      if (cookieIcon == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.manage_preferences;
      MaterialButton managePreferences = ViewBindings.findChildViewById(rootView, id);
      if (managePreferences == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.welcomeTextView;
      AppCompatTextView welcomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTextView == null) {
        break missingId;
      }

      // Constructed only after all six checks pass, so no field of the result is null.
      return new OnboardingWelcomeBinding((ConstraintLayout) rootView, acceptButton, cookieIcon,
          logo, managePreferences, textView, welcomeTextView);
    }
    // getResourceName gives the full resource name for the failing ID, used in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
