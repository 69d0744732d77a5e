/*
 * Wraps the views of the basic_economy_upgrade layout in one object, so callers reach each child
 * through a typed final field instead of repeated lookups. Callers either call inflate, which
 * inflates the layout and hands the new root to bind, or call bind directly on a view that already
 * holds that layout. bind resolves every required child in a fixed order. It either builds the
 * binding or throws, naming the first id it could not find, so a returned instance never holds a
 * null field. The root must be a LinearLayout, since bind casts it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornezo.triplingo.R;
import com.dornezo.triplingo.shared.epoxy.VerticalEpoxyRecyclerView;

/**
 * Instances are created only through bind, because the constructor is private. Once built, all
 * fields are final and refer to the same views for the binding's lifetime.
 */
public final class BasicEconomyUpgradeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton compareWithButton;

  /**
   * Holds the root view itself rather than a separate child, so container and getRoot() return the
   * same object, and changes made through one show through the other.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final LinearLayout continueContainer;

  @NonNull
  public final View horizontalSeparator;

  @NonNull
  public final VerticalEpoxyRecyclerView leftAmenitiesRecyclerView;

  @NonNull
  public final AppCompatTextView leftFareName;

  @NonNull
  public final AppCompatTextView leftFareSubtitle;

  @NonNull
  public final AppCompatTextView lookingForSomethingBetterText;

  @NonNull
  public final TextView notEligibleMessage;

  @NonNull
  public final LinearLayout notEligibleOverlay;

  @NonNull
  public final AppCompatTextView priceLeft;

  @NonNull
  public final AppCompatTextView priceRight;

  @NonNull
  public final VerticalEpoxyRecyclerView rightAmenitiesRecyclerView;

  @NonNull
  public final AppCompatTextView rightFareName;

  @NonNull
  public final AppCompatTextView rightFareSubtitle;

  @NonNull
  public final AppCompatTextView upgrade;

  @NonNull
  public final ConstraintLayout upgradeContainer;

  @NonNull
  public final AppCompatTextView upgradeSubtitle;

  @NonNull
  public final View verticalSeparator;

  /**
   * Only copies its arguments into fields. Every null check has already been done by bind, its
   * sole caller.
   */
  private BasicEconomyUpgradeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton compareWithButton, @NonNull LinearLayout container,
      @NonNull AppCompatButton continueButton, @NonNull LinearLayout continueContainer,
      @NonNull View horizontalSeparator,
      @NonNull VerticalEpoxyRecyclerView leftAmenitiesRecyclerView,
      @NonNull AppCompatTextView leftFareName, @NonNull AppCompatTextView leftFareSubtitle,
      @NonNull AppCompatTextView lookingForSomethingBetterText, @NonNull TextView notEligibleMessage,
      @NonNull LinearLayout notEligibleOverlay, @NonNull AppCompatTextView priceLeft,
      @NonNull AppCompatTextView priceRight,
      @NonNull VerticalEpoxyRecyclerView rightAmenitiesRecyclerView,
      @NonNull AppCompatTextView rightFareName, @NonNull AppCompatTextView rightFareSubtitle,
      @NonNull AppCompatTextView upgrade, @NonNull ConstraintLayout upgradeContainer,
      @NonNull AppCompatTextView upgradeSubtitle, @NonNull View verticalSeparator) {
    this.rootView = rootView;
    this.compareWithButton = compareWithButton;
    this.container = container;
    this.continueButton = continueButton;
    this.continueContainer = continueContainer;
    this.horizontalSeparator = horizontalSeparator;
    this.leftAmenitiesRecyclerView = leftAmenitiesRecyclerView;
    this.leftFareName = leftFareName;
    this.leftFareSubtitle = leftFareSubtitle;
    this.lookingForSomethingBetterText = lookingForSomethingBetterText;
    this.notEligibleMessage = notEligibleMessage;
    this.notEligibleOverlay = notEligibleOverlay;
    this.priceLeft = priceLeft;
    this.priceRight = priceRight;
    this.rightAmenitiesRecyclerView = rightAmenitiesRecyclerView;
    this.rightFareName = rightFareName;
    this.rightFareSubtitle = rightFareSubtitle;
    this.upgrade = upgrade;
    this.upgradeContainer = upgradeContainer;
    this.upgradeSubtitle = upgradeSubtitle;
    this.verticalSeparator = verticalSeparator;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, parent.addView is
   * called on it.
   */
  @NonNull
  public static BasicEconomyUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the call returns the
    // layout's own root rather than the parent while still using parent to build the root's layout
    // params. The explicit addView below then does the attaching.
    View root = inflater.inflate(R.layout.basic_economy_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the root of this layout: it is cast to LinearLayout, and each child is
   * found by id among its descendants.
   */
  @NonNull
  public static BasicEconomyUpgradeBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so that after any break it still names the view
    // that was missing.
    int id;
    // Each lookup sets id first and breaks out of this block on null, which skips the constructor
    // call and falls through to the throw. Only the first missing view is reported: if
    // continue_button and upgrade are both absent, the break fires at continue_button and the
    // message names only that one.
    missingId: {
      id = R.id.compare_with_button;
      AppCompatButton compareWithButton = ViewBindings.findChildViewById(rootView, id);
      if (compareWithButton == null) {
        break missingId;
      }

      // The root view itself serves as the container
      LinearLayout container = (LinearLayout) rootView;

      // Reached only after the root was cast to LinearLayout for container. A root of another type
      // throws ClassCastException there, before any later id is checked.
      id = R.id.continue_button;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.continue_container;
      LinearLayout continueContainer = ViewBindings.findChildViewById(rootView, id);
      if (continueContainer == null) {
        break missingId;
      }

      id = R.id.horizontal_separator;
      View horizontalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (horizontalSeparator == null) {
        break missingId;
      }

      id = R.id.left_amenities_recyclerview;
      VerticalEpoxyRecyclerView leftAmenitiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leftAmenitiesRecyclerView == null) {
        break missingId;
      }

      id = R.id.left_fare_name;
      AppCompatTextView leftFareName = ViewBindings.findChildViewById(rootView, id);
      if (leftFareName == null) {
        break missingId;
      }

      id = R.id.left_fare_subtitle;
      AppCompatTextView leftFareSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (leftFareSubtitle == null) {
        break missingId;
      }

      id = R.id.looking_for_something_better_text;
      AppCompatTextView lookingForSomethingBetterText = ViewBindings.findChildViewById(rootView, id);
      if (lookingForSomethingBetterText == null) {
        break missingId;
      }

      id = R.id.not_eligible_message;
      TextView notEligibleMessage = ViewBindings.findChildViewById(rootView, id);
      if (notEligibleMessage == null) {
        break missingId;
      }

      id = R.id.not_eligible_overlay;
      LinearLayout notEligibleOverlay = ViewBindings.findChildViewById(rootView, id);
      if (notEligibleOverlay == null) {
        break missingId;
      }

      id = R.id.price_left;
      AppCompatTextView priceLeft = ViewBindings.findChildViewById(rootView, id);
      if (priceLeft == null) {
        break missingId;
      }

      id = R.id.price_right;
      AppCompatTextView priceRight = ViewBindings.findChildViewById(rootView, id);
      if (priceRight == null) {
        break missingId;
      }

      id = R.id.right_amenities_recyclerview;
      VerticalEpoxyRecyclerView rightAmenitiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rightAmenitiesRecyclerView == null) {
        break missingId;
      }

      id = R.id.right_fare_name;
      AppCompatTextView rightFareName = ViewBindings.findChildViewById(rootView, id);
      if (rightFareName == null) {
        break missingId;
      }

      id = R.id.right_fare_subtitle;
      AppCompatTextView rightFareSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (rightFareSubtitle == null) {
        break missingId;
      }

      id = R.id.upgrade;
      AppCompatTextView upgrade = ViewBindings.findChildViewById(rootView, id);
      if (upgrade == null) {
        break missingId;
      }

      id = R.id.upgrade_container;
      ConstraintLayout upgradeContainer = ViewBindings.findChildViewById(rootView, id);
      if (upgradeContainer == null) {
        break missingId;
      }

      id = R.id.upgrade_subtitle;
      AppCompatTextView upgradeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (upgradeSubtitle == null) {
        break missingId;
      }

      id = R.id.vertical_separator;
      View verticalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (verticalSeparator == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field. Both casts yield the same object as
      // container.
      return new BasicEconomyUpgradeBinding((LinearLayout) rootView, compareWithButton, container,
          continueButton, continueContainer, horizontalSeparator, leftAmenitiesRecyclerView,
          leftFareName, leftFareSubtitle, lookingForSomethingBetterText, notEligibleMessage,
          notEligibleOverlay, priceLeft, priceRight, rightAmenitiesRecyclerView, rightFareName,
          rightFareSubtitle, upgrade, upgradeContainer, upgradeSubtitle, verticalSeparator);
    }
    // Converts the numeric id into its full resource name, so the error message identifies the
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout and this lookup list must stay in step. A required field added here without the
    // matching id in the layout makes every bind end in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
