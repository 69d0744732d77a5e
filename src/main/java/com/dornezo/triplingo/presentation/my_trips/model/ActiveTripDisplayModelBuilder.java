/*
 * Declares the chainable setters for an active-trip list item. Every method returns the builder,
 * so calls can be strung together. The listener types are bound to ActiveTripDisplayModel_ and
 * ActiveTripViewHolder, and ActiveTripDisplayModel_ implements each method by returning itself.
 */
package com.dornezo.triplingo.presentation.my_trips.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dornezo.triplingo.presentation.my_trips.view.ActiveTripViewHolder;

public interface ActiveTripDisplayModelBuilder {

    
    /**
     * The id overloads give Epoxy one identity for the item across list rebuilds. Feed the same
     * values for the same trip each time so the item is matched between builds.
     */
    ActiveTripDisplayModelBuilder id(long id);

    
    ActiveTripDisplayModelBuilder id(long id1, long id2);

    
    ActiveTripDisplayModelBuilder id(CharSequence key);

    
    ActiveTripDisplayModelBuilder id(CharSequence key, long id);

    
    ActiveTripDisplayModelBuilder id(CharSequence key, CharSequence... otherKeys);

    
    ActiveTripDisplayModelBuilder id(Number... ids);

    
    ActiveTripDisplayModelBuilder layout(int layoutRes);

    
    ActiveTripDisplayModelBuilder onBind(OnModelBoundListener<ActiveTripDisplayModel_, ActiveTripViewHolder> listener);

    
    ActiveTripDisplayModelBuilder onUnbind(OnModelUnboundListener<ActiveTripDisplayModel_, ActiveTripViewHolder> listener);

    
    ActiveTripDisplayModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ActiveTripDisplayModel_, ActiveTripViewHolder> listener);

    
    ActiveTripDisplayModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ActiveTripDisplayModel_, ActiveTripViewHolder> listener);

    
    ActiveTripDisplayModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    
    /**
     * These are the trip data setters. In the implementing class each one calls onMutation before
     * it stores its value.
     */
    ActiveTripDisplayModelBuilder cityImageKey(String cityImageKey);

    
    ActiveTripDisplayModelBuilder flight(boolean flight);

    
    ActiveTripDisplayModelBuilder topText(String topText);

    
    ActiveTripDisplayModelBuilder destination(String destination);

    
    ActiveTripDisplayModelBuilder startTime(String startTime);

    
    ActiveTripDisplayModelBuilder clickListener(View.OnClickListener clickListener);

    
    /**
     * This overload takes a listener typed to the model and holder. The implementation wraps it
     * into a plain View.OnClickListener, and passing null clears the handler.
     */
    ActiveTripDisplayModelBuilder clickListener(OnModelClickListener<ActiveTripDisplayModel_, ActiveTripViewHolder> clickListener);
}
