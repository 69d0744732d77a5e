/*
 * Concrete traveler form that inflates my_trip_extra_traveler into itself and binds
 * TravelerFormBase's two fields. create() constructs the view, and the constructor registers the
 * view on a private notifier; create() then calls onFinishInflate(). The first call inflates and
 * notifies, and onViewChanged() binds the name and birth date fields before running populate().
 * The inflated flag makes later onFinishInflate() calls skip inflation and population.
 */
package app.trip.views;

import android.content.Context;
import android.view.View;

import com.dornezo.triplingo.R;
import com.dornezo.triplingo.data.trips.model.invoice_response.User;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TravelerFormView extends TravelerFormBase implements HasViews, OnViewChangedListener {
    private boolean inflated = false;
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    public TravelerFormView(Context context, User traveler, int index) {
        super(context, traveler, index);
        inject();
    }

    public static TravelerFormBase create(Context context, User traveler, int index) {
        TravelerFormView itemView = new TravelerFormView(context, traveler, index);
        // Without this call the form is never inflated, bound or filled.
        itemView.onFinishInflate();
        return itemView;
    }

    // Registers this view as listener on its own notifier, then restores the previous notifier.
    private void inject() {
        // The static notifier is swapped only for the registration and restored at once, so other
        // views that register through the static API are not affected.
        final OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        this.nameField = viewFinder.internalFindViewById(R.id.traveler_name);
        this.birthDateField = viewFinder.internalFindViewById(R.id.birth_date);
        // populate() dereferences both fields, so it must follow these lookups.
        populate();
    }

    @Override
    public void onFinishInflate() {
        if (!this.inflated) {
            this.inflated = true;
            inflate(getContext(), R.layout.my_trip_extra_traveler, this);
            onViewChangedNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }
}
