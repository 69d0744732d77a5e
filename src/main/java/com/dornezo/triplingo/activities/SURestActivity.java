/*
 * Base activity that sets up the shared RestAPI client in onCreate. It reads the app country,
 * registers itself as the REST error handler, and gives matching JSON converters a Gson built by
 * SUGsonFactory. It also installs a buffering request factory with long timeouts and picks the
 * root URL for the country. restApi and appCountryUseCase must be assigned before onCreate runs,
 * because both are used there at once. Subclasses then make calls through restApi, as
 * recordPageView does.
 */
package com.dornezo.triplingo.activities;

import android.os.Bundle;
import android.widget.Toast;

import org.androidannotations.rest.spring.api.RestErrorHandler;

import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase;
import com.dornezo.triplingo.helpers.AnalyticsHelper;
import com.dornezo.triplingo.rest.RecordPageViewRQ;
import com.dornezo.triplingo.rest.RestAPI;
import com.dornezo.triplingo.shared.model.AppCountry;
import com.dornezo.triplingo.shared.injection.ServerSetting;
import com.dornezo.triplingo.shared.network.SUGsonFactory;

import ui.JsonContentTypeMatcher;

import org.springframework.core.NestedRuntimeException;

public class SURestActivity extends HiltComponentBaseActivity implements RestErrorHandler {

    protected RestAPI restApi;
    protected AppCountry appCountry;
    protected GetAppCountryUseCase appCountryUseCase;

    /**
     * Both timeouts are in milliseconds, so 135000 allows 135 seconds to connect and another 135
     * seconds for each read.
     */
    private org.springframework.http.client.SimpleClientHttpRequestFactory buildTimeoutConfig() {
        org.springframework.http.client.SimpleClientHttpRequestFactory timeoutConfig = new org.springframework.http.client.SimpleClientHttpRequestFactory();
        timeoutConfig.setConnectTimeout(135000);
        timeoutConfig.setReadTimeout(135000);
        return timeoutConfig;
    }

    /**
     * Spring REST failures arrive here, possibly off the main thread, so the toast is posted with
     * runOnUiThread after the stack trace is printed.
     */
    @Override
    public void onRestClientExceptionThrown(NestedRuntimeException e) {
        e.printStackTrace();

        runOnUiThread(() -> {
            showNetworkError();
        });
    }

    private void showNetworkError() {
        // Each network error is also reported as an analytics event, with no properties, before
        // the toast.
        AnalyticsHelper.INSTANCE.trackWithProps("App Error (wapi)", null);
        Toast.makeText(this, "Network Error", Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The country must be read before the switch below, which branches on it.
        appCountry = appCountryUseCase.execute();

        restApi.setRestErrorHandler(this);

        com.google.gson.Gson gsonBuilderHelper = SUGsonFactory.Companion.buildGsonFireBuilder().createGson();

        // The match uses the exact class, so a subclass of JsonContentTypeMatcher keeps its own
        // Gson.
        for( org.springframework.http.converter.HttpMessageConverter converter : restApi.getRestTemplate().getMessageConverters() ) {
            // Configure all JsonContentTypeMatcher instances with the instance built above
            if( converter.getClass().equals(JsonContentTypeMatcher.class) ) {
                ((JsonContentTypeMatcher) converter).setGson(gsonBuilderHelper);
            }
        }

        // The buffering wrapper keeps the timeouts of buildTimeoutConfig and replaces any factory
        // already on the template.
        org.springframework.http.client.BufferingClientHttpRequestFactory timeoutInterceptor = new org.springframework.http.client.BufferingClientHttpRequestFactory(buildTimeoutConfig());
        restApi.getRestTemplate().setRequestFactory(timeoutInterceptor);

        // API root URL for the selected country
        switch (this.appCountry) {
            // A country not listed in the switch leaves the root URL as it was.
            case AU: restApi.setRootUrl(ServerSetting.rebase("https://www.travel-portal-au.example/website-5.61/")); break;
            case UK: restApi.setRootUrl(ServerSetting.rebase("https://www.travel-portal-uk.example/website-5.61/")); break;
            case US: restApi.setRootUrl(ServerSetting.rebase("https://www.travel-portal.example/website-5.61/")); break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the field is refreshed here, and the root URL chosen in onCreate stays as it was.
        appCountry = appCountryUseCase.execute();
    }

    protected void recordPageView(String pageName) {
        restApi.recordPageView(new RecordPageViewRQ(pageName));
    }
}
