package app.trip.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.dornezo.triplingo.R;
import com.dornezo.triplingo.data.itinerary.model.Leg;

import zk.a_2;
import zk.b_2;
import zk.c_2;

@SuppressLint("ViewConstructor")
public final class TripLegView extends TripLegBase implements a_2, b_2  {
    private boolean inflated = false;
    private final c_2 binder = new c_2();

    public TripLegView(Context context, Leg leg) {
        super(context, leg);
        inject();
    }

    /**
     * Construct through this factory. Its onFinishInflate call inflates my_trip_leg, binds the
     * fields and fills the segments.
     */
    public static TripLegBase create(Context context, Leg leg) {
        TripLegView itemView = new TripLegView(context, leg);
        itemView.onFinishInflate();
        return itemView;
    }

    // Registers this view as listener on its own notifier, then restores the previous notifier.
    private void inject() {
        final c_2 old = c_2.c(binder);
        c_2.b(this);
        c_2.c(old);
    }

    @Override
    public <T extends View> T c(int id) {
        return findViewById(id);
    }

    @Override
    public void h(a_2 viewFinder) {
        this.dateView = viewFinder.c(R.id.flight_date);
        this.segmentsContainer = viewFinder.c(R.id.flight_segments);
        // populate adds one FlightSegmentView per segment to segmentsContainer. It runs only after
        // both fields are bound, and running it again would add the rows twice.
        populate();
    }

    @Override
    public void onFinishInflate() {
        // The guard also keeps populate from running a second time.
        if (!this.inflated) {
            this.inflated = true;
            inflate(getContext(), R.layout.my_trip_leg, this);
            binder.a(this);
        }
        super.onFinishInflate();
    }
}
