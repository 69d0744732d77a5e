/*
 * Wraps the views of the airline eligibility layout so callers reach each one through a typed
 * public field instead of looking it up themselves. Either inflate overload turns the layout
 * resource into a view tree and hands it to bind. Bind is the only place an instance is built: it
 * finds all twenty-four named children in a fixed order, and the private constructor just stores
 * them with the root. A view tree that lacks any one of those IDs never yields an object; bind
 * throws instead, naming the first ID it could not find. Every field is final, so an instance
 * keeps the same view references for its whole life.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornezo.triplingo.R;

/**
 * The type Airline eligibility binding.
 */
public final class AirlineEligibilityBinding implements ViewBinding {
    /**
     * The layout's top-level view, kept private and exposed only through getRoot. It must be a
     * ConstraintLayout, because bind casts the view it receives to that class before building the
     * object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Adult age range.
     */
    @NonNull
    public final TextView adultAgeRange;
    /**
     * The Adult eligibility.
     */
    @NonNull
    public final AppCompatImageView adultEligibility;
    /**
     * The Arrival airport code.
     */
    @NonNull
    public final AppCompatTextView arrivalAirportCode;
    /**
     * The Bottom message.
     */
    @NonNull
    public final TextView bottomMessage;
    /**
     * The Cardview container.
     */
    @NonNull
    public final CardView cardviewContainer;
    /**
     * The Departure airport code.
     */
    @NonNull
    public final AppCompatTextView departureAirportCode;
    /**
     * The Departure date.
     */
    @NonNull
    public final AppCompatTextView departureDate;
    /**
     * The Eligibility requirements.
     */
    @NonNull
    public final TextView eligibilityRequirements;
    /**
     * The Faculty age range.
     */
    @NonNull
    public final TextView facultyAgeRange;
    /**
     * The Faculty eligibility.
     */
    @NonNull
    public final AppCompatImageView facultyEligibility;
    /**
     * The Guest age range.
     */
    @NonNull
    public final TextView guestAgeRange;
    /**
     * The Guest eligibility.
     */
    @NonNull
    public final AppCompatImageView guestEligibility;
    /**
     * The Header image.
     */
    @NonNull
    public final AppCompatImageView headerImage;
    /**
     * The Return date.
     */
    @NonNull
    public final AppCompatTextView returnDate;
    /**
     * The Search again button.
     */
    @NonNull
    public final Button searchAgainButton;
    /**
     * The Search again text.
     */
    @NonNull
    public final AppCompatTextView searchAgainText;
    /**
     * The Student age range.
     */
    @NonNull
    public final TextView studentAgeRange;
    /**
     * The Student eligibility.
     */
    @NonNull
    public final AppCompatImageView studentEligibility;
    /**
     * The Toolbar.
     */
    @NonNull
    public final Toolbar toolbar;
    /**
     * The Toolbar layout.
     */
    @NonNull
    public final ConstraintLayout toolbarLayout;
    /**
     * The Trip icon.
     */
    @NonNull
    public final AppCompatImageView tripIcon;
    /**
     * The You do not qualify text.
     */
    @NonNull
    public final TextView youDoNotQualifyText;
    /**
     * The Youth age range.
     */
    @NonNull
    public final TextView youthAgeRange;
    /**
     * The Youth eligibility.
     */
    @NonNull
    public final AppCompatImageView youthEligibility;

    /**
     * Private so that bind is the single way to get an instance. It does no lookups or checks of
     * its own and relies on bind having already confirmed that every argument was found.
     */
    private AirlineEligibilityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adultAgeRange,
                                      @NonNull AppCompatImageView adultEligibility,
                                      @NonNull AppCompatTextView arrivalAirportCode, @NonNull TextView bottomMessage,
                                      @NonNull CardView cardviewContainer,
                                      @NonNull AppCompatTextView departureAirportCode, @NonNull AppCompatTextView departureDate,
                                      @NonNull TextView eligibilityRequirements,
                                      @NonNull TextView facultyAgeRange,
                                      @NonNull AppCompatImageView facultyEligibility, @NonNull TextView guestAgeRange,
                                      @NonNull AppCompatImageView guestEligibility,
                                      @NonNull AppCompatImageView headerImage, @NonNull AppCompatTextView returnDate,
                                      @NonNull Button searchAgainButton, @NonNull AppCompatTextView searchAgainText,
                                      @NonNull TextView studentAgeRange,
                                      @NonNull AppCompatImageView studentEligibility, @NonNull Toolbar toolbar,
                                      @NonNull ConstraintLayout toolbarLayout,
                                      @NonNull AppCompatImageView tripIcon, @NonNull TextView youDoNotQualifyText,
                                      @NonNull TextView youthAgeRange,
                                      @NonNull AppCompatImageView youthEligibility) {
        // Plain stores in parameter order. Bind must pass its arguments in exactly this order,
        // because many neighbouring parameters share a type (several TextView and
        // AppCompatImageView in a row), so a swapped pair would still compile but wire the wrong
        // view to a field.
        this.rootView = rootView;
        this.adultAgeRange = adultAgeRange;
        this.adultEligibility = adultEligibility;
        this.arrivalAirportCode = arrivalAirportCode;
        this.bottomMessage = bottomMessage;
        this.cardviewContainer = cardviewContainer;
        this.departureAirportCode = departureAirportCode;
        this.departureDate = departureDate;
        this.eligibilityRequirements = eligibilityRequirements;
        this.facultyAgeRange = facultyAgeRange;
        this.facultyEligibility = facultyEligibility;
        this.guestAgeRange = guestAgeRange;
        this.guestEligibility = guestEligibility;
        this.headerImage = headerImage;
        this.returnDate = returnDate;
        this.searchAgainButton = searchAgainButton;
        this.searchAgainText = searchAgainText;
        this.studentAgeRange = studentAgeRange;
        this.studentEligibility = studentEligibility;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.tripIcon = tripIcon;
        this.youDoNotQualifyText = youDoNotQualifyText;
        this.youthAgeRange = youthAgeRange;
        this.youthEligibility = youthEligibility;
    }

    /**
     * Fulfils the ViewBinding contract with a narrower return type, so callers get the
     * ConstraintLayout without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the very view that bind received, which is the one to attach to a window or
        // parent.
        return rootView;
    }

    /**
     * Inflate airline eligibility binding.
     *
     * @param inflater the inflater
     * @return the airline eligibility binding
     */
    @NonNull
    public static AirlineEligibilityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the returned root is not added to any view
        // group; the caller must place it.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate airline eligibility binding.
     *
     * @param inflater   the inflater
     * @param parent     the parent
     * @param attachToParent the attach to parent
     * @return the airline eligibility binding
     */
    @NonNull
    public static AirlineEligibilityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // Passing false for attachToRoot makes the inflater return the layout's own root instead
        // of the parent, which is what bind needs. When a parent is given, the inflater still uses
        // it to build layout parameters for that root.
        View root = inflater.inflate(R.layout.activity_airline_eligibility, parent, false);
        // Attaching is done by hand after inflation. When attachToParent is true, parent must not
        // be null, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every successful inflate passes through bind, so an inflated layout that lacks a
        // required ID fails here with the same exception as a direct bind call.
        return bind(root);
    }

    /**
     * Bind airline eligibility binding.
     *
     * @param rootView the root view
     * @return the airline eligibility binding
     */
    @NonNull
    public static AirlineEligibilityBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. Each step overwrites it before looking up, so
        // when the block below is left early it still names the view that was missing.
        int id;
        // The labeled block gives all missing-view cases one exit: each null check breaks out to
        // the shared error code after the block, while the success path returns from inside and
        // never reaches that code.
        missingId: {
            // Lookups run in a fixed order and stop at the first miss, so only that first missing
            // ID is reported even if several are absent.
            id = R.id.adult_age_range;
            // findChildViewById is generic, so its result is cast to the declared type on
            // assignment. A view that has this ID but an unrelated class throws ClassCastException
            // here instead of reaching the null check.
            TextView adultAgeRange = ViewBindings.findChildViewById(rootView, id);
            if (adultAgeRange == null) {
                break missingId;
            }

            // The same set-ID, look-up, null-check step repeats for each remaining view. Adding a
            // view to this binding takes one more such step plus a field, a constructor parameter
            // and its store, all kept in the same order.
            id = R.id.adult_eligibility;
            AppCompatImageView adultEligibility = ViewBindings.findChildViewById(rootView, id);
            if (adultEligibility == null) {
                break missingId;
            }

            id = R.id.arrival_airport_code;
            AppCompatTextView arrivalAirportCode = ViewBindings.findChildViewById(rootView, id);
            if (arrivalAirportCode == null) {
                break missingId;
            }

            id = R.id.bottom_message;
            TextView bottomMessage = ViewBindings.findChildViewById(rootView, id);
            if (bottomMessage == null) {
                break missingId;
            }

            id = R.id.cardview_container;
            CardView cardviewContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardviewContainer == null) {
                break missingId;
            }

            id = R.id.departure_airport_code;
            AppCompatTextView departureAirportCode = ViewBindings.findChildViewById(rootView, id);
            if (departureAirportCode == null) {
                break missingId;
            }

            id = R.id.departure_date;
            AppCompatTextView departureDate = ViewBindings.findChildViewById(rootView, id);
            if (departureDate == null) {
                break missingId;
            }

            id = R.id.eligibility_requirements;
            TextView eligibilityRequirements = ViewBindings.findChildViewById(rootView, id);
            if (eligibilityRequirements == null) {
                break missingId;
            }

            id = R.id.faculty_age_range;
            TextView facultyAgeRange = ViewBindings.findChildViewById(rootView, id);
            if (facultyAgeRange == null) {
                break missingId;
            }

            id = R.id.faculty_eligibility;
            AppCompatImageView facultyEligibility = ViewBindings.findChildViewById(rootView, id);
            if (facultyEligibility == null) {
                break missingId;
            }

            id = R.id.guest_age_range;
            TextView guestAgeRange = ViewBindings.findChildViewById(rootView, id);
            if (guestAgeRange == null) {
                break missingId;
            }

            id = R.id.guest_eligibility;
            AppCompatImageView guestEligibility = ViewBindings.findChildViewById(rootView, id);
            if (guestEligibility == null) {
                break missingId;
            }

            id = R.id.header_image;
            AppCompatImageView headerImage = ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }

            id = R.id.return_date;
            AppCompatTextView returnDate = ViewBindings.findChildViewById(rootView, id);
            if (returnDate == null) {
                break missingId;
            }

            id = R.id.search_again_button;
            Button searchAgainButton = ViewBindings.findChildViewById(rootView, id);
            if (searchAgainButton == null) {
                break missingId;
            }

            id = R.id.search_again_text;
            AppCompatTextView searchAgainText = ViewBindings.findChildViewById(rootView, id);
            if (searchAgainText == null) {
                break missingId;
            }

            id = R.id.student_age_range;
            TextView studentAgeRange = ViewBindings.findChildViewById(rootView, id);
            if (studentAgeRange == null) {
                break missingId;
            }

            id = R.id.student_eligibility;
            AppCompatImageView studentEligibility = ViewBindings.findChildViewById(rootView, id);
            if (studentEligibility == null) {
                break missingId;
            }

            // The toolbar and its surrounding ConstraintLayout are looked up separately and both
            // are required, so the layout must give each its own ID.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.trip_icon;
            AppCompatImageView tripIcon = ViewBindings.findChildViewById(rootView, id);
            if (tripIcon == null) {
                break missingId;
            }

            id = R.id.you_do_not_qualify_text;
            TextView youDoNotQualifyText = ViewBindings.findChildViewById(rootView, id);
            if (youDoNotQualifyText == null) {
                break missingId;
            }

            id = R.id.youth_age_range;
            TextView youthAgeRange = ViewBindings.findChildViewById(rootView, id);
            if (youthAgeRange == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all twenty-four views were found.
            id = R.id.youth_eligibility;
            AppCompatImageView youthEligibility = ViewBindings.findChildViewById(rootView, id);
            if (youthEligibility == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every lookup succeeds, so a root of
            // another type still throws ClassCastException even when all children are present. The
            // argument order must match the constructor exactly.
            return new AirlineEligibilityBinding((ConstraintLayout) rootView, adultAgeRange, adultEligibility,
                    arrivalAirportCode, bottomMessage, cardviewContainer, departureAirportCode, departureDate,
                    eligibilityRequirements, facultyAgeRange, facultyEligibility, guestAgeRange, guestEligibility,
                    headerImage, returnDate, searchAgainButton, searchAgainText, studentAgeRange, studentEligibility,
                    toolbar, toolbarLayout, tripIcon, youDoNotQualifyText, youthAgeRange, youthEligibility);
        }
        // Turns the numeric ID left in id into its resource name, in package:type/entry form. For
        // example, if adult_age_range and adult_eligibility were found but arrival_airport_code
        // was not, id still holds R.id.arrival_airport_code and the name ends in
        // id/arrival_airport_code.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view as a NullPointerException carrying that name, so the failure
        // points at the layout ID at bind time rather than at a later use of a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
