/*
 * Connects the views of the activity_misc_items layout to typed fields so callers reach them
 * without repeated id lookups. inflate builds the view tree from the layout resource, optionally
 * adds it to a parent, and hands the root to bind. bind looks up each required child by id, stops
 * at the first one that is absent, and otherwise passes every view to the private constructor. The
 * binding only holds view references and keeps no other state.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornezo.triplingo.R;

public final class ActivityMiscItemsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootScrollView;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final RecyclerView miscItemsList;

  /**
   * Same object as the root: bind casts rootView once for this field and again for rootScrollView,
   * so getRoot() and scrollView return one view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityMiscItemsBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull AppCompatButton continueButton, @NonNull RecyclerView miscItemsList,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootScrollView = rootScrollView;
    this.continueButton = continueButton;
    this.miscItemsList = miscItemsList;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static ActivityMiscItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new tree is detached and gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiscItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so its layout params are applied, while attaching is done by hand below;
    // parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_misc_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiscItemsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first missing
    // view. For example, if continue_button and misc_items_list are found but toolbar is not, id
    // is R.id.toolbar when the block is left.
    missingId: {
      id = R.id.continue_button;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.misc_items_list;
      RecyclerView miscItemsList = ViewBindings.findChildViewById(rootView, id);
      if (miscItemsList == null) {
        break missingId;
      }

      // The root is not looked up by id; rootView must itself be a NestedScrollView, otherwise
      // this cast throws ClassCastException rather than the missing-view error below.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityMiscItemsBinding((NestedScrollView) rootView, continueButton,
          miscItemsList, scrollView, toolbar, toolbarTitle);
    }
    // Reached only through a break, and turns the recorded int id into its resource name so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
