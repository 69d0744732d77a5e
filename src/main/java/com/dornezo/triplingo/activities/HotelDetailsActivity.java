/*
 * Shows one hotel property with its rates and starts checkout when the user taps a rate. Before
 * showHotelDetails runs, searchHotelsHelper and the view fields must already be set, because
 * neither setupToolbar nor the property branch checks them for null. showHotelDetails first builds
 * the toolbar from the search (city, dates, nights, guests). It then fills the views from the
 * property and installs a RatesAdapter. Rate rows report taps through onItemClick, which reads the
 * rate back from that adapter. A click on the toolbar and the home menu item both go back.
 */
package com.dornezo.triplingo.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.RatesAdapter;
import ui.CurrencyUtils;
import ui.ViewHelper;

import com.dornezo.triplingo.R;
import com.dornezo.triplingo.helpers.SearchHotelsHelper;
import com.dornezo.triplingo.listeners.SuItemClickListener;
import com.dornezo.triplingo.presentation.checkout.AlmostThereActivity;
import com.dornezo.triplingo.rest.search_hotels.PropertyWapi;
import com.dornezo.triplingo.rest.search_hotels.RateWapi;
import com.dornezo.triplingo.shared.model.AppCountry;

import java.text.SimpleDateFormat;

public class HotelDetailsActivity extends BaseActivity2 implements SuItemClickListener {

    protected TextView hotelNameText;

    protected TextView totalPriceText;

    protected RecyclerView ratesList;

    protected ImageView starRatingImage;

    protected ImageView hotelImage;

    /**
     * Assigned in setupToolbar; showHotelDetails reads it afterwards to replace the toolbar's city
     * title with the hotel name.
     */
    private Toolbar toolbar;
    /**
     * When null, showHotelDetails fills only the toolbar and the total-price label, and no rates
     * adapter is installed.
     */
    protected PropertyWapi property;
    /**
     * Supplies the toolbar text and is handed to checkout along with the chosen rate.
     */
    protected SearchHotelsHelper searchHotelsHelper;

    /**
     * Used as the toolbar's click listener, so a tap anywhere on the toolbar acts like the back
     * button.
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);

        TextView cityText = toolbar.findViewById(R.id.city_name);
        Typeface bebas = Typeface.createFromAsset(getAssets(), "bebasneue.otf");
        cityText.setTypeface(bebas);
        cityText.setText(searchHotelsHelper.getCityName());

        // The US locale keeps month abbreviations in English, so a stay from 5 to 9 March reads
        // "Mar 05 - Mar 09".
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd", CurrencyUtils.getUsLocale());
        TextView datesText = toolbar.findViewById(R.id.dates);
        String startDate = sdf.format(searchHotelsHelper.getCheckinDate());
        String endDate = sdf.format(searchHotelsHelper.getCheckoutDate());
        datesText.setText(String.format("%s - %s", startDate, endDate));

        TextView nightsText = toolbar.findViewById(R.id.nights_number);
        nightsText.setText(String.valueOf(searchHotelsHelper.getNightsCount()));

        TextView passengersText = toolbar.findViewById(R.id.passengers_number);
        passengersText.setText(String.valueOf(searchHotelsHelper.getGuestsNumber()));

        ImageView rightIconImageView = toolbar.findViewById(R.id.action_bar_right_icon);
        TextView rightTitle = toolbar.findViewById(R.id.action_bar_right_title);

        // Coil loads the icon asynchronously into the view; enqueue returns at once.
        coil.request.ImageRequest request =
            new coil.request.ImageRequest.Builder(this).data(
                R.drawable.saved_icon)
                .crossfade(true)
                .target(rightIconImageView)
                .build();

        coil.Coil.imageLoader(this).enqueue(request);
        rightTitle.setText(getString(R.string.save_hotel));

        //hide the filter
        toolbar.findViewById(R.id.action_bar_filter_right).setVisibility(View.GONE);

        toolbar.setOnClickListener(this::onBackClicked);

        // Registering the toolbar as the action bar and enabling home-as-up is what routes
        // android.R.id.home to onOptionsItemSelected.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override public void onItemClick(View view, int position) {
        RateWapi rate = null;
        // A null adapter or one that is not a RatesAdapter throws here; the exception is
        // swallowed, rate stays null, and the tap is ignored.
        try {
            rate = ((RatesAdapter) ratesList.getAdapter()).getItem(position);
        } catch (Exception e) {
        }
        // Only a rate with a non-empty uuid starts checkout; any other tap does nothing.
        if ((rate != null)
            && (rate.getUuid() != null)
            && !rate.getUuid().isEmpty()) {
            Intent intent =
                AlmostThereActivity.Companion.makeIntentForHotels(this, rate, searchHotelsHelper);
            startActivity(intent);
        }
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so the menu reports even unhandled items as consumed.
        return true;
    }

    protected void showHotelDetails() {
        // The toolbar is built before the property is applied, so the city name set there is
        // overwritten by the hotel name whenever a property exists.
        setupToolbar();
        if (property != null) {
            if (toolbar != null) {
                TextView cityNameText = toolbar.findViewById(R.id.city_name);
                if (cityNameText != null) {
                    cityNameText.setText(property.getHotelName());
                }
            }

            hotelNameText.setText(property.getHotelName());

            // A drawable id of 0 means no image for this rating, so the view is hidden rather than
            // left with stale content.
            if (ViewHelper.getRatingDrawable(property.getStarRating()) != 0) {
                starRatingImage.setImageResource(
                    ViewHelper.getRatingDrawable(property.getStarRating()));
            } else {
                starRatingImage.setVisibility(View.GONE);
            }

            // Only the first media link is loaded; an empty list shows the placeholder without
            // starting a request.
            if (property.getMedias().isEmpty()) {
                hotelImage.setImageResource(R.drawable.placeholder);
            } else {
                coil.request.ImageRequest request =
                    new coil.request.ImageRequest.Builder(this)
                        .data(property.getMedias().get(0).getMediaLink())
                        .placeholder(R.drawable.placeholder)
                        .crossfade(true)
                        .target(hotelImage)
                        .build();

                coil.Coil.imageLoader(this).enqueue(request);
            }

            LinearLayoutManager lm = new LinearLayoutManager(this);
            ratesList.setLayoutManager(lm);
            // A new adapter replaces any earlier one on each call; appCountry is the inherited
            // field and presumably drives how the adapter formats rates.
            RatesAdapter ratesAdapter = new RatesAdapter(this, appCountry);
            ratesAdapter.setRates(property.getRates());
            ratesList.setAdapter(ratesAdapter);
        }
        // Runs even without a property; only UK and AU swap in the total-price string, and other
        // countries keep the label's existing text.
        AppCountry country = appCountryUseCase.execute();
        if (country.equals(AppCountry.UK) || country.equals(AppCountry.AU)) {
            totalPriceText.setText(R.string.total_price);
        }
    }
}
