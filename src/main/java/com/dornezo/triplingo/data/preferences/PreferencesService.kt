/*
 * Keeps each PreferencesRepository property in one SharedPreferences file, with one key per
 * property. Plain values go through the matching typed getter and setter. Object and list values
 * are written as JSON text with Gson and parsed back on every read, with plain Gson, with a parser
 * built by SUGsonFactory, or, for upsellsResponse, with the injected Moshi. Every setter finishes
 * with apply(), so the in-memory value changes at once while the disk write happens in the
 * background. Nothing is cached here, so each read decodes anew and returns a fresh object that
 * persists only if assigned back.
 */
package com.dornezo.triplingo.data.preferences

import android.content.SharedPreferences
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.reflect.TypeToken
import com.squareup.moshi.Moshi
import com.dornezo.triplingo.data.checkout.model.CartResponse
import com.dornezo.triplingo.data.checkout.model.payment.PaymentSummary
import com.dornezo.triplingo.data.traveler.model.Traveler
import com.dornezo.triplingo.data.upsell.model.GetUpsellsResponse
import com.dornezo.triplingo.data.upsell.model.MiscItemUpsell
import com.dornezo.triplingo.data.user.model.UserInfo
import com.dornezo.triplingo.model.ExtraTravelerInfo
import com.dornezo.triplingo.rest.search_hotels.Filters
import com.dornezo.triplingo.rest.search_hotels.FullLocation
import com.dornezo.triplingo.rest.search_hotels.SearchHotelsResponse
import com.dornezo.triplingo.shared.SearchFlightsHelper
import com.dornezo.triplingo.shared.network.SUGsonFactory
import com.google.gson.Gson

/**
 * The moshi instance serves only upsellsResponse; every other JSON value goes through Gson.
 */
class PreferencesService(
    private val sharedPreferences: SharedPreferences,
    private val moshi: Moshi
) : PreferencesRepository {
    /**
     * These strings are the keys on disk, and several differ from their constant names
     * (FIRST_LAUNCH is "firstOpen", NEWSLETTER_SAVED is "email_saved", USER_TOKEN is "Token").
     * Changing a string leaves values saved under the old key unreachable.
     */
    private companion object {
        const val USER_INFO = "user_info"
        const val USER_ID = "user_id"
        const val USER_NAME = "user_name"
        const val USER_TOKEN = "Token"
        const val UPSELLS_RESPONSE = "UPSELLS_RESPONSE"
        const val ADD_ITEM_TO_CART_RESPONSE = "ADD_ITEM_TO_CART_RESPONSE"
        const val PAYMENT_TOKEN = "paymentToken"
        const val PAYMENT_SUMMARY = "paymentSummary"
        const val TRAVELERS = "TRAVELERS"
        const val TRAVELERS_INFO = "TRAVELERS_INFO"
        const val GORDIAN_UPSELL_ITEM = "GORDIAN_UPSELL_ITEM"
        const val VERIFICATION_CALLED = "VERIFICATION_CALLED"
        const val ELIGIBLE_TYPES_ONLY = "ELIGIBLE_TYPES_ONLY"
        const val GUEST_CHECKOUT = "GUEST_CHECKOUT"
        const val SIGN_IN_WITH_WHITE_LABEL = "SIGN_IN_WITH_WHITE_LABEL"
        const val MESSAGES_LOCALE = "messagesLocale"
        const val ONBOARDING_SHOWN = "onboardingShown"
        const val LOCATION_PERMISSION_DENIED = "LOCATION_PERMISSION_DENIED"
        const val NOTIFICATIONS_PERMISSION_DENIED = "NOTIFICATIONS_PERMISSION_DENIED"
        const val FARE_ALERT_SHOULD_SHOW = "FARE_ALERT_SHOULD_SHOW"
        const val RATING_DIALOG_SHOULD_SHOW = "RATING_DIALOG_SHOULD_SHOW"
        const val OPEN_APP_COUNTER = "open_app_counter"
        const val SEARCH_HOTELS_RESPONSE = "SEARCH_HOTELS_RESPONSE"
        const val SEARCH_HOTELS_LOCATION = "SEARCH_HOTELS_LOCATION"
        const val BLACKLISTED_FLIGHTS = "blacklisted_flights"
        const val HOTELS_FILTERS = "HOTELS_FILTERS"
        const val SESSION_ID = "SESSION_ID"
        const val FIRST_LAUNCH = "firstOpen"
        const val STATE_OF_RESIDENCE = "stateOfResidence"
        const val LAST_DOWNLOAD_TRANSLATIONS_DATE = "LAST_DOWNLOAD_TRANSLATIONS_DATE"
        const val SEARCH_FLIGHTS_HELPER = "SEARCH_FLIGHTS_HELPER"
        const val NEWSLETTER_SAVED = "email_saved"
    }

    /**
     * The getter never yields null, because an absent key falls back to the empty default set.
     * Assigning null removes the key instead of storing a set, so both cases read back as empty.
     */
    override var blacklistedFlights: Set<String>?
        get(){
            val set = sharedPreferences.getStringSet(BLACKLISTED_FLIGHTS, setOf())
            return set ?: setOf()
        }
        set(blacklistedFlights) {
            if(blacklistedFlights != null){
                sharedPreferences.edit().putStringSet(BLACKLISTED_FLIGHTS, blacklistedFlights).apply()
            }
            else sharedPreferences.edit().remove(BLACKLISTED_FLIGHTS).apply()
        }

    /**
     * Assigning null does not remove the key: Gson writes the text "null", which is stored like
     * any other JSON.
     */
    override var cartResponse: CartResponse?
        get() {
            // The default is non-null, so the !! only guards the nullable return type of
            // getString.
            val data = sharedPreferences.getString(ADD_ITEM_TO_CART_RESPONSE, "")
            // This is read with a SUGsonFactory parser but written with Gson, so both
            // must agree on the JSON shape of CartResponse. The same split applies to the other
            // object properties here.
            return SUGsonFactory.buildGsonFireBuilder().createGson().fromJson(data!!, CartResponse::class.java)
        }
        set(value) = sharedPreferences.edit().putString(
            ADD_ITEM_TO_CART_RESPONSE,
            Gson().toJson(value)).apply()

    override var fareAlertShouldShow: Boolean
        get() = sharedPreferences.getBoolean(FARE_ALERT_SHOULD_SHOW, false)
        set(value) = sharedPreferences.edit().putBoolean(FARE_ALERT_SHOULD_SHOW, value).apply()

    /**
     * Defaults to true, so a fresh install reads true until something stores false.
     */
    override var firstTimeLaunch: Boolean
        get() = sharedPreferences.getBoolean(FIRST_LAUNCH, true)
        set(value) = sharedPreferences.edit().putBoolean(FIRST_LAUNCH, value).apply()

    /**
     * Same read/write split as cartResponse: parsed with the SUGsonFactory parser, written with
     * plain Gson.
     */
    override var gordianUpsellItem: MiscItemUpsell?
        get() {
            val data = sharedPreferences.getString(GORDIAN_UPSELL_ITEM, "")
            return SUGsonFactory.buildGsonFireBuilder().createGson().fromJson(data!!, MiscItemUpsell::class.java)
        }
        set(value) = sharedPreferences.edit().putString(
            GORDIAN_UPSELL_ITEM,
            Gson().toJson(value)).apply()

    /**
     * Each read returns a newly parsed Filters, so edits to the returned object are lost unless
     * the object is assigned back to this property.
     */
    override var hotelFilters: Filters?
        get() {
            val data = sharedPreferences.getString(HOTELS_FILTERS, "")
            return SUGsonFactory.buildGsonFireBuilder().createGson().fromJson(data!!, Filters::class.java)
        }
        set(value) = sharedPreferences.edit().putString(
            HOTELS_FILTERS,
            Gson().toJson(value)).apply()

    // region translations
    override var lastDownloadTranslationsDateInMillis: String
        get() = sharedPreferences.getString(LAST_DOWNLOAD_TRANSLATIONS_DATE, "0")!!
        set(value) = sharedPreferences.edit().putString(LAST_DOWNLOAD_TRANSLATIONS_DATE, value).apply()
    // endregion

    override var locationPermissionDenied: Boolean
        get() = sharedPreferences.getBoolean(LOCATION_PERMISSION_DENIED, false)
        set(value) = sharedPreferences.edit().putBoolean(LOCATION_PERMISSION_DENIED, value).apply()

    /**
     * The elvis fallback keeps the non-null contract, because getString is typed as returning a
     * nullable String.
     */
    override var messagesLocale: String
        get() = sharedPreferences.getString(MESSAGES_LOCALE, "") ?: ""
        set(value) = sharedPreferences.edit().putString(MESSAGES_LOCALE, value).apply()

    override var newsletterSent: Boolean
        get() = sharedPreferences.getBoolean(NEWSLETTER_SAVED, false)
        set(value) = sharedPreferences.edit().putBoolean(NEWSLETTER_SAVED, value).apply()

    override var notificationsPermissionDenied: Boolean
        get() = sharedPreferences.getBoolean(NOTIFICATIONS_PERMISSION_DENIED, false)
        set(value) = sharedPreferences.edit().putBoolean(NOTIFICATIONS_PERMISSION_DENIED, value).apply()

    override var onboardingShown: Boolean
        get() = sharedPreferences.getBoolean(ONBOARDING_SHOWN, false)
        set(value) = sharedPreferences.edit().putBoolean(ONBOARDING_SHOWN, value).apply()

    /**
     * No increment happens here. Counting an open means reading this value and assigning the value
     * plus one, and a missing key reads as 0.
     */
    override var openAppCounter: Int
        get() = sharedPreferences.getInt(OPEN_APP_COUNTER, 0)
        set(value) = sharedPreferences.edit().putInt(OPEN_APP_COUNTER, value).apply()

    /**
     * Unlike the cart and hotel properties, this one is read and written with plain Gson, so both
     * sides share one configuration. With nothing stored, the getter parses "", which Gson turns
     * into null.
     */
    override var paymentSummary: PaymentSummary?
        get() {
            val data = sharedPreferences.getString(PAYMENT_SUMMARY, "")
            return Gson().fromJson(data!!, PaymentSummary::class.java)
        }
        set(value) = sharedPreferences.edit().putString(
            PAYMENT_SUMMARY,
            Gson().toJson(value)).apply()

    /**
     * Defaults to null rather than "". Assigning null through putString removes the key, so a
     * cleared token reads as null again.
     */
    override var paymentToken: String?
        get() = sharedPreferences.getString(PAYMENT_TOKEN, null)
        set(value) = sharedPreferences.edit().putString(PAYMENT_TOKEN, value).apply()

    /**
     * Defaults to true, unlike the other flags, so the dialog stays eligible until something
     * stores false.
     */
    override var ratingDialogShouldShow: Boolean
        get() = sharedPreferences.getBoolean(RATING_DIALOG_SHOULD_SHOW, true)
        set(value) = sharedPreferences.edit().putBoolean(RATING_DIALOG_SHOULD_SHOW, value).apply()

    /**
     * Read and written with plain Gson, like paymentSummary and user. An empty stored string comes
     * back as null.
     */
    override var searchFlightsHelper: SearchFlightsHelper?
        get() {
            val data = sharedPreferences.getString(SEARCH_FLIGHTS_HELPER, "")
            return Gson().fromJson(data!!, SearchFlightsHelper::class.java)
        }
        set(value) = sharedPreferences.edit().putString(
            SEARCH_FLIGHTS_HELPER,
            Gson().toJson(value)).apply()

    /**
     * Parsed with the SUGsonFactory parser but written with plain Gson, so the JSON shape of
     * FullLocation must suit both.
     */
    override var searchHotelsLocation: FullLocation?
        get() {
            val data = sharedPreferences.getString(SEARCH_HOTELS_LOCATION, "")
            return SUGsonFactory.buildGsonFireBuilder().createGson().fromJson(data!!, FullLocation::class.java)
        }
        set(value) = sharedPreferences.edit().putString(
            SEARCH_HOTELS_LOCATION,
            Gson().toJson(value)).apply()

    override var searchHotelsResponse: SearchHotelsResponse?
        get() {
            val data = sharedPreferences.getString(SEARCH_HOTELS_RESPONSE, "")
            return SUGsonFactory.buildGsonFireBuilder().createGson().fromJson(data!!, SearchHotelsResponse::class.java)
        }
        set(value) = sharedPreferences.edit().putString(
            SEARCH_HOTELS_RESPONSE,
            Gson().toJson(value)).apply()

    /**
     * Defaults to null, so an absent session reads as null rather than an empty id.
     */
    override var sessionId: String?
        get() = sharedPreferences.getString(SESSION_ID, null)
        set(value) = sharedPreferences.edit().putString(SESSION_ID, value).apply()

    /**
     * Although the type is nullable, the default is "". Assigning null removes the key, and the
     * next read returns "" instead of null.
     */
    override var stateOfResidence: String?
        get() = sharedPreferences.getString(STATE_OF_RESIDENCE, "")
        set(value) = sharedPreferences.edit().putString(STATE_OF_RESIDENCE, value).apply()

    /**
     * The anonymous TypeToken subclass keeps the List<Traveler> element type at runtime. Without
     * it Gson would have no element type, and entries would not come back as Traveler objects.
     */
    override var travelers: List<Traveler>?
        get() {
            val data = sharedPreferences.getString(TRAVELERS, "")
            return SUGsonFactory.buildGsonFireBuilder().createGson()
                .fromJson(data!!, object : TypeToken<List<Traveler>>() {}.type)
        }
        set(value) = sharedPreferences.edit().putString(
            TRAVELERS,
            Gson().toJson(value)).apply()

    /**
     * Same TypeToken approach as travelers, so each element is rebuilt as an ExtraTravelerInfo.
     */
    override var travelersInfo: List<ExtraTravelerInfo>?
        get() {
            val data = sharedPreferences.getString(TRAVELERS_INFO, "")
            return SUGsonFactory.buildGsonFireBuilder().createGson()
                .fromJson(data!!, object : TypeToken<List<ExtraTravelerInfo>>() {}.type)
        }
        set(value) = sharedPreferences.edit().putString(
            TRAVELERS_INFO,
            Gson().toJson(value)).apply()

    /**
     * The suppressions cover the broad catch below, which reports the exception instead of
     * rethrowing it.
     */
    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    override var upsellsResponse: GetUpsellsResponse?
        get() {
            // Any exception from building the adapter or parsing the stored text, including text
            // Moshi cannot read, is sent to Crashlytics and turned into null. Callers therefore
            // see null both when no value is stored and when the value is bad.
            var getUpsellsResponse: GetUpsellsResponse?
            try {
                // This is read with Moshi but written with Gson, so both must produce
                // and accept the same JSON shape for GetUpsellsResponse.
                val jsonAdapter = moshi.adapter(GetUpsellsResponse::class.java)
                val data = sharedPreferences.getString(UPSELLS_RESPONSE, "")
                getUpsellsResponse = jsonAdapter.fromJson(data!!)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                getUpsellsResponse = null
            }
            return getUpsellsResponse
        }
        set(value) = sharedPreferences.edit().putString(
            UPSELLS_RESPONSE,
            Gson().toJson(value)).apply()

    /**
     * Read and written with plain Gson. A missing key yields "", and Gson returns null for it, so
     * an absent user reads as null.
     */
    override var user: UserInfo?
        get() {
            val data = sharedPreferences.getString(USER_INFO, "")
            return Gson().fromJson(data!!, UserInfo::class.java)
        }
        set(value) = sharedPreferences.edit().putString(
            USER_INFO,
            Gson().toJson(value)).apply()

    /**
     * Defaults to "". Assigning null removes the key, so a cleared id reads as "" and never as
     * null.
     */
    override var userId: String?
        get() = sharedPreferences.getString(USER_ID, "")
        set(value) = sharedPreferences.edit().putString(USER_ID, value).apply()

    override var userName: String?
        get() = sharedPreferences.getString(USER_NAME, "")
        set(value) = sharedPreferences.edit().putString(USER_NAME, value).apply()

    /**
     * The !! holds because the default is non-null. An empty string is what callers get when no
     * token has been stored.
     */
    override var userToken: String
        get() = sharedPreferences.getString(USER_TOKEN, "")!!
        set(value) = sharedPreferences.edit().putString(USER_TOKEN, value).apply()

    /**
     * The property keeps the interface spelling so that it overrides that member; the key on disk
     * is "VERIFICATION_CALLED".
     */
    override var verificatoinCalled: Boolean
        get() {
            return sharedPreferences.getBoolean(VERIFICATION_CALLED, false)
        }
        set(value) {
            sharedPreferences.edit().putBoolean(VERIFICATION_CALLED, value).apply()
        }

    /**
     * Defaults to false when nothing has been stored.
     */
    override var isEligibleTypesOnly: Boolean
        get() {
            return sharedPreferences.getBoolean(ELIGIBLE_TYPES_ONLY, false)
        }
        set(value) {
            sharedPreferences.edit().putBoolean(ELIGIBLE_TYPES_ONLY, value).apply()
        }

    /**
     * Defaults to false, so checkout counts as non-guest until something stores true.
     */
    override var isGuestCheckout: Boolean
        get() = sharedPreferences.getBoolean(GUEST_CHECKOUT, false)
        set(value) = sharedPreferences.edit().putBoolean(GUEST_CHECKOUT, value).apply()

    /**
     * Defaults to false when nothing has been stored.
     */
    override var isSignInWithWhiteLabel: Boolean
        get() = sharedPreferences.getBoolean(SIGN_IN_WITH_WHITE_LABEL, false)
        set(value) = sharedPreferences.edit().putBoolean(SIGN_IN_WITH_WHITE_LABEL, value).apply()
}
