/*
 * Wraps FiltersActivity for the hotel filter screen. It reads the filters info, search helper and
 * currency code from the launching intent, sets activity_hotel_filters as content at the end of
 * onCreate, and then binds the pager, the filter and sort pages and four click handlers. onCreate
 * installs this instance's OnViewChangedNotifier while initialize registers the activity, so the
 * setContentView overrides reach onViewChanged, which ends by calling setupPager. A connectivity
 * receiver is active between onResume and onPause, and the nested builder fills the intent extras
 * under the keys readExtras expects.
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
import com.dornezo.triplingo.rest.RestAPI_;
import com.dornezo.triplingo.rest.search_hotels.FiltersInfo;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;

public final class HotelFiltersActivity_
        extends FiltersActivity
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    private final Map<Class<?>, Object> objectsByClass = new HashMap<>();

    private final IntentFilter connectivityFilter = new IntentFilter();

    /**
     * Refreshes the parent's connectivity dialog on each broadcast while the receiver is
     * registered.
     */
    private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateConnectivityDialog();
        }
    };

    /**
     * Called before super.onCreate so the extras and restApi exist when the parent creates. The
     * listener lands in this instance's notifier because onCreate swapped it in first.
     */
    private void initialize(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readExtras();
        connectivityFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        restApi = new RestAPI_(this);
    }

    /**
     * Fields change only for keys present in the extras, and the "currencyCode" extra goes into
     * the field named key. Missing keys keep their prior values, so a new intent passed through
     * setIntent can update some fields and leave others.
     */
    private void readExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("filtersInfo")) {
                filtersInfo = ((FiltersInfo) extras_.getSerializable("filtersInfo"));
            }
            if (extras_.containsKey("searchHotelsHelper")) {
                searchHelper = ((SearchHotelsHelper) extras_.getSerializable("searchHotelsHelper"));
            }
            if (extras_.containsKey("currencyCode")) {
                key = extras_.getString("currencyCode");
            }
        }
    }

    public static HotelFiltersActivity_.HotelFiltersIntentBuilder intentBuilder(Context context) {
        return new HotelFiltersActivity_.HotelFiltersIntentBuilder(context);
    }

    /**
     * Unchecked cast. A missing id gives null, and a wrong view type fails where the result is
     * assigned.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // filtersPage and sortPage are plain Views, and ids missing from the layout leave them
        // null.
        pager = ((ViewPager) finder.internalFindViewById(R.id.pager));
        filtersPage = finder.internalFindViewById(R.id.filters_line);
        sortPage = finder.internalFindViewById(R.id.sort_line);
        View filtersTab = finder.internalFindViewById(R.id.filters_title_container);
        View sortTab = finder.internalFindViewById(R.id.sort_title_container);
        View applyButton = finder.internalFindViewById(R.id.apply);
        View resetButton = finder.internalFindViewById(R.id.action_bar_right);
        // Listeners attach only to views that are present. The filters and sort tabs switch pages,
        // apply calls applyFilters, and the action bar's right view calls resetFilters.
        if (filtersTab!= null) {
            filtersTab.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    HotelFiltersActivity_.this.showFiltersPage();
                }

            });
        }
        if (sortTab!= null) {
            sortTab.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    HotelFiltersActivity_.this.showSortPage();
                }

            });
        }
        if (applyButton!= null) {
            applyButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HotelFiltersActivity_.this.applyFilters();
                }

            });
        }
        if (resetButton!= null) {
            resetButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HotelFiltersActivity_.this.resetFilters();
                }

            });
        }
        // setupPager runs last, after the pager and both page views are bound, and runs again on
        // every later setContentView.
        setupPager();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Route view-change notifications to this activity while it initializes, then restore the previous helper
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after the previous helper is restored, yet the setContentView override
        // still injects through this activity's own onViewChangedNotifier.
        setContentView(R.layout.activity_hotel_filters);
    }

    @Override
    public void onPause() {
        // Paired with the registration in onResume, since unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        unregisterReceiver(connectivityReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered after the parent resumes and removed in onPause, so the dialog updates only
        // while the activity is resumed.
        registerReceiver(connectivityReceiver, connectivityFilter);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The parent inflates the views before the notifier runs onViewChanged; the other two
        // overloads keep this order.
        super.setContentView(layoutResID);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads the extras from the new intent without rebinding any views.
        readExtras();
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

    public static class HotelFiltersIntentBuilder
            extends ActivityIntentBuilder<HotelFiltersActivity_.HotelFiltersIntentBuilder> {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public HotelFiltersIntentBuilder(Context context) {
            super(context, HotelFiltersActivity_.class);
        }

        /**
         * The result goes to a support fragment first, then a framework fragment, then an Activity
         * context. Any other context gets a plain start, and the request code is ignored.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode , lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return (new PostActivityStarter(context));
        }

        /**
         * These keys, "filtersInfo" and "searchHotelsHelper", must match the ones readExtras
         * reads.
         */
        public HotelFiltersActivity_.HotelFiltersIntentBuilder withFiltersInfo(FiltersInfo value) {
            return (super.extra("filtersInfo", value));
        }

        public HotelFiltersActivity_.HotelFiltersIntentBuilder withSearchHelper(SearchHotelsHelper value) {
            return (super.extra("searchHotelsHelper", value));
        }

    }
}
