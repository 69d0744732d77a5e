/*
 * Wraps the force-update layout with typed references to its logo, message text and update button.
 * The inflate overloads build the view tree and hand it to bind, which looks up each child under
 * the root and constructs the object only when all three exist.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornezo.triplingo.R;

public final class ActivityForceUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView suLogo;

  @NonNull
  public final AppCompatTextView thereIsANewVersion;

  @NonNull
  public final AppCompatButton updateNowButton;

  private ActivityForceUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView suLogo, @NonNull AppCompatTextView thereIsANewVersion,
      @NonNull AppCompatButton updateNowButton) {
    this.rootView = rootView;
    this.suLogo = suLogo;
    this.thereIsANewVersion = thereIsANewVersion;
    this.updateNowButton = updateNowButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is always declined here and done by addView below, so parent only supplies layout
    // params; attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_force_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForceUpdateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // On a break, id still holds the ID last tried: if su_logo is found but there_is_a_new_version
    // is not, the message names there_is_a_new_version.
    missingId:

    {
      id = R.id.su_logo;
      AppCompatImageView suLogo = ViewBindings.findChildViewById(rootView, id);
      if (suLogo == null) {
        break missingId;
      }

      id = R.id.there_is_a_new_version;
      AppCompatTextView thereIsANewVersion = ViewBindings.findChildViewById(rootView, id);
      if (thereIsANewVersion == null) {
        break missingId;
      }

      id = R.id.update_now_button;
      AppCompatButton updateNowButton = ViewBindings.findChildViewById(rootView, id);
      if (updateNowButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityForceUpdateBinding((ConstraintLayout) rootView, suLogo, thereIsANewVersion,
          updateNowButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
