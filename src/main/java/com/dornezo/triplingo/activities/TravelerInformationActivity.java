/*
 * Collects traveler details for a checkout item, with one TravelerForm per traveler, and saves
 * them as a traveler manifest. initViews shows a loading dialog and asks
 * GetTravelerManifestUseCase for the user's manifest. setupUser then builds the forms from it, or
 * from headCount when loading fails. Each focus change, scroll-drag and info change re-runs
 * validation to update the continue button. submit validates every form and stores the first
 * traveler's name, phone and email in preferences. It then starts an asynchronous manifest update
 * and leaves the screen. userId, item, headCount and the views must be set before initViews, and
 * prefixes are loaded in onCreate before forms are built.
 */
package com.dornezo.triplingo.activities;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import app.trip.views.TravelerForm;
import app.trip.views.TravelerFormFactory;

import ui.SpannableUtils;
import ui.ViewHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dornezo.triplingo.PreferenceHelper_Store;
import com.dornezo.triplingo.R;
import com.dornezo.triplingo.data.checkout.model.FlightDetails;
import com.dornezo.triplingo.data.checkout.model.HotelDetails;
import com.dornezo.triplingo.data.checkout.model.Item;
import com.dornezo.triplingo.data.traveler.model.Contact;
import com.dornezo.triplingo.data.traveler.model.Manifest;
import com.dornezo.triplingo.data.traveler.model.Traveler;
import com.dornezo.triplingo.data.traveler.model.TravelerManifest;
import com.dornezo.triplingo.data.traveler.model.TravelerRequirements;
import com.dornezo.triplingo.domain.traveler.GetTravelerManifestUseCase;
import com.dornezo.triplingo.domain.traveler.UpdateTravelerManifestUseCase;
import com.dornezo.triplingo.domain.user.IsUserLoggedInUseCase;
import com.dornezo.triplingo.helpers.DBHelper;
import com.dornezo.triplingo.model.ExtraTravelerInfo;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;

public class TravelerInformationActivity extends InjectableActivityBase implements View.OnFocusChangeListener {

    protected LinearLayout travelersContainer;

    protected TextView confirmText;

    protected SwitchCompat confirmCheckbox;

    protected LinearLayout confirmLayout;

    protected LinearLayout extraContainer;

    protected Button continueButton;

    protected ScrollView scrollView;

    /**
     * This is the fallback number of forms when no manifest loads, and it sets the plural toolbar
     * title for flights.
     */
    protected Integer headCount;

    protected String userId;

    protected Item item;

    protected GetTravelerManifestUseCase getManifestUseCase;
    protected UpdateTravelerManifestUseCase updateManifestUseCase;
    protected IsUserLoggedInUseCase isUserLoggedInUseCase;

    /**
     * The forms are kept in traveler order, with index 0 as the primary traveler whose details
     * submit stores.
     */
    private final ArrayList<TravelerForm> travelerForms = new ArrayList<>();
    private Disposable manifestSubscription;
    private Disposable userSubscription;
    private LinkedHashMap<String, String> prefixes;
    private ProgressDialog loadingDialog;
    /**
     * This is set by a touch move and cleared once a scroll hides the keyboard.
     */
    private boolean isMoving;

    @SuppressLint("ClickableViewAccessibility")
    protected void initViews() {
        recordPageView("travelerInformation");
        setupToolbar();

        scrollView.setOnTouchListener((view, ev) -> handleTouch(view, ev));
        scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> handleScrollChanged());

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // The dialog is indeterminate and not cancelable, so it stays until setupUser runs.
        loadingDialog = ProgressDialog.show(this,
                getString(R.string.loading_capitalized),
                getString(R.string.please_wait_capitalized), true, false);

        loadUser();

        confirmText.setText(SpannableUtils.applyBoldMarkup(getString(R.string.travelers_students)));
        updateSubmitButton();
    }

    // Remembers a drag so the keyboard can be hidden once the scroll view moves
    private boolean handleTouch(View view, MotionEvent ev) {
        // The flag is reset on every event, so only a move as the latest event counts. Returning
        // the view's own result keeps normal scrolling.
        isMoving = false;

        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            isMoving = true;
        }

        return view.onTouchEvent(ev);
    }

    private void handleScrollChanged() {
        if (isMoving) {
            hideKeyboard();
            isMoving = false;
        }
    }

    private void logManifestStatus(TravelerManifest manifest) {
        FirebaseCrashlytics.getInstance().log("Traveler Manifest fulfilled = " + manifest.getManifest().isFulfilled());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The prefixes are loaded here so they exist before any form is built from the manifest
        // callback.
        loadPrefixes();
    }

    private void loadPrefixes() {
        prefixes = DBHelper.getPrefixesHashMap();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Both subscriptions may still be null if the screen closes early, and disposal errors
            // are only recorded.
            if (manifestSubscription != null) {
                manifestSubscription.dispose();
            }
            if (userSubscription != null) {
                userSubscription.dispose();
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);

        if (toolbar != null) {
            TextView name = (TextView) toolbar.findViewById(R.id.title);

            // The plural title is used only for flights with more than one traveler. Hotels always
            // get the singular one.
            if (item.getDetails() instanceof FlightDetails && headCount > 1) {
                name.setText(getString(R.string.travelers_info_capitalized));
            } else {
                name.setText(getString(R.string.traveler_info_capitalized));
            }
        }

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Each form takes the traveler, requirement and contact at the same index, and a missing entry
     * stays null. For example, a head count of 3 with 2 travelers gives the third form a null
     * traveler and records the exception. Null lists, as passed by setupUser on failure, fail the
     * same way for every index.
     */
    private void addTravelerForms(Integer headCount, List<Traveler> travelers, List<TravelerRequirements> requirements, List<Contact> contacts) {
        // The confirmation starts hidden, and updatePassportWarning can show it again.
        confirmLayout.setVisibility(View.GONE);

        for (int i = 0; i < headCount; i++) {
            // Form numbers are one-based, so the index 0 form is numbered 1.
            TravelerForm form = TravelerFormFactory.createTravelerForm(this, appCountry, prefixes, i + 1);

            Traveler traveler = null;
            TravelerRequirements requirement = null;
            Contact contact = null;

            try {
                traveler = travelers.get(i);
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }

            try {
                requirement = requirements.get(i);
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }

            try {
                // Missing contacts are expected, because a manifest not yet sent may hold fewer
                // contacts than travelers, so these misses are not reported.
                contact = contacts.get(i);
            } catch (Exception ex) {
            }

            form.setTravelerData(traveler, contact, i);
            form.setRequirements(requirement);
            // Passport fields follow the flight's requirement and are always hidden for non-flight
            // items.
            if (item.getDetails() instanceof FlightDetails) {
                form.setShowPassportInfo(((FlightDetails) item.getDetails()).getAllDetails().getRequiresPassportInfo());
            } else {
                form.setShowPassportInfo(false);
            }
            if (i == 0) {
                form.markAsFirst();
            }
            // Focus changes in any form re-run updateSubmitButton through onFocusChange.
            form.setFocusListener(this);

            travelerForms.add(form);
            travelersContainer.addView(form);
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        updateSubmitButton();
    }

    // Forms after the first invalid one are not validated
    private boolean areAllFormsValid(Boolean displayError) {
        // With no forms this returns true. Passing true shows errors only on the first invalid
        // form.
        boolean good = true;

        for (TravelerForm form: travelerForms) {
            if (!good || !form.validate(displayError)) {
                good = false;
            }
        }

        return good;
    }

    public void updateSubmitButton() {
        // Validation runs without showing errors, so the button only reflects whether every form
        // is complete.
        if (areAllFormsValid(false)) {
            continueButton.setText(getString(R.string.use_this_information));
            continueButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_blue));
        } else {
            continueButton.setText(getString(R.string.please_complete_information));
            continueButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.home_button_normal));
        }
    }

    /**
     * Errors are printed, and a failed load builds the forms as setupUser does with no manifest.
     */
    private void loadUser() {
        // The work runs on the io scheduler. Errors are printed by doOnError before the error
        // callback runs setupUser with null.
        userSubscription = getManifestUseCase
                .execute(userId)
                .subscribeOn(Schedulers.io())
                .doOnError(error -> error.printStackTrace())
                .subscribe(this::setupUser, error -> setupUser(null));
    }

    /**
     * A loaded manifest supplies both the head count and the per-traveler lists.
     */
    protected void setupUser(TravelerManifest manifest) {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        if (manifest != null) {
            addTravelerForms(manifest.getRequirements().getHeadCount().getNumberOfTravelers(),
                    manifest.getManifest().getTravelers(),
                    manifest.getRequirements().getTravelers(),
                    manifest.getManifest().getContacts());
        } else {
            // For example, a hotel item with headCount 3 still builds a single form.
            int headCount = this.headCount;
            if (item.getDetails() instanceof HotelDetails) {
                headCount = 1;
            }

            addTravelerForms(headCount, null, null, null);
        }
    }

    protected void submit() {
        // Validation here shows the errors, and nothing is saved until every form passes.
        if (!areAllFormsValid(true)) {
            return;
        }

        ArrayList<ExtraTravelerInfo> travelerList = new ArrayList<ExtraTravelerInfo>();
        ArrayList<String> errors = new ArrayList<String>();

        for (int i = 0; i < travelerForms.size(); i++) {
            ExtraTravelerInfo info = travelerForms.get(i).getInfo();
            travelerList.add(info);
        }

        // When the passport confirmation is shown, it must be checked before anything is saved.
        if (confirmLayout.getVisibility() == View.VISIBLE && !confirmCheckbox.isChecked()) {
            Toast.makeText(this, R.string.please_confirm_all_students, Toast.LENGTH_LONG).show();
            return;
        }

        if (!errors.isEmpty()) {
            StringBuilder errorString = new StringBuilder();
            for (String error : errors) {
                errorString.append(error);
                errorString.append("\n");
            }
            ViewHelper.showAlert(errorString.toString(), this);
        } else {
            ArrayList<Contact> contacts = new ArrayList<Contact>();
            ArrayList<Traveler> travelers = new ArrayList<Traveler>();

            // Only the first traveler's name is stored, with the middle name included only when it
            // is non-empty.
            if (travelerList.get(0).getMiddleName() != null && travelerList.get(0).getMiddleName().length() > 0) {
                PreferenceHelper_Store.saveUserName(travelerList.get(0).getFirstName() + " " +
                        travelerList.get(0).getMiddleName() + " " +
                        travelerList.get(0).getLastName(), getApplicationContext());
            } else {
                PreferenceHelper_Store.saveUserName(travelerList.get(0).getFirstName() + " " +
                        travelerList.get(0).getLastName(), getApplicationContext());
            }

            PreferenceHelper_Store.savePhone(travelerList.get(0).getPhone(), getApplicationContext());
            // The email is stored in lowercase, matching the contacts built below.
            PreferenceHelper_Store.saveContactEmail(travelerList.get(0).getEmail().toLowerCase(), getApplicationContext());
            PreferenceHelper_Store.saveTravelersInfo(travelerList, getApplicationContext());

            for (ExtraTravelerInfo travelerInfo : travelerList) {
                // A ParseException drops that traveler and its contact together, so both lists
                // keep the same length and order.
                try {
                    travelers.add(travelerInfo.getTravelerForManifest());
                    // A traveler without an email gets an empty contact, so contacts stay in the
                    // travelers' order.
                    if (travelerInfo.getEmail() != null && !travelerInfo.getEmail().isEmpty()) {
                        Contact contact = new Contact(travelerInfo.getEmail().toLowerCase(), false, String.valueOf(travelerInfo.getPhone()), travelerInfo.getCountryCode());
                        contacts.add(contact);
                    } else {
                        contacts.add(new Contact());
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            Manifest manifest = new Manifest(false, contacts, travelers);

            // The update runs asynchronously and its result is only logged. It is kept out of
            // manifestSubscription, so closing the screen does not cancel it.
            updateManifestUseCase
                    .execute(manifest, true)
                    .subscribeOn(Schedulers.io())
                    .doOnError(error -> error.printStackTrace())
                    .subscribe(this::logManifestStatus, error -> {});

            // The screen closes right after the update starts, without waiting for its result.
            this.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
        }

        return true;
    }

    protected void showEligibilityMessage() {
        ViewHelper.showAlert(getString(R.string.checkout_eligibility_message), this);
    }

    protected void onInfoChanged() {
        updateSubmitButton();
    }

    private void hideKeyboard() {
        // Nothing happens when no view has focus. Otherwise the button is refreshed after the
        // keyboard hides.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }

            updateSubmitButton();
        }
    }

    public void updatePassportWarning() {
        // The login check runs synchronously. The confirmation shows only for a logged-in user
        // with at least one form on a flight that has a birth date and needs a passport; in every
        // other case it is hidden.
        Boolean isLoggedIn = isUserLoggedInUseCase.executeNow(Unit.INSTANCE).getResultData();

        if (Boolean.TRUE.equals(isLoggedIn)) {
            for (TravelerForm travelerForm : travelerForms) {
                if ((travelerForm.getBirthDate() != null) && (this.item.getDetails() instanceof FlightDetails) && travelerForm.requiresPassport(this.item)) {
                    confirmLayout.setVisibility(View.VISIBLE);
                    return;
                }
            }
        }

        confirmLayout.setVisibility(View.GONE);
    }
}
