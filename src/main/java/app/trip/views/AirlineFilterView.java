package app.trip.views;

import android.content.Context;

import androidx.appcompat.widget.SwitchCompat;

/**
 * One airline in the flight filters: the airline's name beside a switch, keyed by the airline code.
 */
public class AirlineFilterView extends SwitchCompat {

    private String code;

    public AirlineFilterView(Context context) {
        super(context);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean getSwitchValue() {
        return isChecked();
    }

    public void setSwitchValue(boolean value) {
        setChecked(value);
    }
}
