/*
 * Binds the prices breakdown layout. The root is a ConstraintLayout, and it holds two CardViews, a
 * VerticalEpoxyRecyclerView table and three text views for the in-currency note, the per-person
 * total and the overall total. inflate inflates the layout and delegates to bind. bind looks up
 * the six children in order and constructs the binding only once all are present. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornezo.triplingo.R;
import com.dornezo.triplingo.shared.epoxy.VerticalEpoxyRecyclerView;

public final class PricesBreakdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView allPricesInCurrency;

  @NonNull
  public final CardView pricesCard;

  @NonNull
  public final CardView pricesInCurrencyCard;

  /**
   * bind casts the prices_table view to this type, so the layout must declare
   * VerticalEpoxyRecyclerView or a subclass for that id.
   */
  @NonNull
  public final VerticalEpoxyRecyclerView pricesTable;

  @NonNull
  public final AppCompatTextView totalPerPerson;

  @NonNull
  public final AppCompatTextView totalPrice;

  /**
   * Private, so every instance comes from bind with all six children found.
   */
  private PricesBreakdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView allPricesInCurrency, @NonNull CardView pricesCard,
      @NonNull CardView pricesInCurrencyCard, @NonNull VerticalEpoxyRecyclerView pricesTable,
      @NonNull AppCompatTextView totalPerPerson, @NonNull AppCompatTextView totalPrice) {
    this.rootView = rootView;
    this.allPricesInCurrency = allPricesInCurrency;
    this.pricesCard = pricesCard;
    this.pricesInCurrencyCard = pricesInCurrencyCard;
    this.pricesTable = pricesTable;
    this.totalPerPerson = totalPerPerson;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PricesBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and the root is added to parent by hand only when
    // attachToParent is true. A null parent with true throws a NullPointerException.
    View root = inflater.inflate(R.layout.prices_breakdown_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PricesBreakdownBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Example: if the layout loses prices_in_currency_card, the prices_card and
    // all_prices_in_currency lookups succeed, the third lookup returns null, and the loop breaks
    // with id equal to R.id.prices_in_currency_card.
    missingId: {
      id = R.id.all_prices_in_currency;
      AppCompatTextView allPricesInCurrency = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (allPricesInCurrency == null) {
        break missingId;
      }

      id = R.id.prices_card;
      CardView pricesCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (pricesCard == null) {
        break missingId;
      }

      id = R.id.prices_in_currency_card;
      CardView pricesInCurrencyCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (pricesInCurrencyCard == null) {
        break missingId;
      }

      id = R.id.prices_table;
      // A view with this id of a different class throws a ClassCastException here instead of
      // reaching the missing-view message.
      VerticalEpoxyRecyclerView pricesTable = (VerticalEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (pricesTable == null) {
        break missingId;
      }

      id = R.id.total_per_person;
      AppCompatTextView totalPerPerson = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPerPerson == null) {
        break missingId;
      }

      id = R.id.total_price;
      AppCompatTextView totalPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // Reached only after all six checks pass. Throws a ClassCastException if the root is not a
      // ConstraintLayout.
      return new PricesBreakdownBinding((ConstraintLayout) rootView, allPricesInCurrency, pricesCard,
          pricesInCurrencyCard, pricesTable, totalPerPerson, totalPrice);
    }
    // id is the id whose lookup failed, and getResourceName turns it into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
