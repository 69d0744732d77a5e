/*
 * Lists the chainable calls that set up a FlexibleFlightsHeader_ model. The calls cover its id,
 * its layout, its bind and visibility listeners and its grid span. Every method returns the
 * builder, so calls can be joined in one expression. Listener types are tied to
 * FlexibleFlightsHeader_ and DummyHolder.
 */
package com.dornezo.triplingo.presentation.search_results.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface FlexibleFlightsHeaderBuilder {
  /**
   * The id overloads take numbers, text keys or a mix of them.
   */
  FlexibleFlightsHeaderBuilder id(long id);

  FlexibleFlightsHeaderBuilder id(long id1, long id2);

  FlexibleFlightsHeaderBuilder id(CharSequence key);

  FlexibleFlightsHeaderBuilder id(CharSequence key, CharSequence... otherKeys);

  FlexibleFlightsHeaderBuilder id(CharSequence key, long id);

  FlexibleFlightsHeaderBuilder id(Number... ids);

  FlexibleFlightsHeaderBuilder layout(int layoutRes);

  /**
   * Listeners receive the concrete header model and its DummyHolder, so a callback needs no cast.
   */
  FlexibleFlightsHeaderBuilder onBind(
      OnModelBoundListener<FlexibleFlightsHeader_, DummyHolder> onModelBoundListener);

  FlexibleFlightsHeaderBuilder onUnbind(
      OnModelUnboundListener<FlexibleFlightsHeader_, DummyHolder> onModelUnboundListener);

  FlexibleFlightsHeaderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FlexibleFlightsHeader_, DummyHolder> onModelVisibilityStateChangedListener);

  FlexibleFlightsHeaderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FlexibleFlightsHeader_, DummyHolder> onModelVisibilityChangedListener);

  /**
   * The callback decides how many grid columns the header takes.
   */
  FlexibleFlightsHeaderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
