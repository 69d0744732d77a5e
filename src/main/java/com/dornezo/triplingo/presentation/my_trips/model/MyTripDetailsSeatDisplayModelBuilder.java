/*
 * Declares the chainable setters for a seat item that carries seat, status and passengerName text,
 * alongside the usual id, layout, span and listener hooks. The listener types are bound to
 * MyTripDetailsSeatDisplayModel_ and MyTripDetailsSeatViewHolder, and every method returns the
 * builder so calls can be chained.
 */
package com.dornezo.triplingo.presentation.my_trips.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dornezo.triplingo.presentation.my_trips.view.MyTripDetailsSeatViewHolder;

public interface MyTripDetailsSeatDisplayModelBuilder {

    
    /**
     * Whichever id form is chosen becomes the single identity used to match this item between
     * builds, so give the same seat the same inputs every time.
     */
    MyTripDetailsSeatDisplayModelBuilder id(long id);

    
    MyTripDetailsSeatDisplayModelBuilder id(long id1, long id2);

    
    MyTripDetailsSeatDisplayModelBuilder id(CharSequence key);

    
    MyTripDetailsSeatDisplayModelBuilder id(CharSequence key, long id);

    
    MyTripDetailsSeatDisplayModelBuilder id(CharSequence key, CharSequence... otherKeys);

    
    MyTripDetailsSeatDisplayModelBuilder id(Number... ids);

    
    MyTripDetailsSeatDisplayModelBuilder layout(int layoutRes);

    
    MyTripDetailsSeatDisplayModelBuilder onBind(OnModelBoundListener<MyTripDetailsSeatDisplayModel_, MyTripDetailsSeatViewHolder> listener);

    
    MyTripDetailsSeatDisplayModelBuilder onUnbind(OnModelUnboundListener<MyTripDetailsSeatDisplayModel_, MyTripDetailsSeatViewHolder> listener);

    
    MyTripDetailsSeatDisplayModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MyTripDetailsSeatDisplayModel_, MyTripDetailsSeatViewHolder> listener);

    
    MyTripDetailsSeatDisplayModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MyTripDetailsSeatDisplayModel_, MyTripDetailsSeatViewHolder> listener);

    
    MyTripDetailsSeatDisplayModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    
    /**
     * These are the item's three text values. Each can be set on its own and in any order, since
     * every setter returns the builder.
     */
    MyTripDetailsSeatDisplayModelBuilder seat(String seat);

    
    MyTripDetailsSeatDisplayModelBuilder status(String status);

    
    MyTripDetailsSeatDisplayModelBuilder passengerName(String passengerName);
}
