/*
 * Declares the chainable setters for one region row in the selector list. Every method returns the
 * builder, so a row's name, selection flag, click handling, identity, layout and span size can be
 * set in one expression. RegionSelectorLineDisplayModel_ supplies the behaviour, and each setter
 * there marks the model as mutated before changing it.
 */
package com.dornezo.triplingo.presentation.region_selector.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dornezo.triplingo.presentation.region_selector.view.RegionSelectorLineViewHolder;

/**
 * Builder methods implemented by {@link RegionSelectorLineDisplayModel_}.
 */
public interface RegionSelectorLineDisplayModelBuilder {

    RegionSelectorLineDisplayModelBuilder onBind(
            OnModelBoundListener<RegionSelectorLineDisplayModel_, RegionSelectorLineViewHolder>
                    listener);

    RegionSelectorLineDisplayModelBuilder onUnbind(
            OnModelUnboundListener<RegionSelectorLineDisplayModel_, RegionSelectorLineViewHolder>
                    listener);

    RegionSelectorLineDisplayModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<RegionSelectorLineDisplayModel_,
                    RegionSelectorLineViewHolder>
                    listener);

    RegionSelectorLineDisplayModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<RegionSelectorLineDisplayModel_, RegionSelectorLineViewHolder>
                    listener);

    /**
     * Sets the text shown for the row; null is accepted and counts in equality like any other
     * value.
     */
    RegionSelectorLineDisplayModelBuilder regionName(String regionName);

    /**
     * Takes a boxed Boolean, so null is a third state distinct from true and false.
     */
    RegionSelectorLineDisplayModelBuilder selected(Boolean selected);

    /**
     * Stores the listener as given. Only its presence, not its identity, affects the model's
     * equality.
     */
    RegionSelectorLineDisplayModelBuilder clickListener(View.OnClickListener clickListener);

    /**
     * This form is wrapped into a View.OnClickListener before being stored. Passing null clears
     * any listener.
     */
    RegionSelectorLineDisplayModelBuilder clickListener(
            OnModelClickListener<RegionSelectorLineDisplayModel_,
                    RegionSelectorLineViewHolder>
                    clickListener);

    /**
     * Epoxy diffs rows by id, so each row in one list needs an id that differs from its siblings
     * and stays the same across rebuilds.
     */
    RegionSelectorLineDisplayModelBuilder id(long id);

    RegionSelectorLineDisplayModelBuilder id(long id1, long id2);

    RegionSelectorLineDisplayModelBuilder id(CharSequence key);

    RegionSelectorLineDisplayModelBuilder id(CharSequence key, long id);

    RegionSelectorLineDisplayModelBuilder id(CharSequence key,
                                             CharSequence... keys);

    RegionSelectorLineDisplayModelBuilder id(Number... ids);

    /**
     * Replaces the model's default row layout for this one instance.
     */
    RegionSelectorLineDisplayModelBuilder layout(int layoutRes);

    /**
     * Lets a grid layout give this row a span other than the default.
     */
    RegionSelectorLineDisplayModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
