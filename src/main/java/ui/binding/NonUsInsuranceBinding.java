/*
 * Binds a screen whose LinearLayout root holds an included action bar, a container, two buttons, a
 * text input layout with its dropdown, and a title. inflate delegates to inflateAttached with no
 * parent. inflateAttached inflates the layout, optionally adds it to parent and calls bind. bind
 * finds each required view in turn and wraps the action bar view in its own ActionBarBinding. It
 * then builds the binding, or throws a NullPointerException naming the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;
import com.dornezo.triplingo.R;

public final class NonUsInsuranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a plain view: bind builds it with ActionBarBinding.bind from the
   * view found under R.id.actionBar.
   */
  @NonNull
  public final ActionBarBinding actionBar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatButton nonUsButton;

  @NonNull
  public final AppCompatButton selectButton;

  /**
   * Field names differ from their ids: stateInputLayout comes from R.id.state, stateDropdown from
   * R.id.stats_filled_exposed_dropdown, and titleText from R.id.title.
   */
  @NonNull
  public final TextInputLayout stateInputLayout;

  @NonNull
  public final AutoCompleteTextView stateDropdown;

  @NonNull
  public final AppCompatTextView titleText;

  private NonUsInsuranceBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding actionBar,
      @NonNull ConstraintLayout container, @NonNull AppCompatButton nonUsButton,
      @NonNull AppCompatButton selectButton, @NonNull TextInputLayout stateInputLayout,
      @NonNull AutoCompleteTextView stateDropdown, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.container = container;
    this.nonUsButton = nonUsButton;
    this.selectButton = selectButton;
    this.stateInputLayout = stateInputLayout;
    this.stateDropdown = stateDropdown;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NonUsInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // The three-argument form is named inflateAttached here. A null parent leaves the root
    // unattached and without layout params from any parent.
    return inflateAttached(inflater, null, false);
  }

  @NonNull
  public static NonUsInsuranceBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root itself rather
    // than parent. Adding is then done by hand, and when attachToParent is true parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_non_us_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NonUsInsuranceBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view the block is left with that view's id.
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The action bar is bound as soon as its view is found, before any of the later views are
      // checked.
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.non_us_button;
      AppCompatButton nonUsButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (nonUsButton == null) {
        break missingId;
      }

      id = R.id.select_button;
      AppCompatButton selectButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.state;
      TextInputLayout stateInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateInputLayout == null) {
        break missingId;
      }

      id = R.id.stats_filled_exposed_dropdown;
      AutoCompleteTextView stateDropdown = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (stateDropdown == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new NonUsInsuranceBinding((LinearLayout) rootView, binding_actionBar, container,
          nonUsButton, selectButton, stateInputLayout, stateDropdown, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
