/*
 * Wraps the important-information screen, whose root is a ScrollView, with typed references to six
 * views beneath it: the inner container, the info container, a progress indicator, the rules list,
 * the logo and a close image. inflate builds the tree without attaching, optionally adds it to the
 * parent, then hands it to bind. bind checks the six IDs in a fixed order and constructs the
 * object only when every one is found; otherwise it throws naming the first missing ID.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dornezo.triplingo.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityImportantInformationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayoutCompat importantInfoContainer;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final LinearLayout rulesList;

  @NonNull
  public final AppCompatImageView suLogo;

  @NonNull
  public final AppCompatImageView xButton;

  private ActivityImportantInformationBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout container, @NonNull LinearLayoutCompat importantInfoContainer,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull LinearLayout rulesList,
      @NonNull AppCompatImageView suLogo, @NonNull AppCompatImageView xButton) {
    this.rootView = rootView;
    this.container = container;
    this.importantInfoContainer = importantInfoContainer;
    this.progressIndicator = progressIndicator;
    this.rulesList = rulesList;
    this.suLogo = suLogo;
    this.xButton = xButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * There is no parent-less overload here, so callers pass parent explicitly, or null with
   * attachToParent false.
   */
  @NonNull
  public static ActivityImportantInformationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dornezo.triplingo.R.layout.activity_important_information, parent,
        false);
    // addView is used instead of letting the inflater attach, so the layout root is returned
    // rather than the parent; parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
}
    return bind(root);
  }

  @NonNull
  public static ActivityImportantInformationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // Lookups stop at the first missing view, so with several absent only the earliest in this
    // order (container first, x_button last) is reported.
    missingId:

    {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = com.dornezo.triplingo.R.id.important_info_container;
      LinearLayoutCompat importantInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (importantInfoContainer == null) {
        break missingId;
      }

      id = com.dornezo.triplingo.R.id.progress_indicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = com.dornezo.triplingo.R.id.rules_list;
      LinearLayout rulesList = ViewBindings.findChildViewById(rootView, id);
      if (rulesList == null) {
        break missingId;
      }

      id = com.dornezo.triplingo.R.id.su_logo;
      AppCompatImageView suLogo = ViewBindings.findChildViewById(rootView, id);
      if (suLogo == null) {
        break missingId;
      }

      id = com.dornezo.triplingo.R.id.x_button;
      AppCompatImageView xButton = ViewBindings.findChildViewById(rootView, id);
      if (xButton == null) {
        break missingId;
      }

      // Casting to ScrollView means bind accepts only a ScrollView root; other roots throw
      // ClassCastException.
      return new ActivityImportantInformationBinding((ScrollView) rootView, container,
          importantInfoContainer, progressIndicator, rulesList, suLogo, xButton);
    }
    // The numeric ID is turned into its resource name so the NullPointerException message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
