/*
 * Shows travel-insurance content in a WebView under a titled toolbar whose up button goes back.
 * When url is null, loadContent() shows bundled HTML text on a transparent background. Otherwise
 * it loads the url, sending PDF links through an online document viewer.
 */
package com.dornezo.triplingo.activities;

import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dornezo.triplingo.R;

public class InsuranceWebActivity extends ConnectivityDialogActivity {
    protected WebView webView;
    protected String url;

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);

        if (toolbar != null) {
            TextView title = toolbar.findViewById(R.id.title);
            title.setText(R.string.travel_insurance_title);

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

        // Every menu item is reported as handled, even one that does nothing here.
        return true;
    }

    protected void loadContent() {
        setupToolbar();

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        if (url==null) {
            webView.loadDataWithBaseURL(null, getString(R.string.insurance_text), "text/html", "utf-8", null);
            // Color 0 is fully transparent, so the activity background shows behind the text.
            webView.setBackgroundColor(0);
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } else {
            // Any url containing ".pdf", such as a link ending in /p.pdf, is encoded into the
            // viewer's url parameter, and the field itself is overwritten with the viewer address.
            if (url.contains(".pdf")) {
                url = "https://docs.google.com/viewer?url=" + Uri.encode(url);
            }
            webView.loadUrl(url);
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }
}
