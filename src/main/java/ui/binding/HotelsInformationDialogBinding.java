/*
 * Binds the hotels_information_dialog layout, whose ScrollView root holds a container, a title, an
 * info container, an info list, and the image views suLogo and xButton. Only the three-argument
 * inflate exists, so callers always pass a parent or null along with the attach flag. inflate
 * builds the tree and hands its root to bind. bind looks up six children by id and throws on the
 * first one that is missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornezo.triplingo.R;

public final class HotelsInformationDialogBinding implements ViewBinding {
  /**
   * The root is typed as ScrollView. bind casts the passed view to that class, so a root of any
   * other class fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayoutCompat infoContainer;

  /**
   * infoList is a plain LinearLayout, while infoContainer is a LinearLayoutCompat. The casts in
   * bind must match the class the layout declares for each id, or they throw ClassCastException.
   */
  @NonNull
  public final LinearLayout infoList;

  @NonNull
  public final AppCompatImageView suLogo;

  @NonNull
  public final AppCompatImageView xButton;

  private HotelsInformationDialogBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout container, @NonNull TextView dialogTitle,
      @NonNull LinearLayoutCompat infoContainer, @NonNull LinearLayout infoList,
      @NonNull AppCompatImageView suLogo, @NonNull AppCompatImageView xButton) {
    this.rootView = rootView;
    this.container = container;
    this.dialogTitle = dialogTitle;
    this.infoContainer = infoContainer;
    this.infoList = infoList;
    this.suLogo = suLogo;
    this.xButton = xButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelsInformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the ScrollView root rather than the
    // parent. Attaching happens separately below.
    View root = inflater.inflate(R.layout.hotels_information_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelsInformationDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups stop at the first null result. For example, a layout lacking su_logo gets through
    // container, dialog_title, info_container and info_list, then throws with su_logo's resource
    // name, and x_button is never checked.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.info_container;
      LinearLayoutCompat infoContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.info_list;
      LinearLayout infoList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoList == null) {
        break missingId;
      }

      id = R.id.su_logo;
      AppCompatImageView suLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (suLogo == null) {
        break missingId;
      }

      id = R.id.x_button;
      AppCompatImageView xButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (xButton == null) {
        break missingId;
      }

      return new HotelsInformationDialogBinding((ScrollView) rootView, container, dialogTitle,
          infoContainer, infoList, suLogo, xButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
