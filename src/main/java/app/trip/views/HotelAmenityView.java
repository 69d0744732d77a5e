/*
 * Concrete amenity row built by create(), which constructs the view and calls onFinishInflate().
 * The first call inflates hotel_amenity_view into this view and fires the private notifier, so
 * that onViewChanged() can bind amenityName. No text is filled in at this point, and callers set
 * the name afterwards through setAmenityName(). The inflated flag keeps repeat calls from
 * inflating the layout again.
 */
package app.trip.views;

import android.content.Context;
import android.view.View;

import com.dornezo.triplingo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HotelAmenityView extends HotelAmenityBase implements HasViews, OnViewChangedListener {
    private boolean inflated = false;
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    public HotelAmenityView(Context context) {
        super(context);
        // Registering here puts the listener on this instance's notifier before create() fires it.
        inject();
    }

    public static HotelAmenityBase create(Context context) {
        HotelAmenityView itemView = new HotelAmenityView(context);
        itemView.onFinishInflate();
        return itemView;
    }

    // Registers this view as listener on its own notifier, then restores the previous notifier.
    private void inject() {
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
        // This only binds the field, so the amenity text stays empty until setAmenityName() is
        // called.
        this.amenityName = viewFinder.internalFindViewById(R.id.amenity_name);
    }

    @Override
    public void onFinishInflate() {
        if (!this.inflated) {
            this.inflated = true;
            inflate(getContext(), R.layout.hotel_amenity_view, this);
            onViewChangedNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }
}
