/*
 * Wraps the filters layout, whose root is a ScrollView, with references to the price-range
 * container and the summaries container. bind needs both children; the scrollView field is not
 * looked up but is the root itself.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornezo.triplingo.R;

public final class FiltersFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Same object as rootView; both fields are set from the one root passed to bind.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout seekbarPriceRange;

  @NonNull
  public final LinearLayoutCompat summaries;

  private FiltersFragmentBinding(@NonNull ScrollView rootView, @NonNull ScrollView scrollView,
      @NonNull LinearLayout seekbarPriceRange, @NonNull LinearLayoutCompat summaries) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.seekbarPriceRange = seekbarPriceRange;
    this.summaries = summaries;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filters_fragment, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
}
    return bind(root);
  }

  @NonNull
  public static FiltersFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId:

    {
      // The root is cast once up front, so a non-ScrollView root throws ClassCastException before
      // any lookup runs.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.seekbar_price_range;
      LinearLayout seekbarPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (seekbarPriceRange == null) {
        break missingId;
      }

      id = R.id.summaries;
      LinearLayoutCompat summaries = ViewBindings.findChildViewById(rootView, id);
      if (summaries == null) {
        break missingId;
      }

      return new FiltersFragmentBinding((ScrollView) rootView, scrollView, seekbarPriceRange,
          summaries);
    }
    // Reached only by a break, with id set to seekbar_price_range or summaries, whichever lookup
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
