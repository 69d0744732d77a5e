/*
 * Screen that shows insurance content in a web view. onCreate reads the "insuranceUrl" extra into
 * url, registers for view changes, then inflates activity_travel_insurance. The setContentView
 * notification binds web_view_insurance and calls loadContent. A connectivity receiver, live
 * between onResume and onPause, refreshes the connectivity dialog, and InsuranceIntentBuilder
 * starts the screen with the URL extra.
 */
package com.dornezo.triplingo.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;

import com.dornezo.triplingo.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.HasViews;

public final class TravelInsuranceActivity_ extends InsuranceWebActivity
        implements HasViews, OnViewChangedListener
{
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> injectedComponents = new HashMap<>();
    private final IntentFilter connectivityFilter = new IntentFilter();
    private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            TravelInsuranceActivity_.this.updateConnectivityDialog();
        }
    };

    /**
     * Extras are read before super.onCreate and before the layout is set, so url is ready when
     * onViewChanged calls loadContent.
     */
    private void initialize(Bundle savedInstanceState)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readIntentExtras();
        connectivityFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
    }

    @Override
    public void onPause()
    {
        // Paired with the registration in onResume, so the receiver is live only while the screen
        // is in front.
        unregisterReceiver(connectivityReceiver);
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        registerReceiver(connectivityReceiver, connectivityFilter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The notifier swap makes registerOnViewChangedListener attach to this activity's
        // notifier. The previous one is restored after super.onCreate, and setContentView then
        // fires onViewChanged.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_travel_insurance);
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params)
    {
        super.setContentView(view, params);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    /**
     * A replacement intent updates url, but loadContent is not called here, so the page shown
     * changes only when something reloads it.
     */
    @Override
    public void setIntent(Intent newIntent)
    {
        super.setIntent(newIntent);
        readIntentExtras();
    }

    private void readIntentExtras()
    {
        Bundle extras_ = getIntent().getExtras();
        // With no extras, url keeps its value; with the key present but mapped to null, url
        // becomes null.
        if (extras_ == null)
        {
            return;
        }
        if (extras_.containsKey("insuranceUrl"))
        {
            this.url = extras_.getString("insuranceUrl");
        }
    }

    public static TravelInsuranceActivity_.InsuranceIntentBuilder builder(Context context)
    {
        return new TravelInsuranceActivity_.InsuranceIntentBuilder(context);
    }

    @Override
    public <T extends View> T internalFindViewById(int id)
    {
        return (T) (findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews finder)
    {
        // web_view_insurance must be bound before loadContent runs.
        webView = (WebView) finder.internalFindViewById(R.id.web_view_insurance);
        loadContent();
    }

    /**
     * Intent builder for this screen; extras set through it land in the intent that
     * readIntentExtras reads back.
     */
    public static class InsuranceIntentBuilder
        extends ActivityIntentBuilder<TravelInsuranceActivity_.InsuranceIntentBuilder>
    {
        private androidx.fragment.app.Fragment supportFragment;
        private Fragment platformFragment;

        public InsuranceIntentBuilder(Context context)
        {
            super(context, TravelInsuranceActivity_.class);
        }

        /**
         * Picks the starter in order: support fragment, platform fragment, activity, then plain
         * context. The support fragment path drops lastOptions. With a non-activity context the
         * intent starts without a request code, so no result comes back.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode)
        {
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else
            {
                if (platformFragment!= null) {
                    platformFragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // The returned starter wraps the context so the caller can chain a transition with
            // withAnimation.
            return new PostActivityStarter(context);
        }

        /**
         * Uses the "insuranceUrl" key that readIntentExtras reads.
         */
        public TravelInsuranceActivity_.InsuranceIntentBuilder insuranceUrl(String insuranceUrl)
        {
            return super.extra("insuranceUrl", insuranceUrl);
        }
    }
}
