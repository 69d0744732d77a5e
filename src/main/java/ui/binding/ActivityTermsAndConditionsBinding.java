/*
 * Wraps the terms-and-conditions layout, whose root is a ScrollView, and gives direct references
 * to its container, its text view and its close icon. Callers get an instance from inflate, which
 * builds the layout and then binds it, or from bind on a view tree that already exists. Both paths
 * end in bind, which looks up every view once and throws if any is absent, so a returned binding
 * never holds a null view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornezo.triplingo.R;

public final class ActivityTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout termsContainer;

  @NonNull
  public final TextView termsText;

  private ActivityTermsAndConditionsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout termsContainer, @NonNull TextView termsText,
      @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.termsContainer = termsContainer;
    this.termsText = termsText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params, and the root is
    // added by addView only when asked. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.terms_container;
      LinearLayout termsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (termsContainer == null) {
        break missingId;
      }

      id = R.id.terms_text;
      TextView termsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.x_button;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root must itself be a ScrollView or this cast throws ClassCastException. The
      // constructor takes closeButton last, matching its parameter list rather than the field
      // order, and that view comes from the x_button id.
      return new ActivityTermsAndConditionsBinding((ScrollView) rootView, termsContainer,
          termsText, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
