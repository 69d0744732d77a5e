/*
 * Shows hotel search results as clustered pins on a Google map and lets the user pick one.
 * loadHotels appends the use case's properties, reads the total-price flag, updates the
 * members-only banner and then finds the child map fragment, whose asynchronous map callback runs
 * populateMap. populateMap rebuilds everything on each call: it clears the map, resets the
 * occupied-location set, makes a new cluster manager and renderer, adds a marker for each visible
 * property and fits the camera. Marker taps go through onClusterItemClick, which fills the
 * property card and swaps pin icons, while cluster taps zoom in; openHotelDetail later uses the
 * stored selection.
 */
package com.dornezo.triplingo.fragments;

import android.annotation.SuppressLint;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLngBounds;
import com.dornezo.triplingo.PreferenceHelper_Store;
import com.dornezo.triplingo.PropertyMarker;
import com.dornezo.triplingo.R;
import com.dornezo.triplingo.activities.HotelDetailActivity_;
import com.dornezo.triplingo.activities.SearchHotelsResultsActivity;
import com.dornezo.triplingo.domain.hotels.GetHotelResultsUseCase;
import com.dornezo.triplingo.domain.hotels.GetHotelUseCase;
import com.dornezo.triplingo.domain.property.GetPropertyUseCase;
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase;
import com.dornezo.triplingo.helpers.SearchHotelsHelper;
import com.dornezo.triplingo.rest.search_hotels.LatLng;
import com.dornezo.triplingo.rest.search_hotels.OpaqueSummary;
import com.dornezo.triplingo.rest.search_hotels.PropertyWapi;
import com.dornezo.triplingo.rest.search_hotels.SearchHotelsResponse;
import com.dornezo.triplingo.shared.model.AppCountry;

import ui.hotels.HotelPinFactory;
import views.PropertyCardView;
import views.PropertyCardView_;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;

import ui.CurrencyUtils;
import ui.SpannableUtils;

import com.google.maps.android.clustering.Cluster;

public class HotelsMapFragment extends HiltFragmentRoot implements com.google.maps.android.clustering.ClusterManager.OnClusterItemClickListener<PropertyMarker> {

	private static final String TAG = "com.dornezo.triplingo.fragments.HotelsMapFragment";
	private SupportMapFragment mapFragment;
	private com.google.maps.android.clustering.ClusterManager<PropertyMarker> clusterManager;
	GetHotelResultsUseCase hotelResultsUseCase;
	GetPropertyUseCase getPropertyUseCase;
	GetAppCountryUseCase getAppCountryUseCase;
	GetHotelUseCase getHotelUseCase;
	/**
	 * Search centre; when set, populateMap draws it as an extra pin outside clustering.
	 */
	LatLng center;
	/**
	 * Source list for markers; loadHotels appends to it and setProperties replaces the reference,
	 * so the caller's list object is the one used.
	 */
	ArrayList<PropertyWapi> properties = new ArrayList<>();
	protected SearchHotelsHelper searchHelper;
	private HotelPinFactory clusterRenderer;
	/**
	 * Read by setupClusterManager when the renderer is built, so it must be set, as loadHotels
	 * does, before the map callback runs.
	 */
	boolean showTotalPrice = false;

	protected ViewGroup resultsContainer;

	protected ViewGroup membersOnlyBanner;

	protected ViewGroup propertyContainer;

	protected ViewGroup loadingContainer;

	protected TextView bannerText;

	/**
	 * Positions already given to markers in the current populateMap call; reset at the start of
	 * each call and filled by findFreeLatLng.
	 */
	private HashSet<Location> locations;

	/**
	 * Property whose card is shown; openHotelDetail opens this one.
	 */
	private PropertyWapi selectedProperty;

	/**
	 * Item currently drawn with the selected pin, kept so the next tap can redraw it as
	 * unselected.
	 */
	private PropertyMarker selectedItem;

	/**
	 * sessionId becomes each marker's snippet; searchKey is required by openHotelDetail.
	 */
	protected String sessionId;
	protected String searchKey;
	protected String currencyCode;

	/**
	 * Supplies the members-only count for updateBannerVisibility; while null the banner stays
	 * hidden.
	 */
	OpaqueSummary summary;

	/**
	 * If no child fragment with that id exists, mapFragment stays null and nothing loads;
	 * refreshMap and centerOnMarker both need it non-null.
	 */
	private void findMapFragment() {
		mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_view);
		if (mapFragment == null) return;
		loadMap();
	}

	/**
	 * Nudges a coordinate until it is at least 40 metres from every position already placed,
	 * records it and returns it. Each sweep checks all recorded locations and shifts both latitude
	 * and longitude by about .00002 degrees per close one (a float literal widened to double);
	 * sweeps repeat until a full pass finds none. Example: a second hotel at the exact spot of the
	 * first starts 0 m away and each step moves it about 2.2 m north and a similar amount east
	 * near the equator, so roughly thirteen steps are needed.
	 */
	private com.google.android.gms.maps.model.LatLng findFreeLatLng(double latitude, double longitude) {
		if (locations == null) locations = new HashSet<>();
		boolean foundSpot = true;
		while (foundSpot) {
			foundSpot = false;
			for (Location location : locations) {
				Location target = new Location("");
				target.setLatitude(latitude);
				target.setLongitude(longitude);
				double distance = distanceBetween(location, target);
				// Location.distanceTo returns metres, so 40 is a distance in metres.
				if (distance < 40) {
					foundSpot = true;
					latitude = latitude + .00002f;
					longitude = longitude + .00002f;
				}
			}
		}
		Location myLocation = new Location("");
		myLocation.setLatitude(latitude);
		myLocation.setLongitude(longitude);
		locations.add(myLocation);
		return new com.google.android.gms.maps.model.LatLng(latitude, longitude);
	}

	private double distanceBetween(Location loc1, Location loc2) {
		return loc1.distanceTo(loc2);
	}

	/**
	 * Needs mapFragment non-null; the map instance arrives later in the populateMap callback.
	 */
	@SuppressLint("PotentialBehaviorOverride")
	private void loadMap() {
		mapFragment.getMapAsync(this::populateMap);
	}

	private void populateMap(com.google.android.gms.maps.GoogleMap map) {
		//Empty the map
		map.clear();
		// Reset together with the map so pins from an earlier call no longer push new ones away.
		locations = new HashSet<>();
		setupClusterManager(map);
		// The cluster manager takes camera-idle and marker-click events itself so it can
		// re-cluster on zoom and route taps to the listeners set in setupClusterManager.
		map.setOnCameraIdleListener(clusterManager);
		map.setOnMarkerClickListener(clusterManager);
		map.setInfoWindowAdapter(new HotelInfoWindowAdapter(this));
		ArrayList<LatLng> positions = new ArrayList<>();
		for (PropertyWapi property : properties) {
			// Members-only properties are skipped while no user is signed in, so they get no pin
			// and do not affect the camera bounds.
			if (property.getMembersOnly() &&
					PreferenceHelper_Store.getCurrentUser(getActivity()) == null
			) {
				continue;
			}
			// The pin can be displaced from the hotel's real position by findFreeLatLng.
			com.google.android.gms.maps.model.LatLng target = findFreeLatLng(property.getLocation().getLatitude(), property.getLocation().getLongitude());
			PropertyMarker marker = new PropertyMarker(target);
			marker.setPropertyAndIcon(property);
			marker.setSnippet(sessionId);
			clusterManager.addItem(marker);
			// Bounds use the hotel's unshifted location, not the nudged pin position.
			positions.add(property.getLocationAsLatLng());
		}
		if (center != null) {
			// Added straight to the map, not the cluster manager, using clusterRenderer.createPin
			// with no item and its last flag true.
			com.google.android.gms.maps.model.MarkerOptions options = new com.google.android.gms.maps.model.MarkerOptions().position(new com.google.android.gms.maps.model.LatLng(center.getLat(), center.getLng()))
				.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(clusterRenderer.createPin(false, null, true)));
			map.addMarker(options);
		}
		// Avoids building bounds from no points, which LatLngBounds.Builder.build rejects.
		if (!positions.isEmpty()) {
			try {
				LatLngBounds.Builder bounds = new LatLngBounds.Builder();
				for (LatLng position : positions) {
					bounds.include(new com.google.android.gms.maps.model.LatLng(position.getLat(), position.getLng()));
				}
				// 150 is the padding in pixels between the fitted bounds and the map edges.
				map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 150));
			} catch (Exception e) {
				// camera is left unchanged
			}
		}
	}

	private void setupClusterManager(com.google.android.gms.maps.GoogleMap map){
		// requireActivity throws if the fragment is detached; getAppCountryUseCase must already be
		// injected.
		clusterManager = new com.google.maps.android.clustering.ClusterManager<>(requireActivity(), map);
		clusterRenderer = new HotelPinFactory(getActivity(), map, clusterManager, getAppCountryUseCase.execute(), showTotalPrice);
		clusterManager.setRenderer(clusterRenderer);
		clusterManager.setOnClusterItemClickListener(this);
		clusterManager.setOnClusterClickListener(this::centerOnMarker);
	}

	private boolean centerOnMarker(Cluster<PropertyMarker> item) {
		mapFragment.getMapAsync(map -> animateCameraToMarker(item, map));
		// Returning true marks the cluster tap as handled, so the map's default marker-click
		// behaviour does not also run.
		return true;
	}

	private static void animateCameraToMarker(Cluster<PropertyMarker> item, com.google.android.gms.maps.GoogleMap map) {
		// The new zoom is the current level plus one, rounded down: 12.4 becomes 13 and 12.0
		// becomes 13; the move animates over 300 ms.
		map.animateCamera(CameraUpdateFactory.newLatLngZoom(item.getPosition(), (float) Math.floor(map.getCameraPosition().zoom + 1)), 300, null);
	}

	protected void showPropertyCard(PropertyWapi property) {
		// Drops any earlier card so only one is shown.
		propertyContainer.removeAllViews();
		PropertyCardView cardView = PropertyCardView_.build(getContext());
		AppCountry country = getAppCountryUseCase.execute();
		boolean totalPrice = false;
		try {
			// No scheduler is set here, so this blocks the calling thread; any failure is printed
			// and totalPrice stays false. parseBoolean yields true only for the text true,
			// ignoring case.
			totalPrice = Boolean.parseBoolean(getPropertyUseCase.execute("hotel.pricing.display.total").blockingFirst());
		} catch (Exception e) {
			e.printStackTrace();
		}

		selectedProperty = property;
		cardView.bind(property, CurrencyUtils.getMoneySign(requireContext(), country), country, totalPrice);
		propertyContainer.addView(cardView);
		// The card takes over: results and banner are hidden and the loading container is shown.
		resultsContainer.setVisibility(View.GONE);
		membersOnlyBanner.setVisibility(View.GONE);
		loadingContainer.setVisibility(View.VISIBLE);
	}

	/**
	 * Works only while hosted by SearchHotelsResultsActivity; any other host fails the cast.
	 */
	void showSignIn() {
		((SearchHotelsResultsActivity) getActivity()).showSignIn();
	}

	protected void loadHotels() {
		try {
			// A null response adds nothing; results are appended to whatever properties already
			// holds.
			SearchHotelsResponse response = hotelResultsUseCase.execute();
			if (response != null) properties.addAll(response.getHapiProperties());

			// An exception from either call skips the rest of the try block and leaves
			// showTotalPrice unchanged, but the banner and map are still updated.
			showTotalPrice = Boolean.parseBoolean(getPropertyUseCase.execute("hotel.pricing.display.total")
					.subscribeOn(Schedulers.io()).blockingFirst());
		} catch (Exception e) {
			e.printStackTrace();
		}
		updateBannerVisibility();
		// Runs after the flag is read because this leads to setupClusterManager, which passes
		// showTotalPrice to the renderer.
		findMapFragment();
	}

	public void updateBannerVisibility() {
		// Does nothing until the banner view is bound.
		if (membersOnlyBanner != null) {
			// The banner shows only for a signed-out user when the summary reports at least one
			// members-only property, and that count fills the message.
			if (PreferenceHelper_Store.getCurrentUser(getActivity()) == null
					&& summary != null && summary.getNumberOfMembersOnlyProperties() > 0) {
				membersOnlyBanner.setVisibility(View.VISIBLE);
				bannerText.setText(SpannableUtils.applyBoldMarkup(getString(R.string.we_have_another_d_exclusive_hotels_visible_only_for_our_members, summary.getNumberOfMembersOnlyProperties())));
			} else {
				membersOnlyBanner.setVisibility(View.GONE);
				// Only this branch makes results visible; the banner branch leaves their
				// visibility as it was.
				resultsContainer.setVisibility(View.VISIBLE);
			}
		}
	}

	void updateMembersView() {
		// Hides the banner whatever the sign-in state; unlike updateBannerVisibility nothing here
		// checks the views for null.
		membersOnlyBanner.setVisibility(View.GONE);
		if (PreferenceHelper_Store.getCurrentUser(getActivity()) != null) {
			resultsContainer.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public boolean onClusterItemClick(PropertyMarker item) {
		timber.log.Timber.tag(TAG).d("onClusterItemClick: %s", item.getProperty().getHotelId());
		showPropertyCard(item.getProperty());
		// The previously selected pin is redrawn as unselected; its marker can be null, so that is
		// checked first.
		if (selectedItem != null) {
			com.google.android.gms.maps.model.Marker previous = clusterRenderer.getMarker(selectedItem);
			if (previous != null) previous.setIcon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(clusterRenderer.createPin(false, selectedItem, false)));
		}
		clusterRenderer.getMarker(item).setIcon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(clusterRenderer.createPin(true, item, false)));
		selectedItem = item;
		// Returning false keeps the map's default marker-click handling, which centres the marker
		// and opens the blank window from HotelInfoWindowAdapter.
		return false;
	}

	public void refreshMap() {
		// Re-runs populateMap on the current properties; needs a map fragment already found by
		// findMapFragment.
		loadMap();
	}

	void openHotelDetail() {
		SearchHotelsHelper helper = null;
		// Needs a SearchHotelsResultsActivity host; does nothing unless that activity has a search
		// helper and a selected property and searchKey are both set. The activity's helper is
		// passed, not this fragment's searchHelper field.
		if (getActivity() != null && ((SearchHotelsResultsActivity) getActivity()).getSearchHelper() != null) {
			helper = ((SearchHotelsResultsActivity) getActivity()).getSearchHelper();
		}
		if (selectedProperty != null && searchKey != null && helper != null) {
			HotelDetailActivity_.intentBuilder(getActivity()).propertyId(selectedProperty.getHotelId())
				.searchHelper(helper).searchKey(searchKey).start();
		}
	}

	public void setProperties(ArrayList<PropertyWapi> properties) {
		this.properties = properties;
	}
}
