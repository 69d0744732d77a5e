/*
 * Holds typed references to the views of the baggage_fees_dialog layout, whose root is a
 * ScrollView. An instance comes either from inflate, which inflates the layout and passes its root
 * to bind, or from bind called on a root that is already inflated. bind looks up six child views
 * by id, in a fixed order, and gives them with the root to the private constructor. Every field is
 * final and is set once there, so callers reach each view directly without looking it up again.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dornezo.triplingo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BaggageFeesDialogBinding implements ViewBinding {
  /**
   * The root of the layout. It is kept private and exposed only through getRoot, which returns it
   * with its ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout airlineBaggageFees;

  @NonNull
  public final TextView baggageInfo;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayoutCompat feesContainer;

  @NonNull
  public final AppCompatImageView suLogo;

  @NonNull
  public final AppCompatImageView xButton;

  private BaggageFeesDialogBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout airlineBaggageFees, @NonNull TextView baggageInfo,
      @NonNull ConstraintLayout container, @NonNull LinearLayoutCompat feesContainer,
      @NonNull AppCompatImageView suLogo, @NonNull AppCompatImageView xButton) {
    this.rootView = rootView;
    this.airlineBaggageFees = airlineBaggageFees;
    this.baggageInfo = baggageInfo;
    this.container = container;
    this.feesContainer = feesContainer;
    this.suLogo = suLogo;
    this.xButton = xButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaggageFeesDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false, so parent only supplies layout parameters for the root.
    // Attaching happens on the next line instead, through addView. When attachToParent is true,
    // parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.baggage_fees_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaggageFeesDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the search. A break out of this labeled block therefore
    // leaves id holding the first id that was not found. The later lookups never run, so only that
    // one view is reported.
    missingId: {
      id = R.id.airline_baggage_fees;
      LinearLayout airlineBaggageFees = ViewBindings.findChildViewById(rootView, id);
      if (airlineBaggageFees == null) {
        break missingId;
      }

      id = R.id.baggage_info;
      TextView baggageInfo = ViewBindings.findChildViewById(rootView, id);
      if (baggageInfo == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fees_container;
      LinearLayoutCompat feesContainer = ViewBindings.findChildViewById(rootView, id);
      if (feesContainer == null) {
        break missingId;
      }

      id = R.id.su_logo;
      AppCompatImageView suLogo = ViewBindings.findChildViewById(rootView, id);
      if (suLogo == null) {
        break missingId;
      }

      id = R.id.x_button;
      AppCompatImageView xButton = ViewBindings.findChildViewById(rootView, id);
      if (xButton == null) {
        break missingId;
      }

      // All six children are non-null here. The cast throws ClassCastException if rootView is not
      // a ScrollView.
      return new BaggageFeesDialogBinding((ScrollView) rootView, airlineBaggageFees, baggageInfo,
          container, feesContainer, suLogo, xButton);
    }
    // This line is reached only after a break. getResourceName turns the numeric id into its full
    // resource name for the message. For example, a root lacking both baggage_info and x_button
    // reports only baggage_info, because that check comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
