/*
 * Shows hotel policies, supplied as an HTML string, in a text view with clickable links under a
 * toolbar whose up button goes back. showPolicies() sets up the toolbar and renders the text.
 */
package com.dornezo.triplingo.activities;

import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dornezo.triplingo.R;

public class HotelPoliciesActivity extends com.dornezo.triplingo.activities.ConnectivityDialogActivity {

    TextView policiesText;

    String policiesHtml;

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);

        if (toolbar != null) {
            TextView name = (TextView) toolbar.findViewById(R.id.title);
            name.setText(R.string.hotel_policies_screen_name);
        }

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported as handled by returning true, but only the home (up) item has an
        // effect.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    public void showPolicies() {
        setupToolbar();
        if (policiesHtml != null) {
            // API 24 and up requires a flags argument, and legacy mode keeps the single-argument
            // call's rendering.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                policiesText.setText(Html.fromHtml(policiesHtml, Html.FROM_HTML_MODE_LEGACY));
            } else {
                policiesText.setText(Html.fromHtml(policiesHtml));
            }
            // Needed for links in the rendered HTML to respond to taps.
            policiesText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
