/*
 * Wraps the views of the baggage_fees_item layout, rooted at a LinearLayoutCompat, in one object
 * with a final field per view. An instance comes from one of two inflate overloads, both of which
 * end in bind, or from calling bind directly on an existing root. bind resolves ten child views in
 * a fixed order and throws on the first one that is absent. As a result, the private constructor
 * only ever receives non-null views. The one-argument inflate produces a view with no parent.
 * Whoever adds it to a container decides its layout parameters then.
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

import com.dornezo.triplingo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BaggageFeesItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that was passed to bind, cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView airlineLogo;

  @NonNull
  public final AppCompatTextView airlineName;

  /**
   * Declared as a plain View, so only the View API is available on it without a cast.
   */
  @NonNull
  public final View bagsDivider;

  @NonNull
  public final TextView firstCheckedBagCurrency;

  @NonNull
  public final TextView firstCheckedBagPrice;

  @NonNull
  public final TextView firstCheckedBagTitle;

  /**
   * route is looked up from the root by id, like the other fields, not from any container in
   * between.
   */
  @NonNull
  public final AppCompatTextView route;

  @NonNull
  public final TextView secondCheckedBagCurrency;

  @NonNull
  public final TextView secondCheckedBagPrice;

  @NonNull
  public final TextView secondCheckedBagTitle;

  private BaggageFeesItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView airlineLogo, @NonNull AppCompatTextView airlineName,
      @NonNull View bagsDivider, @NonNull TextView firstCheckedBagCurrency,
      @NonNull TextView firstCheckedBagPrice, @NonNull TextView firstCheckedBagTitle,
      @NonNull AppCompatTextView route, @NonNull TextView secondCheckedBagCurrency,
      @NonNull TextView secondCheckedBagPrice, @NonNull TextView secondCheckedBagTitle) {
    this.rootView = rootView;
    this.airlineLogo = airlineLogo;
    this.airlineName = airlineName;
    this.bagsDivider = bagsDivider;
    this.firstCheckedBagCurrency = firstCheckedBagCurrency;
    this.firstCheckedBagPrice = firstCheckedBagPrice;
    this.firstCheckedBagTitle = firstCheckedBagTitle;
    this.route = route;
    this.secondCheckedBagCurrency = secondCheckedBagCurrency;
    this.secondCheckedBagPrice = secondCheckedBagPrice;
    this.secondCheckedBagTitle = secondCheckedBagTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BaggageFeesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater with no container to build layout parameters from. The
    // root's layout attributes are therefore not turned into parameters until the view is added
    // somewhere. false is required here, because a true value would make the three-argument
    // overload call addView on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaggageFeesItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred. The inflater gets false, and the view is added below only
    // when attachToParent is true. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.baggage_fees_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaggageFeesItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search. A break out of this labeled block leaves id equal to the
    // first missing view's id. The order of the ten checks below decides which view the exception
    // names.
    missingId: {
      id = R.id.airline_logo;
      AppCompatImageView airlineLogo = ViewBindings.findChildViewById(rootView, id);
      if (airlineLogo == null) {
        break missingId;
      }

      id = R.id.airline_name;
      AppCompatTextView airlineName = ViewBindings.findChildViewById(rootView, id);
      if (airlineName == null) {
        break missingId;
      }

      id = R.id.bags_divider;
      View bagsDivider = ViewBindings.findChildViewById(rootView, id);
      if (bagsDivider == null) {
        break missingId;
      }

      id = R.id.first_checked_bag_currency;
      TextView firstCheckedBagCurrency = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckedBagCurrency == null) {
        break missingId;
      }

      id = R.id.first_checked_bag_price;
      TextView firstCheckedBagPrice = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckedBagPrice == null) {
        break missingId;
      }

      id = R.id.first_checked_bag_title;
      TextView firstCheckedBagTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckedBagTitle == null) {
        break missingId;
      }

      id = R.id.route;
      AppCompatTextView route = ViewBindings.findChildViewById(rootView, id);
      if (route == null) {
        break missingId;
      }

      id = R.id.second_checked_bag_currency;
      TextView secondCheckedBagCurrency = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckedBagCurrency == null) {
        break missingId;
      }

      id = R.id.second_checked_bag_price;
      TextView secondCheckedBagPrice = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckedBagPrice == null) {
        break missingId;
      }

      id = R.id.second_checked_bag_title;
      TextView secondCheckedBagTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckedBagTitle == null) {
        break missingId;
      }

      // Every child has passed its null check by now. The cast throws ClassCastException if the
      // view given to bind is not a LinearLayoutCompat.
      return new BaggageFeesItemBinding((LinearLayoutCompat) rootView, airlineLogo, airlineName,
          bagsDivider, firstCheckedBagCurrency, firstCheckedBagPrice, firstCheckedBagTitle, route,
          secondCheckedBagCurrency, secondCheckedBagPrice, secondCheckedBagTitle);
    }
    // This line is reached only through a break. For example, if both airline_logo and
    // second_checked_bag_price are absent, the message names only airline_logo. The first check
    // breaks out, and the remaining lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
