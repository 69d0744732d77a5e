/*
 * Adds AndroidAnnotations plumbing to ConnectivityDialogActivity. onCreate puts a per-instance
 * view notifier in place while the superclass initializes, and the setContentView overloads notify
 * it once content is set. The notifier has no listener registered by the code shown here. A
 * broadcast receiver calls updateConnectivityDialog on network-change broadcasts, and it is
 * registered only between onResume and onPause.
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

public final class SUActivity_
    extends ConnectivityDialogActivity
    implements HasViews
{

    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> components = new HashMap<Class<?>, Object>();
    private final IntentFilter connectivityFilter = new IntentFilter();
    /**
     * Stored in a final field so that onResume and onPause register and unregister the same
     * receiver instance.
     */
    private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {


        @Override
        public void onReceive(Context context, Intent intent) {
            updateConnectivityDialog();
        }

    }
    ;

    private void initialize(Bundle savedInstanceState) {
        // The only setup done before super.onCreate: the filter gets the connectivity-change
        // action that the receiver listens for.
        connectivityFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores whichever notifier was current before onCreate began. This class sets no layout
        // itself.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onPause() {
        // Must stay balanced with the registration in onResume, because unregistering a receiver
        // that is not registered throws.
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
        // Notifies only after super has installed the content, so any listener looks up views that
        // exist.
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
