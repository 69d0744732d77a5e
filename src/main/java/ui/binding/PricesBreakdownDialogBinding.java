/*
 * Wraps the prices breakdown dialog layout, a ScrollView root holding a container, a fragment
 * container for the prices and a close image. inflate produces the tree, optionally attaches it,
 * and passes it to bind, which requires all three children.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.dornezo.triplingo.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PricesBreakdownDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Distinct from rootView: the container is a child found by ID, while the ScrollView is the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FragmentContainerView pricesFragment;

  @NonNull
  public final AppCompatImageView xButton;

  private PricesBreakdownDialogBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout container, @NonNull FragmentContainerView pricesFragment,
      @NonNull AppCompatImageView xButton) {
    this.rootView = rootView;
    this.container = container;
    this.pricesFragment = pricesFragment;
    this.xButton = xButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PricesBreakdownDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below so the root view, not the parent, is what bind receives.
    View root = inflater.inflate(com.dornezo.triplingo.R.layout.prices_breakdown_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
}
    return bind(root);
  }

  @NonNull
  public static PricesBreakdownDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // Checked in order container, prices_fragment, x_button; the first absent one ends the block
    // with id still set to it.
    missingId:

    {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = com.dornezo.triplingo.R.id.prices_fragment;
      FragmentContainerView pricesFragment = ViewBindings.findChildViewById(rootView, id);
      if (pricesFragment == null) {
        break missingId;
      }

      id = com.dornezo.triplingo.R.id.x_button;
      AppCompatImageView xButton = ViewBindings.findChildViewById(rootView, id);
      if (xButton == null) {
        break missingId;
      }

      // Requires a ScrollView root; another root type throws ClassCastException here.
      return new PricesBreakdownDialogBinding((ScrollView) rootView, container, pricesFragment,
          xButton);
    }
    // Turns the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
