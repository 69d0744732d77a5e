/*
 * Runs the hotel results screen on top of SearchHotelsResultsActivityBase. onCreate reads a
 * SearchHotelsHelper extra, builds the REST client and registers the activity as a view listener.
 * Its setContentView call then fires onViewChanged, which binds the pager and the two tab lines,
 * wires the list and map tabs, and calls the superclass's no-argument initialize. loadHotels runs
 * on a background executor, while showHotels and showLoadError are posted to the main thread. The
 * nested IntentBuilder starts this activity with the helper extra under the same key that
 * readIntentExtras reads.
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

import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import com.dornezo.triplingo.R;
import com.dornezo.triplingo.helpers.SearchHotelsHelper;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchHotelsResultsActivity_
    extends SearchHotelsResultsActivityBase
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> components = new HashMap<Class<?>, Object>();
    private final IntentFilter connectivityFilter = new IntentFilter();
    /**
     * Calls updateConnectivityDialog for each connectivity broadcast, but only while registered
     * between onResume and onPause.
     */
    private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {


        @Override
        public void onReceive(Context context, Intent intent) {
            updateConnectivityDialog();
        }

    }
    ;

    private void initialize(Bundle savedInstanceState) {
        // Reaches this activity's notifier only because onCreate has made it current before
        // calling this method.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readIntentExtras();
        connectivityFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // Built before super.onCreate, so the client exists before any background loadHotels call.
        restApi = new com.dornezo.triplingo.rest.RestAPI_(this);
    }

    /**
     * Reads the search helper from the extras. If the key is missing or there are no extras,
     * searchHelper keeps its current value.
     */
    private void readIntentExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            // This key must match the one written by IntentBuilder.withSearchHotelsHelper.
            if (extras_.containsKey("searchHotelsHelper")) {
                searchHelper = ((SearchHotelsHelper)(extras_.getSerializable("searchHotelsHelper")));
            }
        }
    }

    /**
     * Entry point for callers that start this activity. It returns a builder for the given
     * context.
     */
    public static SearchHotelsResultsActivity_ .IntentBuilder intentBuilder(Context context) {
        return new SearchHotelsResultsActivity_ .IntentBuilder(context);
    }

    /**
     * Can be called from any thread, such as the loadHotels worker. The superclass body is queued
     * on the main thread with no delay.
     */
    @Override
    public void showHotels() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                com.dornezo.triplingo.activities.SearchHotelsResultsActivity_.super.showHotels();
            }

        }
        , 0);
    }

    /**
     * Also queued on the main thread, so an error can be reported from the background load.
     */
    @Override
    protected void showLoadError() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                com.dornezo.triplingo.activities.SearchHotelsResultsActivity_.super.showLoadError();
            }

        }
        , 0);
    }

    /**
     * Returns at once. The superclass load runs on a background thread, and any Throwable goes to
     * the default uncaught-exception handler.
     */
    @Override
    protected void loadHotels() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    com.dornezo.triplingo.activities.SearchHotelsResultsActivity_.super.loadHotels();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Unchecked generic cast. A wrong view type fails at the caller's assignment, and an id
     * missing from the layout yields null.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    /**
     * Runs once the layout is set. It binds the fields first and wires the tabs, then calls the
     * superclass's no-argument initialize, which is a different method from the private
     * initialize(Bundle) above.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        viewPager = ((ViewPager) hasViews.internalFindViewById(R.id.pager));
        listButton = hasViews.internalFindViewById(R.id.list_view_line);
        mapButton = hasViews.internalFindViewById(R.id.map_view_line);
        final View view_listViewTitleContainer = hasViews.internalFindViewById(R.id.list_view_title_container);
        final View view_mapViewTitleContainer = hasViews.internalFindViewById(R.id.map_view_title_container);
        // The tab containers get listeners only when they exist in the layout.
        if (view_listViewTitleContainer!= null) {
            view_listViewTitleContainer.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    showListPage();
                }

            });
        }
        if (view_mapViewTitleContainer!= null) {
            view_mapViewTitleContainer.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    showMapPage();
                }

            });
        }
        initialize();
    }

    /**
     * Swaps in the notifier, registers and reads extras, runs super.onCreate, restores the
     * previous notifier, and then sets the layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Placed after the notifier restore. This call triggers onViewChanged and therefore
        // initialize.
        setContentView(R.layout.activity_search_hotels_result);
    }

    @Override
    public void onPause() {
        unregisterReceiver(connectivityReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered after super.onResume and removed in onPause, so connectivity updates arrive
        // only while the activity is in the foreground.
        registerReceiver(connectivityReceiver, connectivityFilter);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    /**
     * Re-reads the helper extra from a replacement intent. The old helper stays if the new intent
     * lacks the key.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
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

    /**
     * Fluent builder for the launch intent. Extras are added through the inherited extra method,
     * which returns this builder.
     */
    public static class IntentBuilder
        extends ActivityIntentBuilder<SearchHotelsResultsActivity_ .IntentBuilder>
    {

        /**
         * The two fragment fields decide which component starts the activity. They are not
         * assigned in the code shown here.
         */
        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public IntentBuilder(Context context) {
            super(context, SearchHotelsResultsActivity_.class);
        }

        /**
         * Picks a launcher in priority order: the androidx fragment, then the platform fragment,
         * then the context if it is an Activity, and otherwise a plain start.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // This branch starts the activity without lastOptions.
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        Activity activity = ((Activity) context);
                        ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                    } else {
                        // A context that is not an Activity cannot receive a result, so
                        // requestCode is dropped here and the activity is only started.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // Returned for follow-up calls, such as a transition, on the same context.
            return new PostActivityStarter(context);
        }

        /**
         * Stores the helper as a Serializable extra under the key that readIntentExtras reads.
         */
        public SearchHotelsResultsActivity_ .IntentBuilder withSearchHotelsHelper(SearchHotelsHelper searchHotelsHelper) {
            return super.extra("searchHotelsHelper", searchHotelsHelper);
        }

    }
}
