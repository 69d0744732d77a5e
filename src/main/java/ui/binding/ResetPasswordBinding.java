/*
 * Gives typed access to seven required child views: two password inputs, a header, an image, a
 * reset button, a subtitle and a toolbar, held as final fields on one object. inflate creates the
 * layout and delegates to bind. bind checks each id in order and either builds the binding or
 * throws, naming the first absent view. The root is cast to ConstraintLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.dornezo.triplingo.R;

/**
 * A binding to represent the view hierarchy associated with the
 * {@link R.layout#signin_reset_password_fragment signin_reset_password_fragment.xml}.
 */
public final class ResetPasswordBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText confirmPassword;

  @NonNull
  public final LinearLayout header;

  /**
   * Populated from id imageView2, so renaming that id in the layout makes bind fail even though
   * this field is called image.
   */
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final TextView resetPassSubtitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only assigns fields; bind, its sole caller, guarantees none is null.
   */
  private ResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText confirmPassword, @NonNull LinearLayout header,
      @NonNull AppCompatImageView image, @NonNull TextInputEditText password,
      @NonNull Button resetButton, @NonNull TextView resetPassSubtitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.confirmPassword = confirmPassword;
    this.header = header;
    this.image = image;
    this.password = password;
    this.resetButton = resetButton;
    this.resetPassSubtitle = resetPassSubtitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes attachToRoot false so the returned view is the layout root, not parent, and attaches it
   * separately. A null parent with attachToParent true throws at addView.
   */
  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.signin_reset_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If confirm_password is found but header is missing, id still equals R.id.header at the break.
   * The thrown message then names header, and no later view is checked.
   */
  @NonNull
  public static ResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirm_password;
      TextInputEditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView2;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.reset_button;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.resetPassSubtitle;
      TextView resetPassSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (resetPassSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all seven
      // lookups have passed.
      return new ResetPasswordBinding((ConstraintLayout) rootView, confirmPassword, header, image,
          password, resetButton, resetPassSubtitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
