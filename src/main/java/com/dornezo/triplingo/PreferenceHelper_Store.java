/*
 * Static store over one private SharedPreferences file, holding session, user, checkout and search
 * data. Plain strings are kept under fixed keys. Objects are written as JSON by a default Gson and
 * read back through the SUGsonFactory Gson; a missing key reads as "", which Gson turns into null.
 * The four flag setters store true or remove the key rather than storing false, and every write
 * goes through Editor.apply. The cookie entry is a JSON list of raw Set-Cookie strings:
 * LoggingInterceptor reads it for the Cookie header and refills it through saveCookies, while
 * getSessionId and saveSessionId work on its JSESSIONID entry. Many methods only delegate to
 * another under a second name.
 */
package com.dornezo.triplingo;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;
import com.dornezo.triplingo.data.checkout.model.CartResponse;
import com.dornezo.triplingo.data.checkout.model.payment.PaymentSummary;
import com.dornezo.triplingo.data.itinerary.model.Itinerary;
import com.dornezo.triplingo.data.search_results.model.SearchFilters;
import com.dornezo.triplingo.data.traveler.model.Traveler;
import com.dornezo.triplingo.data.user.model.UserInfo;
import com.dornezo.triplingo.model.ExtraTravelerInfo;
import com.dornezo.triplingo.rest.search_hotels.AmenityTally;
import com.dornezo.triplingo.shared.model.AppCountry;
import com.dornezo.triplingo.shared.network.SUGsonFactory;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PreferenceHelper_Store {

	/**
	 * Every key below lives in this one file, opened with MODE_PRIVATE.
	 */
	private static final String SHARED_PREF_FILE = "student-universe-prefereces-file";
	private static final String APP_COUNTRY = "app_country";
	private static final String ITINERARIES = "ALL_ITINERARIES";
	private static final String TRAVELERS = "TRAVELERS";
	private static final String ADD_ITEM_TO_CART_RESPONSE = "ADD_ITEM_TO_CART_RESPONSE";
	private static final String CONTACT_EMAIL = "contactEmail";
	/**
	 * Holds the JSON cookie list; LoggingInterceptor reaches it only through getCookies and
	 * saveCookies.
	 */
	private static final String COOKIE = "cookie";
	private static final String VERIFIED = "setAsVerified";
	private static final String PREF_GUEST_CHECKOUT = "GUEST_CHECKOUT";
	private static final String PREF_SIGN_IN_WITH_WHITE_LABEL = "signInWithWhiteLabel";
	private static final String TRAVELERS_INFO = "TRAVELERS_INFO";
	private static final String SEARCH_FILTERS = "filters";
	private static final String AMENITIES_MAPPING = "amenities_mapping";
	private static final String PAYMENT_SUMMARY = "paymentSummary";
	private static final String PAYMENT_TOKEN = "paymentToken";
	private static final String PHONE = "phone";
	private static final String USER_INFO = "user_info";
	private static final String USER_NAME = "user_name";
	/**
	 * LoggingInterceptor reads the literal "Token" key directly, so this string must stay the
	 * same.
	 */
	private static final String TOKEN = "Token";
	private static final String ACCOUNT_NUMBER = "accountNumber";
	private static final String FIRST_NAME = "firstName";
	private static final String LAST_NAME = "lastName";
	private static final String BILLING_ADDRESS = "billingAddress";
	private static final String VERIFICATION_TIMEOUT_EXCEEDED = "verificationTimeoutExceeded";

	public static void saveUserInfo(UserInfo userInfo, Context context) {
		// A null userInfo is serialized as the JSON text null, which getUserInfo parses back to
		// null; saveLoggedInUser removes the key instead.
		putPreference(USER_INFO, new com.google.gson.Gson().toJson(userInfo), context);
	}

	public static void saveUserName(String userName, Context context) {
		putPreference(USER_NAME, userName, context);
	}

	public static CartResponse getAddItemToCartResponse(Context context) {
		return SUGsonFactory.Companion.buildGsonFireBuilder().createGson().fromJson(getPreference(ADD_ITEM_TO_CART_RESPONSE, context), CartResponse.class);
	}

	public static String getContactEmail(Context context) {
		return getPreference(CONTACT_EMAIL, context);
	}

	public static List<String> getCookies(Context context) {
		// The TypeToken carries ArrayList<String> to Gson at runtime, which erasure would
		// otherwise lose; callers must handle a null result when nothing is stored.
		Type cookieListType = new TypeToken<ArrayList<String>>() { }.getType();
		return SUGsonFactory.Companion.buildGsonFireBuilder().createGson().fromJson(getPreference(COOKIE, context), cookieListType);
	}

	public static ArrayList<ExtraTravelerInfo> getTravelersInfo(Context context) {
		// Gson builds an ArrayList for the List type, which is what lets the result be returned as
		// an ArrayList.
		return SUGsonFactory.Companion.buildGsonFireBuilder().createGson().fromJson(getPreference(TRAVELERS_INFO, context), new TypeToken<List<ExtraTravelerInfo>>() { }.getType());
	}

	public static PaymentSummary getPaymentSummary(Context context) {
		return SUGsonFactory.Companion.buildGsonFireBuilder().createGson().fromJson(getPreference(PAYMENT_SUMMARY, context), PaymentSummary.class);
	}

	public static String getPaymentToken(Context context) {
		return getPreference(PAYMENT_TOKEN, context);
	}

	public static String getPhone(Context context) {
		return getPreference(PHONE, context);
	}

	public static String getPreference(String key, Context context) {
		// The "" default means an absent key never yields null here.
		return context.getSharedPreferences(SHARED_PREF_FILE, Context.MODE_PRIVATE).getString(key, "");
	}

	/**
	 * Scans every stored cookie and keeps the value of the last one containing JSESSIONID, from
	 * after "JSESSIONID=" up to the next ';', so "JSESSIONID=abc; Path=/" gives "abc". A null
	 * list, or a value with no ';', throws into the catch; that ends the scan and returns whatever
	 * was found before, or "" if nothing was.
	 */
	public static String getSessionId(Context context) {
		List<String> mCookies = getCookies(context);
		String sessionIdCookie = "";
		try {
			for (String cookie : mCookies) {
				if (cookie.contains("JSESSIONID")) {
					String sessionPart = cookie.split("JSESSIONID=")[1];
					sessionIdCookie = sessionPart.substring(0, sessionPart.indexOf(";"));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sessionIdCookie;
	}

	public static UserInfo getUserInfo(Context context) {
		return SUGsonFactory.Companion.buildGsonFireBuilder().createGson().fromJson(getPreference(USER_INFO, context), UserInfo.class);
	}

	public static String getUserName(Context context) {
		return getPreference(USER_NAME, context);
	}

	/**
	 * Wipes the file but keeps the app country, cookies, open-app counter and email_saved flag,
	 * then marks onboarding as done.
	 */
	public static void resetPreferencesForFirstOpen(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREF_FILE, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		// Values kept across the reset
		int openAppCount = sharedPreferences.getInt("open_app_counter", 1);
		boolean emailSaved = sharedPreferences.getBoolean("email_saved", false);
		// valueOf needs the stored string to equal an AppCountry constant name exactly; otherwise
		// it throws IllegalArgumentException before anything is cleared.
		AppCountry appCountry = AppCountry.valueOf(sharedPreferences.getString(APP_COUNTRY, AppCountry.US.getCountryString()));
		List<String> cookie = getCookies(context);
		// Editor.clear is applied before the puts when apply runs, whatever the call order, so the
		// restored values survive the wipe.
		editor.clear();
		editor.putString(APP_COUNTRY, appCountry.getCountryString());
		// If no cookies are stored, toJson(null) writes the text null, which getCookies later
		// reads back as null.
		editor.putString(COOKIE, new com.google.gson.Gson().toJson(cookie));
		editor.putBoolean("firstOpen", false); // Not the first open anymore
		editor.putBoolean("onboardingShown", true); // Don't show the tutorials
		editor.putBoolean("LOCATION_PERMISSION_DENIED", true);
		editor.putInt("open_app_counter", openAppCount); // Restoring open app counter
		editor.putBoolean("email_saved", emailSaved); // Restoring if email was saved
		editor.apply();
	}

	public static void saveItineraries(List<Itinerary> itineraries, Context context) {
		putPreference(ITINERARIES, new com.google.gson.Gson().toJson(itineraries), context);
	}

	public static void saveAmenitiesMapping(List<AmenityTally> amenities, Context context) {
		putPreference(AMENITIES_MAPPING, new com.google.gson.Gson().toJson(amenities), context);
	}

	public static void setVerified(boolean verified, Context context) {
		SharedPreferences.Editor editor = context.getSharedPreferences(SHARED_PREF_FILE, Context.MODE_PRIVATE).edit();
		// false removes the key, so only its presence records verification.
		if (verified) {
			editor.putBoolean(VERIFIED, true);
		} else {
			editor.remove(VERIFIED);
		}
		editor.apply();
	}

	public static void saveContactEmail(String email, Context context) {
		putPreference(CONTACT_EMAIL, email, context);
	}

	/**
	 * Merges by cookie name. The name is the text before the first '=', and any stored cookie
	 * containing that name anywhere is dropped before the new one is appended. Stored
	 * ["JSESSIONID=old; Path=/", "x=1"] plus the new "JSESSIONID=new" ends as ["x=1",
	 * "JSESSIONID=new"]. Because matching is by substring, a new cookie named ID would also drop
	 * the JSESSIONID entry. A null list removes the cookie key entirely.
	 */
	public static void saveCookies(List<String> cookies, Context context) {
		if (cookies != null) {
			List<String> existingCookies = getCookies(context);
			if (existingCookies == null) {
				existingCookies = new ArrayList<>();
			}
			String cookieName;
			for (String cookie : cookies) {
				cookieName = cookie.split("=")[0];
				Iterator<String> iterator = existingCookies.iterator();
				while (iterator.hasNext()) {
					if (iterator.next().contains(cookieName)) {
						iterator.remove();
					}
				}
				// Later duplicates in the same input replace earlier ones, because each add is
				// followed by the next cookie's removal pass.
				existingCookies.add(cookie);
			}
			putPreference(COOKIE, new com.google.gson.Gson().toJson(existingCookies), context);
		} else {
			SharedPreferences.Editor editor = context.getSharedPreferences(SHARED_PREF_FILE, Context.MODE_PRIVATE).edit();
			editor.remove(COOKIE);
			editor.apply();
		}
	}

	public static void saveTravelersInfo(ArrayList<ExtraTravelerInfo> extraTravelerInfos, Context context) {
		putPreference(TRAVELERS_INFO, new com.google.gson.Gson().toJson(extraTravelerInfos), context);
	}

	public static void saveSearchFilters(SearchFilters searchFilters, Context context) {
		putPreference(SEARCH_FILTERS, new com.google.gson.Gson().toJson(searchFilters), context);
	}

	public static void setGuestCheckout(boolean guestCheckout, Context context) {
		SharedPreferences.Editor editor = context.getSharedPreferences(SHARED_PREF_FILE, Context.MODE_PRIVATE).edit();
		if (guestCheckout) {
			editor.putBoolean(PREF_GUEST_CHECKOUT, true);
		} else {
			editor.remove(PREF_GUEST_CHECKOUT);
		}
		editor.apply();
	}

	public static void savePaymentSummary(PaymentSummary summary, Context context) {
		putPreference(PAYMENT_SUMMARY, new com.google.gson.Gson().toJson(summary), context);
	}

	public static void savePaymentToken(String token, Context context) {
		putPreference(PAYMENT_TOKEN, token, context);
	}

	public static void saveToken(String token, Context context) {
		putPreference(TOKEN, token, context);
	}

	public static void savePhone(String phone, Context context) {
		putPreference(PHONE, phone, context);
	}

	/**
	 * A null value removes the key, as SharedPreferences.Editor.putString defines; this is how the
	 * nullable save methods below clear an entry.
	 */
	public static void putPreference(String key, String value, Context context) {
		SharedPreferences.Editor editor = context.getSharedPreferences(SHARED_PREF_FILE, Context.MODE_PRIVATE).edit();
		editor.putString(key, value);
		editor.apply();
	}

	public static void setSignInWithWhiteLabel(boolean signInWithWhiteLabel, Context context) {
		SharedPreferences.Editor editor = context.getSharedPreferences(SHARED_PREF_FILE, Context.MODE_PRIVATE).edit();
		if (signInWithWhiteLabel) {
			editor.putBoolean(PREF_SIGN_IN_WITH_WHITE_LABEL, true);
		} else {
			editor.remove(PREF_SIGN_IN_WITH_WHITE_LABEL);
		}
		editor.apply();
	}

	public static void saveTravelers(ArrayList<Traveler> travelerList, Context context) {
		putPreference(TRAVELERS, new com.google.gson.Gson().toJson(travelerList), context);
	}

	/**
	 * The signed-in user's token, or null when nobody is signed in.
	 */
	public static String getAccessToken(Context context) {
		String token = getPreference(TOKEN, context);
		// Turns the "" that getPreference gives for a missing or cleared token into null.
		return token.isEmpty() ? null : token;
	}

	public static String getAuthToken(Context context) {
		return getAccessToken(context);
	}

	public static void saveAuthToken(String token, Context context) {
		saveToken(token, context);
	}

	/**
	 * null when no user is stored.
	 */
	public static UserInfo getCurrentUser(Context context) {
		return getUserInfo(context);
	}

	public static void saveLoggedInUser(UserInfo userInfo, Context context) {
		// Unlike saveUserInfo, null removes the key rather than storing the JSON text null; both
		// read back as null.
		putPreference(USER_INFO, userInfo == null ? null : new com.google.gson.Gson().toJson(userInfo), context);
	}

	public static CartResponse getCartResponse(Context context) {
		return getAddItemToCartResponse(context);
	}

	public static List<String> getCookieList(Context context) {
		return getCookies(context);
	}

	public static ArrayList<ExtraTravelerInfo> getTravelerInfo(Context context) {
		return getTravelersInfo(context);
	}

	public static void saveTravelerInfo(ArrayList<ExtraTravelerInfo> extraTravelerInfos, Context context) {
		// null clears TRAVELERS_INFO through putPreference, whereas saveTravelersInfo would store
		// the text null.
		putPreference(TRAVELERS_INFO, extraTravelerInfos == null ? null : new com.google.gson.Gson().toJson(extraTravelerInfos), context);
	}

	public static void storeTravelersInfo(ArrayList<ExtraTravelerInfo> extraTravelerInfos, Context context) {
		saveTravelerInfo(extraTravelerInfos, context);
	}

	public static PaymentSummary getPaymentCard(Context context) {
		return getPaymentSummary(context);
	}

	public static void savePaymentInfo(PaymentSummary summary, Context context) {
		putPreference(PAYMENT_SUMMARY, summary == null ? null : new com.google.gson.Gson().toJson(summary), context);
	}

	public static void saveAmenityTallies(List<AmenityTally> amenities, Context context) {
		saveAmenitiesMapping(amenities, context);
	}

	public static void saveAppCountry(AppCountry appCountry, Context context) {
		// Stores the country string that resetPreferencesForFirstOpen later passes to
		// AppCountry.valueOf.
		putPreference(APP_COUNTRY, appCountry == null ? null : appCountry.getCountryString(), context);
	}

	public static void saveAccountNumber(String accountNumber, Context context) {
		putPreference(ACCOUNT_NUMBER, accountNumber, context);
	}

	public static void saveFirstName(String firstName, Context context) {
		putPreference(FIRST_NAME, firstName, context);
	}

	public static void saveLastName(String lastName, Context context) {
		putPreference(LAST_NAME, lastName, context);
	}

	public static void saveBillingAddress(String billingAddress, Context context) {
		putPreference(BILLING_ADDRESS, billingAddress, context);
	}

	/**
	 * Stores only the JSESSIONID cookie; null removes it (getSessionId then gives "").
	 */
	public static void saveSessionId(String sessionId, Context context) {
		// Every stored cookie containing JSESSIONID is removed before the new one is added, so at
		// most one remains. The trailing ';' lets getSessionId find where the value ends, so "abc"
		// is stored as "JSESSIONID=abc;".
		List<String> cookies = getCookies(context);
		if (cookies == null) {
			cookies = new ArrayList<>();
		}
		Iterator<String> iterator = cookies.iterator();
		while (iterator.hasNext()) {
			if (iterator.next().contains("JSESSIONID")) {
				iterator.remove();
			}
		}
		if (sessionId != null) {
			cookies.add("JSESSIONID=" + sessionId + ";");
		}
		putPreference(COOKIE, new com.google.gson.Gson().toJson(cookies), context);
	}

	/**
	 * Set when the verification timed out; false removes the key.
	 */
	public static void saveTimeoutFlag(boolean exceeded, Context context) {
		SharedPreferences.Editor editor = context.getSharedPreferences(SHARED_PREF_FILE, Context.MODE_PRIVATE).edit();
		if (exceeded) {
			editor.putBoolean(VERIFICATION_TIMEOUT_EXCEEDED, true);
		} else {
			editor.remove(VERIFICATION_TIMEOUT_EXCEEDED);
		}
		editor.apply();
	}

	public static void setVerificationTimeoutExceeded(boolean exceeded, Context context) {
		saveTimeoutFlag(exceeded, context);
	}

	/**
	 * The guest-checkout flag of the finished order.
	 */
	public static void storeFlag(boolean guestCheckout, Context context) {
		setGuestCheckout(guestCheckout, context);
	}

	public static void storeSearchCriteria(SearchFilters searchFilters, Context context) {
		putPreference(SEARCH_FILTERS, searchFilters == null ? null : new com.google.gson.Gson().toJson(searchFilters), context);
	}

	/**
	 * Forgets the hotel search's filters and amenity mapping.
	 */
	public static void resetSearchState(SearchFilters searchFilters, Context context) {
		// A non-null searchFilters is stored as the new filters rather than forgotten, and only
		// null removes them; the amenity mapping is always removed.
		storeSearchCriteria(searchFilters, context);
		putPreference(AMENITIES_MAPPING, null, context);
	}

	/**
	 * Forgets the failed order's cart, payment summary and travelers.
	 */
	public static void clearStoredState(CartResponse cartResponse, Context context) {
		// A non-null cartResponse is written as the new cart; the payment summary and travelers
		// info are always removed.
		putPreference(ADD_ITEM_TO_CART_RESPONSE, cartResponse == null ? null : new com.google.gson.Gson().toJson(cartResponse), context);
		putPreference(PAYMENT_SUMMARY, null, context);
		putPreference(TRAVELERS_INFO, null, context);
	}
}
