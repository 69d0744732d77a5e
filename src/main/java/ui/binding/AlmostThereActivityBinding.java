/*
 * Wraps the inflated almost_there_activity layout and gives typed, non-null references to its
 * heading text, a Lottie animation view and three status rows. Each status row is a text view
 * paired with a tick image view. The inflate methods build the view tree from the layout resource
 * and pass its root to bind. bind looks up every required child by id in a fixed order, then
 * either builds the binding or throws, naming the first id it could not find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornezo.triplingo.R;

public final class AlmostThereActivityBinding implements ViewBinding {
  /**
   * This field is private and exposed only through getRoot. Its type is ConstraintLayout because
   * bind casts the passed root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView almostThereText;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatTextView confirmingAvailability;

  /**
   * Each of the three status text views has a matching Tick image view, and bind requires all six
   * to exist.
   */
  @NonNull
  public final AppCompatImageView confirmingAvailabilityTick;

  @NonNull
  public final AppCompatTextView establishingSecureConnection;

  @NonNull
  public final AppCompatImageView establishingSecureConnectionTick;

  @NonNull
  public final AppCompatTextView verifyingTotalPrice;

  @NonNull
  public final AppCompatImageView verifyingTotalPriceTick;

  private AlmostThereActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView almostThereText, @NonNull LottieAnimationView animationView,
      @NonNull AppCompatTextView confirmingAvailability,
      @NonNull AppCompatImageView confirmingAvailabilityTick,
      @NonNull AppCompatTextView establishingSecureConnection,
      @NonNull AppCompatImageView establishingSecureConnectionTick,
      @NonNull AppCompatTextView verifyingTotalPrice,
      @NonNull AppCompatImageView verifyingTotalPriceTick) {
    this.rootView = rootView;
    this.almostThereText = almostThereText;
    this.animationView = animationView;
    this.confirmingAvailability = confirmingAvailability;
    this.confirmingAvailabilityTick = confirmingAvailabilityTick;
    this.establishingSecureConnection = establishingSecureConnection;
    this.establishingSecureConnectionTick = establishingSecureConnectionTick;
    this.verifyingTotalPrice = verifyingTotalPrice;
    this.verifyingTotalPriceTick = verifyingTotalPriceTick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmostThereActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root's layout attributes are not resolved
    // against any container, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmostThereActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns this layout's own root rather than the
    // parent, which is the view bind needs. The parent still lets layout attributes resolve, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.almost_there_activity, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmostThereActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. For example, if
    // confirming_availability_tick is absent, the first three lookups succeed and the fourth
    // returns null. id then stays R.id.confirming_availability_tick, and the exception names that
    // id. Only the first missing view is reported.
    missingId: {
      // The field is almostThereText, but its layout id is almostThereTextView.
      id = R.id.almostThereTextView;
      // A view that has this id but a different class makes the cast throw ClassCastException
      // instead of reaching the missing-view path.
      AppCompatTextView almostThereText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (almostThereText == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.confirming_availability;
      AppCompatTextView confirmingAvailability = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmingAvailability == null) {
        break missingId;
      }

      id = R.id.confirming_availability_tick;
      AppCompatImageView confirmingAvailabilityTick = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (confirmingAvailabilityTick == null) {
        break missingId;
      }

      id = R.id.establishing_secure_connection;
      AppCompatTextView establishingSecureConnection = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (establishingSecureConnection == null) {
        break missingId;
      }

      id = R.id.establishing_secure_connection_tick;
      AppCompatImageView establishingSecureConnectionTick = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (establishingSecureConnectionTick == null) {
        break missingId;
      }

      id = R.id.verifying_total_price;
      AppCompatTextView verifyingTotalPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (verifyingTotalPrice == null) {
        break missingId;
      }

      id = R.id.verifying_total_price_tick;
      AppCompatImageView verifyingTotalPriceTick = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (verifyingTotalPriceTick == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups succeed. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new AlmostThereActivityBinding((ConstraintLayout) rootView, almostThereText,
          animationView, confirmingAvailability, confirmingAvailabilityTick,
          establishingSecureConnection, establishingSecureConnectionTick, verifyingTotalPrice,
          verifyingTotalPriceTick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
