/*
 * Shows a saved hotel search: city, check-in weekday, day and month, the number of nights, and
 * guests. A subclass assigns the views and calls applyTypeface after looking them up, so bind must
 * run after both.
 */
package ui.hotels;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornezo.triplingo.helpers.DateHelper;
import com.dornezo.triplingo.model.LatestHotelSearch;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class SavedSearchCard extends LinearLayout
{
    TextView cityNameView;
    protected TextView checkinMonthView;
    protected TextView checkinDayView;
    protected TextView checkinDateView;
    TextView nightsView;
    TextView guestsView;

    public SavedSearchCard(Context context)
    {
        super(context);
    }

    protected void applyTypeface() {
        // A new Typeface is loaded from the asset for each of the six views. Turning focus off
        // keeps the text views from taking focus.
        checkinMonthView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "bebasneue.otf"));
        checkinMonthView.setFocusable(false);
        checkinDayView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "bebasneue.otf"));
        checkinDayView.setFocusable(false);
        checkinDateView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "bebasneue.otf"));
        checkinDateView.setFocusable(false);
        cityNameView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "bebasneue.otf"));
        cityNameView.setFocusable(false);
        nightsView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "bebasneue.otf"));
        nightsView.setFocusable(false);
        guestsView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "bebasneue.otf"));
        guestsView.setFocusable(false);
    }

    public void bind(LatestHotelSearch search) {
        // The three patterns give the short weekday name, the unpadded day of the month and the
        // short month name, all from the check-in date in the default locale.
        DateFormat format = new SimpleDateFormat("EEE");
        DateFormat format2 = new SimpleDateFormat("d");
        DateFormat format3 = new SimpleDateFormat("MMM");
        cityNameView.setText(search.getCityName());
        checkinDateView.setText(format2.format(search.getCheckinDate()));
        checkinDayView.setText(format.format(search.getCheckinDate()));
        checkinMonthView.setText(format3.format(search.getCheckinDate()));
        // Nights are counted by DateHelper.daysBetween on calendars built from check-in and then
        // checkout, in that order.
        Calendar startCal = Calendar.getInstance();
        startCal.setTime(search.getCheckinDate());
        Calendar endCal = Calendar.getInstance();
        endCal.setTime(search.getCheckoutDate());
        nightsView.setText(String.valueOf(DateHelper.daysBetween(startCal, endCal)));
        guestsView.setText(String.valueOf(search.getNumberOfGuests()));
    }
}
