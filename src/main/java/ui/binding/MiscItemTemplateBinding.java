/*
 * Binds the views of the misc_item_template6 layout, whose root must be a LinearLayout, to typed
 * fields. inflate creates the tree and, when asked, adds it to a parent, then hands it to bind.
 * bind checks all fourteen required ids in order and stops at the first one missing. Only a
 * complete lookup reaches the private constructor, so a returned binding holds a non-null
 * reference for every field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dornezo.triplingo.R;

/**
 * Unlike the checkout binding, there is no single-argument inflate, so every inflation call must
 * say whether to attach.
 */
public final class MiscItemTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView option1Icon;

  @NonNull
  public final AppCompatTextView option1Text;

  @NonNull
  public final AppCompatImageView option2Icon;

  @NonNull
  public final AppCompatTextView option2Text;

  @NonNull
  public final AppCompatImageView option3Icon;

  @NonNull
  public final AppCompatTextView option3Text;

  @NonNull
  public final AppCompatImageView option4Icon;

  @NonNull
  public final AppCompatTextView option4Text;

  @NonNull
  public final AppCompatAutoCompleteTextView productsDropdown;

  @NonNull
  public final TextInputLayout productsDropdownLayout;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView title;

  /**
   * Reachable only from bind, after every argument has been checked against null. The constructor
   * stores the references and changes no view.
   */
  private MiscItemTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView description, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView option1Icon, @NonNull AppCompatTextView option1Text,
      @NonNull AppCompatImageView option2Icon, @NonNull AppCompatTextView option2Text,
      @NonNull AppCompatImageView option3Icon, @NonNull AppCompatTextView option3Text,
      @NonNull AppCompatImageView option4Icon, @NonNull AppCompatTextView option4Text,
      @NonNull AppCompatAutoCompleteTextView productsDropdown,
      @NonNull TextInputLayout productsDropdownLayout, @NonNull TextView terms,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.option1Icon = option1Icon;
    this.option1Text = option1Text;
    this.option2Icon = option2Icon;
    this.option2Text = option2Text;
    this.option3Icon = option3Icon;
    this.option3Text = option3Text;
    this.option4Icon = option4Icon;
    this.option4Text = option4Text;
    this.productsDropdown = productsDropdown;
    this.productsDropdownLayout = productsDropdownLayout;
    this.terms = terms;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing attachToParent true requires a non-null parent, because the method calls addView on it
   * directly.
   */
  @NonNull
  public static MiscItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the return value is the root LinearLayout, while the
    // parent, when given, still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.misc_item_template6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root view of this layout and resolves the four option icon and text pairs together
   * with the other views under it. A tree lacking any one of the fourteen ids throws instead of
   * returning a partial binding.
   */
  @NonNull
  public static MiscItemTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A null lookup breaks out with id holding the failing id. The error path after the block
    // relies on that value, and only the return inside the block skips it.
    missingId: {
      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.option1_icon;
      AppCompatImageView option1Icon = ViewBindings.findChildViewById(rootView, id);
      if (option1Icon == null) {
        break missingId;
      }

      id = R.id.option1_text;
      AppCompatTextView option1Text = ViewBindings.findChildViewById(rootView, id);
      if (option1Text == null) {
        break missingId;
      }

      id = R.id.option2_icon;
      AppCompatImageView option2Icon = ViewBindings.findChildViewById(rootView, id);
      if (option2Icon == null) {
        break missingId;
      }

      id = R.id.option2_text;
      AppCompatTextView option2Text = ViewBindings.findChildViewById(rootView, id);
      if (option2Text == null) {
        break missingId;
      }

      id = R.id.option3_icon;
      AppCompatImageView option3Icon = ViewBindings.findChildViewById(rootView, id);
      if (option3Icon == null) {
        break missingId;
      }

      id = R.id.option3_text;
      AppCompatTextView option3Text = ViewBindings.findChildViewById(rootView, id);
      if (option3Text == null) {
        break missingId;
      }

      id = R.id.option4_icon;
      AppCompatImageView option4Icon = ViewBindings.findChildViewById(rootView, id);
      if (option4Icon == null) {
        break missingId;
      }

      id = R.id.option4_text;
      AppCompatTextView option4Text = ViewBindings.findChildViewById(rootView, id);
      if (option4Text == null) {
        break missingId;
      }

      id = R.id.products_dropdown;
      AppCompatAutoCompleteTextView productsDropdown = ViewBindings.findChildViewById(rootView, id);
      if (productsDropdown == null) {
        break missingId;
      }

      id = R.id.products_dropdown_layout;
      TextInputLayout productsDropdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (productsDropdownLayout == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      // title is looked up last. With both option3_text and title absent, the error names
      // option3_text, the first missing id in this order.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting to LinearLayout makes the root class part of the contract. A tree rooted in any
      // other class throws ClassCastException here.
      return new MiscItemTemplateBinding((LinearLayout) rootView, description, icon, option1Icon,
          option1Text, option2Icon, option2Text, option3Icon, option3Text, option4Icon, option4Text,
          productsDropdown, productsDropdownLayout, terms, title);
    }
    // Reports the resource name of the id that failed, such as one ending in id/products_dropdown,
    // so the message points to the missing entry in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
