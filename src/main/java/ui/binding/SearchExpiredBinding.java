/*
 * Binds a view tree rooted at a ScrollView. It holds a fragment container, a ConstraintLayout, a
 * LinearLayout, a text view named as a button, another text view and an image. inflate inflates
 * the layout with the parent's layout params, optionally adds it to parent and calls bind. bind
 * finds the six children in order and returns the binding, or throws naming the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornezo.triplingo.R;

public final class SearchExpiredBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Field names differ from their ids: phoneFragment is R.id.contact_us_phone, dialogLayout is
   * R.id.dialog, paymentUnavailableText is R.id.our_payment_processor_is_unavailable, and
   * successIcon is R.id.su_icon.
   */
  @NonNull
  public final FragmentContainerView phoneFragment;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout dialogLayout;

  /**
   * Typed as AppCompatTextView although named dialogButton; the cast in bind expects that type.
   */
  @NonNull
  public final AppCompatTextView dialogButton;

  @NonNull
  public final AppCompatTextView paymentUnavailableText;

  @NonNull
  public final AppCompatImageView successIcon;

  private SearchExpiredBinding(@NonNull ScrollView rootView,
      @NonNull FragmentContainerView phoneFragment, @NonNull ConstraintLayout container,
      @NonNull LinearLayout dialogLayout, @NonNull AppCompatTextView dialogButton,
      @NonNull AppCompatTextView paymentUnavailableText,
      @NonNull AppCompatImageView successIcon) {
    this.rootView = rootView;
    this.phoneFragment = phoneFragment;
    this.container = container;
    this.dialogLayout = dialogLayout;
    this.dialogButton = dialogButton;
    this.paymentUnavailableText = paymentUnavailableText;
    this.successIcon = successIcon;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload here. With attachToParent true, parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static SearchExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_expired_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchExpiredBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view the block is left with that view's id.
    missingId: {
      id = R.id.contact_us_phone;
      // The fragment container is found like any other child. This binding only keeps a reference
      // to it and does nothing with the fragment it hosts.
      FragmentContainerView phoneFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (phoneFragment == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dialog;
      LinearLayout dialogLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.dialog_button;
      AppCompatTextView dialogButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogButton == null) {
        break missingId;
      }

      id = R.id.our_payment_processor_is_unavailable;
      AppCompatTextView paymentUnavailableText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentUnavailableText == null) {
        break missingId;
      }

      id = R.id.su_icon;
      AppCompatImageView successIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new SearchExpiredBinding((ScrollView) rootView, phoneFragment, container, dialogLayout,
          dialogButton, paymentUnavailableText, successIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
