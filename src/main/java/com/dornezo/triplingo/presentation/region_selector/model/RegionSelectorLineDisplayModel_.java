/*
 * Describes one row of the region selector list for an Epoxy controller. It holds the region name
 * in its own field, and keeps the selection flag and click listener through superclass accessors.
 * Setters call onMutation before writing, and handlePreBind and handlePostBind check that state
 * has not changed since the model was added. Equality and hashing use the name, the flag and only
 * whether a click listener exists, so rebuilding a row with a new listener object does not by
 * itself count as a change.
 */
package com.dornezo.triplingo.presentation.region_selector.model;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.dornezo.triplingo.R;
import com.dornezo.triplingo.presentation.region_selector.view.RegionSelectorLineViewHolder;

public class RegionSelectorLineDisplayModel_
        extends RegionSelectorLineDisplayModel
        implements GeneratedModel<RegionSelectorLineViewHolder>,
        RegionSelectorLineDisplayModelBuilder {

    private OnModelBoundListener<RegionSelectorLineDisplayModel_,
            RegionSelectorLineViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<RegionSelectorLineDisplayModel_,
            RegionSelectorLineViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<RegionSelectorLineDisplayModel_,
            RegionSelectorLineViewHolder>
            onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<RegionSelectorLineDisplayModel_,
            RegionSelectorLineViewHolder>
            onModelVisibilityChangedListener_epoxyGeneratedModel;

    public RegionSelectorLineDisplayModel_() {
        super();
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // Records the model after adding it, which gives the pre-bind and post-bind checks a
        // baseline to compare against.
        addWithDebugValidation(modelCollector);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RegionSelectorLineDisplayModel_)) {
            return false;
        }
        // Base-model fields are compared first, so two rows that differ there are unequal before
        // any row field is checked.
        if (!super.equals(o)) {
            return false;
        }
        RegionSelectorLineDisplayModel_ that = (RegionSelectorLineDisplayModel_) o;
        // This is a null-safe comparison, in which two null names count as equal.
        if (regionName != null ? !regionName.equals(that.regionName) : that.regionName != null) {
            return false;
        }
        if (getSelected() != null ? !getSelected().equals(that.getSelected()) : that.getSelected() != null) {
            return false;
        }
        // This compares only whether each side has a listener. Rows holding listeners x and y are
        // equal, but a row with x and a row with none are not.
        return !((getClickListener() == null) !=
                (that.getClickListener() == null));
    }

    @Override
    protected int getDefaultLayout() {
        // This layout is used unless layout(int) supplies another.
        return R.layout.region_selector_line;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The four listener slots are never set, so each contributes 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Each row field is folded in the same way equals compares it, so equal models always hash
        // alike.
        result = 31 * result + (regionName != null ? regionName.hashCode() : 0);
        result = 31 * result + (getSelected() != null ? getSelected().hashCode() : 0);
        // This adds 1 for any listener and 0 for none, which matches the presence-only check in
        // equals.
        result = 31 * result + (getClickListener() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RegionSelectorLineDisplayModel_{" +
                "regionName=" + regionName +
                ", selected=" + getSelected() +
                ", clickListener=" + getClickListener() +
                "}" + super.toString();
    }

    @Override
    protected RegionSelectorLineViewHolder createNewHolder(ViewParent parent) {
        return new RegionSelectorLineViewHolder();
    }

    @Override
    public void handlePostBind(
            RegionSelectorLineViewHolder object,
            int position) {
        // This catches a bind step that mutated the model, checked against the state recorded when
        // the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed during" +
                " the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder,
                              RegionSelectorLineViewHolder object,
                              int position) {
        // This catches changes made after the model was added to the controller but before it was
        // bound.
        validateStateHasNotChangedSinceAdded("The model was changed between" +
                " being added to the " +
                "controller and being bound.", position);
    }

    @Override
    public RegionSelectorLineDisplayModel_ hide() {
        // Overrides exist only to narrow the return type, so chained calls keep the row-specific
        // setters available.
        super.hide();
        return this;
    }

    @Override
    public RegionSelectorLineDisplayModel_ onBind(
            OnModelBoundListener<RegionSelectorLineDisplayModel_,
                    RegionSelectorLineViewHolder> listener) {
        onMutation();
        return this;
    }

    @Override
    public RegionSelectorLineDisplayModel_ onUnbind(
            OnModelUnboundListener<RegionSelectorLineDisplayModel_,
                    RegionSelectorLineViewHolder> listener) {
        onMutation();
        return this;
    }

    @Override
    public RegionSelectorLineDisplayModel_ regionName(String regionName) {
        // onMutation must run before the write, so Epoxy can reject a change to a model already
        // added to a controller before any state changes.
        onMutation();
        this.regionName = regionName;
        return this;
    }

    @Override
    public RegionSelectorLineDisplayModel_ reset() {
        // Unlike the setters, reset clears the three row fields without calling onMutation, then
        // lets the base class reset its own state.
        this.regionName = null;
        super.setSelected(null);
        super.setClickListener(null);
        super.reset();
        return this;
    }

    @Override
    public RegionSelectorLineDisplayModel_ selected(Boolean selected) {
        onMutation();
        // The flag is kept by the superclass, and null is stored unchanged.
        super.setSelected(selected);
        return this;
    }

    @Override
    public RegionSelectorLineDisplayModel_ clickListener(
            OnModelClickListener<RegionSelectorLineDisplayModel_,
                    RegionSelectorLineViewHolder> clickListener) {
        onMutation();
        // A null listener clears the slot instead of wrapping null.
        if (clickListener == null) {
            super.setClickListener(null);
        } else {
            // The superclass slot only holds a View.OnClickListener, so the model-aware callback
            // is adapted to that type first.
            super.setClickListener(new WrappedEpoxyModelClickListener<>(clickListener));
        }
        return this;
    }

    @Override
    public RegionSelectorLineDisplayModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public RegionSelectorLineDisplayModel_ show() {
        super.show();
        return this;
    }

    @Override
    public RegionSelectorLineDisplayModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeLookup) {
        super.spanSizeOverride(spanSizeLookup);
        return this;
    }

    @Override
    public void unbind(RegionSelectorLineViewHolder holder) {
        // This adds no row-specific cleanup and defers wholly to the base class.
        super.unbind(holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RegionSelectorLineViewHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RegionSelectorLineViewHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * @see #regionName(String)
     */
    public String regionName() {
        // This reads the field directly, while selected() goes through the superclass getter.
        return regionName;
    }

    /**
     * @see #selected(Boolean)
     */
    public Boolean selected() {
        // The result may be null, because selected(Boolean) accepts null.
        return super.getSelected();
    }

    @Override
    public RegionSelectorLineDisplayModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RegionSelectorLineDisplayModel_ onVisibilityChanged(OnModelVisibilityChangedListener<RegionSelectorLineDisplayModel_, RegionSelectorLineViewHolder> onVisibilityChanged) {
        onMutation();
        return this;
    }

    @Override
    public RegionSelectorLineDisplayModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RegionSelectorLineDisplayModel_, RegionSelectorLineViewHolder> onVisibilityStateChanged) {
        onMutation();
        return this;
    }

    @Override
    public RegionSelectorLineDisplayModel_ clickListener(View.OnClickListener clickListener) {
        onMutation();
        // Unlike the model-aware overload, this listener is stored without wrapping.
        super.setClickListener(clickListener);
        return this;
    }

    /**
     * @see #clickListener(View.OnClickListener)
     */
    public View.OnClickListener clickListener() {
        // After the model-aware overload has been used, this returns the wrapper, not the listener
        // that was passed in.
        return super.getClickListener();
    }

    @Override
    public RegionSelectorLineDisplayModel_ id(long id) {
        // Each id overload leaves the id computation to the base model and only returns this row
        // type for chaining.
        super.id(id);
        return this;
    }

    @Override
    public RegionSelectorLineDisplayModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RegionSelectorLineDisplayModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RegionSelectorLineDisplayModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RegionSelectorLineDisplayModel_ id(CharSequence key, CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public RegionSelectorLineDisplayModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
