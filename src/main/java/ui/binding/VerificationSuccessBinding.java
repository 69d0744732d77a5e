/*
 * Binds a screen whose ConstraintLayout root holds a continue button, two text views, a
 * LinearLayout and a toolbar. inflate inflates the layout, optionally adds it to parent, and calls
 * bind. bind looks up the five children in order and throws on the first missing one. The root
 * itself then also fills rootContainer.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornezo.triplingo.R;

public final class VerificationSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final TextView dealsUnlockedText;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView statusVerifiedText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set from the root rather than from a child lookup, so rootContainer and getRoot() are the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  private VerificationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton continueButton, @NonNull TextView dealsUnlockedText,
      @NonNull LinearLayout statusLayout, @NonNull TextView statusVerifiedText,
      @NonNull Toolbar toolbar, @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.dealsUnlockedText = dealsUnlockedText;
    this.statusLayout = statusLayout;
    this.statusVerifiedText = statusVerifiedText;
    this.toolbar = toolbar;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this inflate call, so the result is the layout root.
    // Adding to parent is done afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.verification_success_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationSuccessBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view the block is left with that view's id.
    missingId: {
      // continue_button is checked first. If it and R.id.toolbar are both absent, only
      // continue_button appears in the exception.
      id = R.id.continue_button;
      AppCompatButton continueButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.deals_unlocked;
      TextView dealsUnlockedText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dealsUnlockedText == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      // R.id.linearLayout is searched for only under this root, so another layout that uses the
      // same id name does not interfere.
      LinearLayout statusLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.status_verified;
      TextView statusVerifiedText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusVerifiedText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This step succeeds whenever rootView is a ConstraintLayout. Otherwise the cast throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new VerificationSuccessBinding((ConstraintLayout) rootView, continueButton,
          dealsUnlockedText, statusLayout, statusVerifiedText, toolbar, rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
