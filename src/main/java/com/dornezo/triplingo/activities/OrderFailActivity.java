/*
 * Shows an order-failure screen. onPageLoad() records a page view, clears the saved payment token
 * and stored state, sets up the toolbar, and shows errorMessage when one is given. The retry
 * action and the toolbar's up button both go back, and openContactUs() opens the contact screen.
 */
package com.dornezo.triplingo.activities;

import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dornezo.triplingo.PreferenceHelper_Store;
import com.dornezo.triplingo.R;
import com.dornezo.triplingo.presentation.contact_us.ContactUsActivity;

public class OrderFailActivity extends SURestActivity {
    protected String errorMessage;
    protected TextView errorMessageText;

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);

        if (toolbar != null) {
            TextView title = toolbar.findViewById(R.id.title);
            title.setText(R.string.please_try_again);

        }

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
        }

        // All menu items are reported as handled, including ones this method ignores.
        return true;
    }

    protected void onPageLoad() {
        recordPageView("OrderFailPage");

        // Saving a null token replaces the previously saved payment token before the user can
        // retry.
        PreferenceHelper_Store.savePaymentToken(null, OrderFailActivity.this);
        PreferenceHelper_Store.clearStoredState(null, OrderFailActivity.this);
        setupToolbar();

        // A null or empty message leaves the layout's own text in errorMessageText unchanged.
        if (errorMessage != null && !errorMessage.isEmpty()) {
            errorMessageText.setText(errorMessage);
        }
    }

    protected void openContactUs() {
        startActivity(ContactUsActivity.Companion.makeIntent(this, null));
    }

    protected void onRetryClicked() {
        onBackPressed();
    }
}
