package com.dornezo.triplingo.presentation.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.dornezo.triplingo.AppTest;
import com.dornezo.triplingo.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The generic web page: WebActivity opened the way its callers open it (makeIntent with a
 * page of the website) shows that page as given, with JavaScript only for referral pages.
 */
public class WebActivityTest extends AppTest {

    private static WebView open(String url) {
        return Robolectric.buildActivity(WebActivity.class, WebActivity.Companion.makeIntent(RuntimeEnvironment.getApplication(), url))
                .setup().get().findViewById(R.id.webView);
    }

    @Test
    public void showsTheWebsitePageWithJavaScriptOnlyForReferrals() {
        WebView page = open("http://www.travel-company.example/terms-of-use");
        assertEquals("http://www.travel-company.example/terms-of-use", shadowOf(page).getLastLoadedUrl());
        assertFalse(page.getSettings().getJavaScriptEnabled());

        WebView referral = open("https://refer.travel.example/in-app?email=a%40b.example");
        assertEquals("https://refer.travel.example/in-app?email=a%40b.example", shadowOf(referral).getLastLoadedUrl());
        assertTrue(referral.getSettings().getJavaScriptEnabled());
    }
}
