/*
 * Binds the signin_forgot_password_fragment layout, whose ConstraintLayout root holds a toolbar, a
 * header LinearLayout, an image, an email input and a request button. inflate builds the tree and
 * passes its root to bind. bind resolves the five children by id in a fixed order and throws,
 * naming the first id that is missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornezo.triplingo.R;

public final class SigninForgotPasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText forgotEmail;

  @NonNull
  public final LinearLayout header;

  /**
   * This field is bound from id imageView2, so the field name image does not match its layout id.
   */
  @NonNull
  public final AppCompatImageView image;

  /**
   * This field is bound from id request_email.
   */
  @NonNull
  public final Button requestEmailButton;

  @NonNull
  public final Toolbar toolbar;

  private SigninForgotPasswordFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText forgotEmail, @NonNull LinearLayout header,
      @NonNull AppCompatImageView image, @NonNull Button requestEmailButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.forgotEmail = forgotEmail;
    this.header = header;
    this.image = image;
    this.requestEmailButton = requestEmailButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SigninForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns this layout's root, not the parent.
    // Attaching happens by hand below.
    View root = inflater.inflate(R.layout.signin_forgot_password_fragment, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SigninForgotPasswordFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If the layout lacks request_email, then forgot_email, header and imageView2 are found first
    // and the exception names request_email, while toolbar is never checked.
    missingId: {
      id = R.id.forgot_email;
      AppCompatEditText forgotEmail = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (forgotEmail == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView2;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.request_email;
      Button requestEmailButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (requestEmailButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, only after all
      // five children were found.
      return new SigninForgotPasswordFragmentBinding((ConstraintLayout) rootView, forgotEmail,
          header, image, requestEmailButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
