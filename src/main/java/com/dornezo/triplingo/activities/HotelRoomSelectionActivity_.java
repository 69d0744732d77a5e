/*
 * Wraps HotelDetailsActivity as the room selection screen. It reads the property details and
 * search helper from the launching intent, sets activity_room_selection as content at the end of
 * onCreate, binds five views and then calls showHotelDetails. Because initialize reads the extras
 * before super.onCreate, property and searchHotelsHelper are already set when onViewChanged runs.
 * A connectivity receiver refreshes the dialog between onResume and onPause, and the nested
 * builder stores the two extras under the keys readExtras reads.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dornezo.triplingo.R;
import com.dornezo.triplingo.helpers.SearchHotelsHelper;
import com.dornezo.triplingo.rest.RestAPI_;
import com.dornezo.triplingo.rest.search_hotels.PropertyWapi;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;

public final class HotelRoomSelectionActivity_
        extends HotelDetailsActivity
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    private final Map<Class<?>, Object> objectsByClass = new HashMap<>();

    private final IntentFilter connectivityFilter = new IntentFilter();

    /**
     * Calls the parent's updateConnectivityDialog on every broadcast received while the receiver
     * is registered.
     */
    private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateConnectivityDialog();
        }
    };

    /**
     * Runs before super.onCreate. The listener joins this instance's notifier only because
     * onCreate swapped it in first.
     */
    private void initialize(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readExtras();
        connectivityFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        restApi = new RestAPI_(this);
    }

    /**
     * The "propertyDetails" extra fills property. A missing key leaves its field unchanged, and an
     * object of another class makes the cast throw.
     */
    private void readExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("propertyDetails")) {
                property = ((PropertyWapi) extras_.getSerializable("propertyDetails"));
            }
            if (extras_.containsKey("searchHotelsHelper")) {
                searchHotelsHelper = ((SearchHotelsHelper) extras_.getSerializable("searchHotelsHelper"));
            }
        }
    }

    public static RoomSelectionIntentBuilder intentBuilder(Context context) {
        return new RoomSelectionIntentBuilder(context);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    /**
     * Runs after every setContentView. showHotelDetails comes after all five lookups, so it sees
     * the bound views, or null fields for ids absent from the layout.
     */
    @Override
    public void onViewChanged(HasViews finder) {
        hotelNameText = ((TextView) finder.internalFindViewById(R.id.hotel_name));
        starRatingImage = ((ImageView) finder.internalFindViewById(R.id.stars_image));
        hotelImage = ((ImageView) finder.internalFindViewById(R.id.hotel_image));
        ratesList = ((RecyclerView) finder.internalFindViewById(R.id.rooms_list));
        totalPriceText = ((TextView) finder.internalFindViewById(R.id.price_title));
        showHotelDetails();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Route view-change notifications to this activity while it initializes, then restore the previous helper
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Content is set after super.onCreate and after the previous helper is restored. The
        // setContentView override below still injects with this activity's own onViewChangedNotifier.
        setContentView(R.layout.activity_room_selection);
    }

    @Override
    public void onPause() {
        // Must stay paired with the registration in onResume, since unregistering a receiver that
        // is not registered throws IllegalArgumentException.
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
        // The parent inflates first, then the notifier runs onViewChanged; all three overloads
        // follow this order.
        super.setContentView(layoutResID);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Refreshes property and searchHotelsHelper from the new intent; the views are not rebound
        // and showHotelDetails does not run again.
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

    public static class RoomSelectionIntentBuilder
            extends ActivityIntentBuilder<RoomSelectionIntentBuilder> {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public RoomSelectionIntentBuilder(Context context) {
            super(context, HotelRoomSelectionActivity_.class);
        }

        /**
         * The result goes to a support fragment first, then a framework fragment, then an Activity
         * context. Other contexts start the activity without a result.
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
         * The keys "propertyDetails" and "searchHotelsHelper" must match the ones readExtras
         * reads.
         */
        public RoomSelectionIntentBuilder withPropertyDetails(PropertyWapi value) {
            return (super.extra("propertyDetails", value));
        }

        public RoomSelectionIntentBuilder withSearchHelper(SearchHotelsHelper value) {
            return (super.extra("searchHotelsHelper", value));
        }

    }
}
