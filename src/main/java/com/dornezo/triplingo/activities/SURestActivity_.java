/*
 * Adds AndroidAnnotations plumbing to SURestActivityBase. It builds the REST client in initialize
 * before super.onCreate, and swaps in its own view notifier for the length of that call. A
 * connectivity receiver calls updateConnectivityDialog and is registered only between onResume and
 * onPause. Each setContentView overload notifies the notifier after the content is set.
 */
package com.dornezo.triplingo.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SURestActivity_
    extends SURestActivityBase
    implements HasViews
{

    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> components = new HashMap<Class<?>, Object>();
    private final IntentFilter connectivityFilter = new IntentFilter();
    /**
     * Kept in a final field so that the same instance is registered in onResume and unregistered
     * in onPause.
     */
    private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {


        @Override
        public void onReceive(Context context, Intent intent) {
            updateConnectivityDialog();
        }

    }
    ;

    private void initialize(Bundle savedInstanceState) {
        connectivityFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // Set before super.onCreate, so superclass code that runs during onCreate already has a
        // REST client bound to this activity.
        restApi = new com.dornezo.triplingo.rest.RestAPI_(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        initialize(savedInstanceState);
        // Runs while this activity's notifier is current. The previous notifier is put back on the
        // next line.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onPause() {
        // unregisterReceiver throws for a receiver that is not registered, so this must stay
        // paired with onResume.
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
        // Notification follows super so that any listener sees the new content.
        onViewChangedNotifier.notifyViewChanged(this);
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
