/*
 * Declares the chainable setters used to configure one traveler row before it is added to an Epoxy
 * controller. Each setter returns the builder so calls can be strung together.
 * TravelerInfoItemDisplayModel_ implements this interface and narrows each return type to itself.
 */
package com.dornezo.triplingo.presentation.traveler_info.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dornezo.triplingo.presentation.traveler_info.view.TravelerInfoItemViewHolder;

public interface TravelerInfoItemDisplayModelBuilder {

  /**
   * The id overloads offer different ways to form the row's identity from numbers, strings or
   * combinations of them. Use one per row and keep it stable across rebuilds.
   */
  TravelerInfoItemDisplayModelBuilder id(long id);

  TravelerInfoItemDisplayModelBuilder id(long id1, long id2);

  TravelerInfoItemDisplayModelBuilder id(CharSequence id);

  TravelerInfoItemDisplayModelBuilder id(CharSequence id1, long id2);

  TravelerInfoItemDisplayModelBuilder id(CharSequence id1, CharSequence... ids);

  TravelerInfoItemDisplayModelBuilder id(Number... ids);

  TravelerInfoItemDisplayModelBuilder travelerName(String travelerName);

  TravelerInfoItemDisplayModelBuilder infoComplete(boolean infoComplete);

  /**
   * There are two clickListener forms. This one passes the model and holder to the callback on
   * click; the next takes a plain View.OnClickListener. Both write the same listener slot.
   */
  TravelerInfoItemDisplayModelBuilder clickListener(
      OnModelClickListener<TravelerInfoItemDisplayModel_, TravelerInfoItemViewHolder> clickListener);

  TravelerInfoItemDisplayModelBuilder clickListener(View.OnClickListener clickListener);

  TravelerInfoItemDisplayModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  TravelerInfoItemDisplayModelBuilder layout(int layoutRes);

  TravelerInfoItemDisplayModelBuilder onBind(
      OnModelBoundListener<TravelerInfoItemDisplayModel_, TravelerInfoItemViewHolder> onModelBound);

  TravelerInfoItemDisplayModelBuilder onUnbind(
      OnModelUnboundListener<TravelerInfoItemDisplayModel_, TravelerInfoItemViewHolder> onModelUnbound);

  TravelerInfoItemDisplayModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TravelerInfoItemDisplayModel_, TravelerInfoItemViewHolder> onModelVisibilityStateChanged);

  TravelerInfoItemDisplayModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TravelerInfoItemDisplayModel_, TravelerInfoItemViewHolder> onModelVisibilityChanged);
}
