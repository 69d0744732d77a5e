/*
 * Base view for one flight leg: populate() shows the departure date as a long US-locale heading
 * with the weekday, and appends one FlightSegmentView for each segment. Each segment view receives
 * the leg's departure date and the arrival date of the segment before it, which is null for the
 * first segment. A subclass must bind dateView and segmentsContainer before it calls populate().
 */
package app.trip.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornezo.triplingo.data.itinerary.model.FlightSegment;
import com.dornezo.triplingo.data.itinerary.model.Leg;
import com.dornezo.triplingo.helpers.DateHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

import ui.CurrencyUtils;

@SuppressLint("ViewConstructor")
public class TripLegBase extends LinearLayout {
    protected final Leg leg;
    protected Context context;
    protected TextView dateView;
    protected LinearLayout segmentsContainer;
    private final SimpleDateFormat dateFormat;

    public TripLegBase(Context context, Leg leg) {
        super(context);
        this.context = context;
        this.leg = leg;
        dateFormat = new SimpleDateFormat("EEEE, MMMM d, yyyy", CurrencyUtils.getUsLocale());
    }

    protected void populate() {
        dateView.setText(dateFormat.format(DateHelper.dateFromString(leg.getDepartureTime())));

        // Arrival date of the previous segment every time we go through the loop.
        int i = 0;
        Date previousSegmentDate = null;
        for (FlightSegment seg : leg.getFlightSegments()) {
            // Use the previous segment date (if any).
            if (i > 0)
                previousSegmentDate = DateHelper.dateFromString(leg.getFlightSegments().get(i - 1).getArrivalTime());

            // Segment views are appended in list order after any children the container already
            // holds, so each call to populate() adds a full set.
            segmentsContainer.addView(FlightSegmentView.create(
                    context,
                    seg,
                    DateHelper.dateFromString(leg.getDepartureTime()),
                    previousSegmentDate
            ));

            i++;
        }
    }
}
