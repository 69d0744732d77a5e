/*
 * Binds the rules_item layout, a LinearLayout root holding a header and a body text view, to typed
 * fields. inflate creates the tree and calls bind, which checks both ids before building the
 * binding through the private constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornezo.triplingo.R;

public final class RulesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView header;

  /**
   * Found under the id text, not under a name that matches the field, so the layout id and this
   * field can be renamed independently.
   */
  @NonNull
  public final TextView bodyText;

  private RulesItemBinding(@NonNull LinearLayout rootLayout, @NonNull AppCompatTextView header,
      @NonNull TextView bodyText) {
    this.rootLayout = rootLayout;
    this.header = header;
    this.bodyText = bodyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RulesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RulesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching is done below, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.rules_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RulesItemBinding bind(@NonNull View rootView) {
    int id;
    // header is checked before text, so when both are missing the exception names header.
    missingId: {
      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // The root is not looked up by id. rootView must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new RulesItemBinding((LinearLayout) rootView, header, bodyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
