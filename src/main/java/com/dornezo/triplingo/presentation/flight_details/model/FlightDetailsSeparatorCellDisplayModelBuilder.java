/*
 * Declares the chained setters used to configure the separator cell model before it is added to an
 * Epoxy list. FlightDetailsSeparatorCellDisplayModel_ implements every setter by delegating to its
 * base model and returning itself, so calls can be chained in any order. Configuration has to
 * finish before the model is added to a controller.
 */
package com.dornezo.triplingo.presentation.flight_details.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dornezo.triplingo.presentation.flight_details.view.FlightDetailsSeparatorCellViewHolder;

/**
 * A builder interface to generate {@link com.dornezo.triplingo.presentation.flight_details.model.FlightDetailsSeparatorCellDisplayModel} objects.
 */
public interface FlightDetailsSeparatorCellDisplayModelBuilder {
    /**
     * The id overloads all set the model's stable Epoxy id, which list diffing uses to match
     * models between builds. They differ only in how that id is formed: from one number, several
     * numbers, a text key, or a key plus extra values.
     */
    FlightDetailsSeparatorCellDisplayModelBuilder id(long id);

    FlightDetailsSeparatorCellDisplayModelBuilder id(long id1, long id2);

    FlightDetailsSeparatorCellDisplayModelBuilder id(CharSequence key);

    FlightDetailsSeparatorCellDisplayModelBuilder id(CharSequence key, long id1);

    FlightDetailsSeparatorCellDisplayModelBuilder id(CharSequence key, CharSequence... otherKeys);

    FlightDetailsSeparatorCellDisplayModelBuilder id(Number ... arg0);

    /**
     * Overrides the layout resource; if this is not called, the implementation falls back to its
     * default separator layout.
     */
    FlightDetailsSeparatorCellDisplayModelBuilder layout(@androidx.annotation.LayoutRes int arg0);

    /**
     * The listener setters take callbacks typed to the concrete model and its separator view
     * holder, so callbacks get the exact types without casting.
     */
    FlightDetailsSeparatorCellDisplayModelBuilder onBind(OnModelBoundListener<FlightDetailsSeparatorCellDisplayModel_, FlightDetailsSeparatorCellViewHolder> arg0);

    FlightDetailsSeparatorCellDisplayModelBuilder onUnbind(OnModelUnboundListener<FlightDetailsSeparatorCellDisplayModel_, FlightDetailsSeparatorCellViewHolder> arg0);

    FlightDetailsSeparatorCellDisplayModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FlightDetailsSeparatorCellDisplayModel_, FlightDetailsSeparatorCellViewHolder> arg0);

    FlightDetailsSeparatorCellDisplayModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FlightDetailsSeparatorCellDisplayModel_, FlightDetailsSeparatorCellViewHolder> arg0);

    /**
     * Lets a grid layout choose how many spans this cell occupies.
     */
    FlightDetailsSeparatorCellDisplayModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0);
}
