/*
 * Opens the hotel detail screen on top of HotelDetailActivity2. It reads the search helper,
 * property id and search key from the launching intent, binds the layout's views and click
 * handlers once content is set, and moves work between threads. onCreate swaps in this instance's
 * OnViewChangedNotifier before initialize registers the activity as listener, so each
 * setContentView overload later reaches onViewChanged. loadHotelData runs the parent's loading on
 * a background executor, while bindHotelDetails posts the parent's binding to the UI thread. A
 * broadcast receiver refreshes the connectivity dialog between onResume and onPause, and the
 * nested builder fills the launching intent under the keys readExtras expects.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.MapFragment;
import com.dornezo.triplingo.helpers.SearchHotelsHelper;
import com.dornezo.triplingo.rest.RestAPI_;
import com.dornezo.triplingo.rest.hotel_details.GetReviewsRS;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;

public final class HotelDetailActivity_ extends HotelDetailActivity2
        implements HasViews, OnViewChangedListener {

    /**
     * This is the notifier the setContentView overrides fire. It holds this activity as listener
     * only because onCreate installs it as the current notifier before initialize registers.
     */
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    private final Map<Class<?>, Object> objectsByClass = new HashMap<>();

    /**
     * Gets the connectivity-change action in initialize and is paired with the receiver below in
     * onResume.
     */
    private final IntentFilter connectivityFilter = new IntentFilter();

    /**
     * Calls the parent's updateConnectivityDialog on each connectivity broadcast, and only while
     * the receiver is registered between onResume and onPause.
     */
    private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            updateConnectivityDialog();
        }

    };

    /**
     * Looks up a framework fragment by container id. findFragmentById yields null when no fragment
     * sits there, and the map lookup in onViewChanged casts that null as is.
     */
    private Fragment findFragment(int container) {
        return getFragmentManager().findFragmentById(container);
    }

    /**
     * Runs before super.onCreate, so the extras and restApi are already in place for anything the
     * parent does while creating. registerOnViewChangedListener adds this activity to whichever
     * notifier is current, which onCreate has just set to this instance's own.
     */
    private void initialize(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readExtras();
        connectivityFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        restApi = new RestAPI_(this);
    }

    /**
     * Each field is overwritten only when its key is present; a missing key leaves the earlier
     * value, and a null Bundle changes nothing. Keys must match the builder's methods, e.g.
     * propertyId("123") stores under "propertyId" and lands here in propertyId. A serializable of
     * another class under "searchHotelsHelper" makes the cast throw.
     */
    private void readExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("searchHotelsHelper")) {
                searchHelper = ((SearchHotelsHelper) extras_.getSerializable("searchHotelsHelper"));
            }
            if (extras_.containsKey("propertyId")) {
                propertyId = extras_.getString("propertyId");
            }
            if (extras_.containsKey("searchKey")) {
                searchKey = extras_.getString("searchKey");
            }
        }
    }

    public static HotelDetailIntentBuilder intentBuilder(Context context) {
        return new HotelDetailIntentBuilder(context);
    }

    /**
     * Defers the parent's binding through UiThreadExecutor with zero delay instead of running it
     * inline. Both arguments are captured unchanged by the Runnable.
     */
    @Override
    protected void bindHotelDetails(boolean updated, GetReviewsRS reviewsInfo) {
        // Empty id and zero delay mean the task has no id to cancel by and runs on the next turn
        // of the main looper. A call from a background thread, such as the one running
        // loadHotelData, therefore still reaches the parent's binding on the UI thread.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                HotelDetailActivity_.super.bindHotelDetails(updated, reviewsInfo);
            }

        }, 0L);
    }

    /**
     * Unchecked cast to the caller's expected type. A null comes back when the id is absent from
     * the content view, and a mismatched type fails only where the result is assigned.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Runs after each setContentView, and views missing from the layout leave their fields
        // null. Several field names differ from their ids, e.g. reviewsLayout holds
        // amenities_layout and footerLayout holds reviews_layout, so check the id when changing a
        // field.
        contentLayout = ((LinearLayout) finder.internalFindViewById(com.dornezo.triplingo.R.id.hotel_detail_main_container));
        mainLayout = ((RelativeLayout) finder.internalFindViewById(com.dornezo.triplingo.R.id.map_layout));
        addressLayout = ((ViewGroup) finder.internalFindViewById(com.dornezo.triplingo.R.id.distance_container));
        mapIcon = finder.internalFindViewById(com.dornezo.triplingo.R.id.close_map_x);
        addressText = ((TextView) finder.internalFindViewById(com.dornezo.triplingo.R.id.distance_message));
        reviewsLayout = ((RelativeLayout) finder.internalFindViewById(com.dornezo.triplingo.R.id.amenities_layout));
        amenitiesScroll = ((ScrollView) finder.internalFindViewById(com.dornezo.triplingo.R.id.full_amenities_layout));
        amenitiesContainer = ((LinearLayout) finder.internalFindViewById(com.dornezo.triplingo.R.id.amenities_list));
        showMoreButton = ((TextView) finder.internalFindViewById(com.dornezo.triplingo.R.id.description_title));
        descriptionText = ((TextView) finder.internalFindViewById(com.dornezo.triplingo.R.id.description_text));
        sectionTitle = ((TextView) finder.internalFindViewById(com.dornezo.triplingo.R.id.amenities_title));
        footerLayout = ((RelativeLayout) finder.internalFindViewById(com.dornezo.triplingo.R.id.reviews_layout));
        ratingText = ((TextView) finder.internalFindViewById(com.dornezo.triplingo.R.id.ta_rating_summary_text));
        tripAdvisorBadge = ((ImageView) finder.internalFindViewById(com.dornezo.triplingo.R.id.ta_rating_summary));
        ratingIcon = ((ImageView) finder.internalFindViewById(com.dornezo.triplingo.R.id.ta_logo));
        reviewsScroll = ((ScrollView) finder.internalFindViewById(com.dornezo.triplingo.R.id.full_reviews_layout));
        reviewsContainer = ((LinearLayout) finder.internalFindViewById(com.dornezo.triplingo.R.id.reviews_list));
        readMoreReviews = ((TextView) finder.internalFindViewById(com.dornezo.triplingo.R.id.hotel_ta_url));
        reviewsCountText = ((TextView) finder.internalFindViewById(com.dornezo.triplingo.R.id.reviews_title));
        bottomBar = ((RelativeLayout) finder.internalFindViewById(com.dornezo.triplingo.R.id.pictures_layout));
        hotelName = ((TextView) finder.internalFindViewById(com.dornezo.triplingo.R.id.hotel_name));
        starRatingIcon = ((ImageView) finder.internalFindViewById(com.dornezo.triplingo.R.id.hotel_stars));
        pageCounter = ((TextView) finder.internalFindViewById(com.dornezo.triplingo.R.id.pic_number));
        priceText = ((TextView) finder.internalFindViewById(com.dornezo.triplingo.R.id.min_rate));
        originalPriceText = ((TextView) finder.internalFindViewById(com.dornezo.triplingo.R.id.min_rate_original));
        membersOnlyBadge = ((ViewGroup) finder.internalFindViewById(com.dornezo.triplingo.R.id.members_only_rate));
        wifiIcon = ((ImageView) finder.internalFindViewById(com.dornezo.triplingo.R.id.amenityIconInternet));
        barIcon = ((ImageView) finder.internalFindViewById(com.dornezo.triplingo.R.id.amenityIconBar));
        poolIcon = ((ImageView) finder.internalFindViewById(com.dornezo.triplingo.R.id.amenityIconPool));
        parkingIcon = ((ImageView) finder.internalFindViewById(com.dornezo.triplingo.R.id.amenityIconParking));
        gymIcon = ((ImageView) finder.internalFindViewById(com.dornezo.triplingo.R.id.amenityIconGym));
        photoPager = ((ViewPager) finder.internalFindViewById(com.dornezo.triplingo.R.id.pager));
        // These three views are needed only to attach listeners, so they stay local.
        View roomSelection = finder.internalFindViewById(com.dornezo.triplingo.R.id.select_room_button);
        View closeAmenities = finder.internalFindViewById(com.dornezo.triplingo.R.id.close_amenities);
        View closeReviews = finder.internalFindViewById(com.dornezo.triplingo.R.id.close_reviews);
        // Each listener is attached only when its view exists, so a layout without that view
        // simply has no handler. Clicks on select_room_button go to the parent's
        // openRoomSelection.
        if (roomSelection != null) {
            roomSelection.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HotelDetailActivity_.this.openRoomSelection();
                }

            });
        }
        // A click on the close_map_x view toggles the bottom bar.
        if (mapIcon!= null) {
            mapIcon.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HotelDetailActivity_.this.toggleBottomBar();
                }

            });
        }
        // The amenities_layout view held in reviewsLayout toggles the amenities panel, while the
        // reviews_layout view in footerLayout toggles reviews.
        if (reviewsLayout!= null) {
            reviewsLayout.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HotelDetailActivity_.this.toggleAmenities();
                }

            });
        }
        if (footerLayout!= null) {
            footerLayout.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HotelDetailActivity_.this.toggleReviews();
                }

            });
        }
        // The two close buttons hide their panels instead of toggling them.
        if (closeAmenities!= null) {
            closeAmenities.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HotelDetailActivity_.this.hideAmenitiesPanel();
                }

            });
        }
        if (closeReviews!= null) {
            closeReviews.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HotelDetailActivity_.this.hideReviewsPanel();
                }

            });
        }
        // Taken from the fragment manager after the view lookups. The cast fails if the map id
        // holds a fragment of another class, and the field is null when no fragment is attached
        // there.
        mapFragment = ((MapFragment) findFragment(com.dornezo.triplingo.R.id.map));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Route view-change notifications to this activity while it initializes, then restore the previous helper
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        // Because the swap stays in place through super.onCreate, registrations made during the
        // parent's creation also go to this instance's notifier.
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Putting the previous notifier back keeps later registrations by other components out of
        // this activity's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onPause() {
        // Unregisters before the parent pauses, mirroring onResume. Android throws
        // IllegalArgumentException when unregistering a receiver that is not registered, so these
        // two calls must stay paired.
        unregisterReceiver(connectivityReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // CONNECTIVITY_CHANGE is a sticky broadcast, so registering delivers the current state
        // right away and the dialog is refreshed on each resume.
        registerReceiver(connectivityReceiver, connectivityFilter);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The parent inflates first so that every lookup in onViewChanged sees the new views; the
        // other two overloads keep the same order.
        super.setContentView(layoutResID);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Refreshes the extra-backed fields from the new intent; keys absent from it keep their
        // old values, and the views are not rebound.
        readExtras();
    }

    @Override
    void loadHotelData() {
        // Runs the parent's loading through BackgroundExecutor rather than on the calling thread.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                // Any Throwable, Errors included, is handed to the default uncaught handler on the
                // worker thread instead of being dropped inside the executor.
                try {
                    HotelDetailActivity_.super.loadHotelData();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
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
     * Fluent builder for the launching intent. Its extra keys must stay equal to the ones read in
     * readExtras.
     */
    public static class HotelDetailIntentBuilder
            extends ActivityIntentBuilder<HotelDetailIntentBuilder> {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public HotelDetailIntentBuilder(Context context) {
            super(context, HotelDetailActivity_.class);
        }

        /**
         * The result goes to a support fragment first, then a framework fragment, then an Activity
         * context. Any other context starts the activity plainly with no result. The
         * support-fragment branch passes no launch options.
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
                        // A non-Activity context cannot receive a result, so requestCode is
                        // dropped here.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // The returned PostActivityStarter wraps the same context for follow-up calls after
            // launch.
            return (new PostActivityStarter(context));
        }

        public HotelDetailActivity_.HotelDetailIntentBuilder propertyId(String value) {
            return (super.extra("propertyId", value));
        }

        public HotelDetailActivity_.HotelDetailIntentBuilder searchHelper(SearchHotelsHelper value) {
            return (super.extra("searchHotelsHelper", value));
        }

        public HotelDetailActivity_.HotelDetailIntentBuilder searchKey(String value) {
            return (super.extra("searchKey", value));
        }

    }
}
