/*
 * Declares the chainable setters through which a controller configures a misc-item checkout row,
 * and MiscItemCheckoutDisplayModel_ implements each one by returning itself. The row's own
 * properties are a name, an int icon, an icon URL and a click listener. The rest mirror Epoxy's
 * model API: id overloads, layout, span size override and bind, unbind and visibility hooks.
 */
package com.dornezo.triplingo.presentation.checkout.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dornezo.triplingo.presentation.checkout.view.MiscItemCheckoutViewHolder;

public interface MiscItemCheckoutDisplayModelBuilder {
  public MiscItemCheckoutDisplayModelBuilder itemName(String itemName);

  public MiscItemCheckoutDisplayModelBuilder itemIcon(int itemIcon);

  public MiscItemCheckoutDisplayModelBuilder itemIconUrl(String itemIconUrl);

  public MiscItemCheckoutDisplayModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * The model-aware overload: MiscItemCheckoutDisplayModel_ wraps it in a
   * WrappedEpoxyModelClickListener so the callback receives the model and holder, and a null
   * argument clears the listener.
   */
  public MiscItemCheckoutDisplayModelBuilder clickListener(
      OnModelClickListener<MiscItemCheckoutDisplayModel_, MiscItemCheckoutViewHolder> clickListener);

  /**
   * The id overloads key a row by a number, a pair of numbers, a string, a string plus a number,
   * or several strings or numbers, which Epoxy reduces to one long id used in diffing.
   */
  public MiscItemCheckoutDisplayModelBuilder id(long id);

  public MiscItemCheckoutDisplayModelBuilder id(long id1, long id2);

  public MiscItemCheckoutDisplayModelBuilder id(CharSequence key);

  public MiscItemCheckoutDisplayModelBuilder id(CharSequence key, long id);

  public MiscItemCheckoutDisplayModelBuilder id(CharSequence key, CharSequence... otherKeys);

  public MiscItemCheckoutDisplayModelBuilder id(Number... otherIds);

  public MiscItemCheckoutDisplayModelBuilder layout(int arg0);

  public MiscItemCheckoutDisplayModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg0);

  public MiscItemCheckoutDisplayModelBuilder onBind(
      OnModelBoundListener<MiscItemCheckoutDisplayModel_, MiscItemCheckoutViewHolder> arg0);

  public MiscItemCheckoutDisplayModelBuilder onUnbind(
      OnModelUnboundListener<MiscItemCheckoutDisplayModel_, MiscItemCheckoutViewHolder> arg0);

  public MiscItemCheckoutDisplayModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MiscItemCheckoutDisplayModel_, MiscItemCheckoutViewHolder> arg0);

  public MiscItemCheckoutDisplayModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MiscItemCheckoutDisplayModel_, MiscItemCheckoutViewHolder> arg0);
}
