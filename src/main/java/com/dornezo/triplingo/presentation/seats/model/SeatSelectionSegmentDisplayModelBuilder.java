/*
 * Declares the chained setters a list controller uses to configure one seat-selection segment row,
 * covering its displayed data, click handling, identity, layout and lifecycle callbacks. Every
 * method returns the builder so calls can be chained. SeatSelectionSegmentDisplayModel_ implements
 * it and narrows each return type to itself.
 */
package com.dornezo.triplingo.presentation.seats.model;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dornezo.triplingo.presentation.seats.view.SeatSelectionSegmentViewHolder;

public interface SeatSelectionSegmentDisplayModelBuilder {

    SeatSelectionSegmentDisplayModelBuilder airlineLogoUri(String airlineLogoUri);

    SeatSelectionSegmentDisplayModelBuilder airlineName(String airlineName);

    /**
     * Takes a plain view listener, which is stored as given.
     */
    SeatSelectionSegmentDisplayModelBuilder clickListener(
            @Nullable View.OnClickListener clickListener);

    /**
     * This overload's listener also receives the model and view holder; the implementation wraps
     * it in a View.OnClickListener, and null clears the handler.
     */
    SeatSelectionSegmentDisplayModelBuilder clickListener(
            @Nullable OnModelClickListener<SeatSelectionSegmentDisplayModel_, SeatSelectionSegmentViewHolder> clickListener);

    /**
     * The id overloads let a row be keyed by numbers, strings or a mix of both; the list uses the
     * id to match a row across rebuilds.
     */
    SeatSelectionSegmentDisplayModelBuilder id(long id);

    SeatSelectionSegmentDisplayModelBuilder id(long id1, long id2);

    SeatSelectionSegmentDisplayModelBuilder id(@Nullable CharSequence key);

    SeatSelectionSegmentDisplayModelBuilder id(@Nullable CharSequence key, long id);

    SeatSelectionSegmentDisplayModelBuilder id(@Nullable CharSequence key1,
                                               @Nullable CharSequence... keys);

    SeatSelectionSegmentDisplayModelBuilder id(Number... ids);

    /**
     * Replaces the default seat_selection_segment_view layout for this one model.
     */
    SeatSelectionSegmentDisplayModelBuilder layout(@LayoutRes int layoutRes);

    SeatSelectionSegmentDisplayModelBuilder onBind(
            OnModelBoundListener<SeatSelectionSegmentDisplayModel_, SeatSelectionSegmentViewHolder> onModelBoundListener);

    SeatSelectionSegmentDisplayModelBuilder onUnbind(
            OnModelUnboundListener<SeatSelectionSegmentDisplayModel_, SeatSelectionSegmentViewHolder> onModelUnboundListener);

    SeatSelectionSegmentDisplayModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<SeatSelectionSegmentDisplayModel_, SeatSelectionSegmentViewHolder> onModelVisibilityChangedListener);

    SeatSelectionSegmentDisplayModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SeatSelectionSegmentDisplayModel_, SeatSelectionSegmentViewHolder> onModelVisibilityStateChangedListener);

    /**
     * Takes the seats as one preformatted string, not a list; null is allowed and compares equal
     * only to another null.
     */
    SeatSelectionSegmentDisplayModelBuilder selectedSeats(String seats);

    /**
     * Show checkmark
     */
    SeatSelectionSegmentDisplayModelBuilder showCheckmark(boolean show);

    /**
     * Show edit buttons
     */
    SeatSelectionSegmentDisplayModelBuilder showEditButtons(boolean show);

    /**
     * Lets the row span a different number of grid columns than the default when the list uses a
     * grid.
     */
    SeatSelectionSegmentDisplayModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    /**
     * Segment title
     */
    SeatSelectionSegmentDisplayModelBuilder title(String title);
}
