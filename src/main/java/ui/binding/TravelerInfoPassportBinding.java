/*
 * Holds typed references to the eleven named views of the traveler passport layout together with
 * its ConstraintLayout root. The three-argument inflate builds the view tree and passes it to
 * bind. Bind finds each view by ID in a fixed order and creates the object through the private
 * constructor only when all were present. A missing view ends binding with an exception naming the
 * first absent ID, so callers never see a half-filled object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dornezo.triplingo.R;

/**
 * The type Traveler info passport binding.
 */
public final class TravelerInfoPassportBinding implements ViewBinding {
    /**
     * Layout root returned by getRoot; bind casts the incoming view to ConstraintLayout, so the
     * top-level element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Card view.
     */
    @NonNull
    public final CardView cardView;
    /**
     * The Card view 2.
     */
    @NonNull
    public final CardView cardView2;
    /**
     * The Country residence.
     */
    @NonNull
    public final AutoCompleteTextView countryResidence;
    /**
     * The Country residence flag.
     */
    @NonNull
    public final ImageView countryResidenceFlag;
    /**
     * The Country title.
     */
    @NonNull
    public final TextView countryTitle;
    /**
     * The Next.
     */
    @NonNull
    public final MaterialButton next;
    /**
     * The Passport country.
     */
    @NonNull
    public final AutoCompleteTextView passportCountry;
    /**
     * The Passport country flag.
     */
    @NonNull
    public final ImageView passportCountryFlag;
    /**
     * The Passport country title.
     */
    @NonNull
    public final TextView passportCountryTitle;
    /**
     * The Passport expiration.
     */
    @NonNull
    public final TextView passportExpiration;
    /**
     * The Traveler info title.
     */
    @NonNull
    public final AppCompatTextView travelerInfoTitle;

    /**
     * Called only by bind after all lookups succeed. Pairs of same-typed parameters (cardView and
     * cardView2, countryResidence and passportCountry, the two flags and several TextViews) mean a
     * wrong argument order would compile yet swap views.
     */
    private TravelerInfoPassportBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
                                        @NonNull CardView cardView2,
                                        @NonNull AutoCompleteTextView countryResidence,
                                        @NonNull ImageView countryResidenceFlag,
                                        @NonNull TextView countryTitle, @NonNull MaterialButton next,
                                        @NonNull AutoCompleteTextView passportCountry,
                                        @NonNull ImageView passportCountryFlag,
                                        @NonNull TextView passportCountryTitle, @NonNull TextView passportExpiration,
                                        @NonNull AppCompatTextView travelerInfoTitle) {
        // Stores follow parameter order; any view added to this binding needs a field, a
        // parameter, a store here and a lookup in bind.
        this.rootView = rootView;
        this.cardView = cardView;
        this.cardView2 = cardView2;
        this.countryResidence = countryResidence;
        this.countryResidenceFlag = countryResidenceFlag;
        this.countryTitle = countryTitle;
        this.next = next;
        this.passportCountry = passportCountry;
        this.passportCountryFlag = passportCountryFlag;
        this.passportCountryTitle = passportCountryTitle;
        this.passportExpiration = passportExpiration;
        this.travelerInfoTitle = travelerInfoTitle;
    }

    /**
     * Covariant override of the ViewBinding method, so callers get the ConstraintLayout without
     * casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate traveler info passport binding.
     *
     * @param inflater the inflater
     * @param parent     the parent
     * @param attachToParent the attach to parent
     * @return the traveler info passport binding
     */
    @NonNull
    public static TravelerInfoPassportBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root itself rather than the
        // parent; a supplied parent still shapes the root's layout parameters.
        View root = inflater.inflate(R.layout.traveler_information_passport_fragment, parent, false);
        // Attaching is done by hand, which needs a non-null parent whenever attachToParent is
        // true; otherwise addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind traveler info passport binding.
     *
     * @param rootView the root view
     * @return the traveler info passport binding
     */
    @NonNull
    public static TravelerInfoPassportBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block used as a single exit: any null check breaks out to the error code after
        // it, while the success path returns from inside.
        missingId: {
            // id is set before each lookup, so after an early exit it still holds the first ID
            // that was not found; later IDs are not checked.
            id = R.id.cardView;
            // The generic lookup casts to CardView on assignment, so a view of another class with
            // this ID throws ClassCastException instead of being reported as missing.
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.cardView2;
            CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
            if (cardView2 == null) {
                break missingId;
            }

            id = R.id.country_residence;
            AutoCompleteTextView countryResidence = ViewBindings.findChildViewById(rootView, id);
            if (countryResidence == null) {
                break missingId;
            }

            id = R.id.country_residence_flag;
            ImageView countryResidenceFlag = ViewBindings.findChildViewById(rootView, id);
            if (countryResidenceFlag == null) {
                break missingId;
            }

            id = R.id.country_title;
            TextView countryTitle = ViewBindings.findChildViewById(rootView, id);
            if (countryTitle == null) {
                break missingId;
            }

            // The next button is required like every other view here; a layout without it cannot
            // be bound at all.
            id = R.id.next;
            MaterialButton next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            id = R.id.passport_country;
            AutoCompleteTextView passportCountry = ViewBindings.findChildViewById(rootView, id);
            if (passportCountry == null) {
                break missingId;
            }

            id = R.id.passport_country_flag;
            ImageView passportCountryFlag = ViewBindings.findChildViewById(rootView, id);
            if (passportCountryFlag == null) {
                break missingId;
            }

            id = R.id.passport_country_title;
            TextView passportCountryTitle = ViewBindings.findChildViewById(rootView, id);
            if (passportCountryTitle == null) {
                break missingId;
            }

            id = R.id.passport_expiration;
            TextView passportExpiration = ViewBindings.findChildViewById(rootView, id);
            if (passportExpiration == null) {
                break missingId;
            }

            id = R.id.traveler_info_title;
            AppCompatTextView travelerInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (travelerInfoTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all eleven lookups pass, so a root
            // of another type fails here even with every child present.
            return new TravelerInfoPassportBinding((ConstraintLayout) rootView, cardView, cardView2, countryResidence,
                    countryResidenceFlag, countryTitle, next, passportCountry, passportCountryFlag, passportCountryTitle,
                    passportExpiration, travelerInfoTitle);
        }
        // Resolves the ID left in id into its resource name; a missing passport_expiration, for
        // example, gives a name ending in id/passport_expiration.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning, so the failure names the layout ID at bind time rather than
        // surfacing later as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
