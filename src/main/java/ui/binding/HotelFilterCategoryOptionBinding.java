/*
 * Binds one inflated option row, whose root is a ConstraintLayout, to its single MaterialCheckBox
 * child. Either inflate overload inflates the row's layout and hands the root to bind. bind looks
 * up the checkbox and builds the binding, or throws a NullPointerException naming the checkbox id
 * if it is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornezo.triplingo.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class HotelFilterCategoryOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  private HotelFilterCategoryOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelFilterCategoryOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelFilterCategoryOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed parent so the root gets layout params from it, but attaching is done
    // by hand below, so the returned view is the row root rather than parent. When attachToParent
    // is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(com.dornezo.triplingo.R.layout.hotel_filter_category_option,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelFilterCategoryOptionBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view the block is left with that view's id.
    missingId: {
      id = R.id.checkbox;
      MaterialCheckBox checkbox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after the
      // checkbox was found.
      return new HotelFilterCategoryOptionBinding((ConstraintLayout) rootView, checkbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
