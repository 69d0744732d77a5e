/*
 * Builds a list item showing a title and a code. Chained setters fill it, and addTo hands it to an
 * Epoxy controller; a MyTripDetailsCodesViewHolder for the my_trip_airline_code layout then
 * displays it. Both values are fields of the parent MyTripDetailsCodesDisplayModel and are written
 * directly here after onMutation. The snapshot taken in addTo and the checks in handlePreBind and
 * handlePostBind rely on equals and hashCode covering title and code. Any new field must therefore
 * go into the setters, reset, equals, hashCode and toString together.
 */
package com.dornezo.triplingo.presentation.my_trips.model;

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
import com.dornezo.triplingo.presentation.my_trips.view.MyTripDetailsCodesViewHolder;

public class MyTripDetailsCodesDisplayModel_ extends MyTripDetailsCodesDisplayModel implements GeneratedModel<MyTripDetailsCodesViewHolder>, MyTripDetailsCodesDisplayModelBuilder {
    private OnModelBoundListener<MyTripDetailsCodesDisplayModel_, MyTripDetailsCodesViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<MyTripDetailsCodesDisplayModel_, MyTripDetailsCodesViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<MyTripDetailsCodesDisplayModel_, MyTripDetailsCodesViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<MyTripDetailsCodesDisplayModel_, MyTripDetailsCodesViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    public MyTripDetailsCodesDisplayModel_() {
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Registers with the controller first, then records the state at adding time for the bind
        // checks below to compare against.
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    @Override
    protected MyTripDetailsCodesViewHolder createNewHolder(ViewParent parent) {
        // Each call returns a new holder; parent is not used.
        return new MyTripDetailsCodesViewHolder();
    }

    @Override
    protected int getDefaultLayout() {
        // This layout is the fallback when layout(int) was not given a non-zero resource.
        return R.layout.my_trip_airline_code;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder modelBuilder, MyTripDetailsCodesViewHolder holder, int position) {
        // Fails if the model's hash no longer matches the one recorded in addTo, for example after
        // title was set once the model was added.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(MyTripDetailsCodesViewHolder object, int position) {
        // Runs the same check after binding, to catch changes made during the bind itself.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public MyTripDetailsCodesDisplayModel_ title(String title) {
        // onMutation runs before the write so Epoxy can refuse a change to a model it has already
        // accepted. The setter returns this for chaining.
        this.onMutation();
        this.title = title;
        return this;
    }

    public String title() {
        return this.title;
    }

    @Override
    public MyTripDetailsCodesDisplayModel_ code(String code) {
        this.onMutation();
        this.code = code;
        return this;
    }

    public String code() {
        return this.code;
    }

    @Override
    public MyTripDetailsCodesDisplayModel_ onBind(OnModelBoundListener<MyTripDetailsCodesDisplayModel_, MyTripDetailsCodesViewHolder> value) {
        this.onMutation();
        return this;
    }

    @Override
    public MyTripDetailsCodesDisplayModel_ onUnbind(OnModelUnboundListener<MyTripDetailsCodesDisplayModel_, MyTripDetailsCodesViewHolder> value) {
        this.onMutation();
        return this;
    }

    @Override
    public MyTripDetailsCodesDisplayModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MyTripDetailsCodesDisplayModel_, MyTripDetailsCodesViewHolder> value) {
        this.onMutation();
        return this;
    }

    @Override
    public MyTripDetailsCodesDisplayModel_ onVisibilityChanged(OnModelVisibilityChangedListener<MyTripDetailsCodesDisplayModel_, MyTripDetailsCodesViewHolder> value) {
        this.onMutation();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MyTripDetailsCodesViewHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MyTripDetailsCodesViewHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void unbind(MyTripDetailsCodesViewHolder object) {
        super.unbind(object);
    }

    @Override
    public MyTripDetailsCodesDisplayModel_ layout(int value) {
        // Forwards to the parent and returns this typed as MyTripDetailsCodesDisplayModel_.
        // spanSizeOverride, the id forms, show and hide follow the same pattern.
        super.layout(value);
        return this;
    }

    @Override
    public MyTripDetailsCodesDisplayModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public MyTripDetailsCodesDisplayModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MyTripDetailsCodesDisplayModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MyTripDetailsCodesDisplayModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MyTripDetailsCodesDisplayModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MyTripDetailsCodesDisplayModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public MyTripDetailsCodesDisplayModel_ id(CharSequence key, CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public MyTripDetailsCodesDisplayModel_ show() {
        super.show();
        return this;
    }

    @Override
    public MyTripDetailsCodesDisplayModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MyTripDetailsCodesDisplayModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public MyTripDetailsCodesDisplayModel_ reset() {
        // Clears both strings before the parent reset, so a reused instance shows no stale title
        // or code.
        this.title = null;
        this.code = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof MyTripDetailsCodesDisplayModel_)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            MyTripDetailsCodesDisplayModel_ that = (MyTripDetailsCodesDisplayModel_)o;
            if (this.title != null) {
                if (!this.title.equals(that.title)) {
                    return false;
                }
            } else if (that.title != null) {
                return false;
            }

            // The last field is folded into the return value: a null code matches only null, and
            // otherwise String.equals decides.
            return this.code != null ? this.code.equals(that.code) : that.code == null;
        }
    }

    @Override
    public int hashCode() {
        // Starts from the parent hash and multiplies by 31 before each term. With title and code
        // both null every term is 0, so the result is the parent hash times 31 to the sixth power.
        // A changed string changes the value that the bind checks compare.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (this.title != null ? this.title.hashCode() : 0);
        result = 31 * result + (this.code != null ? this.code.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints title and code, then appends the parent's own description.
        return "MyTripDetailsCodesDisplayModel_{title=" + this.title + ", code=" + this.code + "}" + super.toString();
    }
}
