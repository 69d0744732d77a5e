/*
 * Declares the chainable setters for a list item that shows a title and a code. The listener types
 * are bound to MyTripDetailsCodesDisplayModel_ and MyTripDetailsCodesViewHolder, and that class
 * implements each method by returning itself.
 */
package com.dornezo.triplingo.presentation.my_trips.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dornezo.triplingo.presentation.my_trips.view.MyTripDetailsCodesViewHolder;

public interface MyTripDetailsCodesDisplayModelBuilder {

    
    /**
     * Each id form becomes one long id that matches this item between list builds, so keep the
     * inputs stable for the same item.
     */
    MyTripDetailsCodesDisplayModelBuilder id(long id);

    
    MyTripDetailsCodesDisplayModelBuilder id(long id1, long id2);

    
    MyTripDetailsCodesDisplayModelBuilder id(CharSequence key);

    
    MyTripDetailsCodesDisplayModelBuilder id(CharSequence key, long id);

    
    MyTripDetailsCodesDisplayModelBuilder id(CharSequence key, CharSequence... otherKeys);

    
    MyTripDetailsCodesDisplayModelBuilder id(Number... ids);

    
    MyTripDetailsCodesDisplayModelBuilder layout(int layoutRes);

    
    MyTripDetailsCodesDisplayModelBuilder onBind(OnModelBoundListener<MyTripDetailsCodesDisplayModel_, MyTripDetailsCodesViewHolder> listener);

    
    MyTripDetailsCodesDisplayModelBuilder onUnbind(OnModelUnboundListener<MyTripDetailsCodesDisplayModel_, MyTripDetailsCodesViewHolder> listener);

    
    MyTripDetailsCodesDisplayModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MyTripDetailsCodesDisplayModel_, MyTripDetailsCodesViewHolder> listener);

    
    MyTripDetailsCodesDisplayModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MyTripDetailsCodesDisplayModel_, MyTripDetailsCodesViewHolder> listener);

    
    /**
     * The callback sets how many grid spans this item takes.
     */
    MyTripDetailsCodesDisplayModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    
    /**
     * title and code are plain text values. The implementation stores them directly and includes
     * both in equality and hashing.
     */
    MyTripDetailsCodesDisplayModelBuilder title(String title);

    
    MyTripDetailsCodesDisplayModelBuilder code(String code);
}
