/*
 * Binds the misc_item_template4 layout, whose root is a LinearLayout, to 25 typed fields. inflate
 * creates the view tree, may attach it to a parent, then defers to bind. bind fetches each
 * required child by id in declaration order and constructs the binding only when all are present.
 * The first missing id aborts the sequence and is reported by its resource name in a
 * NullPointerException. Fields are public and final, so callers can read and change the views but
 * never swap them for others.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.dornezo.triplingo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MiscItemTemplate4Binding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind fills it by casting the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout aSideContainer;

  @NonNull
  public final ConstraintLayout bSideContainer;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final ConstraintLayout descriptionContainer;

  /**
   * Typed as plain View, so the layout may use any view class under R.id.divider and bind will
   * accept it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Even a layout-only Guideline must exist under R.id.middle_guideline, because bind treats every
   * id as required.
   */
  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final TextView mostPopular;

  @NonNull
  public final TextView premium;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceCurrency;

  /**
   * Must be a SwitchCompat in the layout; a framework Switch under this id would fail the
   * assignment in bind with a ClassCastException.
   */
  @NonNull
  public final SwitchCompat selectedSwitch;

  @NonNull
  public final TextView standard;

  @NonNull
  public final TextView template4Terms;

  /**
   * The A texts and B texts form matching sets of four, template4TextA to A4 and template4TextB to
   * B4. Each is a plain TextView bound from its own id.
   */
  @NonNull
  public final TextView template4TextA;

  @NonNull
  public final TextView template4TextA2;

  @NonNull
  public final TextView template4TextA3;

  @NonNull
  public final TextView template4TextA4;

  @NonNull
  public final TextView template4TextB;

  @NonNull
  public final TextView template4TextB2;

  @NonNull
  public final TextView template4TextB3;

  @NonNull
  public final TextView template4TextB4;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout yesContainer;

  @NonNull
  public final TextView yesText;

  /**
   * Private; only bind calls it, after every view has been found. It stores the references without
   * checking them.
   */
  private MiscItemTemplate4Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout aSideContainer, @NonNull ConstraintLayout bSideContainer,
      @NonNull AppCompatTextView description, @NonNull ConstraintLayout descriptionContainer,
      @NonNull View divider, @NonNull AppCompatImageView icon, @NonNull Guideline middleGuideline,
      @NonNull TextView mostPopular, @NonNull TextView premium, @NonNull TextView price,
      @NonNull TextView priceCurrency, @NonNull SwitchCompat selectedSwitch,
      @NonNull TextView standard, @NonNull TextView template4Terms,
      @NonNull TextView template4TextA, @NonNull TextView template4TextA2,
      @NonNull TextView template4TextA3, @NonNull TextView template4TextA4,
      @NonNull TextView template4TextB, @NonNull TextView template4TextB2,
      @NonNull TextView template4TextB3, @NonNull TextView template4TextB4,
      @NonNull TextView title, @NonNull LinearLayout yesContainer, @NonNull TextView yesText) {
    this.rootView = rootView;
    this.aSideContainer = aSideContainer;
    this.bSideContainer = bSideContainer;
    this.description = description;
    this.descriptionContainer = descriptionContainer;
    this.divider = divider;
    this.icon = icon;
    this.middleGuideline = middleGuideline;
    this.mostPopular = mostPopular;
    this.premium = premium;
    this.price = price;
    this.priceCurrency = priceCurrency;
    this.selectedSwitch = selectedSwitch;
    this.standard = standard;
    this.template4Terms = template4Terms;
    this.template4TextA = template4TextA;
    this.template4TextA2 = template4TextA2;
    this.template4TextA3 = template4TextA3;
    this.template4TextA4 = template4TextA4;
    this.template4TextB = template4TextB;
    this.template4TextB2 = template4TextB2;
    this.template4TextB3 = template4TextB3;
    this.template4TextB4 = template4TextB4;
    this.title = title;
    this.yesContainer = yesContainer;
    this.yesText = yesText;
  }

  /**
   * Returns the LinearLayout that bind received, typed narrower than ViewBinding's View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot set to false so parent only supplies layout parameters, then
   * attaches by hand if requested. parent may be null only when attachToParent is false, since the
   * true branch calls parent.addView.
   */
  @NonNull
  public static MiscItemTemplate4Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.misc_item_template4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from a_side_container to yes_text and stop at the first null. If both price and
   * title are absent, price is reported, because its lookup comes first.
   */
  @NonNull
  public static MiscItemTemplate4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.a_side_container;
      ConstraintLayout aSideContainer = ViewBindings.findChildViewById(rootView, id);
      if (aSideContainer == null) {
        break missingId;
      }

      id = R.id.b_side_container;
      ConstraintLayout bSideContainer = ViewBindings.findChildViewById(rootView, id);
      if (bSideContainer == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_container;
      ConstraintLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      // Lookup is by id only; since the variable is a plain View, any class found under this id is
      // accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.middle_guideline;
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.most_popular;
      TextView mostPopular = ViewBindings.findChildViewById(rootView, id);
      if (mostPopular == null) {
        break missingId;
      }

      id = R.id.premium;
      TextView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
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

      id = R.id.standard;
      TextView standard = ViewBindings.findChildViewById(rootView, id);
      if (standard == null) {
        break missingId;
      }

      id = R.id.template4_terms;
      TextView template4Terms = ViewBindings.findChildViewById(rootView, id);
      if (template4Terms == null) {
        break missingId;
      }

      id = R.id.template4_textA;
      TextView template4TextA = ViewBindings.findChildViewById(rootView, id);
      if (template4TextA == null) {
        break missingId;
      }

      id = R.id.template4_textA2;
      TextView template4TextA2 = ViewBindings.findChildViewById(rootView, id);
      if (template4TextA2 == null) {
        break missingId;
      }

      id = R.id.template4_textA3;
      TextView template4TextA3 = ViewBindings.findChildViewById(rootView, id);
      if (template4TextA3 == null) {
        break missingId;
      }

      id = R.id.template4_textA4;
      TextView template4TextA4 = ViewBindings.findChildViewById(rootView, id);
      if (template4TextA4 == null) {
        break missingId;
      }

      id = R.id.template4_textB;
      TextView template4TextB = ViewBindings.findChildViewById(rootView, id);
      if (template4TextB == null) {
        break missingId;
      }

      id = R.id.template4_textB2;
      TextView template4TextB2 = ViewBindings.findChildViewById(rootView, id);
      if (template4TextB2 == null) {
        break missingId;
      }

      id = R.id.template4_textB3;
      TextView template4TextB3 = ViewBindings.findChildViewById(rootView, id);
      if (template4TextB3 == null) {
        break missingId;
      }

      id = R.id.template4_textB4;
      TextView template4TextB4 = ViewBindings.findChildViewById(rootView, id);
      if (template4TextB4 == null) {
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
      // yes_text is the 25th and final lookup; passing it means every required view was found.
      TextView yesText = ViewBindings.findChildViewById(rootView, id);
      if (yesText == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of another type passes all the lookups
      // and then fails here with a ClassCastException.
      return new MiscItemTemplate4Binding((LinearLayout) rootView, aSideContainer, bSideContainer,
          description, descriptionContainer, divider, icon, middleGuideline, mostPopular, premium,
          price, priceCurrency, selectedSwitch, standard, template4Terms, template4TextA,
          template4TextA2, template4TextA3, template4TextA4, template4TextB, template4TextB2,
          template4TextB3, template4TextB4, title, yesContainer, yesText);
    }
    // Resolves the failing numeric id into its package:type/entry name for the message. It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
