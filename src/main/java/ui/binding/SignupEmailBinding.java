/*
 * Holds typed references to the ten views of the signup_email_fragment layout together with its
 * ScrollView root: email and password fields, a sign-up button, a switch, a consent card and its
 * text, an animation view, status and terms text, and a toolbar. inflate builds the hierarchy and
 * passes it to bind. bind finds every view by ID and either returns a fully populated instance or
 * throws an exception that names the first missing ID.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.dornezo.triplingo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SignupEmailBinding implements ViewBinding {
  /**
   * getRoot returns this as a ScrollView, a type that bind enforces by casting rootView.
   */
  @NonNull
  private final ScrollView root;

  @NonNull
  public final CardView gdprWithdrawConsent;

  @NonNull
  public final TextView gdprWithdrawConsentText;

  @NonNull
  public final Button signUpButton;

  @NonNull
  public final TextView signUpCompleted;

  @NonNull
  public final LottieAnimationView signupAnimationView;

  @NonNull
  public final AppCompatEditText signupEmail;

  @NonNull
  public final TextInputEditText signupPassword;

  @NonNull
  public final SwitchCompat switchDeals;

  @NonNull
  public final TextView terms;

  /**
   * Filled from the toolbar_signup_email ID, so unlike the other fields its name does not mirror
   * its ID.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that bind, after all ten lookups succeed, is the only way to create an instance.
   */
  private SignupEmailBinding(@NonNull ScrollView root, @NonNull CardView gdprWithdrawConsent,
      @NonNull TextView gdprWithdrawConsentText, @NonNull Button signUpButton,
      @NonNull TextView signUpCompleted, @NonNull LottieAnimationView signupAnimationView,
      @NonNull AppCompatEditText signupEmail, @NonNull TextInputEditText signupPassword,
      @NonNull SwitchCompat switchDeals, @NonNull TextView terms, @NonNull Toolbar toolbar) {
    this.root = root;
    this.gdprWithdrawConsent = gdprWithdrawConsent;
    this.gdprWithdrawConsentText = gdprWithdrawConsentText;
    this.signUpButton = signUpButton;
    this.signUpCompleted = signUpCompleted;
    this.signupAnimationView = signupAnimationView;
    this.signupEmail = signupEmail;
    this.signupPassword = signupPassword;
    this.switchDeals = switchDeals;
    this.terms = terms;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static SignupEmailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the fragment root itself; when attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.signup_email_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ScrollView and checks the IDs in declaration order, stopping at the
   * first one it cannot find.
   */
  @NonNull
  public static SignupEmailBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still set to the failing ID, and code after
    // the block handles the error.
    missingId: {
      id = R.id.gdpr_withdrawConsent;
      CardView gdprWithdrawConsent = ViewBindings.findChildViewById(rootView, id);
      if (gdprWithdrawConsent == null) {
        break missingId;
      }

      id = R.id.gdpr_withdrawConsentText;
      TextView gdprWithdrawConsentText = ViewBindings.findChildViewById(rootView, id);
      if (gdprWithdrawConsentText == null) {
        break missingId;
      }

      id = R.id.sign_up_button;
      Button signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.sign_up_completed;
      TextView signUpCompleted = ViewBindings.findChildViewById(rootView, id);
      if (signUpCompleted == null) {
        break missingId;
      }

      id = R.id.signup_animation_view;
      LottieAnimationView signupAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (signupAnimationView == null) {
        break missingId;
      }

      id = R.id.signup_email;
      AppCompatEditText signupEmail = ViewBindings.findChildViewById(rootView, id);
      if (signupEmail == null) {
        break missingId;
      }

      id = R.id.signup_password;
      // A view with this ID but another class throws ClassCastException at this assignment instead
      // of reaching the missing-ID error.
      TextInputEditText signupPassword = ViewBindings.findChildViewById(rootView, id);
      if (signupPassword == null) {
        break missingId;
      }

      id = R.id.switch_deals;
      SwitchCompat switchDeals = ViewBindings.findChildViewById(rootView, id);
      if (switchDeals == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      // If this is the only absent ID, the error names toolbar_signup_email, the ID, and not the
      // field name toolbar.
      id = R.id.toolbar_signup_email;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new SignupEmailBinding((ScrollView) rootView, gdprWithdrawConsent,
          gdprWithdrawConsentText, signUpButton, signUpCompleted, signupAnimationView, signupEmail,
          signupPassword, switchDeals, terms, toolbar);
    }
    // Converts the failing integer ID to its resource name so the NullPointerException says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
