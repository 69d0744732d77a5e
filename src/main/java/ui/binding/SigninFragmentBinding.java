/*
 * Gives the signin_fragment layout, rooted at a ScrollView, one object with a final field for each
 * of its twenty-one looked-up child views. These views include a toolbar, two input fields,
 * several buttons, and a group of views whose names start with loginMessage. inflate inflates the
 * layout detached, adds it to parent only on request, and passes the root to bind. bind may also
 * be called on an existing root. bind searches for every id from the root in a fixed order and
 * throws on the first id that has no view. The private constructor therefore receives only
 * non-null views, in the same order as the fields. Fields have different widget types, so each
 * field's declared type limits which methods callers can use without a cast.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.dornezo.triplingo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SigninFragmentBinding implements ViewBinding {
  /**
   * The root passed to bind. It is kept private and returned by getRoot as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardView;

  /**
   * guestButton and signupButton are declared as AppCompatButton, while the other buttons are
   * plain Button.
   */
  @NonNull
  public final AppCompatButton guestButton;

  /**
   * The field names imageView2, layout3, textView3 and textView5 match the ids R.id.imageView2,
   * R.id.layout3, R.id.textView3 and R.id.textView5 that bind looks up.
   */
  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final Button loginButton;

  /**
   * loginEmail is an AppCompatEditText, while loginPassword is a TextInputEditText. Code reading
   * or setting their text works through the TextView API that both share.
   */
  @NonNull
  public final AppCompatEditText loginEmail;

  /**
   * The loginMessage views that follow are each searched for from the root, not from
   * loginMessageContainer. They resolve wherever they sit under the root.
   */
  @NonNull
  public final ConstraintLayout loginMessageContainer;

  @NonNull
  public final TextView loginMessageDescription;

  @NonNull
  public final AppCompatImageView loginMessageIcon;

  @NonNull
  public final Button loginMessageLeftButton;

  /**
   * Declared as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View loginMessageLeftView;

  @NonNull
  public final Button loginMessageRightButton;

  @NonNull
  public final TextView loginMessageTitle;

  @NonNull
  public final TextInputEditText loginPassword;

  @NonNull
  public final Button magicLinkButton;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final AppCompatButton signupButton;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  /**
   * This is the androidx.appcompat Toolbar, not the framework one, so code that sets it as an
   * action bar must use the AppCompat API.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView xLoginMessage;

  private SigninFragmentBinding(@NonNull ScrollView rootView, @NonNull CardView cardView,
      @NonNull AppCompatButton guestButton, @NonNull AppCompatImageView imageView2,
      @NonNull LinearLayout layout3, @NonNull Button loginButton,
      @NonNull AppCompatEditText loginEmail, @NonNull ConstraintLayout loginMessageContainer,
      @NonNull TextView loginMessageDescription, @NonNull AppCompatImageView loginMessageIcon,
      @NonNull Button loginMessageLeftButton, @NonNull View loginMessageLeftView,
      @NonNull Button loginMessageRightButton, @NonNull TextView loginMessageTitle,
      @NonNull TextInputEditText loginPassword, @NonNull Button magicLinkButton,
      @NonNull Button resetButton, @NonNull AppCompatButton signupButton,
      @NonNull TextView textView3, @NonNull TextView textView5, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView xLoginMessage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.guestButton = guestButton;
    this.imageView2 = imageView2;
    this.layout3 = layout3;
    this.loginButton = loginButton;
    this.loginEmail = loginEmail;
    this.loginMessageContainer = loginMessageContainer;
    this.loginMessageDescription = loginMessageDescription;
    this.loginMessageIcon = loginMessageIcon;
    this.loginMessageLeftButton = loginMessageLeftButton;
    this.loginMessageLeftView = loginMessageLeftView;
    this.loginMessageRightButton = loginMessageRightButton;
    this.loginMessageTitle = loginMessageTitle;
    this.loginPassword = loginPassword;
    this.magicLinkButton = magicLinkButton;
    this.resetButton = resetButton;
    this.signupButton = signupButton;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.toolbar = toolbar;
    this.xLoginMessage = xLoginMessage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SigninFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and parent is used only for the root's layout
    // parameters. The root is added by addView below only when attachToParent is true. parent must
    // not be null in that case.
    View root = inflater.inflate(R.layout.signin_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SigninFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every search, so a break out of this labeled block leaves it set to
    // the id that failed. Lookups run in the written order and stop at the first miss. The views
    // after that miss are never searched for.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.guest_button;
      AppCompatButton guestButton = ViewBindings.findChildViewById(rootView, id);
      if (guestButton == null) {
        break missingId;
      }

      id = R.id.imageView2;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_email;
      AppCompatEditText loginEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginEmail == null) {
        break missingId;
      }

      id = R.id.login_message_container;
      ConstraintLayout loginMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginMessageContainer == null) {
        break missingId;
      }

      id = R.id.login_message_description;
      TextView loginMessageDescription = ViewBindings.findChildViewById(rootView, id);
      if (loginMessageDescription == null) {
        break missingId;
      }

      id = R.id.login_message_icon;
      AppCompatImageView loginMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (loginMessageIcon == null) {
        break missingId;
      }

      id = R.id.login_message_left_button;
      Button loginMessageLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (loginMessageLeftButton == null) {
        break missingId;
      }

      id = R.id.login_message_left_view;
      View loginMessageLeftView = ViewBindings.findChildViewById(rootView, id);
      if (loginMessageLeftView == null) {
        break missingId;
      }

      id = R.id.login_message_right_button;
      Button loginMessageRightButton = ViewBindings.findChildViewById(rootView, id);
      if (loginMessageRightButton == null) {
        break missingId;
      }

      id = R.id.login_message_title;
      TextView loginMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginMessageTitle == null) {
        break missingId;
      }

      id = R.id.login_password;
      TextInputEditText loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.magic_link_button;
      Button magicLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (magicLinkButton == null) {
        break missingId;
      }

      id = R.id.reset_button;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.signup_button;
      AppCompatButton signupButton = ViewBindings.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // R.id.toolbar and R.id.imageView2 are the same constants that
      // SigninRequestMagiclinkFragmentBinding looks up. Each binding finds them only under its own
      // root.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.x_login_message;
      AppCompatImageView xLoginMessage = ViewBindings.findChildViewById(rootView, id);
      if (xLoginMessage == null) {
        break missingId;
      }

      // All twenty-one views are non-null here. The cast throws ClassCastException if rootView is
      // not a ScrollView. The argument order must match the constructor's parameter list exactly,
      // since several adjacent parameters share a type.
      return new SigninFragmentBinding((ScrollView) rootView, cardView, guestButton, imageView2,
          layout3, loginButton, loginEmail, loginMessageContainer, loginMessageDescription,
          loginMessageIcon, loginMessageLeftButton, loginMessageLeftView, loginMessageRightButton,
          loginMessageTitle, loginPassword, magicLinkButton, resetButton, signupButton, textView3,
          textView5, toolbar, xLoginMessage);
    }
    // This line is reached only after a break. For example, if login_button and x_login_message
    // are both absent, the message names only login_button, because that check comes earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
