/*
 * Shows hotel search results in a two-page ViewPager, with a list fragment at position 0 and a map
 * fragment at position 1. initialize reads the response and location from hotelResultsUseCase,
 * builds both fragments and the pager, and saves the amenity tallies with their icons. Tapping
 * filters starts HotelFiltersActivity_ with request code 26. A successful result replaces
 * searchHelper and runs applyFilters, which searches again through restApi and pushes the new
 * response into both fragments. searchResponse, hotelListFragment and hotelMapFragment are shared
 * by most methods, so initialize must run before onResume, the page actions or any filtering.
 */
package com.dornezo.triplingo.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dornezo.triplingo.PreferenceHelper_Store;
import com.dornezo.triplingo.R;
import com.dornezo.triplingo.domain.hotels.GetHotelResultsUseCase;
import com.dornezo.triplingo.fragments.HotelsListFragment;
import com.dornezo.triplingo.fragments.HotelsMapFragment;
import com.dornezo.triplingo.fragments.PropertyMapFragment;
import com.dornezo.triplingo.fragments.ScopedFragment;
import com.dornezo.triplingo.helpers.SearchHotelsHelper;
import com.dornezo.triplingo.presentation.signin.SignInFragment;
import com.dornezo.triplingo.rest.search_hotels.AmenityTally;
import com.dornezo.triplingo.rest.search_hotels.FiltersInfo;
import com.dornezo.triplingo.rest.search_hotels.FullLocation;
import com.dornezo.triplingo.rest.search_hotels.LatLng;
import com.dornezo.triplingo.rest.search_hotels.SearchHotelsResponse;

import timber.log.Timber;
import ui.CurrencyUtils;
import coil.request.ImageRequest;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class SearchHotelsResultsActivity extends InjectableBaseActivity implements DialogInterface.OnDismissListener {

    /**
     * Package-private so SearchHotelsResultsActivity_MembersInjector can assign it directly; it must be
     * set before initialize() runs.
     */
    GetHotelResultsUseCase hotelResultsUseCase;

    /**
     * Replaced on every loadHotels and successful applyFilters, and read by updateResultsCount and
     * onResume, which both assume it is set.
     */
    private SearchHotelsResponse searchResponse;
    private FullLocation location;
    private FiltersInfo filtersInfo;
    protected SearchHotelsHelper searchHelper;

    private HotelsListFragment hotelListFragment;
    private HotelsMapFragment hotelMapFragment;

    protected ViewPager viewPager;

    protected View listButton;
    protected View mapButton;

    private ProgressDialog progressDialog;

    // Maps the first amenity function id to its icon; unknown ids fall back to the breakfast icon
    private int getResourceIdForAmenityId(List<Integer> ids) {
        Timber.d("getResourceIdForAmenityId: %s", ids.toString());

        // An empty list returns 0, meaning no icon resource.
        if (ids.isEmpty()) {
            return 0;
        }

        // Only the first id counts. For example, ids [6, 2] give the pool icon, and an id missing
        // from the cases, such as 5, gives the breakfast icon.
        switch (ids.get(0)) {
            case 2:
            case 12:
                return R.drawable.amenitieblueairporttrans;
            case 3:
            case 4:
                return R.drawable.amenitiebluewifi;
            case 10:
                return R.drawable.amenitieblueparking;
            case 8:
                return R.drawable.amenitiebluegym;
            case 6:
            case 13:
                return R.drawable.amenitiebluepool;
            case 7:
                return R.drawable.amenitiebluebar;
            case 9:
                return R.drawable.amenitiebluedisabled;
        }
        return R.drawable.amenitiebluebreakfast;
    }

    private void showLoadingDialog() {
        // The dialog is indeterminate and not cancelable, and it is kept so dismissLoadingDialog
        // can close it.
        progressDialog = ProgressDialog.show(SearchHotelsResultsActivity.this, getString(R.string.loading),
                getString(R.string.please_wait_capitalized), true, false);
    }

    private void clearResults() {
        // The map is refreshed and the list is put back into its filtering state, for use after a
        // sign-in dialog closes.
        hotelMapFragment.refreshMap();
        hotelListFragment.beginFiltering();
    }

    private void updateHapiProperties() {
        hotelListFragment.setHotelResults(searchResponse.getHapiProperties());
    }

    private void onFilterClicked(View v) {
        openFilters();
    }

    private void onToolbarClicked(View v) {
        onBackPressed();
    }

    /**
     * The page order is fixed: the list is at position 0 and the map at position 1. This matches
     * onPageSelected, showListPage and showMapPage. Both fragments must exist before the
     * constructor runs.
     */
    private class HotelResultsPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

        List<Fragment> fragments;

        HotelResultsPagerAdapter(FragmentManager fm) {
            super(fm);
            fragments = new ArrayList<>();
            fragments.add(hotelListFragment);
            fragments.add(hotelMapFragment);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    private List<AmenityTally> assignAmenityIcons(List<AmenityTally> amenityTallyList) {
        // Each tally is changed in place and the same list is returned, so a caller's own
        // reference sees the icons too.
        for (AmenityTally amenityTally : amenityTallyList) {
            amenityTally.setResourceId(getResourceIdForAmenityId(amenityTally.getFunctionIds()));
        }
        return amenityTallyList;
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);

        TextView tvCityName = toolbar.findViewById(R.id.city_name);
        tvCityName.setTypeface(Typeface.createFromAsset(getAssets(), "bebasneue.otf"));
        tvCityName.setText(searchHelper.getCityName());

        // The dates show as an abbreviated month and a two-digit day in the US locale, joined by a
        // dash.
        DateFormat df = new SimpleDateFormat("MMM dd", CurrencyUtils.getUsLocale());
        TextView dates = toolbar.findViewById(R.id.dates);
        dates.setText(df.format(searchHelper.getCheckinDate()) + " - " + df.format(searchHelper.getCheckoutDate()));

        TextView nightsNumber = toolbar.findViewById(R.id.nights_number);
        nightsNumber.setText(String.valueOf(searchHelper.getNightsCount()));

        TextView passengersNumber = toolbar.findViewById(R.id.passengers_number);
        passengersNumber.setText(String.valueOf(searchHelper.getGuestsNumber()));

        ImageView actionBarImageView = toolbar.findViewById(R.id.action_bar_right_icon);
        TextView actionBarTextView = toolbar.findViewById(R.id.action_bar_right_title);

        // The request targets the right-hand icon view with the filter icon as its placeholder.
        ImageRequest iconUrl = new ImageRequest.Builder(this)
                .placeholder(R.drawable.icon_filter)
                .crossfade(true)
                .target(actionBarImageView)
                .build();
        coil.Coil.imageLoader(this).enqueue(iconUrl);
        actionBarTextView.setText(getString(R.string.menu_sort_and_filter));

        toolbar.findViewById(R.id.action_bar_filter_right)
                .setOnClickListener(v -> onFilterClicked(v));

        // A tap anywhere else on the toolbar acts as back, while the filter area has its own
        // listener.
        toolbar.setOnClickListener((View v) -> onToolbarClicked(v));

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * hotelResultsUseCase, searchHelper, viewPager and both buttons must already be set. Steps run
     * in order: the location is needed for the map's LatLng, and both fragments must exist before
     * the adapter is built.
     */
    protected void initialize() {
        setupToolbar();

        searchResponse = hotelResultsUseCase.execute();
        location = hotelResultsUseCase.executeForLocation();
        filtersInfo = searchResponse.getFiltersInfo();

        hotelListFragment = ScopedFragment.builder().build();
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        hotelMapFragment = PropertyMapFragment.builder()
                .setLatLng(latLng)
                .setSearchHelper(searchHelper)
                .setSearchKey(searchResponse.getSearchKey())
                .setSummary(searchResponse.getOpaqueSummary())
                .build();

        HotelResultsPagerAdapter pagerAdapter = new HotelResultsPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Only onPageSelected acts: it shows the map button on the map page and the list button on
        // the list page, as the page actions do.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    mapButton.setVisibility(View.INVISIBLE);
                    listButton.setVisibility(View.VISIBLE);
                } else if (position == 1) {
                    mapButton.setVisibility(View.VISIBLE);
                    listButton.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setCurrentItem(0);
        // The icons are assigned before saving, so stored tallies carry their resource ids.
        PreferenceHelper_Store.saveAmenityTallies(assignAmenityIcons(searchResponse.getAmenityTallies()), this);
    }

    protected void loadHotels() {
        searchResponse = hotelResultsUseCase.execute();
        // A null response shows the network error toast instead of updating the list.
        if (searchResponse != null) {
            showHotels();
        } else {
            showLoadError();
        }
    }

    public void showHotels() {
        updateHapiProperties();
        updateResultsCount();
    }

    protected void showLoadError() {
        android.widget.Toast.makeText(this, "Network Error", android.widget.Toast.LENGTH_LONG).show();
    }

    public void updateResultsCount() {
        // Without results info the count is hidden rather than shown as zero.
        if (searchResponse.getResultsInfo() != null) {
            hotelListFragment.showResultCount(searchResponse.getResultsInfo().getCurrentCount(),
                    searchResponse.getResultsInfo().getMaxCount());
        } else {
            hotelListFragment.hideFilteredCount();
        }
    }

    protected void dismissLoadingDialog() {
        // The dialog exists only after showLoadingDialog has run, so it may still be null here.
        if ((progressDialog != null) && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    protected void openFilters() {
        // Without filter info from the response, filters cannot be opened and the tap does
        // nothing.
        if (filtersInfo == null) {
            return;
        }
        // Request code 26 must match the case handled in onActivityResult.
        HotelFiltersActivity_.intentBuilder(this)
                .withFiltersInfo(filtersInfo)
                .withSearchHelper(searchHelper)
                .startForResult(26);
    }


    public SearchHotelsHelper getSearchHelper() {
        return searchHelper;
    }

    public void showSignIn() {
        // The sign-in dialog is shown under a fixed tag. This activity's onDismiss clears the
        // results after sign-in.
        SignInFragment signInFragment = new SignInFragment();
        signInFragment.setUseNavigation(false);
        signInFragment.show(getSupportFragmentManager(), "signInFragment");
    }

///////////////////////////////////////////////// page actions

    protected void showListPage() {
        listButton.setVisibility(View.VISIBLE);
        mapButton.setVisibility(View.INVISIBLE);
        viewPager.setCurrentItem(0);
    }

    protected void showMapPage() {
        listButton.setVisibility(View.INVISIBLE);
        mapButton.setVisibility(View.VISIBLE);
        viewPager.setCurrentItem(1);
    }

//////////////////////////////////////////////////////// network actions

    protected void applyFilters() {
        // The dialog is posted to the UI thread. The search request itself runs on the calling
        // thread, and the list update is posted afterwards.
        runOnUiThread(() -> showLoadingDialog());

        FirebaseCrashlytics.getInstance().log("Applying new filters to hotel results");
        try {
            hotelListFragment.beginFiltering();
            // The search uses the request built from the current searchHelper, which
            // onActivityResult has just replaced.
            SearchHotelsResponse response = restApi.searchHotels(searchHelper.getSearchRequest());

            if (response != null) {
                searchResponse = response;
                updateResultsCount();

                // A signed-out user whose results include members-only properties has filtering
                // ended on the list, as onResume checks too.
                if ((null == PreferenceHelper_Store.getAuthToken(getApplicationContext()))
                        && (searchResponse.getOpaqueSummary() != null)
                        && (searchResponse.getOpaqueSummary().getNumberOfMembersOnlyProperties() > 0)) {
                    hotelListFragment.endFiltering();
                }

                hotelListFragment.scrollToTop();
                runOnUiThread(() -> updateHapiProperties());

                // The map gets a copy of the new properties only when a location was loaded in
                // initialize.
                if (location != null) {
                    hotelMapFragment.setProperties(new ArrayList<>(searchResponse.getHapiProperties()));
                    hotelMapFragment.refreshMap();
                }
            }
        } catch (Exception e) {
            // Any failure, including a null result inside the block, is only recorded, and the
            // dialog is still dismissed below.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        dismissLoadingDialog();
    }

///////////////////////////////////////////////// activity results

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 26 with RESULT_OK acts. A result without a search helper sends the user
        // back instead of filtering.
        switch (requestCode) {
            case 26:
                if (resultCode == Activity.RESULT_OK) {
                    searchHelper = (SearchHotelsHelper) data.getSerializableExtra("searchHotelsHelper");
                    if (searchHelper == null) {
                        onBackPressed();
                        return;
                    }
                    applyFilters();
                }
        }
    }

/////////////////////////////////////////////// lifecycle methods

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stored search state is reset before the launch intent is handled through
        // onNewIntent.
        PreferenceHelper_Store.resetSearchState(null, this);
        onNewIntent(getIntent());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Results are cleared only if the user is signed in once the dialog closes.
        if (null != PreferenceHelper_Store.getAuthToken(getApplicationContext())) {
            runOnUiThread(() -> clearResults());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Every menu item is reported as handled, not only home.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This needs searchResponse to be set already. A signed-out user with members-only results
        // gets the opaque summary on the list, and anyone else has the list put back into
        // filtering.
        if ((null == PreferenceHelper_Store.getAuthToken(getApplicationContext()))
                && searchResponse.getOpaqueSummary() != null
                && (searchResponse.getOpaqueSummary().getNumberOfMembersOnlyProperties() > 0)) {

            if (hotelListFragment != null) {
                hotelListFragment.setOpaqueSummary(searchResponse.getOpaqueSummary());
            }
        } else {
            hotelListFragment.beginFiltering();
        }

        if (hotelMapFragment != null) {
            hotelMapFragment.updateBannerVisibility();
        }
    }
}
