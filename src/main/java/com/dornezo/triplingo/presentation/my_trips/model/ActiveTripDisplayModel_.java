/*
 * Builds the active-trip item that an Epoxy controller shows in a list. A controller calls the
 * chained setters and then addTo, after which Epoxy creates an ActiveTripViewHolder for the
 * my_trip_item layout and binds it. Each setter calls onMutation before it writes. addTo records
 * the model's state through addWithDebugValidation, so handlePreBind and handlePostBind can spot a
 * change made after adding or during binding. The field values live in the parent
 * ActiveTripDisplayModel, reached through its setters and getters or, for topText and destination,
 * directly. Both diffing and those checks depend on equals and hashCode covering every field.
 */
package com.dornezo.triplingo.presentation.my_trips.model;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.dornezo.triplingo.R;
import com.dornezo.triplingo.presentation.my_trips.view.ActiveTripViewHolder;

public class ActiveTripDisplayModel_ extends ActiveTripDisplayModel implements GeneratedModel<ActiveTripViewHolder>, ActiveTripDisplayModelBuilder {
    private OnModelBoundListener<ActiveTripDisplayModel_, ActiveTripViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ActiveTripDisplayModel_, ActiveTripViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ActiveTripDisplayModel_, ActiveTripViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ActiveTripDisplayModel_, ActiveTripViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    public ActiveTripDisplayModel_() {
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Registers with the controller first, then records the state at adding time. Any setter
        // called after this point is what the pre-bind and post-bind checks detect.
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    @Override
    protected ActiveTripViewHolder createNewHolder(ViewParent parent) {
        // Each call returns a new holder; parent is not used.
        return new ActiveTripViewHolder();
    }

    @Override
    protected int getDefaultLayout() {
        // This layout is used unless layout(int) supplied a non-zero resource.
        return R.layout.my_trip_item;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder modelBuilder, ActiveTripViewHolder holder, int position) {
        // Runs before binding. If the model's state no longer matches what addTo recorded, the
        // message points at the window between adding and binding, meaning a setter ran after the
        // model was handed over.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(ActiveTripViewHolder object, int position) {
        // Runs the same check after binding, to catch a setter called from inside the bind itself.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ActiveTripDisplayModel_ cityImageKey(String cityImageKey) {
        // onMutation runs before the write so Epoxy can refuse a change to a model it has already
        // accepted. The value is then written through the parent's setter.
        this.onMutation();
        super.setCityImageKey(cityImageKey);
        return this;
    }

    public String cityImageKey() {
        return super.getCityImageKey();
    }

    @Override
    public ActiveTripDisplayModel_ flight(boolean flight) {
        this.onMutation();
        super.setFlight(flight);
        return this;
    }

    public boolean flight() {
        return super.getFlight();
    }

    @Override
    public ActiveTripDisplayModel_ topText(String topText) {
        this.onMutation();
        // topText and destination are assigned to the parent's fields directly, while the other
        // values go through its setters. Both paths still call onMutation first.
        this.topText = topText;
        return this;
    }

    public String topText() {
        return this.topText;
    }

    @Override
    public ActiveTripDisplayModel_ destination(String destination) {
        this.onMutation();
        this.destination = destination;
        return this;
    }

    public String destination() {
        return this.destination;
    }

    @Override
    public ActiveTripDisplayModel_ startTime(String startTime) {
        this.onMutation();
        super.setStartTime(startTime);
        return this;
    }

    public String startTime() {
        return super.getStartTime();
    }

    @Override
    public ActiveTripDisplayModel_ clickListener(View.OnClickListener clickListener) {
        this.onMutation();
        super.setClickListener(clickListener);
        return this;
    }

    @Override
    public ActiveTripDisplayModel_ clickListener(OnModelClickListener<ActiveTripDisplayModel_, ActiveTripViewHolder> clickListener) {
        this.onMutation();
        // A null listener clears the click handler. Otherwise the model-aware listener is wrapped
        // in a View.OnClickListener, so the parent only ever stores one listener type.
        if (clickListener == null) {
            super.setClickListener((View.OnClickListener)null);
        } else {
            super.setClickListener(new WrappedEpoxyModelClickListener<>(clickListener));
        }

        return this;
    }

    public View.OnClickListener clickListener() {
        return super.getClickListener();
    }

    @Override
    public ActiveTripDisplayModel_ onBind(OnModelBoundListener<ActiveTripDisplayModel_, ActiveTripViewHolder> value) {
        this.onMutation();
        return this;
    }

    @Override
    public ActiveTripDisplayModel_ onUnbind(OnModelUnboundListener<ActiveTripDisplayModel_, ActiveTripViewHolder> value) {
        this.onMutation();
        return this;
    }

    @Override
    public ActiveTripDisplayModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ActiveTripDisplayModel_, ActiveTripViewHolder> value) {
        this.onMutation();
        return this;
    }

    @Override
    public ActiveTripDisplayModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ActiveTripDisplayModel_, ActiveTripViewHolder> value) {
        this.onMutation();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ActiveTripViewHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ActiveTripViewHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void unbind(ActiveTripViewHolder object) {
        super.unbind(object);
    }

    @Override
    public ActiveTripDisplayModel_ layout(int value) {
        // Forwards to the parent and narrows the return type, so chaining keeps the
        // ActiveTripDisplayModel_ type. The span, id, show and hide methods below follow the same
        // pattern.
        super.layout(value);
        return this;
    }

    @Override
    public ActiveTripDisplayModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ActiveTripDisplayModel_ id(long id) {
        // The id overloads forward to EpoxyModel, which folds each argument form into the single
        // long id used to match items between builds.
        super.id(id);
        return this;
    }

    @Override
    public ActiveTripDisplayModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ActiveTripDisplayModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ActiveTripDisplayModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ActiveTripDisplayModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ActiveTripDisplayModel_ id(CharSequence key, CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public ActiveTripDisplayModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ActiveTripDisplayModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ActiveTripDisplayModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public ActiveTripDisplayModel_ reset() {
        // Returns every field to its Java default before the parent reset. A reused instance then
        // carries no trip text, flight flag or click handler from its last use.
        super.setCityImageKey((String)null);
        super.setFlight(false);
        this.topText = null;
        this.destination = null;
        super.setStartTime((String)null);
        super.setClickListener((View.OnClickListener)null);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Matches only another ActiveTripDisplayModel_ whose parent state also matches. The
        // strings are then compared null-safely, so two nulls count as equal.
        if (o == this) {
            return true;
        } else if (!(o instanceof ActiveTripDisplayModel_)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            ActiveTripDisplayModel_ that = (ActiveTripDisplayModel_)o;
            if (this.getCityImageKey() != null) {
                if (!this.getCityImageKey().equals(that.getCityImageKey())) {
                    return false;
                }
            } else if (that.getCityImageKey() != null) {
                return false;
            }

            if (this.getFlight() != that.getFlight()) {
                return false;
            } else {
                if (this.topText != null) {
                    if (!this.topText.equals(that.topText)) {
                        return false;
                    }
                } else if (that.topText != null) {
                    return false;
                }

                if (this.destination != null) {
                    if (!this.destination.equals(that.destination)) {
                        return false;
                    }
                } else if (that.destination != null) {
                    return false;
                }

                if (this.getStartTime() != null) {
                    if (!this.getStartTime().equals(that.getStartTime())) {
                        return false;
                    }
                } else if (that.getStartTime() != null) {
                    return false;
                }

                // The click handler counts only by its presence. Swapping one non-null listener
                // for another leaves the models equal, so diffing sees no change from that swap
                // alone.
                return this.getClickListener() == null == (that.getClickListener() == null);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (this.getCityImageKey() != null ? this.getCityImageKey().hashCode() : 0);
        result = 31 * result + (this.getFlight() ? 1 : 0);
        result = 31 * result + (this.topText != null ? this.topText.hashCode() : 0);
        result = 31 * result + (this.destination != null ? this.destination.hashCode() : 0);
        result = 31 * result + (this.getStartTime() != null ? this.getStartTime().hashCode() : 0);
        result = 31 * result + (this.getClickListener() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists this model's fields, then appends the parent's own description.
        return "ActiveTripDisplayModel_{cityImageKey=" + this.getCityImageKey() + ", flight=" + this.getFlight() + ", topText=" + this.topText + ", destination=" + this.destination + ", startTime=" + this.getStartTime() + ", clickListener=" + this.getClickListener() + "}" + super.toString();
    }
}
