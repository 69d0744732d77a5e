/*
 * Declares the chainable setters for the edit-cart checkout row model: an int miscItemsCount, and
 * a click listener given either as a plain View.OnClickListener or as an Epoxy
 * OnModelClickListener typed to MiscItemCheckoutEditCartDisplayModel_ and
 * MiscItemCheckoutEditCartViewHolder. The usual Epoxy id, layout, span size and lifecycle hooks
 * follow. Every method returns the builder, so a controller can configure a row in one chained
 * expression before adding it.
 */
package com.dornezo.triplingo.presentation.checkout.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface MiscItemCheckoutEditCartDisplayModelBuilder {
  /**
   * The count is a plain int, and nothing in this interface bounds it, so zero or negative values
   * pass through to the implementing model.
   */
  public MiscItemCheckoutEditCartDisplayModelBuilder miscItemsCount(int miscItemsCount);

  public MiscItemCheckoutEditCartDisplayModelBuilder clickListener(View.OnClickListener clickListener);

  public MiscItemCheckoutEditCartDisplayModelBuilder clickListener(
      OnModelClickListener<MiscItemCheckoutEditCartDisplayModel_, MiscItemCheckoutEditCartViewHolder> clickListener);

  /**
   * These overloads let a row be keyed by numbers, strings or a mix of them; Epoxy reduces each
   * form to one long id, which must stay stable for the row to diff correctly.
   */
  public MiscItemCheckoutEditCartDisplayModelBuilder id(long id);

  public MiscItemCheckoutEditCartDisplayModelBuilder id(long id1, long id2);

  public MiscItemCheckoutEditCartDisplayModelBuilder id(CharSequence key);

  public MiscItemCheckoutEditCartDisplayModelBuilder id(CharSequence key, long id);

  public MiscItemCheckoutEditCartDisplayModelBuilder id(CharSequence key, CharSequence... otherKeys);

  public MiscItemCheckoutEditCartDisplayModelBuilder id(Number... otherIds);

  public MiscItemCheckoutEditCartDisplayModelBuilder layout(int arg0);

  public MiscItemCheckoutEditCartDisplayModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg0);

  /**
   * The listener types are parameterized on the model class and its holder, so callbacks receive
   * both without casts.
   */
  public MiscItemCheckoutEditCartDisplayModelBuilder onBind(
      OnModelBoundListener<MiscItemCheckoutEditCartDisplayModel_, MiscItemCheckoutEditCartViewHolder> arg0);

  public MiscItemCheckoutEditCartDisplayModelBuilder onUnbind(
      OnModelUnboundListener<MiscItemCheckoutEditCartDisplayModel_, MiscItemCheckoutEditCartViewHolder> arg0);

  public MiscItemCheckoutEditCartDisplayModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MiscItemCheckoutEditCartDisplayModel_, MiscItemCheckoutEditCartViewHolder> arg0);

  public MiscItemCheckoutEditCartDisplayModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MiscItemCheckoutEditCartDisplayModel_, MiscItemCheckoutEditCartViewHolder> arg0);
}
