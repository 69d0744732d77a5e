/*
 * Binds the misc_item_template1 layout, rooted at a LinearLayout, to one object. The object
 * exposes ten child views as final fields, among them a SwitchCompat and a nested LinearLayout. An
 * instance comes from inflate or from bind. inflate inflates the layout without attaching it,
 * optionally adds it to parent, and then delegates to bind. bind can also be called directly on a
 * view the caller already inflated. bind checks the ten ids one after another and throws for the
 * first missing view. The private constructor is called only from bind after all checks pass, so
 * no field of a built instance is null.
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
import androidx.appcompat.widget.SwitchCompat;

import com.dornezo.triplingo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MiscItemTemplate1Binding implements ViewBinding {
  /**
   * Handed back by getRoot with its LinearLayout type. It is the same object bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView description;

  /**
   * Declared as a plain View, so callers get only the View API on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceCurrency;

  /**
   * Typed as SwitchCompat, so callers can use its checked state and listeners directly.
   */
  @NonNull
  public final SwitchCompat selectedSwitch;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView title;

  /**
   * yesContainer and yesText are both searched for from the root, not from yesContainer. yesText
   * is therefore found wherever it sits under the root.
   */
  @NonNull
  public final LinearLayout yesContainer;

  @NonNull
  public final TextView yesText;

  private MiscItemTemplate1Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView description, @NonNull View divider,
      @NonNull AppCompatImageView icon, @NonNull TextView price, @NonNull TextView priceCurrency,
      @NonNull SwitchCompat selectedSwitch, @NonNull TextView terms, @NonNull TextView title,
      @NonNull LinearLayout yesContainer, @NonNull TextView yesText) {
    this.rootView = rootView;
    this.description = description;
    this.divider = divider;
    this.icon = icon;
    this.price = price;
    this.priceCurrency = priceCurrency;
    this.selectedSwitch = selectedSwitch;
    this.terms = terms;
    this.title = title;
    this.yesContainer = yesContainer;
    this.yesText = yesText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiscItemTemplate1Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false and parent only for layout parameters. The view is attached by
    // addView below, and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.misc_item_template1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiscItemTemplate1Binding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the id being looked up. After a break out of this labeled
    // block, id holds the first id whose view was not found.
    missingId: {
      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      id = R.id.selected_switch;
      SwitchCompat selectedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (selectedSwitch == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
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

      id = R.id.yes_text;
      TextView yesText = ViewBindings.findChildViewById(rootView, id);
      if (yesText == null) {
        break missingId;
      }

      // Every child is non-null at this point. The cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new MiscItemTemplate1Binding((LinearLayout) rootView, description, divider, icon,
          price, priceCurrency, selectedSwitch, terms, title, yesContainer, yesText);
    }
    // This line is reached only after a break. The resource name of the failing id goes into the
    // message. For example, a root missing divider and yes_text reports divider alone, since that
    // check runs earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
