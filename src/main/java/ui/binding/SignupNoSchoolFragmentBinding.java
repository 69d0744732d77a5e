/*
 * Gives direct access to the four child views of a ConstraintLayout screen: a header container, an
 * image, a button and a toolbar. inflate creates the layout and passes its root to bind, which
 * verifies each view before building the holder, so any instance has all of its fields set.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornezo.triplingo.R;

public final class SignupNoSchoolFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final Button noSchoolTryAgain;

  @NonNull
  public final Toolbar toolbar;

  private SignupNoSchoolFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout header, @NonNull AppCompatImageView imageView2,
      @NonNull Button noSchoolTryAgain, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.header = header;
    this.imageView2 = imageView2;
    this.noSchoolTryAgain = noSchoolTryAgain;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupNoSchoolFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation, so the returned view is the ConstraintLayout itself;
    // addView then attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.signup_no_school_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupNoSchoolFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in the order header, imageView2, no_school_try_again, toolbar. When several
    // views are absent, only the first of these is reported, because id is overwritten just before
    // each lookup.
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView2;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.no_school_try_again;
      Button noSchoolTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (noSchoolTryAgain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; the cast throws ClassCastException otherwise,
      // even after all four views were found.
      return new SignupNoSchoolFragmentBinding((ConstraintLayout) rootView, header, imageView2,
          noSchoolTryAgain, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
