/*
 * Concrete leg view that inflates my_trip_leg into itself and binds TripLegBase's date heading and
 * segment container. create() constructs it, and the constructor registers it as listener on a
 * private notifier; create() then calls onFinishInflate(). The first call inflates and notifies,
 * and onViewChanged() binds both views and runs populate(), which builds the segment rows. The
 * inflated flag keeps later onFinishInflate() calls from inflating again or appending the segments
 * a second time.
 */
package app.trip.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.dornezo.triplingo.R;
import com.dornezo.triplingo.data.itinerary.model.Leg;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * The lint check is suppressed because this view's only constructor takes a Leg alongside the
 * Context, not the standard view constructor signatures.
 */
@SuppressLint("ViewConstructor")
public final class TripLegView extends TripLegBase implements HasViews, OnViewChangedListener  {
    private boolean inflated = false;
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    public TripLegView(Context context, Leg leg) {
        super(context, leg);
        inject();
    }

    public static TripLegBase create(Context context, Leg leg) {
        TripLegView itemView = new TripLegView(context, leg);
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
        this.dateView = viewFinder.internalFindViewById(R.id.flight_date);
        this.segmentsContainer = viewFinder.internalFindViewById(R.id.flight_segments);
        // populate() appends segment views to the container, so it runs here only after both
        // lookups have succeeded.
        populate();
    }

    @Override
    public void onFinishInflate() {
        if (!this.inflated) {
            this.inflated = true;
            inflate(getContext(), R.layout.my_trip_leg, this);
            onViewChangedNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }
}
