/*
 * Binds the spinner_fragment layout, which has no child views to look up, so the binding holds
 * only its ConstraintLayout root; inflate builds the tree and bind wraps it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornezo.triplingo.R;

public final class SpinnerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SpinnerFragmentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerFragmentBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, this check is bind's only guard, so a null root is rejected
    // here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts without checking; a root that is not a ConstraintLayout throws ClassCastException.
    return new SpinnerFragmentBinding((ConstraintLayout) rootView);
  }
}
