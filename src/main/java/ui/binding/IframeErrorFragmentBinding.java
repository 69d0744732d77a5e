/*
 * Binds the iframe_error_fragment layout, whose ConstraintLayout root contains a LinearLayout
 * dialog with a message text, an icon named suIcon, and a text view exposed as tryAgainButton.
 * inflate builds the tree and passes the root to bind. bind uses the root itself as container,
 * looks up the four remaining children by id, and throws naming the first one that is missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornezo.triplingo.R;

public final class IframeErrorFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind assigns the root here instead of searching for a
   * child, so container and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout dialog;

  @NonNull
  public final AppCompatTextView processorUnavailableText;

  @NonNull
  public final AppCompatImageView suIcon;

  /**
   * Its type is AppCompatTextView, not a Button, so only general View and TextView methods are
   * available on it.
   */
  @NonNull
  public final AppCompatTextView tryAgainButton;

  private IframeErrorFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LinearLayout dialog,
      @NonNull AppCompatTextView processorUnavailableText, @NonNull AppCompatImageView suIcon,
      @NonNull AppCompatTextView tryAgainButton) {
    this.rootView = rootView;
    this.container = container;
    this.dialog = dialog;
    this.processorUnavailableText = processorUnavailableText;
    this.suIcon = suIcon;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IframeErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's root, not the parent.
    // Attaching happens by hand below.
    View root = inflater.inflate(R.layout.iframe_error_fragment, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IframeErrorFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // No lookup or null check happens here. The root is cast directly, so a root of another
      // class throws ClassCastException before any missing-view check runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.dialog;
      LinearLayout dialog = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      // The field is processorUnavailableText, but its id is our_payment_processor_is_unavailable.
      id = R.id.our_payment_processor_is_unavailable;
      AppCompatTextView processorUnavailableText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (processorUnavailableText == null) {
        break missingId;
      }

      id = R.id.su_icon;
      AppCompatImageView suIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (suIcon == null) {
        break missingId;
      }

      id = R.id.try_again_button;
      AppCompatTextView tryAgainButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      return new IframeErrorFragmentBinding((ConstraintLayout) rootView, container, dialog,
          processorUnavailableText, suIcon, tryAgainButton);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
