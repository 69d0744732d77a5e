/*
 * Wraps the layout's label and switch in a holder that exposes its TextView and SwitchCompat
 * directly. inflate builds the view tree and passes its root to bind, which finds both children
 * and fails fast if either is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornezo.triplingo.R;

public final class CheckboxWithRightTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final SwitchCompat theSwitch;

  private CheckboxWithRightTextViewBinding(@NonNull LinearLayout rootView, @NonNull TextView text,
      @NonNull SwitchCompat theSwitch) {
    this.rootView = rootView;
    this.text = text;
    this.theSwitch = theSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxWithRightTextViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the call returns the layout root rather than parent; parent
    // must be non-null whenever attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(
        com.dornezo.triplingo.R.layout.checkbox_with_right_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxWithRightTextViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id always holds the lookup in progress, so breaking out names exactly the missing view: with
    // text present but the_switch absent, the message names the_switch.
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = com.dornezo.triplingo.R.id.the_switch;
      SwitchCompat theSwitch = ViewBindings.findChildViewById(rootView, id);
      if (theSwitch == null) {
        break missingId;
      }

      // Only reached when both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new CheckboxWithRightTextViewBinding((LinearLayout) rootView, text, theSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
