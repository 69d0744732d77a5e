package com.dornezo.triplingo.presentation.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.webkit.WebView;

import com.dornezo.triplingo.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.StandInServer;

/**
 * Job 61, the generic web page: WebActivity opened the way its callers open it (makeIntent with a
 * page of the website) shows that page as given, with JavaScript only
 * for referral pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebActivityTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static WebView open(String url) {
        Context context = RuntimeEnvironment.getApplication();
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, WebActivity.Companion.makeIntent(context, url))
                .setup().get();
        return activity.findViewById(R.id.webView);
    }

    @Test
    public void showsTheWebsitePage() {
        WebView page = open("http://www.travel-company.example/terms-of-use");
        assertEquals("http://www.travel-company.example/terms-of-use", shadowOf(page).getLastLoadedUrl());
        assertFalse(page.getSettings().getJavaScriptEnabled());

        WebView referral = open("https://refer.travel.example/in-app?email=a%40b.example");
        assertEquals("https://refer.travel.example/in-app?email=a%40b.example", shadowOf(referral).getLastLoadedUrl());
        assertTrue(referral.getSettings().getJavaScriptEnabled());
    }
}
