/*
 * Binds the signin_request_magiclink_fragment layout, rooted at a ConstraintLayout, to one object
 * holding seven child views in final fields. inflate inflates the layout without attaching it,
 * adds it to parent only when asked, and hands the root to bind. bind can also be applied to a
 * root that already exists. bind looks up each id from the root in a fixed order and throws for
 * the first missing one. The private constructor therefore only ever receives non-null views.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dornezo.triplingo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SigninRequestMagiclinkFragmentBinding implements ViewBinding {
  /**
   * The root passed to bind. It is returned by getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout header;

  /**
   * imageView2 and toolbar use the same id constants as the fields of the same names in
   * SigninFragmentBinding. Each binding resolves them under its own root.
   */
  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final TextView magicLinkBody;

  @NonNull
  public final Button magicLinkButton;

  /**
   * Declared as AppCompatEditText, so the entered text is read through the TextView API.
   */
  @NonNull
  public final AppCompatEditText magicLinkEmail;

  @NonNull
  public final TextView magicLinkHeader;

  @NonNull
  public final Toolbar toolbar;

  private SigninRequestMagiclinkFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout header, @NonNull AppCompatImageView imageView2,
      @NonNull TextView magicLinkBody, @NonNull Button magicLinkButton,
      @NonNull AppCompatEditText magicLinkEmail, @NonNull TextView magicLinkHeader,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.header = header;
    this.imageView2 = imageView2;
    this.magicLinkBody = magicLinkBody;
    this.magicLinkButton = magicLinkButton;
    this.magicLinkEmail = magicLinkEmail;
    this.magicLinkHeader = magicLinkHeader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SigninRequestMagiclinkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, and parent serves only to build layout parameters. The view is
    // added to parent below only when attachToParent is true, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.signin_request_magiclink_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SigninRequestMagiclinkFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search. A break out of this labeled block leaves id holding
    // the first id whose view was not found. The checks after it do not run.
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView2;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.magic_link_body;
      TextView magicLinkBody = ViewBindings.findChildViewById(rootView, id);
      if (magicLinkBody == null) {
        break missingId;
      }

      id = R.id.magic_link_button;
      Button magicLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (magicLinkButton == null) {
        break missingId;
      }

      id = R.id.magic_link_email;
      AppCompatEditText magicLinkEmail = ViewBindings.findChildViewById(rootView, id);
      if (magicLinkEmail == null) {
        break missingId;
      }

      id = R.id.magic_link_header;
      TextView magicLinkHeader = ViewBindings.findChildViewById(rootView, id);
      if (magicLinkHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All seven views are non-null here. The cast throws ClassCastException if rootView is not a
      // ConstraintLayout.
      return new SigninRequestMagiclinkFragmentBinding((ConstraintLayout) rootView, header, imageView2,
          magicLinkBody, magicLinkButton, magicLinkEmail, magicLinkHeader, toolbar);
    }
    // This line is reached only after a break. For example, a root lacking magic_link_body and
    // toolbar reports only magic_link_body, since that check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
