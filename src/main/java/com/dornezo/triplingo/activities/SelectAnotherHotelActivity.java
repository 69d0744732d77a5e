/*
 * Screen that inflates a hotel list layout under a toolbar titled with the select_another_hotel
 * string and an up arrow, and gives the back button no effect. openSearchResults brings up the
 * search results screen with clear-top and single-top flags, so an instance already in the task is
 * reused and the screens above it are closed.
 */
package com.dornezo.triplingo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dornezo.triplingo.R;

public class SelectAnotherHotelActivity extends ConnectivityDialogActivity
{

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ashamed_activity_hotels);
        setupToolbar();
    }

    @Override
    public void onBackPressed()
    {

    }

    private void setupToolbar()
    {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        if (toolbar != null)
        {
            TextView title = (TextView) toolbar.findViewById(R.id.title);
            title.setText(R.string.select_another_hotel);
        }

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    protected void openSearchResults()
    {
        SearchHotelsResultsActivity_.intentBuilder(this)
                .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .start();
    }
}
