/*
 * Declares the chained setters for a card model: the texts, price, currency, flags, checked
 * listener, layout, id and lifecycle callbacks. Each method returns the builder, so calls can be
 * strung together before the model is added.
 */
package com.dornezo.triplingo.presentation.checkout.model;

import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dornezo.triplingo.presentation.checkout.view.MiscItemTemplate5CardViewHolder;

/**
 * Builder interface implemented by {@link MiscItemTemplate5CardDisplayModel_}, allowing its
 * properties to be set through chained calls.
 */
public interface MiscItemTemplate5CardDisplayModelBuilder {
  MiscItemTemplate5CardDisplayModelBuilder title(String title);

  MiscItemTemplate5CardDisplayModelBuilder subtitle(String subtitle);

  MiscItemTemplate5CardDisplayModelBuilder text1(String text1);

  MiscItemTemplate5CardDisplayModelBuilder text2(String text2);

  MiscItemTemplate5CardDisplayModelBuilder text3(String text3);

  MiscItemTemplate5CardDisplayModelBuilder text4(String text4);

  MiscItemTemplate5CardDisplayModelBuilder yesText(String yesText);

  /**
   * The price is a primitive float with no currency conversion; the currency string is set
   * separately.
   */
  MiscItemTemplate5CardDisplayModelBuilder price(float price);

  MiscItemTemplate5CardDisplayModelBuilder currency(String currency);

  /**
   * The Boolean wrapper allows null as a third state, distinct from false.
   */
  MiscItemTemplate5CardDisplayModelBuilder mostPopular(Boolean mostPopular);

  MiscItemTemplate5CardDisplayModelBuilder selected(Boolean selected);

  /**
   * The model-aware form receives the model and its holder. The implementing class wraps it into a
   * plain CompoundButton listener.
   */
  MiscItemTemplate5CardDisplayModelBuilder onCheckedChangeListener(
      OnModelCheckedChangeListener<MiscItemTemplate5CardDisplayModel_, MiscItemTemplate5CardViewHolder> onCheckedListener);

  /**
   * The plain form is stored as given, without wrapping.
   */
  MiscItemTemplate5CardDisplayModelBuilder onCheckedChangeListener(
      CompoundButton.OnCheckedChangeListener onCheckedChangeListener);

  MiscItemTemplate5CardDisplayModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The id overloads accept longs, strings or numbers. Whichever form is used, the resulting id
   * must stay stable across rebuilds for the same card.
   */
  MiscItemTemplate5CardDisplayModelBuilder id(long id);

  MiscItemTemplate5CardDisplayModelBuilder id(long id1, long id2);

  MiscItemTemplate5CardDisplayModelBuilder id(CharSequence id);

  MiscItemTemplate5CardDisplayModelBuilder id(CharSequence id1, CharSequence... id2);

  MiscItemTemplate5CardDisplayModelBuilder id(CharSequence id1, long id2);

  MiscItemTemplate5CardDisplayModelBuilder id(Number... ids);

  MiscItemTemplate5CardDisplayModelBuilder layout(int layoutRes);

  MiscItemTemplate5CardDisplayModelBuilder onBind(
      OnModelBoundListener<MiscItemTemplate5CardDisplayModel_, MiscItemTemplate5CardViewHolder> listener);

  MiscItemTemplate5CardDisplayModelBuilder onUnbind(OnModelUnboundListener<MiscItemTemplate5CardDisplayModel_, MiscItemTemplate5CardViewHolder> listener);

  MiscItemTemplate5CardDisplayModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MiscItemTemplate5CardDisplayModel_, MiscItemTemplate5CardViewHolder> listener);

  MiscItemTemplate5CardDisplayModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MiscItemTemplate5CardDisplayModel_, MiscItemTemplate5CardViewHolder> listener);
}
