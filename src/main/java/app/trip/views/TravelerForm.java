/*
 * Builds one traveler's form in code as a vertical stack: a numbered title, then nine EditText
 * fields, with passport country hidden and the phone prefix prefilled. Callers prefill it with
 * setTravelerData, adjust it with setRequirements, setShowPassportInfo and markAsFirst, then call
 * validate before getInfo reads the trimmed values. Visibility drives validation: hidden fields
 * count as filled, and passport country is required only while visible.
 */
package app.trip.views;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornezo.triplingo.R;
import com.dornezo.triplingo.data.checkout.model.FlightDetails;
import com.dornezo.triplingo.data.checkout.model.Item;
import com.dornezo.triplingo.data.traveler.model.Contact;
import com.dornezo.triplingo.data.traveler.model.Traveler;
import com.dornezo.triplingo.data.traveler.model.TravelerRequirements;
import com.dornezo.triplingo.model.ExtraTravelerInfo;

import java.util.LinkedHashMap;

/**
 * One traveler's form on the traveler information screen: names, gender, birth date (MM/dd/yyyy),
 * email and phone, and the passport country when asked for.
 */
public class TravelerForm extends LinearLayout {

    /**
     * Only the first value is read, as the default phone prefix; LinkedHashMap keeps insertion
     * order, so that is the first entry put in.
     */
    private final LinkedHashMap<String, String> prefixes;
    private final TextView title;
    final EditText firstName;
    final EditText middleName;
    final EditText lastName;
    final EditText gender;
    final EditText birthDate;
    final EditText email;
    final EditText countryCode;
    final EditText phone;
    final EditText passportCountry;
    /**
     * Set by markAsFirst; it adds the email and phone checks in validate.
     */
    private boolean first;

    public TravelerForm(Context context, LinkedHashMap<String, String> prefixes, int index) {
        super(context);
        this.prefixes = prefixes;
        setOrientation(VERTICAL);
        title = new TextView(context);
        title.setText(context.getString(R.string.traveler_form_traveler_number, index));
        addView(title);
        firstName = field(R.string.traveler_form_first_name, InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        middleName = field(R.string.traveler_form_middle_name, InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        lastName = field(R.string.traveler_form_last_name, InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        gender = field(R.string.traveler_form_gender, InputType.TYPE_CLASS_TEXT);
        birthDate = field(R.string.traveler_form_date_of_birth, InputType.TYPE_CLASS_DATETIME);
        email = field(R.string.traveler_form_email, InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        countryCode = field(R.string.traveler_form_country_code, InputType.TYPE_CLASS_PHONE);
        phone = field(R.string.traveler_form_phone, InputType.TYPE_CLASS_PHONE);
        passportCountry = field(R.string.traveler_form_passport_country, InputType.TYPE_CLASS_TEXT);
        // Hidden until setShowPassportInfo(true), and so neither required nor checked by
        // requiresPassport before then.
        passportCountry.setVisibility(GONE);
        if (prefixes != null && !prefixes.isEmpty()) {
            // This default is overwritten by setTravelerData when the contact has a non-empty
            // prefix.
            countryCode.setText(prefixes.values().iterator().next());
        }
    }

    private EditText field(int hint, int inputType) {
        EditText editText = new EditText(getContext());
        editText.setHint(hint);
        // A variation such as TYPE_TEXT_VARIATION_PERSON_NAME has no class bits, so
        // TYPE_CLASS_TEXT is added to it; TYPE_CLASS_PHONE and TYPE_CLASS_DATETIME already carry a
        // class and pass unchanged.
        editText.setInputType((inputType & InputType.TYPE_MASK_CLASS) == 0 ? InputType.TYPE_CLASS_TEXT | inputType : inputType);
        addView(editText);
        return editText;
    }

    /** Prefills the fields from the stored manifest; null parts leave the fields empty. */
    public void setTravelerData(Traveler traveler, Contact contact, int index) {
        if (traveler != null) {
            firstName.setText(traveler.getFirstName());
            middleName.setText(traveler.getMiddleName());
            lastName.setText(traveler.getLastName());
            gender.setText(traveler.getGender());
        }
        if (contact != null) {
            email.setText(contact.getEmailAddress());
            phone.setText(contact.getPhoneNumber());
            if (!TextUtils.isEmpty(contact.getPhoneNumberPrefix())) {
                countryCode.setText(contact.getPhoneNumberPrefix());
            }
        }
    }

    /** A middle name the requirements do not ask for is hidden. */
    public void setRequirements(TravelerRequirements requirements) {
        // A null requirements object leaves the middle name shown, and nothing here makes a hidden
        // middle name visible again.
        if (requirements != null && requirements.getMiddleName() == null) {
            middleName.setVisibility(GONE);
        }
    }

    public void setShowPassportInfo(boolean show) {
        passportCountry.setVisibility(show ? VISIBLE : GONE);
    }

    /** The first traveler is the contact: email and phone are required only there. */
    public void markAsFirst() {
        first = true;
    }

    public void setFocusListener(View.OnFocusChangeListener listener) {
        // Every direct child gets the listener, the title TextView included.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnFocusChangeListener(listener);
        }
    }

    public String getBirthDate() {
        String value = birthDate.getText().toString().trim();
        // Blank or whitespace-only input becomes null, which getInfo passes on as the date of
        // birth.
        return value.isEmpty() ? null : value;
    }

    public boolean requiresPassport(Item item) {
        return item.getDetails() instanceof FlightDetails && passportCountry.getVisibility() == VISIBLE;
    }

    /** Checks the required fields; with displayError the empty or wrong ones get an error mark. */
    public boolean validate(Boolean displayError) {
        // Single & rather than && runs every check, so with displayError all empty fields get
        // marked at once, not just the first.
        boolean valid = required(firstName, displayError) & required(lastName, displayError)
                & required(gender, displayError) & required(birthDate, displayError);
        // Runs only when all required fields passed, so getBirthDate is not null here. Only the
        // digit shape is checked: "1/2/1990" fails, while "13/45/2024" passes.
        if (valid && !getBirthDate().matches("\\d{2}/\\d{2}/\\d{4}")) {
            valid = false;
            // Boolean.TRUE.equals treats a null displayError as false.
            if (Boolean.TRUE.equals(displayError)) birthDate.setError(getContext().getString(R.string.traveler_form_date_of_birth));
        }
        if (first) {
            // The email pattern check below runs only if every earlier check, these two included,
            // passed.
            valid &= required(email, displayError) & required(phone, displayError);
            if (valid && !android.util.Patterns.EMAIL_ADDRESS.matcher(email.getText().toString().trim()).matches()) {
                valid = false;
                if (Boolean.TRUE.equals(displayError)) email.setError(getContext().getString(R.string.traveler_form_email));
            }
        }
        if (passportCountry.getVisibility() == VISIBLE) {
            valid &= required(passportCountry, displayError);
        }
        return valid;
    }

    private boolean required(EditText field, Boolean displayError) {
        // Hidden fields always pass, and whitespace-only text counts as empty; the error shown is
        // the field's own hint.
        if (field.getVisibility() == VISIBLE && field.getText().toString().trim().isEmpty()) {
            if (Boolean.TRUE.equals(displayError)) field.setError(field.getHint());
            return false;
        }
        return true;
    }

    public ExtraTravelerInfo getInfo() {
        ExtraTravelerInfo info = new ExtraTravelerInfo();
        info.setFirstName(firstName.getText().toString().trim());
        info.setMiddleName(middleName.getText().toString().trim());
        info.setLastName(lastName.getText().toString().trim());
        info.setGender(gender.getText().toString().trim());
        info.setDateOfBirth(getBirthDate());
        info.setEmail(email.getText().toString().trim());
        info.setCountryCode(countryCode.getText().toString().trim());
        info.setPhone(phone.getText().toString().trim());
        // The passport field is read even while hidden.
        info.setPassportCountry(passportCountry.getText().toString().trim());
        return info;
    }
}
