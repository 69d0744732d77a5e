/*
 * Binds a verification screen rooted at a ConstraintLayout that holds three text views, a
 * LinearLayout, a button and a toolbar. inflate inflates the layout, optionally adds it to parent
 * and calls bind. bind looks up six children in order and throws on the first missing one. It then
 * reuses the root itself as contentLayout.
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

public final class VerificationSchoolSsoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmStatusText;

  @NonNull
  public final TextView furtherInfoText;

  /**
   * Looked up under the id R.id.linearLayout. VerificationSuccessBinding looks up the same id for
   * statusLayout, but each binding searches only its own root.
   */
  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final TextView noSchoolLoginText;

  @NonNull
  public final AppCompatButton schoolAccountLoginButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Not a child view: bind fills this field with the root, so contentLayout and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  private VerificationSchoolSsoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmStatusText, @NonNull TextView furtherInfoText,
      @NonNull LinearLayout loginLayout, @NonNull TextView noSchoolLoginText,
      @NonNull AppCompatButton schoolAccountLoginButton, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.confirmStatusText = confirmStatusText;
    this.furtherInfoText = furtherInfoText;
    this.loginLayout = loginLayout;
    this.noSchoolLoginText = noSchoolLoginText;
    this.schoolAccountLoginButton = schoolAccountLoginButton;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationSchoolSsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root rather than parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.verification_school_sso_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationSchoolSsoBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view the block is left with that view's id.
    missingId: {
      // Lookup order decides which id the error names. If confirm_your_student_status and toolbar
      // are both missing, the message names confirm_your_student_status.
      id = R.id.confirm_your_student_status;
      TextView confirmStatusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmStatusText == null) {
        break missingId;
      }

      id = R.id.further_info_is_needed;
      TextView furtherInfoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (furtherInfoText == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout loginLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.no_school_login;
      TextView noSchoolLoginText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noSchoolLoginText == null) {
        break missingId;
      }

      id = R.id.school_account_login_button;
      AppCompatButton schoolAccountLoginButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (schoolAccountLoginButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // There is no lookup and no null check here: the root is cast a second time and stored as
      // contentLayout, so this step can never break out of the block.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new VerificationSchoolSsoBinding((ConstraintLayout) rootView, confirmStatusText,
          furtherInfoText, loginLayout, noSchoolLoginText, schoolAccountLoginButton, toolbar,
          contentLayout);
    }
    // Reached only through a break, so id holds the first missing view, which getResourceName
    // formats as <package>:id/<name>.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
