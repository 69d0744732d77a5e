/*
 * Gives typed access to a dialog layout with a ConstraintLayout root and four required children: a
 * close icon, a card, a recycler view and a logo icon. inflate creates the view tree from its
 * layout resource and delegates to bind. bind resolves the children by id beneath the root and
 * builds the instance, or throws naming the first child it could not find. Fields are set once in
 * the private constructor and never reassigned.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornezo.triplingo.R;

public final class RegionSelectorDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeDialog;

  @NonNull
  public final CardView regionsCardview;

  @NonNull
  public final EpoxyRecyclerView regionsRecyclerview;

  @NonNull
  public final AppCompatImageView suLogo;

  private RegionSelectorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeDialog, @NonNull CardView regionsCardview,
      @NonNull EpoxyRecyclerView regionsRecyclerview, @NonNull AppCompatImageView suLogo) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.regionsCardview = regionsCardview;
    this.regionsRecyclerview = regionsRecyclerview;
    this.suLogo = suLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegionSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so the returned view is the layout
    // root, not parent. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_region_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegionSelectorDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.close_dialog;
      AppCompatImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.regions_cardview;
      CardView regionsCardview = ViewBindings.findChildViewById(rootView, id);
      if (regionsCardview == null) {
        break missingId;
      }

      id = R.id.regions_recyclerview;
      EpoxyRecyclerView regionsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (regionsRecyclerview == null) {
        break missingId;
      }

      id = R.id.su_logo;
      AppCompatImageView suLogo = ViewBindings.findChildViewById(rootView, id);
      if (suLogo == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast then requires the root to
      // be a ConstraintLayout.
      return new RegionSelectorDialogBinding((ConstraintLayout) rootView, closeDialog,
          regionsCardview, regionsRecyclerview, suLogo);
    }
    // id still holds the value of the lookup that broke out, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
