/*
 * Binds the error dialog layout: bind looks up the close button, the contact-us button, the
 * message and the title under the given root, in that order, and passes them with the root to the
 * private constructor. The first lookup that finds nothing ends the checks and raises a
 * NullPointerException naming that id's resource, so a returned binding holds all four views.
 * Unlike AboutUsBinding, there is no inflate that takes only an inflater.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornezo.triplingo.R;

/**
 * Binding for layout/error_contact_us_link.xml: an error dialog with a title, a message, a close
 * button and a contact-us button.
 */
public final class ErrorContactUsLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both buttons are typed as plain View, so any kind of view under these ids binds, and callers
   * get only View methods unless they cast.
   */
  @NonNull
  public final View closeButton;

  @NonNull
  public final View contactUsButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private ErrorContactUsLinkBinding(@NonNull LinearLayout rootView, @NonNull View closeButton,
      @NonNull View contactUsButton, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contactUsButton = contactUsButton;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorContactUsLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView below is called on
    // it.
    View root = inflater.inflate(R.layout.error_contact_us_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorContactUsLinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_button;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contact_us_button;
      View contactUsButton = ViewBindings.findChildViewById(rootView, id);
      if (contactUsButton == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of another type fails here with
      // ClassCastException.
      return new ErrorContactUsLinkBinding((LinearLayout) rootView, closeButton, contactUsButton,
          message, title);
    }
    // id still holds the lookup that failed, because each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
