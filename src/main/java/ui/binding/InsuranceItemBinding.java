/*
 * Wraps the views of the misc_item_template2 layout in a single object of typed final fields: a
 * card, two checkboxes, price texts, a terms text and an error container. inflate creates the
 * layout and passes its root to bind, and bind can also be called on an existing view holding that
 * layout. bind looks up every child by id in a fixed order. It either constructs the binding with
 * all of them present or throws, naming the first missing id, so no field of a returned instance
 * is null. The root must be a LinearLayout because bind casts it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dornezo.triplingo.R;

/**
 * Constructed only via bind, since the constructor is private. All sixteen child fields are public
 * and final, so callers read them directly but cannot reassign them.
 */
public final class InsuranceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView covermoreLogo;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout errorInsurance;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Filled from the view with id no_i_decline rather than one named after this field, so the
   * layout must keep that id.
   */
  @NonNull
  public final TextView noInsuranceDecline;

  @NonNull
  public final CheckBox noInsuranceCheckbox;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceCurrency;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final TextView termsInsurance;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout yesContainer;

  @NonNull
  public final TextView yesIWantInsurance;

  @NonNull
  public final CheckBox yesInsuranceCheckbox;

  /**
   * Plain field assignment; bind, its only caller, has already rejected any null view.
   */
  private InsuranceItemBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardView,
      @NonNull AppCompatImageView covermoreLogo, @NonNull View divider,
      @NonNull LinearLayout errorInsurance, @NonNull AppCompatImageView icon,
      @NonNull TextView noInsuranceDecline, @NonNull CheckBox noInsuranceCheckbox,
      @NonNull TextView price, @NonNull TextView priceCurrency,
      @NonNull AppCompatTextView priceText, @NonNull TextView termsInsurance, @NonNull TextView text,
      @NonNull TextView title, @NonNull LinearLayout yesContainer,
      @NonNull TextView yesIWantInsurance, @NonNull CheckBox yesInsuranceCheckbox) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.covermoreLogo = covermoreLogo;
    this.divider = divider;
    this.errorInsurance = errorInsurance;
    this.icon = icon;
    this.noInsuranceDecline = noInsuranceDecline;
    this.noInsuranceCheckbox = noInsuranceCheckbox;
    this.price = price;
    this.priceCurrency = priceCurrency;
    this.priceText = priceText;
    this.termsInsurance = termsInsurance;
    this.text = text;
    this.title = title;
    this.yesContainer = yesContainer;
    this.yesIWantInsurance = yesIWantInsurance;
    this.yesInsuranceCheckbox = yesInsuranceCheckbox;
  }

  /**
   * Returns the root already typed as LinearLayout, narrowing the ViewBinding signature.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so that the layout's own root comes back rather than the
   * parent, then adds it to parent by hand when asked. parent must be non-null if attachToParent
   * is true.
   */
  @NonNull
  public static InsuranceItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.misc_item_template2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported: if both icon and title are missing, the break
   * happens at icon and the message names only icon.
   */
  @NonNull
  public static InsuranceItemBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the code after the block can name it.
    int id;
    missingId: {
      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.covermore_logo;
      AppCompatImageView covermoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (covermoreLogo == null) {
        break missingId;
      }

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

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.no_i_decline;
      TextView noInsuranceDecline = ViewBindings.findChildViewById(rootView, id);
      if (noInsuranceDecline == null) {
        break missingId;
      }

      id = R.id.no_insurance_checkbox;
      CheckBox noInsuranceCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (noInsuranceCheckbox == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_currency;
      TextView priceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (priceCurrency == null) {
        break missingId;
      }

      id = R.id.price_text;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.terms_insurance;
      TextView termsInsurance = ViewBindings.findChildViewById(rootView, id);
      if (termsInsurance == null) {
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

      id = R.id.yes_container;
      LinearLayout yesContainer = ViewBindings.findChildViewById(rootView, id);
      if (yesContainer == null) {
        break missingId;
      }

      id = R.id.yes_i_want_insurance;
      TextView yesIWantInsurance = ViewBindings.findChildViewById(rootView, id);
      if (yesIWantInsurance == null) {
        break missingId;
      }

      id = R.id.yes_insurance_checkbox;
      CheckBox yesInsuranceCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (yesInsuranceCheckbox == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast still throws ClassCastException
      // if the root is not a LinearLayout, even though every child was found.
      return new InsuranceItemBinding((LinearLayout) rootView, cardView, covermoreLogo, divider,
          errorInsurance, icon, noInsuranceDecline, noInsuranceCheckbox, price, priceCurrency,
          priceText, termsInsurance, text, title, yesContainer, yesIWantInsurance,
          yesInsuranceCheckbox);
    }
    // Reached only through a break, when id still holds the view that was not found.
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
