/*
 * Binds the five child views of an item layout, including an Epoxy Carousel, to final fields so
 * callers can reach the title, description, icon, terms text and carousel without searching the
 * tree. inflate creates the layout and delegates to bind. bind checks each child in turn and only
 * then builds the holder, so every field is non-null once an instance exists.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.Carousel;
import com.dornezo.triplingo.R;

public final class MiscItemTemplate5Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as LinearLayoutCompat rather than
   * plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final Carousel template5RecyclerView;

  @NonNull
  public final TextView template5Terms;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to get an instance and its missing-view checks cannot be
   * skipped.
   */
  private MiscItemTemplate5Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView description, @NonNull AppCompatImageView icon,
      @NonNull Carousel template5RecyclerView, @NonNull TextView template5Terms,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.template5RecyclerView = template5RecyclerView;
    this.template5Terms = template5Terms;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MiscItemTemplate5Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item's own root; when attachToParent is true it is
    // added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.misc_item_template5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiscItemTemplate5Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run from description to title; when several views are missing, this order decides
    // which one the error names.
    missingId: {
      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.template5_recyclerView;
      Carousel template5RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (template5RecyclerView == null) {
        break missingId;
      }

      id = R.id.template5_terms;
      TextView template5Terms = ViewBindings.findChildViewById(rootView, id);
      if (template5Terms == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new MiscItemTemplate5Binding((LinearLayoutCompat) rootView, description, icon,
          template5RecyclerView, template5Terms, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
