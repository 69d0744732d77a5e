/*
 * Drives the hotel search form: destination, check-in and check-out dates, guest count, and tabs
 * of recent searches and saved hotels. All form state lives in a HotelSearchViewModel scoped to
 * the activity, so it survives trips to the calendar and location picker screens. Each LiveData is
 * observed by a handler that redraws its part of the form, and the selectingCheckin flag tells
 * onDateSelected which date a pick applies to. setupViews must run before anything else, since it
 * creates the view model and the date formats. Submitting saves the search to preferences and
 * navigates to the web results screen.
 */
package com.dornezo.triplingo.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dornezo.triplingo.PreferenceHelper_Store;
import com.dornezo.triplingo.R;
import com.dornezo.triplingo.data.assets.model.airports.HotelSearchLocation;
import com.dornezo.triplingo.helpers.AnalyticsHelper;
import com.dornezo.triplingo.helpers.DateHelper;
import com.dornezo.triplingo.helpers.PreferenceHelper;
import com.dornezo.triplingo.helpers.SearchHotelsHelper;
import com.dornezo.triplingo.listeners.OnPickUpSingleDateListener;
import com.dornezo.triplingo.model.LatestHotelSearch;
import com.dornezo.triplingo.presentation.hotel_search.HotelSearchViewModel;

import ui.hotels.SavedSearchCard;
import ui.hotels.SavedSearchCardView;

import androidx.navigation.Navigation;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import ui.CurrencyUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;

import org.apache.commons.lang3.time.DateUtils;

public class SearchHotelsFragment extends HiltViewModelFragment implements OnPickUpSingleDateListener {

    /**
     * Created in setupViews with the US locale, so they are null until that runs; they give the
     * weekday, month and day-of-month shown on the date chips.
     */
    private SimpleDateFormat weekdayFormat;
    private SimpleDateFormat monthFormat;
    private SimpleDateFormat dayFormat;
    /**
     * Decides which date the next onDateSelected call writes: true for check-in, false for
     * check-out. It is set just before each call and read nowhere else.
     */
    private boolean selectingCheckin;
    private HotelSearchViewModel viewModel;

    TextView checkinLabel;

    TextView destinationPlaceholderText;
    TextView destinationNameText;
    TextView destinationDetailText;
    View destinationIcon;

    protected View destinationChipContainer;

    ViewGroup checkinContainer;
    ViewGroup checkinPlaceholder;
    ViewGroup checkinSelectedContainer;

    View summaryDividerTwo;

    TextView checkinMonthText;
    TextView checkinWeekdayText;
    protected TextView checkinDayText;

    ViewGroup checkoutClickArea;
    ViewGroup checkoutPlaceholder;
    ViewGroup checkoutContainer;

    View summaryDivider;

    TextView checkoutMonthText;
    TextView checkoutWeekdayText;
    TextView checkoutDayText;

    protected TextView nightsCountText;
    TextView nightsLabelText;

    protected ImageView removeGuestButton;
    protected ImageView addGuestButton;
    protected TextView guestCountText;
    protected TextView guestsLabelText;

    protected Button searchButton;

    TextView savedTabButton;
    ViewGroup savedHotelsContainer;

    TextView recentTabButton;
    ViewGroup searchHistoryContainer;
    ViewGroup recentSearchesContainer;

    TextView summaryLabel;

    /**
     * In-memory copy of the stored recent searches, cleared and refilled by loadRecentSearches.
     * saveRecentSearch writes the whole set back to preferences.
     */
    private final HashSet<LatestHotelSearch> recentSearches = new HashSet<>();

    private final View.OnClickListener destinationClickListener = this::onDestinationFieldClick;

    private final View.OnClickListener calendarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A click on the check-in container, on a view whose direct parent is that container,
            // or on the check-in day text counts as a check-in pick. Any other registered view
            // means check-out.
            if (v.equals(checkinContainer) || v.getParent().equals(checkinContainer) || v.equals(checkinDayText)) {
                selectingCheckin = true;
            } else {
                Calendar calendar = Calendar.getInstance();

                if (viewModel.getCheckinDate().getValue() != null) {
                    calendar.setTime(viewModel.getCheckinDate().getValue());
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                } else {
                    calendar.setTime(new Date());
                }

                selectingCheckin = false;
            }

            // The picked date comes back through onDateSelected, which reads the flag set above to
            // decide which date it sets.
            SearchHotelsFragmentDirections.ActionToCalendar action = SearchHotelsFragmentDirections.actionToCalendar();
            Navigation.findNavController(v).navigate(action);
        }
    };

    /**
     * Falls back to the current time when date is null, so callers get a valid Calendar even
     * before a date is chosen.
     */
    private Calendar createCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        return calendar;
    }

    /**
     * Returns silently if any of the four values is unset. This includes the guest count, which
     * validateSearch does not check.
     */
    private void submitSearch() {
        if (viewModel.getCheckinDate().getValue() == null
                || viewModel.getCheckoutDate().getValue() == null
                || viewModel.getPassengerCounter().getValue() == null
                || viewModel.getDestination().getValue() == null) {
            return;
        }
        // Runs before navigation so the search is already in preferences and in the recent tab
        // when the user comes back.
        saveRecentSearch();

        SearchHotelsHelper searchHelper = new SearchHotelsHelper();
        searchHelper.setCheckinDate(viewModel.getCheckinDate().getValue());
        searchHelper.setCheckoutDate(viewModel.getCheckoutDate().getValue());
        searchHelper.setGuestsNumber(viewModel.getPassengerCounter().getValue());
        searchHelper.setDestination(String.valueOf(viewModel.getDestination().getValue().getId()));
        searchHelper.setCityName(viewModel.getDestination().getValue().getShortName());
        searchHelper.setSortKey("rank");

        // Analytics failures, such as a date failing to format, are logged and recorded, and the
        // search still goes ahead.
        try {
            Bundle parameters = new Bundle();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

            parameters.putString("city", searchHelper.getCityName());
            parameters.putInt("number_of_travelers", searchHelper.getGuestsNumber());
            parameters.putString("check_in_date", simpleDateFormat.format(searchHelper.getCheckinDate()));
            parameters.putString("check_out_date", simpleDateFormat.format(searchHelper.getCheckoutDate()));
            AnalyticsHelper.INSTANCE.trackFirebaseEvent("Hotel Search", parameters);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // The results screen gets the raw Date objects and the destination id as a string. For
        // example, id 42 is passed as "42".
        Bundle args = new Bundle();
        args.putBoolean("hotels", true);
        args.putSerializable("checkinDate", viewModel.getCheckinDate().getValue());
        args.putSerializable("checkoutDate", viewModel.getCheckoutDate().getValue());
        args.putInt("guests", viewModel.getPassengerCounter().getValue());
        args.putString("destination", String.valueOf(viewModel.getDestination().getValue().getId()));
        Navigation.findNavController(requireView()).navigate(R.id.webPathFragment, args);
    }

    private void onRemoveGuestClick(View view) {
        viewModel.removePassenger();
    }

    private void onAddGuestClick(View view) {
        viewModel.addPassenger();
        // Brightens the remove button at once. The enabled state is set later by
        // updateGuestButtons, when the posted count reaches the observer.
        removeGuestButton.setAlpha(1f);
    }

    private void onSearchClick(View view) {
        if (!validateSearch()) {
            Toast.makeText(getActivity(), R.string.please_complete_info_capitalized, Toast.LENGTH_LONG).show();
        } else if (getActivity() != null) {
            // Clears any stored result filters so that a new search starts unfiltered.
            cleanSearchFilters();
            submitSearch();
        }
    }

    private void onDestinationChanged(HotelSearchLocation searchLocation) {
        // Observer path: showDestination posts only when the value differs, so this callback does
        // not feed back into itself.
        showDestination(searchLocation, destinationNameText.getId());
    }

    private void onCheckinDateChanged(Date date) {
        // The observer supplies only the date, so the flag is set here to send it to the check-in
        // branch.
        selectingCheckin = true;
        onDateSelected(date);
    }

    private void onCheckoutDateChanged(Date date) {
        selectingCheckin = false;
        onDateSelected(date);
    }

    private void onGuestCountChanged(Integer integer) {
        guestCountText.setText(String.valueOf(integer));
        updateGuestButtons();
    }

    private void onDestinationFieldClick(View view) {
        if (getActivity() != null) {
            hideKeyboard();
            SearchHotelsFragmentDirections.ActionToLocationPicker action = SearchHotelsFragmentDirections.actionToLocationPicker();
            Navigation.findNavController(view).navigate(action);
        }
    }

    /**
     * Second half of applySearch: restores the check-out date and guest count once the check-in
     * date has been posted.
     */
    private void restoreSearch(final LatestHotelSearch recentSearch) {
        selectingCheckin = false;
        onDateSelected(recentSearch.getCheckoutDate());
        viewModel.getPassengerCounter().postValue(recentSearch.getNumberOfGuests());
    }

    private void onRecentSearchClick(final LatestHotelSearch recentSearch, View v) {
        applySearch(recentSearch);
    }

    private void onSavedHotelClick(final LatestHotelSearch savedSearch, View v) {
        applySearch(savedSearch);
    }

    /**
     * Linear scan for the smallest timestamp. With ties, the first one met in iteration order is
     * removed, and an empty set is left as is.
     */
    private void removeOldestSearch(final HashSet<LatestHotelSearch> recentSearches) {
        LatestHotelSearch oldestRecentSearch = null;
        for (LatestHotelSearch search : recentSearches) {
            if (oldestRecentSearch == null || search.getTimestamp().before(oldestRecentSearch.getTimestamp())) {
                oldestRecentSearch = search;
            }
        }

        if (oldestRecentSearch != null) {
            recentSearches.remove(oldestRecentSearch);
        }
    }

    /**
     * Stamped with the current time, which removeOldestSearch later uses to pick the entry to
     * drop.
     */
    private void saveRecentSearch() {
        //limit to 5 most recent searches
        LatestHotelSearch latestSearch = new LatestHotelSearch(viewModel.getDestination().getValue(), viewModel.getCheckinDate().getValue(), viewModel.getCheckoutDate().getValue(), viewModel.getPassengerCounter().getValue(), new Date());
        recentSearches.add(latestSearch);
        // After adding, the size can be at most one over the limit, so one removal brings a sixth
        // entry back to five.
        if (recentSearches.size() > 5) {
            removeOldestSearch(recentSearches);
        }

        PreferenceHelper.save("latest_hotel_searches", recentSearches);
        // Reloading rebuilds the recent cards from what was just stored. Entries with past
        // check-in dates are dropped from the in-memory set along the way.
        loadRecentSearches();
    }

    /**
     * Check-in is applied first so the check-out branch compares against the current check-in.
     * Nights are recounted at the end, even when both dates are null.
     */
    private void syncDates(Date checkinDate, Date checkoutDate) {
        if (checkinDate != null) {
            selectingCheckin = true;
            onDateSelected(checkinDate);
        }
        if (checkoutDate != null) {
            selectingCheckin = false;
            onDateSelected(checkoutDate);
        }

        updateNightsText();
    }

    /**
     * Fills the form from a stored search: destination and check-in now, the rest 20 ms later.
     */
    private void applySearch(final LatestHotelSearch search) {
        showDestination(search.getLocation(), destinationNameText.getId());
        selectingCheckin = true;
        onDateSelected(search.getCheckinDate());

        Handler handler = new Handler();
        // Handler() binds to the calling thread's looper, here the main thread. The delay lets the
        // check-in posted just above reach the view model, so the check-out branch of
        // onDateSelected compares against the restored check-in and not the previous one.
        handler.postDelayed(() -> restoreSearch(search), 20);
    }

    private void loadRecentSearches() {
        // Views and the in-memory set are both reset, so repeated calls do not duplicate cards.
        recentSearchesContainer.removeAllViews();

        recentSearches.clear();

        //retrieve preferences and add them to the recent searches
        final HashSet<String> searchJsonSet = (HashSet<String>) PreferenceHelper.getSet("latest_hotel_searches");
        for (String searchJson : searchJsonSet) {
            final LatestHotelSearch recentSearch;
            try {
                // Dates in the stored JSON go through DateHelper.DateDeserializer. A string that
                // fails to parse is skipped, and the rest still load.
                recentSearch = new GsonBuilder().registerTypeAdapter(Date.class, new DateHelper.DateDeserializer()).excludeFieldsWithModifiers(128, 8).setDateFormat("MM dd, yyyy").create().fromJson(searchJson, LatestHotelSearch.class);
            } catch (Exception e) {
                continue;
            }

            // Searches whose check-in falls before midnight today are left out, both from the tab
            // and from the set saved next time. A check-in earlier today still counts as today.
            if (recentSearch != null
                    && recentSearch.getCheckinDate().before(DateUtils.truncate(Calendar.getInstance().getTime(), Calendar.DAY_OF_MONTH))) {
                continue;
            }

            recentSearches.add(recentSearch);

            //display items in recent searches tab
            if (recentSearch != null) {
                SavedSearchCard recentSearchCard = SavedSearchCardView.create(getActivity());
                recentSearchCard.bind(recentSearch);

                recentSearchCard.setOnClickListener(v -> onRecentSearchClick(recentSearch, v));

                recentSearchesContainer.addView(recentSearchCard);
            }
        }

        // The history area is kept 50 dp tall when there is nothing to show, and wraps its cards
        // otherwise. Width always fills the parent.
        ViewGroup.LayoutParams lp = searchHistoryContainer.getLayoutParams();
        if (recentSearches.isEmpty()) {
            lp.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        } else {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        searchHistoryContainer.setLayoutParams(lp);
    }

    private void loadSavedHotels() {
        savedHotelsContainer.removeAllViews();

        //get saved hotels
        HashSet<String> searchJsonSet = (HashSet<String>) PreferenceHelper.getSet("saved_hotels");
        // Saved hotels use a plain Gson with no date adapter, and unlike recent searches they are
        // not filtered by date.
        for (String searchJson : searchJsonSet) {
            Gson gson = new Gson();

            LatestHotelSearch savedHotelSearch = gson.fromJson(searchJson, LatestHotelSearch.class);

            SavedSearchCard savedHotelCard = SavedSearchCardView.create(getActivity());
            savedHotelCard.bind(savedHotelSearch);

            savedHotelCard.setOnClickListener(v -> onSavedHotelClick(savedHotelSearch, v));

            //display items in saved hotel tab
            savedHotelsContainer.addView(savedHotelCard);
        }

        // Sizes the same history container as the recent tab does. This time the choice is based
        // on how many stored strings there are, not how many cards were built.
        ViewGroup.LayoutParams layoutParams = searchHistoryContainer.getLayoutParams();
        if (searchJsonSet.isEmpty()) {
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        searchHistoryContainer.setLayoutParams(layoutParams);
    }

    private void cleanSearchFilters() {
        PreferenceHelper_Store.saveSearchFilters(null, getActivity());
    }

    /**
     * Guest count is left out here. submitSearch still returns without navigating if it is null.
     */
    private boolean validateSearch() {
        return viewModel.getDestination().getValue() != null
                && viewModel.getCheckinDate().getValue() != null
                && viewModel.getCheckoutDate().getValue() != null;
    }

    /**
     * Worked cases: count 1 or null shows "guest" and dims and disables remove. Count 2 to 8
     * enables both buttons. Count 9 or more dims and disables add. The add button is not changed
     * when the count is 1 or less.
     */
    private void updateGuestButtons() {
        if (viewModel.getPassengerCounter().getValue() != null && viewModel.getPassengerCounter().getValue() > 1) {
            guestsLabelText.setText(R.string.guests_capitalized);
            removeGuestButton.setAlpha(1f);
            removeGuestButton.setEnabled(true);

            if (viewModel.getPassengerCounter().getValue() >= 9) {
                addGuestButton.setAlpha(0.3f);
                addGuestButton.setEnabled(false);
            } else {
                addGuestButton.setAlpha(1f);
                addGuestButton.setEnabled(true);
            }
        } else {
            guestsLabelText.setText(R.string.guest_capitalized);
            removeGuestButton.setAlpha(0.3f);
            removeGuestButton.setEnabled(false);
        }
    }

    /**
     * With both dates set, the day difference picks the label: one day shows "night", zero or two
     * or more show "nights". With either date missing it shows 1 night.
     */
    private void updateNightsText() {
        if (viewModel.getCheckinDate().getValue() != null && viewModel.getCheckoutDate().getValue() != null) {
            nightsCountText.setText(String.valueOf(DateHelper.daysBetween(createCalendar(viewModel.getCheckinDate().getValue()), createCalendar(viewModel.getCheckoutDate().getValue()))));

            if (DateHelper.daysBetween(createCalendar(viewModel.getCheckinDate().getValue()), createCalendar(viewModel.getCheckoutDate().getValue())) == 1) {
                nightsLabelText.setText(R.string.night_capitalized);
            } else {
                nightsLabelText.setText(R.string.nights_capitalized);
            }

        } else {
            nightsCountText.setText(String.valueOf(1));
            nightsLabelText.setText(R.string.night_capitalized);
        }
    }

    void showRecentSearches() {
        savedTabButton.setAlpha(0.5f);
        savedHotelsContainer.setVisibility(View.GONE);

        recentTabButton.setAlpha(1f);
        recentSearchesContainer.setVisibility(View.VISIBLE);

        loadRecentSearches();
    }

    /**
     * Works only while the activity is alive and the view with this id exists inside
     * destinationChipContainer. Otherwise nothing is shown or posted.
     */
    public void showDestination(HotelSearchLocation searchLocation, int id) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            hideKeyboard();

            TextView tv = destinationChipContainer.findViewById(id);
            if (tv != null) {
                tv.setVisibility(View.VISIBLE);

                // Compares by reference, so posting the object that came from the observer is
                // skipped and the observer loop ends after one pass.
                if (viewModel.getDestination().getValue() != searchLocation) {
                    viewModel.getDestination().postValue(searchLocation);
                }

                // Splits at the first comma only: "Paris, Ile-de-France, France" gives "Paris" as
                // the name, while the detail line keeps the full text.
                String[] split = searchLocation.getDisplayName().split(",", 2);

                destinationNameText.setText(split[0]);

                destinationPlaceholderText.setVisibility(View.GONE);
                destinationIcon.setVisibility(View.GONE);

                destinationDetailText.setText(searchLocation.getDisplayName());
                destinationDetailText.setVisibility(View.VISIBLE);
            }
        }
    }

    void showSavedHotels() {
        savedTabButton.setAlpha(1f);
        savedHotelsContainer.setVisibility(View.VISIBLE);

        recentTabButton.setAlpha(0.5f);
        recentSearchesContainer.setVisibility(View.GONE);

        loadSavedHotels();
    }

    /**
     * Entry point used on resume to redraw the destination from the view model.
     */
    public void restoreDestination(HotelSearchLocation searchLocation) {
        showDestination(searchLocation, destinationNameText.getId());
    }

    @Override
    public void onDateSelected(Date date) {
        // A null date, or a finishing activity, skips the view work, but the nights text is still
        // refreshed below.
        if (getActivity() != null && !getActivity().isFinishing() && date != null) {

            if (selectingCheckin) {
                // The observer calls back here with the same date: posting it again would never end.
                if (!date.equals(viewModel.getCheckinDate().getValue())) viewModel.getCheckinDate().postValue(date);

                checkinPlaceholder.setVisibility(View.GONE);
                checkinSelectedContainer.setVisibility(View.VISIBLE);

                checkinDayText.setText(dayFormat.format(date));
                checkinWeekdayText.setText(weekdayFormat.format(date));
                checkinMonthText.setText(monthFormat.format(date));

                // A check-out that is on or before the new check-in, or more than 29 days after
                // it, is cleared. For example, a check-in on day 1 with check-out on day 31 gives
                // 30 days, which is more than 29, so check-out resets to the placeholder.
                if (viewModel.getCheckoutDate().getValue() != null
                        && (viewModel.getCheckoutDate().getValue().before(date)
                        || viewModel.getCheckoutDate().getValue().equals(date)
                        || DateHelper.daysBetween(createCalendar(date), createCalendar(viewModel.getCheckoutDate().getValue())) > 29)) {
                    // The posted null reaches onCheckoutDateChanged, which calls back here with
                    // null, so only the nights text updates.
                    viewModel.getCheckoutDate().postValue(null);

                    checkoutPlaceholder.setVisibility(View.VISIBLE);
                    checkoutContainer.setVisibility(View.GONE);
                }
            } else {
                // The observer calls back here with the same date: posting it again would never end.
                if (!date.equals(viewModel.getCheckoutDate().getValue())) viewModel.getCheckoutDate().postValue(date);

                // Picking check-out on the check-in day clears check-in instead of keeping a
                // zero-night stay.
                if (date.equals(viewModel.getCheckinDate().getValue())) {
                    viewModel.getCheckinDate().postValue(null);

                    checkinPlaceholder.setVisibility(View.VISIBLE);
                    checkinSelectedContainer.setVisibility(View.GONE);
                }

                checkoutPlaceholder.setVisibility(View.GONE);
                checkoutContainer.setVisibility(View.VISIBLE);

                checkoutDayText.setText(dayFormat.format(date));
                checkoutWeekdayText.setText(weekdayFormat.format(date));
                checkoutMonthText.setText(monthFormat.format(date));
            }
        }

        // postValue applies later on the main thread, so here the view model may still hold the
        // old dates. The count is corrected when the observer calls back with the new value.
        updateNightsText();
    }

    @Override
    public void onPause() {
        super.onPause();
        hideKeyboard();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Redraws the form from the shared view model after returning from the picker screens,
        // since these views were not updated while the fragment was away.
        if (viewModel.getDestination().getValue() != null) {
            restoreDestination(viewModel.getDestination().getValue());
        }

        syncDates(viewModel.getCheckinDate().getValue(), viewModel.getCheckoutDate().getValue());
    }

    protected void setupViews() {
        // Scoped to the activity, so the picker screens can share the same dates and destination.
        viewModel = new ViewModelProvider(requireActivity()).get(HotelSearchViewModel.class);

        weekdayFormat = new SimpleDateFormat("EEE", CurrencyUtils.getUsLocale());
        dayFormat = new SimpleDateFormat("d", CurrencyUtils.getUsLocale());
        monthFormat = new SimpleDateFormat("MMM", CurrencyUtils.getUsLocale());

        // Defaults are today at midnight and two days later, which gives a 2-night stay. They are
        // used only when both dates are unset, so values kept in the view model are not
        // overwritten.
        Calendar calendar = Calendar.getInstance();
        Date someDay = calendar.getTime();
        Date defaultCheckinDate = DateUtils.truncate(someDay, Calendar.DAY_OF_MONTH);

        calendar.add(Calendar.DAY_OF_YEAR, 2);
        Date someDay2 = calendar.getTime();
        Date defaultCheckoutDate = DateUtils.truncate(someDay2, Calendar.DAY_OF_MONTH);

        if (viewModel.getCheckinDate().getValue() == null && viewModel.getCheckoutDate().getValue() == null) {
            viewModel.getCheckinDate().postValue(defaultCheckinDate);
            viewModel.getCheckoutDate().postValue(defaultCheckoutDate);
        }

        loadRecentSearches();

        // The date texts are not focusable, so taps reach the click listeners instead of taking
        // focus.
        checkinMonthText.setFocusable(false);
        checkinWeekdayText.setFocusable(false);
        checkinDayText.setFocusable(false);
        checkoutMonthText.setFocusable(false);
        checkoutWeekdayText.setFocusable(false);
        checkoutDayText.setFocusable(false);

        destinationNameText.setOnClickListener(destinationClickListener);
        destinationPlaceholderText.setOnClickListener(destinationClickListener);
        destinationIcon.setOnClickListener(destinationClickListener);
        destinationDetailText.setOnClickListener(destinationClickListener);

        checkinContainer.setOnClickListener(calendarClickListener);
        checkinDayText.setOnClickListener(calendarClickListener);

        checkoutClickArea.setOnClickListener(calendarClickListener);
        checkoutDayText.setOnClickListener(calendarClickListener);

        // Starts dimmed to match the one-guest state, before updateGuestButtons runs below.
        removeGuestButton.setAlpha(0.3f);
        removeGuestButton.setOnClickListener(v -> onRemoveGuestClick(v));

        addGuestButton.setOnClickListener(v -> onAddGuestClick(v));

        searchButton.setOnClickListener(v -> onSearchClick(v));

        updateGuestButtons();

        // Observers are added last, once all views are wired. Each one forwards to a handler that
        // redraws its part of the form when a posted value arrives.
        viewModel.getDestination().observe(this, hotelSearchLocation -> onDestinationChanged(hotelSearchLocation));
        viewModel.getCheckinDate().observe(this, date -> onCheckinDateChanged(date));
        viewModel.getCheckoutDate().observe(this, date -> onCheckoutDateChanged(date));
        viewModel.getPassengerCounter().observe(this, integer -> onGuestCountChanged(integer));
    }
}
