/*
 * Shows the finalize-failure screen on top of OrderFailActivity, with the message passed in the
 * fail_message extra. onCreate reads that extra and creates restApi before the base onCreate runs.
 * Setting the finalize_failed layout then binds the message view, attaches the retry and call-us
 * handlers and calls onPageLoad. recordPageView runs its base version on a background executor,
 * and connectivity broadcasts reach updateConnectivityDialog only while the activity is resumed.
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

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.HasViews;

public final class FinalizeFailActivity_
        extends OrderFailActivity
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> components = new HashMap<>();
    private final IntentFilter connectivityFilter = new IntentFilter();
    private final BroadcastReceiver connectivityReceiver =
            new BroadcastReceiver() {
                @Override public void onReceive(Context context, Intent intent) {
                    updateConnectivityDialog();
                }
            };

    private void initialize(Bundle savedInstanceState) {
        // Registers while onCreate has onViewChangedNotifier swapped in, so this activity's own
        // notifier is the one setContentView notifies.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readIntentExtras();
        connectivityFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        restApi = new RestAPI_(this);
    }

    private void readIntentExtras() {
        // With no extras or no fail_message key, errorMessage keeps whatever value it already had.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return;
        }
        if (extras.containsKey("fail_message")) {
            this.errorMessage = extras.getString("fail_message");
        }
    }

    @Override public <T extends View> T internalFindViewById(int resourceId) {
        return findViewById(resourceId);
    }

    /**
     * Runs after each setContentView. Views missing from the layout come back null, so their
     * buttons get no handler and errorMessageText is null. onPageLoad is called last, after all
     * bindings are done.
     */
    @Override public void onViewChanged(HasViews viewFinder) {
        errorMessageText = ((TextView) viewFinder.internalFindViewById(R.id.fail_message));
        View view_retryButton = viewFinder.internalFindViewById(R.id.try_again_button);
        View view_callUsButton = viewFinder.internalFindViewById(R.id.call_us_button);
        if (view_retryButton != null) {
            view_retryButton.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    onRetryClicked();
                }
            });
        }
        if (view_callUsButton != null) {
            view_callUsButton.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    openContactUs();
                }
            });
        }
        onPageLoad();
    }

    /**
     * initialize and super.onCreate run with onViewChangedNotifier swapped in. The layout is set last,
     * which triggers bindViews.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Goes through the setContentView override below, so this call is what runs onViewChanged
        // and onPageLoad.
        setContentView(R.layout.finalize_failed);
    }

    @Override public void onPause() {
        // Paired with registration in onResume; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        unregisterReceiver(connectivityReceiver);
        super.onPause();
    }

    @Override public void onResume() {
        super.onResume();
        registerReceiver(connectivityReceiver, connectivityFilter);
    }

    @Override protected void recordPageView(final String pageName) {
        // Runs the base recordPageView off the UI thread; any Throwable is passed to the default
        // uncaught exception handler.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override public void execute() {
                try {
                    FinalizeFailActivity_.super.recordPageView(pageName);
                } catch (Throwable _throwable) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), _throwable);
                }
            }
        });
    }

    @Override public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override public void setIntent(Intent newIntent) {
        // Re-reads fail_message from the new intent; views are not rebound here, so
        // errorMessageText is not refreshed by this call.
        super.setIntent(newIntent);
        readIntentExtras();
    }

    @Override public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier.notifyViewChanged(this);
    }
}
