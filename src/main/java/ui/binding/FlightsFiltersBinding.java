/*
 * Gives typed, null-checked access to the views of the flights filters layout: the airports and
 * airlines table, the departure and return cards with their seekbar rows, the stops card, the
 * cabin switches, the eligibility switches, the toolbar and the apply button. A caller either
 * calls inflate, which builds the layout and hands its root to bind, or calls bind directly on a
 * root view it already has. bind looks up every required id under that root in a fixed order and
 * throws at the first one that is absent, so a binding object exists only once all its view
 * references have been found. The object then keeps those references in final fields and never
 * changes them.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dornezo.triplingo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one reference per required view of the filters layout; instances come only from bind,
 * because the constructor is private.
 */
public final class FlightsFiltersBinding implements ViewBinding {
    /**
     * The view the lookups in bind searched under, exposed through getRoot and typed as
     * ConstraintLayout because bind casts the root to that class before building the object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout airlines;

    @NonNull
    public final LinearLayout airports;

    @NonNull
    public final CardView airportsAirlinesCard;

    @NonNull
    public final TableLayout airportsTable;

    @NonNull
    public final AppCompatImageView appImage;

    @NonNull
    public final AppCompatButton applyFiltersButton;

    @NonNull
    public final TextView arriveDestination;

    @NonNull
    public final TextView arriveOrigin;

    @NonNull
    public final AppCompatImageView bottomBar;

    @NonNull
    public final SwitchCompat business;

    @NonNull
    public final CardView cabinCard;

    @NonNull
    public final TextView departDestination;

    @NonNull
    public final CardView departFromCard;

    @NonNull
    public final TextView departOrigin;

    @NonNull
    public final SwitchCompat economy;

    @NonNull
    public final LinearLayout economyCabinsFilters;

    @NonNull
    public final SwitchCompat economyMixed;

    @NonNull
    public final CardView eligibilityCard;

    @NonNull
    public final SwitchCompat firstClass;

    @NonNull
    public final SwitchCompat mixed;

    @NonNull
    public final LinearLayout premiumCabinsFilters;

    @NonNull
    public final SwitchCompat premiumEconomy;

    @NonNull
    public final CardView returnFromCard;

    /**
     * These rows and seekbarMaxstops are found by ids that start with seekbar, but bind only
     * checks that each is present as a LinearLayout, not what it contains.
     */
    @NonNull
    public final LinearLayout seekbarArriveDestination;

    @NonNull
    public final LinearLayout seekbarArriveOrigin;

    @NonNull
    public final LinearLayout seekbarDepartDestination;

    @NonNull
    public final LinearLayout seekbarDepartOrigin;

    @NonNull
    public final LinearLayout seekbarMaxstops;

    @NonNull
    public final CardView stopsCard;

    /**
     * The four eligibility switches use camel-case ids in the layout, unlike the underscore ids of
     * the other views, so their R.id names match the field names exactly.
     */
    @NonNull
    public final SwitchCompat switchAdult;

    @NonNull
    public final SwitchCompat switchFaculty;

    @NonNull
    public final SwitchCompat switchStudent;

    @NonNull
    public final SwitchCompat switchYouth;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only stores the references; bind has already found every argument non-null, so no check is
     * repeated. The argument order must match the call at the end of bind: many parameters share a
     * type, such as the eight SwitchCompat and seven LinearLayout ones, and a swapped pair would
     * still compile while wiring a field to the wrong view.
     */
    private FlightsFiltersBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout airlines,
                                  @NonNull LinearLayout airports, @NonNull CardView airportsAirlinesCard,
                                  @NonNull TableLayout airportsTable, @NonNull AppCompatImageView appImage,
                                  @NonNull AppCompatButton applyFiltersButton,
                                  @NonNull TextView arriveDestination, @NonNull TextView arriveOrigin,
                                  @NonNull AppCompatImageView bottomBar, @NonNull SwitchCompat business,
                                  @NonNull CardView cabinCard, @NonNull TextView departDestination,
                                  @NonNull CardView departFromCard, @NonNull TextView departOrigin,
                                  @NonNull SwitchCompat economy,
                                  @NonNull LinearLayout economyCabinsFilters,
                                  @NonNull SwitchCompat economyMixed, @NonNull CardView eligibilityCard,
                                  @NonNull SwitchCompat firstClass, @NonNull SwitchCompat mixed,
                                  @NonNull LinearLayout premiumCabinsFilters,
                                  @NonNull SwitchCompat premiumEconomy, @NonNull CardView returnFromCard,
                                  @NonNull LinearLayout seekbarArriveDestination,
                                  @NonNull LinearLayout seekbarArriveOrigin,
                                  @NonNull LinearLayout seekbarDepartDestination,
                                  @NonNull LinearLayout seekbarDepartOrigin,
                                  @NonNull LinearLayout seekbarMaxstops, @NonNull CardView stopsCard,
                                  @NonNull SwitchCompat switchAdult, @NonNull SwitchCompat switchFaculty,
                                  @NonNull SwitchCompat switchStudent, @NonNull SwitchCompat switchYouth,
                                  @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.airlines = airlines;
        this.airports = airports;
        this.airportsAirlinesCard = airportsAirlinesCard;
        this.airportsTable = airportsTable;
        this.appImage = appImage;
        this.applyFiltersButton = applyFiltersButton;
        this.arriveDestination = arriveDestination;
        this.arriveOrigin = arriveOrigin;
        this.bottomBar = bottomBar;
        this.business = business;
        this.cabinCard = cabinCard;
        this.departDestination = departDestination;
        this.departFromCard = departFromCard;
        this.departOrigin = departOrigin;
        this.economy = economy;
        this.economyCabinsFilters = economyCabinsFilters;
        this.economyMixed = economyMixed;
        this.eligibilityCard = eligibilityCard;
        this.firstClass = firstClass;
        this.mixed = mixed;
        this.premiumCabinsFilters = premiumCabinsFilters;
        this.premiumEconomy = premiumEconomy;
        this.returnFromCard = returnFromCard;
        this.seekbarArriveDestination = seekbarArriveDestination;
        this.seekbarArriveOrigin = seekbarArriveOrigin;
        this.seekbarDepartDestination = seekbarDepartDestination;
        this.seekbarDepartOrigin = seekbarDepartOrigin;
        this.seekbarMaxstops = seekbarMaxstops;
        this.stopsCard = stopsCard;
        this.switchAdult = switchAdult;
        this.switchFaculty = switchFaculty;
        this.switchStudent = switchStudent;
        this.switchYouth = switchYouth;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false so that a non-null parent supplies layout params for the
     * root without the inflater attaching it; attaching is done by addView only when
     * attachToParent is true. In that case parent must be non-null, or addView throws a
     * NullPointerException; with false, a null parent is accepted by the inflater.
     */
    @NonNull
    public static FlightsFiltersBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.flights_filters_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Because bind runs after the optional addView, a missing view throws only after the root
        // has already been added to parent.
        return bind(root);
    }

    /**
     * Accepts any root, for example one inflated elsewhere, but it must be a ConstraintLayout: the
     * cast is done just before construction, so a root of another class throws a
     * ClassCastException only after all lookups have succeeded.
     */
    @NonNull
    public static FlightsFiltersBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each lookup sets id before searching, so when a check breaks out, id still names the
        // view that failed, and reaching the return inside the block means every lookup succeeded.
        // For example, if both airlines and toolbar were missing, the break happens at airlines
        // and only its name is reported.
        missingId: {
            id = R.id.airlines;
            // findChildViewById returns null when no view with this id is found under rootView; a
            // view that exists but has a different class fails at this assignment with a
            // ClassCastException instead of taking the missing path.
            LinearLayout airlines = ViewBindings.findChildViewById(rootView, id);
            if (airlines == null) {
                break missingId;
            }

            id = R.id.airports;
            LinearLayout airports = ViewBindings.findChildViewById(rootView, id);
            if (airports == null) {
                break missingId;
            }

            id = R.id.airports_airlines_card;
            CardView airportsAirlinesCard = ViewBindings.findChildViewById(rootView, id);
            if (airportsAirlinesCard == null) {
                break missingId;
            }

            id = R.id.airports_table;
            TableLayout airportsTable = ViewBindings.findChildViewById(rootView, id);
            if (airportsTable == null) {
                break missingId;
            }

            // The lookup uses the id appCompatImageView while the result goes into appImage, so a
            // search of the layout by the field name finds nothing; renaming that id means
            // changing this line.
            id = R.id.appCompatImageView;
            AppCompatImageView appImage = ViewBindings.findChildViewById(rootView, id);
            if (appImage == null) {
                break missingId;
            }

            id = R.id.apply_filters_button;
            AppCompatButton applyFiltersButton = ViewBindings.findChildViewById(rootView, id);
            if (applyFiltersButton == null) {
                break missingId;
            }

            id = R.id.arrive_destination;
            TextView arriveDestination = ViewBindings.findChildViewById(rootView, id);
            if (arriveDestination == null) {
                break missingId;
            }

            id = R.id.arrive_origin;
            TextView arriveOrigin = ViewBindings.findChildViewById(rootView, id);
            if (arriveOrigin == null) {
                break missingId;
            }

            id = R.id.bottom_bar;
            AppCompatImageView bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.business;
            SwitchCompat business = ViewBindings.findChildViewById(rootView, id);
            if (business == null) {
                break missingId;
            }

            id = R.id.cabin_card;
            CardView cabinCard = ViewBindings.findChildViewById(rootView, id);
            if (cabinCard == null) {
                break missingId;
            }

            id = R.id.depart_destination;
            TextView departDestination = ViewBindings.findChildViewById(rootView, id);
            if (departDestination == null) {
                break missingId;
            }

            id = R.id.depart_from_card;
            CardView departFromCard = ViewBindings.findChildViewById(rootView, id);
            if (departFromCard == null) {
                break missingId;
            }

            id = R.id.depart_origin;
            TextView departOrigin = ViewBindings.findChildViewById(rootView, id);
            if (departOrigin == null) {
                break missingId;
            }

            id = R.id.economy;
            SwitchCompat economy = ViewBindings.findChildViewById(rootView, id);
            if (economy == null) {
                break missingId;
            }

            id = R.id.economy_cabins_filters;
            LinearLayout economyCabinsFilters = ViewBindings.findChildViewById(rootView, id);
            if (economyCabinsFilters == null) {
                break missingId;
            }

            id = R.id.economy_mixed;
            SwitchCompat economyMixed = ViewBindings.findChildViewById(rootView, id);
            if (economyMixed == null) {
                break missingId;
            }

            id = R.id.eligibility_card;
            CardView eligibilityCard = ViewBindings.findChildViewById(rootView, id);
            if (eligibilityCard == null) {
                break missingId;
            }

            id = R.id.first_class;
            SwitchCompat firstClass = ViewBindings.findChildViewById(rootView, id);
            if (firstClass == null) {
                break missingId;
            }

            id = R.id.mixed;
            SwitchCompat mixed = ViewBindings.findChildViewById(rootView, id);
            if (mixed == null) {
                break missingId;
            }

            id = R.id.premium_cabins_filters;
            LinearLayout premiumCabinsFilters = ViewBindings.findChildViewById(rootView, id);
            if (premiumCabinsFilters == null) {
                break missingId;
            }

            id = R.id.premium_economy;
            SwitchCompat premiumEconomy = ViewBindings.findChildViewById(rootView, id);
            if (premiumEconomy == null) {
                break missingId;
            }

            id = R.id.return_from_card;
            CardView returnFromCard = ViewBindings.findChildViewById(rootView, id);
            if (returnFromCard == null) {
                break missingId;
            }

            id = R.id.seekbar_arrive_destination;
            LinearLayout seekbarArriveDestination = ViewBindings.findChildViewById(rootView, id);
            if (seekbarArriveDestination == null) {
                break missingId;
            }

            id = R.id.seekbar_arrive_origin;
            LinearLayout seekbarArriveOrigin = ViewBindings.findChildViewById(rootView, id);
            if (seekbarArriveOrigin == null) {
                break missingId;
            }

            id = R.id.seekbar_depart_destination;
            LinearLayout seekbarDepartDestination = ViewBindings.findChildViewById(rootView, id);
            if (seekbarDepartDestination == null) {
                break missingId;
            }

            id = R.id.seekbar_depart_origin;
            LinearLayout seekbarDepartOrigin = ViewBindings.findChildViewById(rootView, id);
            if (seekbarDepartOrigin == null) {
                break missingId;
            }

            id = R.id.seekbar_maxstops;
            LinearLayout seekbarMaxstops = ViewBindings.findChildViewById(rootView, id);
            if (seekbarMaxstops == null) {
                break missingId;
            }

            id = R.id.stops_card;
            CardView stopsCard = ViewBindings.findChildViewById(rootView, id);
            if (stopsCard == null) {
                break missingId;
            }

            id = R.id.switchAdult;
            SwitchCompat switchAdult = ViewBindings.findChildViewById(rootView, id);
            if (switchAdult == null) {
                break missingId;
            }

            id = R.id.switchFaculty;
            SwitchCompat switchFaculty = ViewBindings.findChildViewById(rootView, id);
            if (switchFaculty == null) {
                break missingId;
            }

            id = R.id.switchStudent;
            SwitchCompat switchStudent = ViewBindings.findChildViewById(rootView, id);
            if (switchStudent == null) {
                break missingId;
            }

            id = R.id.switchYouth;
            SwitchCompat switchYouth = ViewBindings.findChildViewById(rootView, id);
            if (switchYouth == null) {
                break missingId;
            }

            // Last lookup. The order of these blocks only decides which id is reported when
            // several are missing; it makes no difference when all are present.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view, so each constructor argument is
            // non-null here; the cast of rootView is the last step that can still fail.
            return new FlightsFiltersBinding((ConstraintLayout) rootView, airlines, airports,
                    airportsAirlinesCard, airportsTable, appImage, applyFiltersButton,
                    arriveDestination, arriveOrigin, bottomBar, business, cabinCard,
                    departDestination, departFromCard, departOrigin, economy, economyCabinsFilters,
                    economyMixed, eligibilityCard, firstClass, mixed, premiumCabinsFilters,
                    premiumEconomy, returnFromCard, seekbarArriveDestination, seekbarArriveOrigin,
                    seekbarDepartDestination, seekbarDepartOrigin, seekbarMaxstops, stopsCard,
                    switchAdult, switchFaculty, switchStudent, switchYouth, toolbar);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message names the view rather than showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means bind and inflate either return a complete
        // binding or throw; no partly filled object is ever handed out.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
