/*
 * Shows one hotel's details by loading the property and its reviews through restApi, then filling
 * the map, photo pager, amenities, description, ratings, reviews and prices. onCreate sets up the
 * toolbar from searchHelper, shows a blocking progress dialog, handles the launch intent, and
 * calls loadHotelData, which makes both requests in turn and passes the results to
 * bindHotelDetails. The other methods manage panel visibility: a photo overlay, amenities and
 * reviews scroll panels, and a bottom bar toggled by map taps, with onBackPressed closing the top
 * one before leaving. The photo pager wraps around when it comes to rest on its first or last
 * page.
 */
package com.dornezo.triplingo.activities;

import android.app.ProgressDialog;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.text.HtmlCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.dornezo.triplingo.R;
import com.dornezo.triplingo.data.hotels.model.GetHotelRQ;
import com.dornezo.triplingo.data.hotels.model.GetHotelWapiRS;
import com.dornezo.triplingo.helpers.DateHelper;
import com.dornezo.triplingo.helpers.SearchHotelsHelper;
import com.dornezo.triplingo.presentation.web.WebActivity;
import com.dornezo.triplingo.rest.hotel_details.GetReviewsRQ;
import com.dornezo.triplingo.rest.hotel_details.GetReviewsRS;
import com.dornezo.triplingo.rest.hotel_details.Review;
import com.dornezo.triplingo.rest.search_hotels.AmenityWapi;
import com.dornezo.triplingo.rest.search_hotels.TARatingReviewWapi;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import ui.hotels.HotelImagePagerAdapter;
import ui.CurrencyUtils;
import app.trip.views.HotelAmenityBase;
import app.trip.views.HotelAmenityView;
import app.trip.views.ReviewView;
import app.trip.views.ReviewViewBase;

public class HotelDetailActivity2 extends BaseActivity2 implements com.google.android.gms.maps.OnMapReadyCallback,
		ViewPager.OnPageChangeListener, View.OnClickListener {
	/**
	 * Tag for the Timber log line in openRoomSelection.
	 */
	private static final String TAG = "com.dornezo.triplingo.activities.HotelDetailActivity2";

	protected TextView reviewsCountText;
	ViewGroup addressLayout;
	protected ViewGroup membersOnlyBadge;

	protected RelativeLayout mainLayout;
	protected RelativeLayout footerLayout;
	protected RelativeLayout reviewsLayout;
	protected RelativeLayout bottomBar;

	/**
	 * Set in bindHotelDetails before getMapAsync, so onMapReady reads the hotel's coordinates.
	 */
	protected double latitude;
	protected double longitude;

	protected ViewPager photoPager;

	protected TextView pageCounter;

	protected TextView readMoreReviews;

	protected MapFragment mapFragment;

	protected TextView hotelName;
	protected ImageView starRatingIcon;
	protected LinearLayout contentLayout;

	protected TextView sectionTitle;
	ImageView mapIcon;

	protected ImageView wifiIcon;
	protected ImageView poolIcon;
	protected ImageView barIcon;
	protected ImageView parkingIcon;
	protected ImageView gymIcon;

	protected TextView ratingText;
	protected TextView descriptionText;
	protected TextView showMoreButton;
	protected TextView priceText;
	protected TextView originalPriceText;
	TextView addressText;

	protected ImageView ratingIcon;
	protected ImageView tripAdvisorBadge;

	protected LinearLayout amenitiesContainer;
	protected LinearLayout reviewsContainer;

	protected ScrollView amenitiesScroll;
	protected ScrollView reviewsScroll;

	protected String searchKey;
	protected String propertyId;

	protected SearchHotelsHelper searchHelper;

	private Toolbar toolbar;

	/**
	 * Null until loadHotelData stores the response. openRoomSelection checks for that.
	 */
	private GetHotelWapiRS hotelDetails;

	/**
	 * Last index from onPageSelected. loopPhotoPager compares it with the first and last pages.
	 */
	private int currentPage;

	/**
	 * Number of hotel media, used as the denominator of the page counter.
	 */
	protected int mediaCount;

	/**
	 * Last state from onPageScrollStateChanged, read by isPagerSettling.
	 */
	private int scrollState;
	ProgressDialog loadingDialog;

	/**
	 * The toolbar reads searchHelper, and loadHotelData reads searchHelper, propertyId and
	 * searchKey.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hotel_detail);
		setupToolbar();
		// The dialog is indeterminate and not cancelable, so it stays up until bindHotelDetails
		// dismisses it, or loadHotelData does when no details come.
		loadingDialog = ProgressDialog.show(this,
				getString(R.string.loading),
				getString(R.string.please_wait_capitalized),
				true,false);
		onNewIntent(getIntent());
		loadHotelData();
	}

	/**
	 * Fills the custom toolbar with city, stay dates, nights and guests from searchHelper. Its
	 * right side becomes a save action with the filter view hidden.
	 */
	private void setupToolbar() {
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		TextView cityNameTextView = (TextView) toolbar
				.findViewById(R.id.city_name);
		Typeface font = Typeface.createFromAsset(getAssets(), "bebasneue.otf");
		cityNameTextView.setTypeface(font);
		cityNameTextView.setText(searchHelper.getCityName());

		// Month abbreviation plus two-digit day in the US locale, so the text does not change with
		// the device language.
		SimpleDateFormat sdf = new SimpleDateFormat("MMM dd",
				CurrencyUtils.getUsLocale());

		TextView datesTextView = (TextView) toolbar.findViewById(R.id.dates);
		datesTextView.setText(String.format("%s - %s",
				sdf.format(searchHelper.getCheckinDate()),
				sdf.format(searchHelper.getCheckoutDate())));

		TextView daysTextView = (TextView) toolbar
				.findViewById(R.id.nights_number);
		daysTextView.setText(String.valueOf(searchHelper.getNightsCount()));

		TextView guestsTextView = (TextView) toolbar
				.findViewById(R.id.passengers_number);
		guestsTextView.setText(String.valueOf(searchHelper.getGuestsNumber()));

		ImageView actionBarRightIcon = (ImageView) toolbar
				.findViewById(R.id.action_bar_right_icon);
		TextView actionBarRightTitle = (TextView) toolbar
				.findViewById(R.id.action_bar_right_title);

		coil.request.ImageRequest imageRequest = new coil.request.ImageRequest.Builder(this)
				.data(R.drawable.saved_icon)
				.crossfade(true).target(actionBarRightIcon).build();
		coil.Coil.imageLoader(this).enqueue(imageRequest);
		actionBarRightTitle.setText(getString(R.string.save_hotel));
		View actionBarRightFilter = toolbar
				.findViewById(R.id.action_bar_filter_right);
		actionBarRightFilter.setVisibility(View.GONE);
		// A tap anywhere on the toolbar goes through onBackPressed, so an open panel closes first.
		toolbar.setOnClickListener(this::onToolbarClick);

		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
	}

	private void onToolbarClick(View v) {
		onBackPressed();
	}

	/**
	 * Opens the reviews response's details URL in WebActivity. The view argument is not read.
	 */
	private void openReviewsWeb(GetReviewsRS getReviewsRS, View v) {
		startActivity(
				WebActivity.Companion.makeIntent(this, getReviewsRS.getTaHotelDetailsUrl()));
	}

	/**
	 * Uses the property's own TripAdvisor URL. This is used when no review list came from the
	 * reviews response.
	 */
	private void openHotelWeb(View v) {
		startActivity(WebActivity.Companion.makeIntent(
				this, hotelDetails.getHapiProperty().getTaRating().getTaHotelDetailsUrl()));
	}

	/**
	 * Does nothing until hotelDetails has loaded. Otherwise it passes the search state and
	 * property to room selection.
	 */
	protected void openRoomSelection() {
		timber.log.Timber.tag(TAG).d("Go to select room");
		if (hotelDetails != null) {
			HotelRoomSelectionActivity_.intentBuilder(this)
					.withSearchHelper(searchHelper)
					.withPropertyDetails(hotelDetails.getHapiProperty()).start();
		}
	}

	private void onMapClick(LatLng point) {
		toggleBottomBar();
	}

	/**
	 * The marker anchor (0.5, 0.6) puts the horizontal center and 60% of the pin's height on the
	 * hotel's position. The camera starts there at zoom 16.
	 */
	@Override
	public void onMapReady(com.google.android.gms.maps.GoogleMap googleMap) {
		googleMap.addMarker(new com.google.android.gms.maps.model.MarkerOptions()
				.position(new LatLng(latitude, longitude))

				.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.hotel_pin_blue))

				.anchor(0.5f, 0.6f).title(""));

		googleMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory
				.newCameraPosition(new CameraPosition.Builder().target(new LatLng(latitude, longitude))
						.zoom(16).build()));

		googleMap.setOnMapClickListener(this::onMapClick);
	}

	@Override
	public void onPageScrolled(int i, float v, int i1) {
	}

	/**
	 * onPagerIdle runs before scrollState is updated, so the settling check in K reads the state
	 * that came before this change.
	 */
	@Override
	public void onPageScrollStateChanged(int i) {
		onPagerIdle(i);
		scrollState = i;
	}

	/**
	 * Shown one-based: with page index 2 and mediaCount 7, the counter reads "3/7".
	 */
	@Override
	public void onPageSelected(int i) {
		currentPage = i;
		pageCounter.setText(String.format("%d/%d", currentPage + 1, mediaCount));
	}

	private void onPagerIdle(int i) {
		if (i == ViewPager.SCROLL_STATE_IDLE) {
			K();
		}
	}

	/**
	 * Loops only when the recorded scroll state is not SETTLING.
	 */
	private void K() {
		if (!this.isPagerSettling()) {
			loopPhotoPager();
		}
	}

	// Wraps the pager around when it rests on the first or the last page
	private void loopPhotoPager() {
		if (photoPager != null && photoPager.getAdapter() != null) {
			// Holds the last index, not the count. With 5 pages it is 4, so resting on page 0
			// jumps to 4 and resting on page 4 jumps to 0, both without animation.
			int itemCount = photoPager.getAdapter().getCount() - 1;

			if (currentPage == 0) {
				photoPager.setCurrentItem(itemCount, false);
			} else if (currentPage == itemCount) {
				photoPager.setCurrentItem(0, false);
			}
		}
	}

	private boolean isPagerSettling() {
		return scrollState == ViewPager.SCROLL_STATE_SETTLING;
	}

	/**
	 * Each review becomes a new view appended to reviewsContainer. It is skipped if the container
	 * is absent.
	 */
	private void addReview(String title, String time, int rating, String description) {
		ReviewViewBase reviewView = ReviewView.create(this);
		reviewView.setReviewTitle(title);
		reviewView.setReviewDate(time);
		reviewView.setReviewImage(rating);
		reviewView.setReviewDescription(description);
		if (reviewsContainer != null) reviewsContainer.addView(reviewView);
	}

	/**
	 * mainLayout's visibility decides the direction. The main, reviews and footer layouts, hotel
	 * name and star icon are hidden or shown together. Photo taps reach this through onClick.
	 */
	public void toggleOverlay() {
		if (mainLayout.getVisibility() == ViewGroup.VISIBLE) {
			mainLayout.setVisibility(ViewGroup.GONE);
			reviewsLayout.setVisibility(ViewGroup.GONE);
			footerLayout.setVisibility(ViewGroup.GONE);

			hotelName.setVisibility(ViewGroup.GONE);
			starRatingIcon.setVisibility(ViewGroup.GONE);
		} else {
			mainLayout.setVisibility(ViewGroup.VISIBLE);
			reviewsLayout.setVisibility(ViewGroup.VISIBLE);
			footerLayout.setVisibility(ViewGroup.VISIBLE);

			hotelName.setVisibility(ViewGroup.VISIBLE);
			starRatingIcon.setVisibility(ViewGroup.VISIBLE);
		}
		bottomBar.invalidate();
	}

	/**
	 * Every icon is reset to grey first, so only amenities in this list turn an icon blue.
	 */
	public void showAmenities(List<AmenityWapi> amenities) {
		wifiIcon.setImageResource(R.drawable.amenitie_wifi_grey);
		poolIcon.setImageResource(R.drawable.amenitie_pool_grey);
		barIcon.setImageResource(R.drawable.amenitie_bar_grey);
		parkingIcon.setImageResource(R.drawable.amenitie_parking_grey);
		gymIcon.setImageResource(R.drawable.amenitie_gym_grey);

		// Each amenity adds a row. It also lights an icon when its lower-cased title contains the
		// keyword, so "Free Internet Access" lights wifi. One title can light several icons, for
		// example "Pool Bar".
		for (AmenityWapi amenity : amenities) {
			HotelAmenityBase view = HotelAmenityView.create(this);
			view.setAmenityName(amenity.getTitle());

			if (amenitiesContainer != null) amenitiesContainer.addView(view);

			if (amenity.getTitle().toLowerCase()
					.contains("Internet".toLowerCase())) {
				wifiIcon.setImageResource(R.drawable.amenitie_wifi_blue);
			}
			if (amenity.getTitle().toLowerCase()
					.contains("Pool".toLowerCase())) {
				poolIcon.setImageResource(R.drawable.amenitie_pool_blue);
			}
			if (amenity.getTitle().toLowerCase()
					.contains("Bar".toLowerCase())) {
				barIcon.setImageResource(R.drawable.amenitie_bar_blue);
			}
			if (amenity.getTitle().toLowerCase()
					.contains("Parking".toLowerCase())) {
				parkingIcon.setImageResource(R.drawable.amenitie_parking_blue);
			}
			if (amenity.getTitle().toLowerCase()
					.contains("Fitness".toLowerCase())) {
				gymIcon.setImageResource(R.drawable.amenitie_gym_blue);
			}
		}
	}

	/**
	 * The error flag is not read. Whether details were bound or the screen was left, the loading
	 * dialog is dismissed at the end.
	 */
	protected void bindHotelDetails(boolean error, GetReviewsRS getReviewsRS) {

        // Without a property there is nothing to bind, so it warns and backs out. onBackPressed
        // closes any open panel first.
        if (hotelDetails == null || (hotelDetails.getHapiProperty() == null)) {
            Toast.makeText(this, getString(R.string.error_hotel_capitalized), Toast.LENGTH_LONG).show();
            onBackPressed();
        } else {

            // The coordinates must be stored before getMapAsync, because onMapReady reads them.
            latitude = hotelDetails.getHapiProperty().getLocation().getLatitude();
            longitude = hotelDetails.getHapiProperty().getLocation().getLongitude();

            mapFragment.getMapAsync(this);

            // Shown as "address1, city, postal code". Without address info, addressLayout keeps
            // its layout visibility.
            if (hotelDetails.getHapiProperty().getAddressInfo() != null) {
                String address = hotelDetails.getHapiProperty()
                        .getAddressInfo().getAddress1()
                        + ", "
                        + hotelDetails.getHapiProperty().getAddressInfo()
                        .getCityName() + ", "
                        + hotelDetails.getHapiProperty()
                        .getAddressInfo().getPostalCode();
                addressText.setText(address);
                addressLayout.setVisibility(ViewGroup.VISIBLE);
            }

            if (hotelDetails.getHapiProperty().getMembersOnly()) {
                membersOnlyBadge.setVisibility(ViewGroup.VISIBLE);
            } else {
                membersOnlyBadge.setVisibility(ViewGroup.GONE);
            }

            contentLayout.setVisibility(ViewGroup.VISIBLE);

            setupPhotoPager();

            hotelName.setText(hotelDetails.getHapiProperty().getHotelName());

            // 0 means no drawable, since generated resource ids are nonzero. Star ratings outside
            // 1–5 hide the icon and queue no image.
            int starRating = 0;
            switch (hotelDetails.getHapiProperty().getStarRating()) {
                case 1:
                    starRating = R.drawable._1star;
                    break;
                case 2:
                    starRating = R.drawable._2stars;
                    break;
                case 3:
                    starRating = R.drawable._3stars;
                    break;
                case 4:
                    starRating = R.drawable._4stars;
                    break;
                case 5:
                    starRating = R.drawable._5stars;
                    break;
                default:
                    starRatingIcon.setVisibility(ViewGroup.INVISIBLE);
                    break;
            }

            if (starRating > 0) {
                coil.request.ImageRequest imageRequest = new coil.request.ImageRequest.Builder(this)
                        .data(starRating)
                        .crossfade(true).target(starRatingIcon).build();
                coil.Coil.imageLoader(this).enqueue(imageRequest);
            }

            sectionTitle.setText(R.string.amenities_and_description);

            showAmenities(hotelDetails.getHapiProperty().getAmenities());

            // The description is HTML in legacy mode. Show-more appears only when the rendered
            // text is not blank after trimming.
            descriptionText.setText(HtmlCompat.fromHtml(hotelDetails.getHapiProperty()
                    .getDetailedInfo().getPropertyFullDescription(), HtmlCompat.FROM_HTML_MODE_LEGACY));

            if (descriptionText.getText().toString().trim().isEmpty()) {
                showMoreButton.setVisibility(ViewGroup.INVISIBLE);
            } else {
                showMoreButton.setVisibility(ViewGroup.VISIBLE);
            }

            // The counter starts at "1/N" for the first photo, before any page change.
            mediaCount = hotelDetails.getHapiProperty().getMedias().size();
            pageCounter.setText(String.format(Locale.US, "1/%d", mediaCount));

            // The count comes from the reviews response when there is one, and otherwise from the
            // property's TripAdvisor rating.
            reviewsCountText.setText(String.format(Locale.US, "%s (%d)", getString(R.string.reviews),
                            (getReviewsRS!=null? getReviewsRS.getNumberOfReviews() : hotelDetails.getHapiProperty().getTaRating().getReviewCount())));
            ratingText.setText(CurrencyUtils.getRatingText(hotelDetails
                    .getHapiProperty().getTaRating().getRating()));

            // The rating is rounded half up: 4.5 gives 5 and 3.4 gives 3. Results outside 1–5,
            // such as 0.4 rounding to 0, hide the rating icon, badge and text.
            switch ((int) Math.round(hotelDetails.getHapiProperty().getTaRating()
                            .getRating())) {
                case 1:
                    coil.Coil.imageLoader(this)
                            .enqueue(new coil.request.ImageRequest.Builder(
                                    this)
                                    .data(R.drawable.tripadvisor_big_one)
                                    .crossfade(true)
                                    .target(tripAdvisorBadge).build());
                    break;
                case 2:
                    coil.Coil.imageLoader(this)
                            .enqueue(new coil.request.ImageRequest.Builder(
                                    this)
                                    .data(R.drawable.tripadvisor_big_two)
                                    .crossfade(true)
                                    .target(tripAdvisorBadge).build());
                    break;
                case 3:
                    coil.Coil.imageLoader(this)
                            .enqueue(new coil.request.ImageRequest.Builder(
                                    this)
                                    .data(R.drawable.tripadvisor_big_three)
                                    .crossfade(true)
                                    .target(tripAdvisorBadge).build());
                    break;
                case 4:
                    coil.Coil.imageLoader(this)
                            .enqueue(new coil.request.ImageRequest.Builder(
                                    this)
                                    .data(R.drawable.tripadvisor_big_four)
                                    .crossfade(true)
                                    .target(tripAdvisorBadge).build());
                    break;
                case 5:
                    coil.Coil.imageLoader(this)
                            .enqueue(new coil.request.ImageRequest.Builder(
                                    this)
                                    .data(R.drawable.tripadvisor_big_five)
                                    .crossfade(true)
                                    .target(tripAdvisorBadge).build());
                    break;
                default:
                    ratingIcon.setVisibility(ViewGroup.INVISIBLE);
                    tripAdvisorBadge.setVisibility(ViewGroup.INVISIBLE);
                    ratingText.setVisibility(ViewGroup.INVISIBLE);
                    break;
            }

            int reviewCount;
            int reviewSize;
            // The response counts are used only when it carries a full review list. Otherwise both
            // numbers come from the TripAdvisor rating.
            if(getReviewsRS==null || getReviewsRS.getReviewList()==null || getReviewsRS.getReviewList().getReviews()==null) {
                reviewCount = hotelDetails.getHapiProperty().getTaRating().getReviewCount();
                reviewSize = hotelDetails.getHapiProperty().getTaRating().getReviews().size();
            } else {
                reviewCount = getReviewsRS.getNumberOfReviews();
                reviewSize = getReviewsRS.getReviewList().getReviews().size();
            }
            // Number of reviews not listed here, for the read-more text. For example, 120 total
            // minus 10 listed gives 110.
            int i=reviewCount - reviewSize;
            readMoreReviews.setClickable(true);

            // reviews is set only when getReviewsRS is non-null, so the response is dereferenced
            // in that branch and at the final link text only when it exists.
            List<Review> reviews = null;
            if (getReviewsRS != null && getReviewsRS.getReviewList() != null) {
                reviews = getReviewsRS.getReviewList().getReviews();
            } else if (getReviewsRS != null && getReviewsRS.getReviews() != null) {
                reviews = getReviewsRS.getReviews();
            }
            if(reviews != null){
                for (Review review : reviews) {
                    addReview( review.getTitle(),  review.getReviewDate(),
                            Math.round( review.getRating()), review.getText());
                }
                String linkText = getResources().getString(R.string.read_more_reviews, i, getReviewsRS.getTaHotelDetailsUrl());
                readMoreReviews.setText( Html.fromHtml(linkText));
                readMoreReviews.setOnClickListener(v -> openReviewsWeb(getReviewsRS, v));
            } else {
                // Fallback to the property's embedded TripAdvisor reviews. The link then opens the
                // property's own URL.
                for (TARatingReviewWapi review : hotelDetails.getHapiProperty()
                        .getTaRating().getReviews()) {
                    addReview(review.getTitle(), review.getReviewDate(),
                            (int) Math.round(review.getRating()), review.getText());
                }
                String linkText = getResources().getString(R.string.read_more_reviews, i, hotelDetails.getHapiProperty().getTaRating()
                        .getTaHotelDetailsUrl());
                readMoreReviews.setText(Html.fromHtml(linkText));
                readMoreReviews.setOnClickListener(this::openHotelWeb);
            }


            // Sets the final text from the same source choice as above, replacing the text set in
            // either branch.
            String linkText = getResources().getString(R.string.read_more_reviews,
                    i, reviews != null ? getReviewsRS.getTaHotelDetailsUrl()
                            : hotelDetails.getHapiProperty().getTaRating().getTaHotelDetailsUrl());

            // LinkMovementMethod makes links in the HTML text tappable, in addition to the click
            // listener.
            readMoreReviews.setMovementMethod(LinkMovementMethod.getInstance());
            readMoreReviews.setText(Html.fromHtml(linkText));

            // The currency sign comes from appCountry.
            priceText.setText(getString(R.string.price_with_symbol_float,
                    CurrencyUtils.getMoneySign(this, appCountry),
                    hotelDetails.getHapiProperty().getMinAvgRate()));

            // The original rate appears only when it is present and above the minimum, for example
            // 150 against 120. It is struck through. Otherwise the view keeps its layout
            // visibility.
            if (hotelDetails.getHapiProperty().getMinAvgRateOriginal() != null
                    && hotelDetails.getHapiProperty().getMinAvgRateOriginal() > hotelDetails.getHapiProperty().getMinAvgRate()) {
                originalPriceText.setVisibility(ViewGroup.VISIBLE);
                originalPriceText.setText(getString(R.string.price_with_symbol,
                        CurrencyUtils.getMoneySign(this, appCountry),
                        String.valueOf(hotelDetails.getHapiProperty().getMinAvgRateOriginal())));

                originalPriceText.setPaintFlags(originalPriceText.getPaintFlags()
                        | Paint.STRIKE_THRU_TEXT_FLAG);
            }

            // Once loaded, the toolbar's city line shows the hotel name.
            TextView cityNameTextView = (TextView) toolbar
                    .findViewById(R.id.city_name);

            if (cityNameTextView != null)
                cityNameTextView.setText(hotelDetails.getHapiProperty().getHotelName());

        }
		// Any exception from dismiss is swallowed, so the binding outcome stands.
		if (loadingDialog.isShowing()) {
			try {
				loadingDialog.dismiss();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Photo taps call onClick, which toggles the overlay. This activity also receives page changes
	 * for the counter and for wrapping.
	 */
	public void setupPhotoPager() {
		HotelImagePagerAdapter adapter = new HotelImagePagerAdapter(this,
				hotelDetails.getHapiProperty().getMedias());
		adapter.setOnItemClickListener(this);
		photoPager.addOnPageChangeListener(this);
		photoPager.setAdapter(adapter);
	}

	/**
	 * The amenities panel replaces the main layout, bottom bar and footer, and the reviews layout
	 * stays as it is.
	 */
	protected void toggleAmenities() {
		if (amenitiesScroll.getVisibility() == ViewGroup.GONE) {
			amenitiesScroll.setVisibility(ViewGroup.VISIBLE);
			mainLayout.setVisibility(ViewGroup.GONE);
			bottomBar.setVisibility(ViewGroup.GONE);
			footerLayout.setVisibility(ViewGroup.GONE);
		} else {
			amenitiesScroll.setVisibility(ViewGroup.GONE);
			mainLayout.setVisibility(ViewGroup.VISIBLE);
			bottomBar.setVisibility(ViewGroup.VISIBLE);
			footerLayout.setVisibility(ViewGroup.VISIBLE);
		}
	}

	/**
	 * The reviews panel hides reviewsLayout instead of the footer.
	 */
	protected void toggleReviews() {
		if (reviewsScroll.getVisibility() == ViewGroup.GONE) {
			reviewsScroll.setVisibility(ViewGroup.VISIBLE);
			mainLayout.setVisibility(ViewGroup.GONE);
			bottomBar.setVisibility(ViewGroup.GONE);
			reviewsLayout.setVisibility(ViewGroup.GONE);
		} else {
			reviewsScroll.setVisibility(ViewGroup.GONE);
			mainLayout.setVisibility(ViewGroup.VISIBLE);
			bottomBar.setVisibility(ViewGroup.VISIBLE);
			reviewsLayout.setVisibility(ViewGroup.VISIBLE);
		}
	}

	/**
	 * One-way close used by onBackPressed. It restores the same views that toggleAmenities hid.
	 */
	protected void hideAmenitiesPanel() {
		amenitiesScroll.setVisibility(ViewGroup.GONE);
		mainLayout.setVisibility(ViewGroup.VISIBLE);
		bottomBar.setVisibility(ViewGroup.VISIBLE);
		footerLayout.setVisibility(ViewGroup.VISIBLE);
	}

	protected void hideReviewsPanel() {
		reviewsScroll.setVisibility(ViewGroup.GONE);
		mainLayout.setVisibility(ViewGroup.VISIBLE);
		bottomBar.setVisibility(ViewGroup.VISIBLE);
		reviewsLayout.setVisibility(ViewGroup.VISIBLE);
	}

	/**
	 * Map taps call this. bottomBar's visibility decides the direction, and the map icon is always
	 * shown opposite to the bar.
	 */
	protected void toggleBottomBar() {
		if (bottomBar.getVisibility() == ViewGroup.VISIBLE) {
			bottomBar.setVisibility(ViewGroup.GONE);
			reviewsLayout.setVisibility(ViewGroup.GONE);
			footerLayout.setVisibility(ViewGroup.GONE);

			mapIcon.setVisibility(ViewGroup.VISIBLE);
		} else {
			bottomBar.setVisibility(ViewGroup.VISIBLE);
			reviewsLayout.setVisibility(ViewGroup.VISIBLE);
			footerLayout.setVisibility(ViewGroup.VISIBLE);

			mapIcon.setVisibility(ViewGroup.GONE);
		}

		mainLayout.invalidate();
	}

	/**
	 * Back closes the topmost state first: amenities, then reviews, then the overlay, then the
	 * bottom bar. Only when all are restored does it leave.
	 */
	@Override
	public void onBackPressed() {
		if (amenitiesScroll.getVisibility() == ViewGroup.VISIBLE) {
			hideAmenitiesPanel();
		} else if (reviewsScroll.getVisibility() == ViewGroup.VISIBLE) {
			hideReviewsPanel();
		} else if (mainLayout.getVisibility() != ViewGroup.VISIBLE) {
			toggleOverlay();
		} else if (bottomBar.getVisibility() != ViewGroup.VISIBLE) {
			toggleBottomBar();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onClick(View v) {
		toggleOverlay();
	}

	/**
	 * Up skips the panel handling and leaves at once. Every item returns true.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == android.R.id.home) {
			super.onBackPressed();
		}
		return true;
	}

	/**
	 * Request dates are formatted by DateHelper, and adults take the guest count.
	 */
	void loadHotelData() {
		try {

			GetHotelRQ hotelRQ = new GetHotelRQ();
			hotelRQ.setCheckInDate(DateHelper
					.stringFromDate(searchHelper.getCheckinDate()));
			hotelRQ.setCheckOutDate(DateHelper
					.stringFromDate(searchHelper.getCheckoutDate()));
			hotelRQ.setNumberOfAdults(searchHelper.getGuestsNumber());
			hotelRQ.setPropertyId(propertyId);
			hotelRQ.setSearchKey(searchKey);
			hotelRQ.setDestination(searchHelper.getDestination());

			hotelDetails = restApi.getHotelDetails(hotelRQ);

			// With no details it leaves without binding, so the return keeps bindHotelDetails from
			// running.
			if (hotelDetails == null) {
				loadingDialog.dismiss();
				onBackPressed();
				return;
			}

			// The reviews request uses propertyId as the hotel id.
			GetReviewsRQ getReviewsRQ = new GetReviewsRQ();
			getReviewsRQ.setHotelId(propertyId);

			GetReviewsRS getReviewsRS = restApi.getReviews(getReviewsRQ);
			bindHotelDetails(false, getReviewsRS);

		} catch (Exception e) {
			// Exceptions from either request, or from bindHotelDetails itself, land here. Binding
			// then runs again with no reviews response and falls back to property data.
			e.printStackTrace();
			bindHotelDetails(true, null);
		}
	}
}
