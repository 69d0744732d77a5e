/*
 * Binds a hotel filter category layout made of a title, an options container and a show-more label
 * under a ConstraintLayout root. inflate creates the layout and passes it to bind, which requires
 * all three child views and throws if one is absent. The options container is exposed as a
 * LinearLayoutCompat so callers can add option views to it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornezo.triplingo.R;

public final class HotelFiltersCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat options;

  @NonNull
  public final AppCompatTextView showMoreLabel;

  @NonNull
  public final AppCompatTextView title;

  private HotelFiltersCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat options, @NonNull AppCompatTextView showMoreLabel,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.options = options;
    this.showMoreLabel = showMoreLabel;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelFiltersCategoryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only to get layout params. It is attached through
    // addView only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.hotel_filters_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelFiltersCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.options;
      LinearLayoutCompat options = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.show_more_label;
      AppCompatTextView showMoreLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (showMoreLabel == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout. The order of checks, options, show_more_label, then
      // title, decides which id the exception names when several are missing.
      return new HotelFiltersCategoryBinding((ConstraintLayout) rootView, options, showMoreLabel,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
