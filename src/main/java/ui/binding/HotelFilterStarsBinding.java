/*
 * Binds the hotel star-rating filter layout: a title plus four card-and-icon pairs for five, four,
 * three and two stars, under a ConstraintLayout root. Both inflate overloads end in bind, which
 * finds each of the nine child views once and throws if any is missing. A returned binding
 * therefore holds non-null references for all fields. Callers then work with the cards and icons
 * through these fields and with the whole layout through getRoot.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornezo.triplingo.R;

public final class HotelFilterStarsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView fiveStarsCard;

  @NonNull
  public final AppCompatImageView fiveStarsIcon;

  @NonNull
  public final MaterialCardView fourStarsCard;

  @NonNull
  public final AppCompatImageView fourStarsIcon;

  @NonNull
  public final MaterialCardView threeStarsCard;

  @NonNull
  public final AppCompatImageView threeStarsIcon;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MaterialCardView twoStarsCard;

  @NonNull
  public final AppCompatImageView twoStarsIcon;

  private HotelFilterStarsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView fiveStarsCard, @NonNull AppCompatImageView fiveStarsIcon,
      @NonNull MaterialCardView fourStarsCard, @NonNull AppCompatImageView fourStarsIcon,
      @NonNull MaterialCardView threeStarsCard, @NonNull AppCompatImageView threeStarsIcon,
      @NonNull AppCompatTextView title, @NonNull MaterialCardView twoStarsCard,
      @NonNull AppCompatImageView twoStarsIcon) {
    this.rootView = rootView;
    this.fiveStarsCard = fiveStarsCard;
    this.fiveStarsIcon = fiveStarsIcon;
    this.fourStarsCard = fourStarsCard;
    this.fourStarsIcon = fourStarsIcon;
    this.threeStarsCard = threeStarsCard;
    this.threeStarsIcon = threeStarsIcon;
    this.title = title;
    this.twoStarsCard = twoStarsCard;
    this.twoStarsIcon = twoStarsIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root is inflated without parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static HotelFilterStarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelFilterStarsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root directly. It is added through addView only when
    // attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.hotel_filter_stars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The nine checks follow id-name order, which puts title between the three-star and two-star
   * pairs. The first absent id in that sequence is the one reported.
   */
  @NonNull
  public static HotelFilterStarsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.five_stars_card;
      MaterialCardView fiveStarsCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (fiveStarsCard == null) {
        break missingId;
      }

      id = R.id.five_stars_icon;
      AppCompatImageView fiveStarsIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (fiveStarsIcon == null) {
        break missingId;
      }

      id = R.id.four_stars_card;
      MaterialCardView fourStarsCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (fourStarsCard == null) {
        break missingId;
      }

      id = R.id.four_stars_icon;
      AppCompatImageView fourStarsIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (fourStarsIcon == null) {
        break missingId;
      }

      id = R.id.three_stars_card;
      MaterialCardView threeStarsCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (threeStarsCard == null) {
        break missingId;
      }

      id = R.id.three_stars_icon;
      AppCompatImageView threeStarsIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (threeStarsIcon == null) {
        break missingId;
      }

      // title is also the id name used by HotelFiltersCategoryBinding. The lookup only searches
      // under this rootView, so the two layouts do not interfere.
      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.two_stars_card;
      MaterialCardView twoStarsCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (twoStarsCard == null) {
        break missingId;
      }

      id = R.id.two_stars_icon;
      AppCompatImageView twoStarsIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (twoStarsIcon == null) {
        break missingId;
      }

      // Cards and icons share types pairwise, so any argument swapped among the MaterialCardView
      // or AppCompatImageView parameters still compiles. The order must match the constructor
      // exactly.
      return new HotelFilterStarsBinding((ConstraintLayout) rootView, fiveStarsCard, fiveStarsIcon,
          fourStarsCard, fourStarsIcon, threeStarsCard, threeStarsIcon, title, twoStarsCard,
          twoStarsIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
