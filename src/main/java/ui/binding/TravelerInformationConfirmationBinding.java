/*
 * Binds the traveler confirmation screen, a ConstraintLayout holding name, email and phone inputs,
 * a gender RadioGroup with two buttons, residence and passport details, a confirmation switch and
 * button, and an animation area. inflate builds the tree from
 * R.layout.traveler_information_confirmation and passes its root to bind. bind looks up twenty-six
 * child views by id in a fixed order, including types from the Lottie, Material Components and
 * CountryCodePicker libraries, and constructs the binding only when all of them are found. Any
 * missing id ends binding with an exception that names it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.hbb20.CountryCodePicker;
import com.dornezo.triplingo.R;

/**
 * The view binding class for the {@code traveler_information_confirmation.xml} layout file.
 */
public final class TravelerInformationConfirmationBinding implements ViewBinding {
    /**
     * Root of the bound tree, typed as ConstraintLayout because bind casts the view it receives to
     * that class; callers reach it through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat animationContainer;

    /**
     * A LottieAnimationView from the Lottie library; the view under animation_view must be that
     * class or a subclass, or the typed lookup fails with ClassCastException.
     */
    @NonNull
    public final LottieAnimationView animationView;

    /**
     * The confirm button is a MaterialButton and the switch below is a SwitchCompat, so the layout
     * has to declare those exact widget types for bind to succeed.
     */
    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final AppCompatTextView confirmInfoTitle;

    @NonNull
    public final SwitchCompat confirmSwitch;

    @NonNull
    public final AppCompatTextView continueWithPayment;

    /**
     * countryFlag and countryOfResidenceFlag are separate ImageViews with separate ids; both are
     * required.
     */
    @NonNull
    public final ImageView countryFlag;

    @NonNull
    public final TextView countryOfResidence;

    @NonNull
    public final LinearLayout countryOfResidenceContainer;

    @NonNull
    public final ImageView countryOfResidenceFlag;

    /**
     * dob is a TextView, not an AppCompatEditText like the name and email inputs, so its value is
     * read or set as display text.
     */
    @NonNull
    public final TextView dob;

    @NonNull
    public final AppCompatEditText email;

    @NonNull
    public final AppCompatTextView femaleLabel;

    @NonNull
    public final AppCompatEditText firstName;

    /**
     * The RadioGroup and its two RadioButtons are bound as independent fields, each found from the
     * root by its own id rather than through the group.
     */
    @NonNull
    public final RadioGroup gender;

    @NonNull
    public final RadioButton genderFemale;

    @NonNull
    public final RadioButton genderMale;

    @NonNull
    public final AppCompatEditText lastName;

    @NonNull
    public final AppCompatTextView maleLabel;

    @NonNull
    public final AppCompatEditText middleName;

    @NonNull
    public final LinearLayout passportContainer;

    @NonNull
    public final TextView passportCountry;

    @NonNull
    public final TextView passportExpiration;

    @NonNull
    public final AppCompatEditText phone;

    /**
     * prefix is a CountryCodePicker from the com.hbb20 library, bound like any other view; a
     * layout that uses another widget for this id makes the typed lookup throw.
     */
    @NonNull
    public final CountryCodePicker prefix;

    @NonNull
    public final AppCompatTextView travelerInformationComplete;

    /**
     * Private, so instances come only from bind, which calls it after confirming that each of the
     * twenty-six children exists.
     */
    private TravelerInformationConfirmationBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat animationContainer,
            @NonNull LottieAnimationView animationView, @NonNull MaterialButton confirmButton,
            @NonNull AppCompatTextView confirmInfoTitle, @NonNull SwitchCompat confirmSwitch,
            @NonNull AppCompatTextView continueWithPayment, @NonNull ImageView countryFlag,
            @NonNull TextView countryOfResidence,
            @NonNull LinearLayout countryOfResidenceContainer,
            @NonNull ImageView countryOfResidenceFlag, @NonNull TextView dob,
            @NonNull AppCompatEditText email, @NonNull AppCompatTextView femaleLabel,
            @NonNull AppCompatEditText firstName, @NonNull RadioGroup gender,
            @NonNull RadioButton genderFemale, @NonNull RadioButton genderMale,
            @NonNull AppCompatEditText lastName, @NonNull AppCompatTextView maleLabel,
            @NonNull AppCompatEditText middleName, @NonNull LinearLayout passportContainer,
            @NonNull TextView passportCountry, @NonNull TextView passportExpiration,
            @NonNull AppCompatEditText phone, @NonNull CountryCodePicker prefix,
            @NonNull AppCompatTextView travelerInformationComplete) {
        this.rootView = rootView;
        this.animationContainer = animationContainer;
        this.animationView = animationView;
        this.confirmButton = confirmButton;
        this.confirmInfoTitle = confirmInfoTitle;
        this.confirmSwitch = confirmSwitch;
        this.continueWithPayment = continueWithPayment;
        this.countryFlag = countryFlag;
        this.countryOfResidence = countryOfResidence;
        this.countryOfResidenceContainer = countryOfResidenceContainer;
        this.countryOfResidenceFlag = countryOfResidenceFlag;
        this.dob = dob;
        this.email = email;
        this.femaleLabel = femaleLabel;
        this.firstName = firstName;
        this.gender = gender;
        this.genderFemale = genderFemale;
        this.genderMale = genderMale;
        this.lastName = lastName;
        this.maleLabel = maleLabel;
        this.middleName = middleName;
        this.passportContainer = passportContainer;
        this.passportCountry = passportCountry;
        this.passportExpiration = passportExpiration;
        this.phone = phone;
        this.prefix = prefix;
        this.travelerInformationComplete = travelerInformationComplete;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout given to bind; no other root is ever stored.
        return rootView;
    }

    @NonNull
    public static TravelerInformationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the return value as the layout's own root,
        // which is what bind expects; parent is still used for the root's layout parameters.
        View root = inflater.inflate(R.layout.traveler_information_confirmation, parent, false);
        // When attachment is requested the root is added by hand; with a null parent this addView
        // call throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The inflated root gets the same id checks as a view passed to bind directly.
        return bind(root);
    }

    @NonNull
    public static TravelerInformationConfirmationBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block, skipping construction and leaving
        // id set to the view that was not found.
        missingId: {
            // Lookups run in the order written, so when several ids are missing only the first is
            // reported; with animation_container and phone both absent, the message names
            // animation_container.
            id = R.id.animation_container;
            // The declared type of each local fixes the generic cast in findChildViewById, so a
            // view of another type under this id fails with ClassCastException here rather than
            // with the missing-view message.
            LinearLayoutCompat animationContainer = ViewBindings.findChildViewById(rootView, id);
            if (animationContainer == null) {
                break missingId;
            }

            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.confirm_info_title;
            AppCompatTextView confirmInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (confirmInfoTitle == null) {
                break missingId;
            }

            id = R.id.confirm_switch;
            SwitchCompat confirmSwitch = ViewBindings.findChildViewById(rootView, id);
            if (confirmSwitch == null) {
                break missingId;
            }

            id = R.id.continue_with_payment;
            AppCompatTextView continueWithPayment = ViewBindings.findChildViewById(rootView, id);
            if (continueWithPayment == null) {
                break missingId;
            }

            id = R.id.country_flag;
            ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
            if (countryFlag == null) {
                break missingId;
            }

            id = R.id.country_of_residence;
            TextView countryOfResidence = ViewBindings.findChildViewById(rootView, id);
            if (countryOfResidence == null) {
                break missingId;
            }

            id = R.id.country_of_residence_container;
            LinearLayout countryOfResidenceContainer = ViewBindings.findChildViewById(rootView, id);
            if (countryOfResidenceContainer == null) {
                break missingId;
            }

            id = R.id.country_of_residence_flag;
            ImageView countryOfResidenceFlag = ViewBindings.findChildViewById(rootView, id);
            if (countryOfResidenceFlag == null) {
                break missingId;
            }

            id = R.id.dob;
            TextView dob = ViewBindings.findChildViewById(rootView, id);
            if (dob == null) {
                break missingId;
            }

            id = R.id.email;
            AppCompatEditText email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }

            id = R.id.female_label;
            AppCompatTextView femaleLabel = ViewBindings.findChildViewById(rootView, id);
            if (femaleLabel == null) {
                break missingId;
            }

            id = R.id.first_name;
            AppCompatEditText firstName = ViewBindings.findChildViewById(rootView, id);
            if (firstName == null) {
                break missingId;
            }

            id = R.id.gender;
            // The group is checked first; its buttons follow as separate required lookups, so a
            // group present without one of its buttons still fails on that button's id.
            RadioGroup gender = ViewBindings.findChildViewById(rootView, id);
            if (gender == null) {
                break missingId;
            }

            id = R.id.gender_female;
            RadioButton genderFemale = ViewBindings.findChildViewById(rootView, id);
            if (genderFemale == null) {
                break missingId;
            }

            id = R.id.gender_male;
            RadioButton genderMale = ViewBindings.findChildViewById(rootView, id);
            if (genderMale == null) {
                break missingId;
            }

            id = R.id.last_name;
            AppCompatEditText lastName = ViewBindings.findChildViewById(rootView, id);
            if (lastName == null) {
                break missingId;
            }

            id = R.id.male_label;
            AppCompatTextView maleLabel = ViewBindings.findChildViewById(rootView, id);
            if (maleLabel == null) {
                break missingId;
            }

            id = R.id.middle_name;
            AppCompatEditText middleName = ViewBindings.findChildViewById(rootView, id);
            if (middleName == null) {
                break missingId;
            }

            id = R.id.passport_container;
            LinearLayout passportContainer = ViewBindings.findChildViewById(rootView, id);
            if (passportContainer == null) {
                break missingId;
            }

            id = R.id.passport_country;
            TextView passportCountry = ViewBindings.findChildViewById(rootView, id);
            if (passportCountry == null) {
                break missingId;
            }

            id = R.id.passport_expiration;
            TextView passportExpiration = ViewBindings.findChildViewById(rootView, id);
            if (passportExpiration == null) {
                break missingId;
            }

            id = R.id.phone;
            AppCompatEditText phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.prefix;
            // Holds the CountryCodePicker under the id prefix; like every lookup it aborts binding
            // if the view is absent.
            CountryCodePicker prefix = ViewBindings.findChildViewById(rootView, id);
            if (prefix == null) {
                break missingId;
            }

            id = R.id.traveler_information_complete;
            AppCompatTextView travelerInformationComplete = ViewBindings.findChildViewById(rootView, id);
            if (travelerInformationComplete == null) {
                break missingId;
            }

            // Runs only once all twenty-six lookups succeed; a root that is not a ConstraintLayout
            // then fails with ClassCastException.
            return new TravelerInformationConfirmationBinding((ConstraintLayout) rootView,
                    animationContainer, animationView, confirmButton, confirmInfoTitle,
                    confirmSwitch, continueWithPayment, countryFlag, countryOfResidence,
                    countryOfResidenceContainer, countryOfResidenceFlag, dob, email, femaleLabel,
                    firstName, gender, genderFemale, genderMale, lastName, maleLabel, middleName,
                    passportContainer, passportCountry, passportExpiration, phone, prefix,
                    travelerInformationComplete);
        }
        // The saved id is turned back into its "package:type/name" string, so a missing confirm
        // switch produces a message ending in id/confirm_switch.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised as NullPointerException carrying that name, so no binding with an empty field is
        // ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
