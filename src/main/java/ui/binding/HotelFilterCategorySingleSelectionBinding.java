/*
 * Binds a ConstraintLayout that holds a RadioGroup and a title text view. inflate inflates that
 * layout with the parent's layout params, optionally adds it to parent, and passes the root to
 * bind. bind looks up the two children in a fixed order and either returns the binding or throws,
 * naming the first child it could not find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornezo.triplingo.R;

public final class HotelFilterCategorySingleSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup radioOptions;

  @NonNull
  public final AppCompatTextView title;

  private HotelFilterCategorySingleSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup radioOptions, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.radioOptions = radioOptions;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelFilterCategorySingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is the only inflate overload here, so callers must always supply parent and
    // attachToParent. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.hotel_filter_category_single_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelFilterCategorySingleSelectionBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view the block is left with that view's id.
    missingId: {
      // radioOptions is checked before title, so if both are absent the message names
      // radioOptions, as in 'Missing required view with ID: <package>:id/radioOptions'.
      id = R.id.radioOptions;
      RadioGroup radioOptions = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioOptions == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HotelFilterCategorySingleSelectionBinding((ConstraintLayout) rootView,
          radioOptions, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
