/*
 * Base read-only form for an additional traveler. populate() chooses an ordinal hint from the
 * traveler's position and fills the name field with the first name, an optional middle name and
 * the last name. It also fills the birth date field with the date of birth in a US-locale long
 * format. Both fields then get the disabled style, so the form only displays data. A subclass must
 * bind nameField and birthDateField before it calls populate().
 */
package app.trip.views;

import android.content.Context;
import android.widget.LinearLayout;

import com.dornezo.triplingo.R;
import com.dornezo.triplingo.data.trips.model.invoice_response.User;
import com.dornezo.triplingo.helpers.DateHelper;
import com.dornezo.triplingo.views.FormEditTextCustom;

import java.text.SimpleDateFormat;
import java.util.Date;

import ui.CurrencyUtils;

public class TravelerFormBase extends LinearLayout {
    protected Context context;
    protected User user;
    /**
     * The traveler's position in the party; 2 through 9 pick an ordinal hint, and any other value
     * leaves the hint as the layout set it.
     */
    protected int travelerIndex;
    protected FormEditTextCustom nameField;
    protected FormEditTextCustom birthDateField;

    public TravelerFormBase(Context context, User extraUser, int extraUserIdx) {
        super(context);
        this.context = context;
        this.user = extraUser;
        this.travelerIndex = extraUserIdx;
    }

    protected void populate() {
        switch (travelerIndex) {
            case 2:
                nameField.setCustomHint(context.getString(R.string.second_traveler_name));
                break;
            case 3:
                nameField.setCustomHint(context.getString(R.string.third_traveler_name));
                break;
            case 4:
                nameField.setCustomHint(context.getString(R.string.fourth_traveler_name));
                break;
            case 5:
                nameField.setCustomHint(context.getString(R.string.fifth_traveler_name));
                break;
            case 6:
                nameField.setCustomHint(context.getString(R.string.sixth_traveler_name));
                break;
            case 7:
                nameField.setCustomHint(context.getString(R.string.seventh_traveler_name));
                break;
            case 8:
                nameField.setCustomHint(context.getString(R.string.eighth_traveler_name));
                break;
            case 9:
                nameField.setCustomHint(context.getString(R.string.ninth_traveler_name));
                break;
        }

        // A null or empty middle name takes the two-part form, so no double space appears: first
        // "X", middle "", last "Y" gives "X Y".
        if (this.user.getMiddleName() == null || this.user.getMiddleName().isEmpty()) {
            this.nameField.setText(String.format("%s %s", user.getFirstName(), user.getLastName())); //firstName lastName
        } else {
            this.nameField.setText(String.format("%s %s %s", user.getFirstName(), user.getMiddleName(), user.getLastName())); //firstName middleName lastName
        }

        this.nameField.applyDisabledStyle();
        // The formatter is created anew on each call, and the US locale keeps the month name in
        // English whatever the device language.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM d, yyyy", CurrencyUtils.getUsLocale());
        final Date birthDate = DateHelper.dateFromString(this.user.getDob());
        String birth = dateFormat.format(birthDate);
        // applyDisabledStyle follows each setText, so the value is already in place when the field
        // is styled as not editable.
        this.birthDateField.setText(birth);
        this.birthDateField.applyDisabledStyle();
    }
}
