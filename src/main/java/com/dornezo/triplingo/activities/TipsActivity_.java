/*
 * Subclass that binds TipsActivity to its layout and threads. onCreate registers it as a view
 * listener, creates the REST client and, after super.onCreate, inflates tips_activity. Each
 * setContentView notifies it, and onViewChanged binds the label and calls setupViews. searchHotels
 * is moved onto a background task and showDatesInPastDialog onto the UI thread. A connectivity
 * receiver, live between onResume and onPause, refreshes the connectivity dialog on network
 * changes.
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
import com.dornezo.triplingo.rest.RestAPI_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.HasViews;

public final class TipsActivity_ extends TipsActivityHiltBase implements HasViews, OnViewChangedListener
{
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> injectedComponents = new HashMap<>();
    private final IntentFilter connectivityFilter = new IntentFilter();
    private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            TipsActivity_.this.updateConnectivityDialog();
        }
    };

    private void initialize(Bundle savedInstanceState)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        connectivityFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // restApi is created before the layout is set, so it exists by the time setupViews starts
        // a search.
        this.restApi = new RestAPI_(this);
    }

    @Override
    public void onPause()
    {
        // Unregistered here and registered again in onResume, so the receiver is live only while
        // the screen is in front; the two calls must stay paired.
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
        // This activity's notifier is made current before initialize, so
        // registerOnViewChangedListener attaches to it, and the previous one is restored after
        // super.onCreate. setContentView comes last and triggers onViewChanged.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.tips_activity);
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

    @Override
    public <T extends View> T internalFindViewById(int id)
    {
        return (T) (findViewById(id));
    }

    @Override
    void searchHotels(final Intent intent)
    {
        // The task has id "searchHotels", no delay and no serial group. Any throwable from the
        // search is handed to the default uncaught-exception handler on the background thread.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("searchHotels", 0L, "")
        {
            @Override
            public void execute()
            {
                try
                {
                    TipsActivity_.super.searchHotels(intent);
                }
                catch (Throwable e)
                {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    protected void showDatesInPastDialog()
    {
        // Posted to the UI thread with no delay, since searchHotels calls it from a background
        // thread.
        UiThreadExecutor.runTask("", new Runnable()
        {
            @Override
            public void run()
            {
                TipsActivity_.super.showDatesInPastDialog();
            }
        }, 0L);
    }

    @Override
    public void onViewChanged(HasViews finder)
    {
        // The label is bound before setupViews because setupViews sets its text when a hotel
        // search starts.
        searchingBestLabel = (TextView) finder.internalFindViewById(R.id.tip_searching_best_label);
        setupViews();
    }
}
