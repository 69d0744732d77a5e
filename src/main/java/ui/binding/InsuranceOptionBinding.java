/*
 * Wraps the view hierarchy of the misc_item_template3 layout and holds typed references to its 23
 * child views plus the LinearLayout root. Callers either call inflate, which creates the hierarchy
 * and hands it to bind, or call bind on a hierarchy that already exists. bind resolves every ID
 * before it builds the object, so a returned instance has all references set. A missing ID ends in
 * an exception that names that ID, and no partial binding is returned.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;
import com.dornezo.triplingo.R;
import com.dornezo.triplingo.views.EnhancedCheckBox;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InsuranceOptionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose LinearLayout return type narrows the View
   * declared by the ViewBinding interface; bind's cast of rootView is what guarantees this type.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Each public view field below is final and set once in the constructor from a lookup that bind
   * has already checked for null, so callers can use them without their own null checks.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout errorInsurance;

  @NonNull
  public final LinearLayoutCompat etiPriceContainer;

  @NonNull
  public final LinearLayout noContainer;

  @NonNull
  public final EnhancedCheckBox noInsuranceCheckbox;

  @NonNull
  public final TextView noInsuranceText;

  @NonNull
  public final TextView price1;

  @NonNull
  public final TextView price2;

  @NonNull
  public final TextView priceCurrency1;

  @NonNull
  public final TextView priceCurrency2;

  @NonNull
  public final LinearLayoutCompat primePlusPriceContainer;

  @NonNull
  public final AppCompatTextView termsInsurance1;

  @NonNull
  public final AppCompatTextView termsInsurance2;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatImageView tripProtectIcon;

  @NonNull
  public final View verticalDivider;

  @NonNull
  public final LinearLayout yesContainer;

  @NonNull
  public final EnhancedCheckBox yesInsuranceCheckbox1;

  @NonNull
  public final EnhancedCheckBox yesInsuranceCheckbox2;

  @NonNull
  public final AppCompatTextView yesInsuranceText1;

  @NonNull
  public final AppCompatTextView yesInsuranceText2;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; arguments
   * follow field order and are stored without further checks.
   */
  private InsuranceOptionBinding(@NonNull LinearLayout root, @NonNull MaterialCardView cardView,
      @NonNull View divider, @NonNull LinearLayout errorInsurance,
      @NonNull LinearLayoutCompat etiPriceContainer, @NonNull LinearLayout noContainer,
      @NonNull EnhancedCheckBox noInsuranceCheckbox, @NonNull TextView noInsuranceText,
      @NonNull TextView price1, @NonNull TextView price2, @NonNull TextView priceCurrency1,
      @NonNull TextView priceCurrency2, @NonNull LinearLayoutCompat primePlusPriceContainer,
      @NonNull AppCompatTextView termsInsurance1, @NonNull AppCompatTextView termsInsurance2,
      @NonNull TextView text, @NonNull TextView title, @NonNull AppCompatImageView tripProtectIcon,
      @NonNull View verticalDivider, @NonNull LinearLayout yesContainer,
      @NonNull EnhancedCheckBox yesInsuranceCheckbox1, @NonNull EnhancedCheckBox yesInsuranceCheckbox2,
      @NonNull AppCompatTextView yesInsuranceText1, @NonNull AppCompatTextView yesInsuranceText2) {
    this.root = root;
    this.cardView = cardView;
    this.divider = divider;
    this.errorInsurance = errorInsurance;
    this.etiPriceContainer = etiPriceContainer;
    this.noContainer = noContainer;
    this.noInsuranceCheckbox = noInsuranceCheckbox;
    this.noInsuranceText = noInsuranceText;
    this.price1 = price1;
    this.price2 = price2;
    this.priceCurrency1 = priceCurrency1;
    this.priceCurrency2 = priceCurrency2;
    this.primePlusPriceContainer = primePlusPriceContainer;
    this.termsInsurance1 = termsInsurance1;
    this.termsInsurance2 = termsInsurance2;
    this.text = text;
    this.title = title;
    this.tripProtectIcon = tripProtectIcon;
    this.verticalDivider = verticalDivider;
    this.yesContainer = yesContainer;
    this.yesInsuranceCheckbox1 = yesInsuranceCheckbox1;
    this.yesInsuranceCheckbox2 = yesInsuranceCheckbox2;
    this.yesInsuranceText1 = yesInsuranceText1;
    this.yesInsuranceText2 = yesInsuranceText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates the layout and binds it. parent supplies layout parameters during inflation even when
   * attachToParent is false; when attachToParent is true, parent must be non-null because addView
   * is called on it.
   */
  @NonNull
  public static InsuranceOptionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes LayoutInflater return the new root rather than
    // parent, and that root is the view bind needs; attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.misc_item_template3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by ID in a fixed order and returns a binding only if
   * all 23 are found. rootView must itself be a LinearLayout, because it is cast to one when the
   * binding is built.
   */
  @NonNull
  public static InsuranceOptionBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a failed lookup it still identifies the view that was
    // not found.
    int id;
    // Labeled block: a failed lookup breaks out of it, skips the constructor call and falls
    // through to the error path below, while success returns from inside it.
    missingId: {
      id = R.id.card_view;
      // The result is assigned to the declared type, so a view that has this ID but a different
      // class fails with ClassCastException here rather than taking the missing-view path.
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Setting id before each lookup is what makes the error name the right view: if card_view is
      // found but divider is not, id equals R.id.divider when the break happens.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.error_insurance;
      LinearLayout errorInsurance = ViewBindings.findChildViewById(rootView, id);
      if (errorInsurance == null) {
        break missingId;
      }

      id = R.id.eti_price_container;
      LinearLayoutCompat etiPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (etiPriceContainer == null) {
        break missingId;
      }

      id = R.id.no_container;
      LinearLayout noContainer = ViewBindings.findChildViewById(rootView, id);
      if (noContainer == null) {
        break missingId;
      }

      id = R.id.no_insurance_checkbox;
      EnhancedCheckBox noInsuranceCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (noInsuranceCheckbox == null) {
        break missingId;
      }

      id = R.id.no_insurance_text;
      TextView noInsuranceText = ViewBindings.findChildViewById(rootView, id);
      if (noInsuranceText == null) {
        break missingId;
      }

      id = R.id.price_1;
      TextView price1 = ViewBindings.findChildViewById(rootView, id);
      if (price1 == null) {
        break missingId;
      }

      id = R.id.price_2;
      TextView price2 = ViewBindings.findChildViewById(rootView, id);
      if (price2 == null) {
        break missingId;
      }

      id = R.id.price_currency_1;
      TextView priceCurrency1 = ViewBindings.findChildViewById(rootView, id);
      if (priceCurrency1 == null) {
        break missingId;
      }

      id = R.id.price_currency_2;
      TextView priceCurrency2 = ViewBindings.findChildViewById(rootView, id);
      if (priceCurrency2 == null) {
        break missingId;
      }

      id = R.id.prime_plus_price_container;
      LinearLayoutCompat primePlusPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (primePlusPriceContainer == null) {
        break missingId;
      }

      id = R.id.terms_insurance_1;
      AppCompatTextView termsInsurance1 = ViewBindings.findChildViewById(rootView, id);
      if (termsInsurance1 == null) {
        break missingId;
      }

      id = R.id.terms_insurance_2;
      AppCompatTextView termsInsurance2 = ViewBindings.findChildViewById(rootView, id);
      if (termsInsurance2 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trip_protect_icon;
      AppCompatImageView tripProtectIcon = ViewBindings.findChildViewById(rootView, id);
      if (tripProtectIcon == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      id = R.id.yes_container;
      LinearLayout yesContainer = ViewBindings.findChildViewById(rootView, id);
      if (yesContainer == null) {
        break missingId;
      }

      id = R.id.yes_insurance_checkbox_1;
      EnhancedCheckBox yesInsuranceCheckbox1 = ViewBindings.findChildViewById(rootView, id);
      if (yesInsuranceCheckbox1 == null) {
        break missingId;
      }

      id = R.id.yes_insurance_checkbox_2;
      EnhancedCheckBox yesInsuranceCheckbox2 = ViewBindings.findChildViewById(rootView, id);
      if (yesInsuranceCheckbox2 == null) {
        break missingId;
      }

      id = R.id.yes_insurance_text_1;
      AppCompatTextView yesInsuranceText1 = ViewBindings.findChildViewById(rootView, id);
      if (yesInsuranceText1 == null) {
        break missingId;
      }

      id = R.id.yes_insurance_text_2;
      AppCompatTextView yesInsuranceText2 = ViewBindings.findChildViewById(rootView, id);
      if (yesInsuranceText2 == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view; the cast is the only check of the
      // root's own type.
      return new InsuranceOptionBinding((LinearLayout) rootView, cardView, divider, errorInsurance,
          etiPriceContainer, noContainer, noInsuranceCheckbox, noInsuranceText, price1, price2,
          priceCurrency1, priceCurrency2, primePlusPriceContainer, termsInsurance1, termsInsurance2,
          text, title, tripProtectIcon, verticalDivider, yesContainer, yesInsuranceCheckbox1,
          yesInsuranceCheckbox2, yesInsuranceText1, yesInsuranceText2);
    }
    // Reached only through a break; getResourceName turns the integer ID into its
    // package:type/entry name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reports a required view absent from the layout, and it carries the resolved
    // name, not the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
