/*
 * Shows hotel search results in a RecyclerView. onCreateView loads the current response from the
 * results use case and builds the adapter with the app country and a pricing flag read
 * synchronously from a property lookup. The host activity then drives the list through
 * beginFiltering, endFiltering, setHotelResults, updateResults, updateBanner and showResultCount.
 * fullListEnabled and opaqueSummary together decide whether the members-only header is shown.
 * setOpaqueSummary only stores the value: onCreateView picks it up if called earlier, otherwise
 * updateBanner or endFiltering must display it.
 */
package com.dornezo.triplingo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import timber.log.Timber;

import com.dornezo.triplingo.R;
import com.dornezo.triplingo.activities.HotelDetailActivity_;
import com.dornezo.triplingo.activities.SearchHotelsResultsActivity;
import com.dornezo.triplingo.domain.hotels.GetHotelResultsUseCase;
import com.dornezo.triplingo.domain.property.GetPropertyUseCase;
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase;
import com.dornezo.triplingo.helpers.SearchHotelsHelper;
import com.dornezo.triplingo.listeners.SuItemClickListener;
import com.dornezo.triplingo.rest.search_hotels.OpaqueSummary;
import com.dornezo.triplingo.rest.search_hotels.PropertyWapi;
import com.dornezo.triplingo.rest.search_hotels.SearchHotelsResponse;

import ui.hotels.HotelListAdapter;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Hotel result list. It casts its activity to SearchHotelsResultsActivity, so it must be hosted there,
 * and the launching intent must carry a "searchHotelsHelper" extra.
 */
public class HotelsListFragment extends HiltFragmentBase implements SuItemClickListener {

    private ViewGroup filteredResultsContainer;
    private ViewGroup emptyContainer;

    private HotelListAdapter resultsAdapter;
    protected SearchHotelsHelper searchHelper;

    /**
     * True while the unfiltered list is shown; beginFiltering clears it and endFiltering sets it
     * again.
     */
    private boolean fullListEnabled = true;

    @Inject
    GetAppCountryUseCase countryUseCase;

    @Inject
    GetHotelResultsUseCase hotelResultsUseCase;

    @Inject
    GetPropertyUseCase propertyUseCase;

    private SearchHotelsResponse searchResponse;
    private RecyclerView hotelsRecyclerView;

    private OpaqueSummary opaqueSummary;

    /**
     * Does nothing until onCreateView has found both views.
     */
    private void updateEmptyState() {
        if (hotelsRecyclerView == null || emptyContainer == null) {
            return;
        }

        // For example, filtering leaves no hotels and no summary is set, so the empty panel shows;
        // if any one of these differs, the list shows instead.
        if (resultsAdapter != null && resultsAdapter.hasNoHotels() && !fullListEnabled && opaqueSummary == null) {
            hotelsRecyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
        } else {
            hotelsRecyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the header at once, but the empty panel is only reconsidered on the next
     * setHotelResults.
     */
    public void beginFiltering() {
        fullListEnabled = false;
        if (resultsAdapter != null) {
            resultsAdapter.hideOpaqueHeader();
        }
    }

    /**
     * If a summary is set, the adapter must already exist, so this must run after onCreateView.
     */
    public void endFiltering() {
        fullListEnabled = true;
        if (opaqueSummary != null) {
            resultsAdapter.showOpaqueHeader(opaqueSummary.getNumberOfMembersOnlyProperties(), opaqueSummary.getMinRate());
        }
    }

    /**
     * Needs the view to have been created.
     */
    public void hideFilteredCount() {
        filteredResultsContainer.setVisibility(View.GONE);
    }

    public void scrollToTop() {
        if (hotelsRecyclerView != null) {
            hotelsRecyclerView.smoothScrollToPosition(0);
        }
    }

    public void setOpaqueSummary(OpaqueSummary opaqueSummary) {
        this.opaqueSummary = opaqueSummary;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the container exists; it stays hidden until showResultCount.
        filteredResultsContainer.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept so it can be handed to the detail screen on click.
        searchHelper = (SearchHotelsHelper) getActivity().getIntent().getSerializableExtra("searchHotelsHelper");
        // The response must not be null here, because it is read without a check below.
        searchResponse = hotelResultsUseCase.execute();

        View view = inflater.inflate(R.layout.hotels_list_fragment, container, false);

        filteredResultsContainer = view.findViewById(R.id.filtered_results_container);
        emptyContainer = view.findViewById(R.id.empty_container);

        Timber.tag("HotelsListFragment").d("onCreateView: ##############################");
        ((SearchHotelsResultsActivity) getActivity()).updateResultsCount();

        boolean displayTotalWithTaxesAndFees = false;
        try {
            // blockingFirst blocks the calling thread until the property emits; any failure leaves
            // the flag false.
            displayTotalWithTaxesAndFees = Boolean.parseBoolean(propertyUseCase.execute("hotel.pricing.display.total").subscribeOn(Schedulers.io()).blockingFirst());
        } catch (Exception e) {
            e.printStackTrace();
        }

        resultsAdapter = new HotelListAdapter(getActivity(), countryUseCase.execute(), displayTotalWithTaxesAndFees);
        resultsAdapter.setSearchQuery(searchResponse.getDisplayCurrency());
        resultsAdapter.setHotels(searchResponse.getHapiProperties());
        resultsAdapter.setItemClickListener(this);
        resultsAdapter.setHostActivity((SearchHotelsResultsActivity) getActivity());

        // The header appears only if a summary was stored before the view was built and no filter
        // is active.
        if (fullListEnabled && opaqueSummary != null) {
            resultsAdapter.showOpaqueHeader(opaqueSummary.getNumberOfMembersOnlyProperties(), opaqueSummary.getMinRate());
        }

        hotelsRecyclerView = view.findViewById(R.id.hotels_recycle_view);
        hotelsRecyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        hotelsRecyclerView.setLayoutManager(layoutManager);
        hotelsRecyclerView.setAdapter(resultsAdapter);

        updateEmptyState();

        return view;
    }

    @Override
    public void onItemClick(View view, int position) {
        // A null hotel at that position means the click is ignored.
        PropertyWapi hotel = resultsAdapter.getHotel(position);
        if (hotel != null) {
            HotelDetailActivity_.intentBuilder(getActivity())
                    .propertyId(hotel.getHotelId())
                    .searchHelper(searchHelper)
                    .searchKey(searchResponse.getSearchKey())
                    .start();
        }
    }

    public void updateResults() {
        // A null response keeps the previous one, and the adapter is refreshed only once it exists
        // and a new response arrived.
        SearchHotelsResponse response = hotelResultsUseCase.execute();
        if (response != null) {
            searchResponse = response;
        }
        if (resultsAdapter != null && response != null) {
            setHotelResults(searchResponse.getHapiProperties());
        }
    }

    public void updateBanner() {
        if (resultsAdapter != null && fullListEnabled && opaqueSummary != null) {
            resultsAdapter.showOpaqueHeader(opaqueSummary.getNumberOfMembersOnlyProperties(), opaqueSummary.getMinRate());
        }
    }

    /**
     * Needs the adapter from onCreateView; the empty state is re-evaluated after each refresh.
     */
    public void setHotelResults(List<PropertyWapi> results) {
        resultsAdapter.setHotels(results);
        resultsAdapter.notifyDataSetChanged();
        updateEmptyState();
    }

    /**
     * The first argument is resultsCount and the second is number, both formatted into
     * count_of_total_hotels, e.g. 12 and 40. Nothing happens before the view exists or if the text
     * view is missing.
     */
    public void showResultCount(int resultsCount, int number) {
        if (filteredResultsContainer != null) {
            TextView numberOfFlights = filteredResultsContainer.findViewById(R.id.count_of_total);
            if (numberOfFlights != null) {
                numberOfFlights.setText(getActivity().getString(R.string.count_of_total_hotels, resultsCount, number));
                filteredResultsContainer.setVisibility(View.VISIBLE);
            }
        }
    }
}
