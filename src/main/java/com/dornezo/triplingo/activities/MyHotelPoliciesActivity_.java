/*
 * Shows hotel policy text on top of HotelPoliciesActivity. The "information" extra is read into
 * policiesHtml before the base onCreate runs, and onCreate then sets the policies layout itself.
 * Each setContentView overload fires onViewChanged, which binds policiesText and calls
 * showPolicies. A connectivity receiver calls updateConnectivityDialog while the activity sits
 * between onResume and onPause.
 */
package com.dornezo.triplingo.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornezo.triplingo.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyHotelPoliciesActivity_ extends HotelPoliciesActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Fired by each setContentView overload, so showPolicies runs once per layout set.
     */
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> componentsByType = new HashMap<Class<?>, Object>();
    private final IntentFilter connectivityFilter = new IntentFilter();
    private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent)
        {
            updateConnectivityDialog();
        }
    };

    private void initialize(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readIntentExtras();
        // Added once here, before onResume first registers the receiver with this filter.
        connectivityFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
    }

    private void readIntentExtras() {
        // With no extras, or no "information" key, policiesHtml keeps its current value.
        Bundle extras_ =getIntent().getExtras();
        if (extras_ == null) {
            return ;
        } else {
            if (extras_.containsKey("information")) {
                policiesHtml = extras_.getString("information");
            }
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        policiesText = ((TextView) finder.internalFindViewById(R.id.textPolicies));
        // Runs right after binding, so showPolicies sees policiesText set for the current layout.
        showPolicies();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The onViewChangedNotifier stays installed only for super.onCreate and is then restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after the notifier is restored. This still works because setContentView notifies
        // this activity's own onViewChangedNotifier field directly.
        setContentView(R.layout.activity_my_hotel_policies);
    }

    @Override
    public void onPause() {
        // Unregisters before super.onPause, matching the registration done after super.onResume.
        unregisterReceiver(connectivityReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerReceiver(connectivityReceiver, connectivityFilter);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies after the layout is set so onViewChanged can find textPolicies.
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent intent) {
        super.setIntent(intent);
        // Re-reads the extras so policiesHtml follows the new intent when it carries the key.
        readIntentExtras();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier.notifyViewChanged(this);
    }
}
