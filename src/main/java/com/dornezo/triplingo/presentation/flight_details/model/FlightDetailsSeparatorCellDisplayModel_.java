/*
 * Implements the separator cell as an Epoxy list model with a fixed layout and a view holder that
 * needs no data. Callers configure it through the chained builder methods, each of which returns
 * this same instance. addTo then registers it with an EpoxyController. During binding,
 * handlePreBind and handlePostBind check that the model's state matches what was recorded when it
 * was added. The model adds no fields of its own, so equality, hashing and text output all come
 * from the base model.
 */
package com.dornezo.triplingo.presentation.flight_details.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dornezo.triplingo.R;
import com.dornezo.triplingo.presentation.flight_details.view.FlightDetailsSeparatorCellViewHolder;

/**
 * Serves both as the list model and as its own builder, which is why every setter returns the
 * concrete type.
 */
public class FlightDetailsSeparatorCellDisplayModel_ extends FlightDetailsSeparatorCellDisplayModel implements GeneratedModel<FlightDetailsSeparatorCellViewHolder>, FlightDetailsSeparatorCellDisplayModelBuilder {
    private OnModelBoundListener<FlightDetailsSeparatorCellDisplayModel_, FlightDetailsSeparatorCellViewHolder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<FlightDetailsSeparatorCellDisplayModel_, FlightDetailsSeparatorCellViewHolder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<FlightDetailsSeparatorCellDisplayModel_, FlightDetailsSeparatorCellViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<FlightDetailsSeparatorCellDisplayModel_, FlightDetailsSeparatorCellViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public FlightDetailsSeparatorCellDisplayModel_() {
        super();
    }

    /**
     * Each id override passes its arguments to the base model and returns this instance typed as
     * the concrete class, so a chain that starts with id keeps access to the builder methods.
     */
    @Override
    @SuppressWarnings("unchecked")
    public FlightDetailsSeparatorCellDisplayModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public FlightDetailsSeparatorCellDisplayModel_ id(Number... arg0) {
        super.id(arg0);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public FlightDetailsSeparatorCellDisplayModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public FlightDetailsSeparatorCellDisplayModel_ id(CharSequence arg0) {
        super.id(arg0);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public FlightDetailsSeparatorCellDisplayModel_ id(CharSequence arg0, CharSequence... arg1) {
        super.id(arg0, arg1);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public FlightDetailsSeparatorCellDisplayModel_ id(CharSequence key, long id1) {
        super.id(key, id1);
        return this;
    }

    /**
     * onMutation records that the model is being changed, so Epoxy can reject the change if the
     * model has already been added to a controller. The three listener setters below follow the
     * same pattern.
     */
    @Override
    public FlightDetailsSeparatorCellDisplayModel_ onBind(OnModelBoundListener<FlightDetailsSeparatorCellDisplayModel_, FlightDetailsSeparatorCellViewHolder> listener) {
        onMutation();
        return this;
    }

    @Override
    public FlightDetailsSeparatorCellDisplayModel_ onUnbind(OnModelUnboundListener<FlightDetailsSeparatorCellDisplayModel_, FlightDetailsSeparatorCellViewHolder> listener) {
        onMutation();
        return this;
    }

    @Override
    public FlightDetailsSeparatorCellDisplayModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FlightDetailsSeparatorCellDisplayModel_, FlightDetailsSeparatorCellViewHolder> listener) {
        onMutation();
        return this;
    }

    @Override
    public FlightDetailsSeparatorCellDisplayModel_ onVisibilityChanged(OnModelVisibilityChangedListener<FlightDetailsSeparatorCellDisplayModel_, FlightDetailsSeparatorCellViewHolder> listener) {
        onMutation();
        return this;
    }

    @Override
    public FlightDetailsSeparatorCellDisplayModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0) {
        super.spanSizeOverride(arg0);
        return this;
    }

    @Override
    public FlightDetailsSeparatorCellDisplayModel_ layout(int arg0) {
        super.layout(arg0);
        return this;
    }

    /**
     * The base addTo runs first, and then the model is registered with validation. This records
     * the model's state so that the pre-bind and post-bind checks have something to compare
     * against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * The unbind and visibility overrides only forward to the base model, keeping the holder type
     * specific to this cell.
     */
    @Override
    public void unbind(FlightDetailsSeparatorCellViewHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, FlightDetailsSeparatorCellViewHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, FlightDetailsSeparatorCellViewHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * show, show(boolean) and hide change visibility through the base model and return this
     * instance so calls can be chained.
     */
    @Override
    @SuppressWarnings("unchecked")
    public FlightDetailsSeparatorCellDisplayModel_ show() {
        super.show();
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public FlightDetailsSeparatorCellDisplayModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public FlightDetailsSeparatorCellDisplayModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Resets the model through the base class and returns this same instance for further
     * configuration.
     */
    @Override
    public FlightDetailsSeparatorCellDisplayModel_ reset() {
        super.reset();
        return this;
    }

    /**
     * Fails if the model changed after addTo but before binding; the message names this phase, and
     * position identifies the row.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final FlightDetailsSeparatorCellViewHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Runs the same check after binding, so a bind step that changes the model is caught.
     */
    @Override
    public void handlePostBind(final FlightDetailsSeparatorCellViewHolder object,
            int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The type check followed by the base comparison means two separator models are equal exactly
     * when their base state matches.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FlightDetailsSeparatorCellDisplayModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        return true;
    }

    /**
     * The result is the base hash multiplied by 31 four times, wrapping on int overflow. For
     * example, a base hash of 1 gives 923521, so equal models still hash equally.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        return result;
    }

    @Override
    public String toString() {
        return "FlightDetailsSeparatorCellDisplayModel_{"
                + "}"
                + super.toString();
    }

    /**
     * Used whenever layout(int) has not supplied a resource.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.flight_details_separator_cell;
    }

    /**
     * The parent view is not used; each holder is built empty and gets its view later through the
     * Epoxy binding.
     */
    @Override
    protected FlightDetailsSeparatorCellViewHolder createNewHolder(ViewParent parent) {
        return new FlightDetailsSeparatorCellViewHolder();
    }
}
