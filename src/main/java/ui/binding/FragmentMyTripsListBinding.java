/*
 * Wraps fragment_my_trips_list in typed fields. inflate creates the tree detached, attaches it
 * only on request, and passes the layout's root to bind. bind resolves the recycler, the
 * swipe-refresh container and the text view in that order and throws on the first one not found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.dornezo.triplingo.R;

/**
 * Holds the views of fragment_my_trips_list, whose root is a LinearLayout. All three child views
 * are required.
 */
public final class FragmentMyTripsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView text;

  private FragmentMyTripsListBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView recycler, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTripsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which bind expects; addView
    // then performs the attach when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_trips_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTripsListBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block with id still set to that lookup's id,
    // so the thrown message names it. For example, if recycler is missing, swipe_refresh and text
    // are never looked up.
    missingId: {
      id = R.id.recycler;
      EpoxyRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so the layout must keep that root type.
      return new FragmentMyTripsListBinding((LinearLayout) rootView, recycler, swipeRefresh, text);
    }
    // The failure surfaces as a NullPointerException carrying the full resource name of the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
