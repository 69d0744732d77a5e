/*
 * Lists the chainable setters of the cabin-upgrade amenity cell model. Each setter returns the
 * builder, so calls can be strung together. CabinUpgradeAmenityDisplayModel_ implements it.
 */
package com.dornezo.triplingo.presentation.basic_economy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dornezo.triplingo.presentation.basic_economy.view.CabinUpgradeAmenityViewHolder;

/**
 * A builder interface to ease building any subclass of {@link CabinUpgradeAmenityDisplayModel}.
 */
public interface CabinUpgradeAmenityDisplayModelBuilder {

  /**
   * The id overloads each set the model's Epoxy id from a different key shape. Models within one
   * controller need distinct ids.
   */
  CabinUpgradeAmenityDisplayModelBuilder id(CharSequence p0);

  CabinUpgradeAmenityDisplayModelBuilder id(CharSequence p0, long p1);

  CabinUpgradeAmenityDisplayModelBuilder id(CharSequence p0, CharSequence... p1);

  CabinUpgradeAmenityDisplayModelBuilder id(Number... p0);

  CabinUpgradeAmenityDisplayModelBuilder id(long p0);

  CabinUpgradeAmenityDisplayModelBuilder id(long p0, long p1);

  /**
   * amenityName, icon and wildcard set the three values that the cell shows and that equality
   * compares.
   */
  CabinUpgradeAmenityDisplayModelBuilder amenityName(String p0);

  CabinUpgradeAmenityDisplayModelBuilder icon(int p0);

  CabinUpgradeAmenityDisplayModelBuilder wildcard(Boolean p0);

  /**
   * Replaces the default cabin_upgrade_amenity_cell layout resource.
   */
  CabinUpgradeAmenityDisplayModelBuilder layout(int p0);

  /**
   * Lets a grid layout give this cell a span other than the default.
   */
  CabinUpgradeAmenityDisplayModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback p0);

  /**
   * The four listener setters take callbacks typed on the concrete model and
   * CabinUpgradeAmenityViewHolder.
   */
  CabinUpgradeAmenityDisplayModelBuilder onBind(
      OnModelBoundListener<CabinUpgradeAmenityDisplayModel_, CabinUpgradeAmenityViewHolder> p0);

  CabinUpgradeAmenityDisplayModelBuilder onUnbind(
      OnModelUnboundListener<CabinUpgradeAmenityDisplayModel_, CabinUpgradeAmenityViewHolder> p0);

  CabinUpgradeAmenityDisplayModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CabinUpgradeAmenityDisplayModel_, CabinUpgradeAmenityViewHolder> p0);

  CabinUpgradeAmenityDisplayModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CabinUpgradeAmenityDisplayModel_, CabinUpgradeAmenityViewHolder> p0);
}
