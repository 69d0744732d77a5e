/*
 * Wraps the update-password layout with typed references to a card, a header, an image, the new
 * and old password fields, a toolbar and the update button under a ConstraintLayout root. inflate
 * builds the tree, optionally adds it to the parent, and hands it to bind, which looks up the
 * seven IDs in order and builds the object only if all are found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornezo.triplingo.R;

public final class UpdatePasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * A Material TextInputEditText, while oldPassword is an AppCompatEditText; the view under each
   * ID must match its field's class or the cast in bind throws.
   */
  @NonNull
  public final TextInputEditText newPassword;

  @NonNull
  public final AppCompatEditText oldPassword;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button updatePassword;

  private UpdatePasswordFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull LinearLayout header,
      @NonNull AppCompatImageView imageView, @NonNull TextInputEditText newPassword,
      @NonNull AppCompatEditText oldPassword, @NonNull Toolbar toolbar,
      @NonNull Button updatePassword) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.header = header;
    this.imageView = imageView;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.toolbar = toolbar;
    this.updatePassword = updatePassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below does it instead, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.update_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatePasswordFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // Seven lookups run in order; the first null result breaks out with id naming that view, so
    // later views are never checked.
    missingId:

    {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The imageView field comes from the ID imageView2, so a rename of that ID must be mirrored
      // here.
      id = R.id.imageView2;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.new_password;
      TextInputEditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.old_password;
      AppCompatEditText oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.update_password;
      Button updatePassword = ViewBindings.findChildViewById(rootView, id);
      if (updatePassword == null) {
        break missingId;
      }

      // Cast requires a ConstraintLayout root; other root types throw ClassCastException.
      return new UpdatePasswordFragmentBinding((ConstraintLayout) rootView, cardView, header,
          imageView, newPassword, oldPassword, toolbar, updatePassword);
    }
    // Example: if every view but update_password exists, id here is R.id.update_password and the
    // thrown text ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
