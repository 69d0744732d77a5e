/*
 * Sets up a map fragment from its arguments and layout, following the AndroidAnnotations pattern.
 * The static builder puts the search key, search helper, city center and summary into a Bundle.
 * onCreate makes this fragment's notifier current, and readArguments then copies those Bundle
 * values into inherited fields. onCreateView caches the root view so internalFindViewById can
 * search it. onViewCreated fires the notifier; onViewChanged then binds the inherited view fields,
 * attaches three click listeners and calls loadHotels. onDestroyView drops those references.
 * showPropertyCard and refreshMap run the inherited behaviour as tasks on the UI thread executor.
 */
package com.dornezo.triplingo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornezo.triplingo.R;
import com.dornezo.triplingo.helpers.SearchHotelsHelper;
import com.dornezo.triplingo.rest.search_hotels.LatLng;
import com.dornezo.triplingo.rest.search_hotels.OpaqueSummary;
import com.dornezo.triplingo.rest.search_hotels.PropertyWapi;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;

public final class PropertyMapFragment extends HiltFragmentDeep implements HasViews, OnViewChangedListener {

    /**
     * Holds the listeners registered during onCreate and calls them each time onViewCreated runs.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();
    private final Map<Class<?>, Object> objectsByClass = new HashMap<>();
    /**
     * Set in onCreateView and cleared in onDestroyView; while it is null, every view lookup
     * returns null.
     */
    private View rootView;

    public static PropertyMapFragmentBuilder builder() {
        return new PropertyMapFragmentBuilder();
    }

    private void injectFields(final Bundle savedInstanceState) {
        // The static registration goes to whichever notifier is current, and onCreate has just
        // made it this fragment's own, so the view callbacks come back to this instance.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        readArguments();
    }

    /**
     * Each key is copied only when present, so an absent key leaves that field unchanged, and
     * missing arguments leave all fields unchanged; a value of the wrong type under a key fails at
     * the cast with ClassCastException.
     */
    private void readArguments() {
        final Bundle args = getArguments();
        if (args == null) {
            return;
        }
        if (args.containsKey("searchKey")) {
            this.searchKey = args.getString("searchKey");
        }
        if (args.containsKey("searchHotelsHelper")) {
            this.searchHelper = (SearchHotelsHelper) args.getSerializable("searchHotelsHelper");
        }
        if (args.containsKey("cityCenter")) {
            this.center = (LatLng) args.getSerializable("cityCenter");
        }
        if (args.containsKey("currencyCode")) {
            this.currencyCode = args.getString("currencyCode");
        }
        if (args.containsKey("opaqueSummary")) {
            this.summary = (OpaqueSummary) args.getSerializable("opaqueSummary");
        }
    }

    @Override
    protected void showPropertyCard(final PropertyWapi property) {
        // Posts the inherited card display to the UI thread rather than running it in the caller's
        // frame.
        zk_post(new Runnable() {
            @Override
            public void run() {
                // The qualified super is needed because a plain super inside the anonymous
                // Runnable would refer to Runnable's superclass, not to this fragment's parent.
                PropertyMapFragment.super.showPropertyCard(property);
            }
        });
    }

    // Looks up a view inside the cached root view, if it has been created.
    @Override
    public <T extends View> T internalFindViewById(final int id) {
        if (rootView == null) {
            return null;
        }
        // Unchecked cast: if the caller's expected type differs from the actual view, the
        // ClassCastException surfaces where the result is used.
        return (T) rootView.findViewById(id);
    }

    @Override
    public void onViewChanged(final HasViews finder) {
        // Any id missing from the layout yields null; the fields accept that, but listeners below
        // are attached only to buttons that were found.
        membersOnlyBanner = (ViewGroup) finder.internalFindViewById(R.id.unlock_rates_container);
        bannerText = (TextView) finder.internalFindViewById(R.id.we_have_another_textView);
        resultsContainer = (ViewGroup) finder.internalFindViewById(R.id.pin_colors_container);
        loadingContainer = (ViewGroup) finder.internalFindViewById(R.id.property_summary_container);
        propertyContainer = (ViewGroup) finder.internalFindViewById(R.id.property_sumary_view);
        View closeButton = finder.internalFindViewById(R.id.close_unlock_rates);
        View signInButton = finder.internalFindViewById(R.id.sign_in_button);
        View detailsButton = finder.internalFindViewById(R.id.see_property_details);
        if (closeButton != null) {
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    PropertyMapFragment.this.updateMembersView();
                }
            });
        }
        if (signInButton != null) {
            signInButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    PropertyMapFragment.this.showSignIn();
                }
            });
        }
        if (detailsButton != null) {
            detailsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    PropertyMapFragment.this.openHotelDetail();
                }
            });
        }
        // Called last, so the containers assigned above are already set when hotel loading begins.
        loadHotels();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The value returned here is passed back to org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier after super.onCreate, which limits
        // the change to this call.
        final org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        // Arguments are read before super.onCreate, so the parent class already sees the argument
        // fields during its own onCreate.
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // A view supplied by the parent class is used as is; map_fragment is inflated only when
        // the parent returns null, and either result is cached for lookups.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.map_fragment, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing these stops the fragment from holding the destroyed view hierarchy; the next
        // onViewCreated binds them again.
        rootView = null;
        membersOnlyBanner = null;
        bannerText = null;
        resultsContainer = null;
        loadingContainer = null;
        propertyContainer = null;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, when rootView from onCreateView is in place, so the lookups in
        // onViewChanged can find the views.
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void refreshMap() {
        zk_post(new Runnable() {
            @Override
            public void run() {
                PropertyMapFragment.super.refreshMap();
            }
        });
    }

    private static void zk_post(final Runnable runnable) {
        // With a delay of 0 the task is handed to the main-thread handler and runs as soon as that
        // thread is free, even when called from it.
        org.androidannotations.api.UiThreadExecutor.runTask("", runnable, 0L);
    }

    /**
     * build() returns the HotelsMapFragment type but creates a PropertyMapFragment, so callers get
     * this subclass's argument handling.
     */
    public static class PropertyMapFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<PropertyMapFragmentBuilder, HotelsMapFragment> {
        public HotelsMapFragment build() {
            // build() passes the builder's Bundle args as the arguments. Each setter below writes under
            // the same key readArguments looks for.
            final HotelsMapFragment fragment = new PropertyMapFragment();
            fragment.setArguments(args);
            return fragment;
        }

        public PropertyMapFragmentBuilder setLatLng(final LatLng value) {
            args.putSerializable("cityCenter", value);
            return this;
        }

        public PropertyMapFragmentBuilder setSummary(final OpaqueSummary value) {
            args.putSerializable("opaqueSummary", value);
            return this;
        }

        public PropertyMapFragmentBuilder setSearchHelper(final SearchHotelsHelper value) {
            args.putSerializable("searchHotelsHelper", value);
            return this;
        }

        public PropertyMapFragmentBuilder setSearchKey(final String value) {
            args.putString("searchKey", value);
            return this;
        }
    }

}
