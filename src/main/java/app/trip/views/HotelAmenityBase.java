/*
 * Base view showing one hotel amenity name; a subclass must bind amenityName before
 * setAmenityName() is called.
 */
package app.trip.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public class HotelAmenityBase extends LinearLayout {
    TextView amenityName;

    public HotelAmenityBase(Context context) {
        super(context);
    }

    public void setAmenityName(String amenity) {
        amenityName.setText(amenity);
    }
}
