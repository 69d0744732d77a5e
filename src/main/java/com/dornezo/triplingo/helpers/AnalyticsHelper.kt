/*
 * Sends app events to Firebase Analytics, Facebook app events, AppsFlyer and Braze. start must run
 * before any Firebase or Facebook tracking, because those calls go through nullable loggers that
 * silently drop events while null. disableFacebookTracker clears the Facebook logger to the same
 * effect, and startFacebookTracker creates it again. AppsFlyer and Braze instances are fetched on
 * every call instead. Firebase event names have spaces turned into underscores, except that "Add
 * to Cart" maps to a fixed flight name.
 */
package com.dornezo.triplingo.helpers

import android.content.Context
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.braze.Braze
import com.google.firebase.analytics.FirebaseAnalytics
import com.dornezo.triplingo.DorneZoApplication
import com.dornezo.triplingo.data.checkout.model.Cart
import com.dornezo.triplingo.data.checkout.model.Item
import com.dornezo.triplingo.data.user.model.UserInfo
import java.math.BigDecimal
import java.util.Currency
import com.facebook.appevents.AppEventsLogger

object AnalyticsHelper {

    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    private var mFacebookAppEventsLogger: AppEventsLogger? = null

    fun start() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(DorneZoApplication.getAppContext())
        startFacebookTracker()
    }

    @JvmStatic
    fun logUserInfo(userInfo: UserInfo?, context: Context) {
        // A null user does nothing; otherwise Braze is keyed by contactUuid and AppsFlyer by the
        // numeric id as text.
        userInfo?.let {
            Braze.getInstance(context).changeUser(it.contactUuid)
            AppsFlyerLib.getInstance().setCustomerUserId(it.id.toString())
        }
    }

    fun trackWithProps(name: String, value: String? = null) {
        val props = Bundle()
        props.putString(
            FirebaseAnalytics.Param.ITEM_CATEGORY,
            name
        )
        // VALUE falls back to the name itself, so trackWithProps("Search") sends Search as both
        // category and value.
        props.putString(FirebaseAnalytics.Param.VALUE, value ?: name)
        // For example, "Add to Cart" logs Flight_Add_to_Cart, while "Start Checkout" logs
        // Start_Checkout.
        if (name == "Add to Cart") {
            mFirebaseAnalytics?.logEvent("Flight_Add_to_Cart", props)
        } else {
            mFirebaseAnalytics?.logEvent(name.replace(" ", "_"), props)
        }
    }


    fun startFacebookTracker() {
        mFacebookAppEventsLogger = AppEventsLogger.newLogger(DorneZoApplication.getAppContext())
    }

    fun disableFacebookTracker() {
        mFacebookAppEventsLogger = null
    }

    fun trackFacebookSearchEvent(parameters: Bundle) {
        mFacebookAppEventsLogger?.logEvent("fb_mobile_search", parameters)
    }

    fun trackFacebookViewContentEvent(parameters: Bundle) {
        mFacebookAppEventsLogger?.logEvent("fb_mobile_content_view", parameters)
    }

    fun trackFacebookInitiateCheckoutEvent(parameters: Bundle) {
        mFacebookAppEventsLogger?.logEvent("fb_mobile_initiated_checkout", parameters)
    }

    fun trackFacebookPurchaseEvent(parameters: Bundle, currency: Currency, price: Float) {
        // Going through price.toString() keeps the short decimal form, so 19.99f becomes 19.99
        // rather than the long binary expansion the float itself would give.
        mFacebookAppEventsLogger?.logPurchase(BigDecimal(price.toString()), currency, parameters)
    }

    fun trackAFEvent(eventName: String, params: HashMap<String, Any?>) {
        AppsFlyerLib.getInstance().logEvent(DorneZoApplication.getAppContext(), eventName, params)
    }

    /**
     * Uses the same name mapping as trackWithProps, but the caller supplies the whole bundle,
     * which may be null.
     */
    fun trackFirebaseEvent(eventName: String, bundle: Bundle?) {
        if (eventName == "Add to Cart") {
            mFirebaseAnalytics?.logEvent("Flight_Add_to_Cart", bundle)
        } else {
            mFirebaseAnalytics?.logEvent(eventName.replace(" ", "_"), bundle)
        }
    }

    fun trackPurchase(cart: Cart, invoiceNumber: String, taxesAndFeesValue: Double, currencyCode: String) {
        val items: MutableList<Bundle> = ArrayList()
        // The !! throws NullPointerException when the cart has no item list; each item becomes one
        // bundle in the purchase items array.
        cart.items!!.forEach { item: Item ->
            val bundle = Bundle()
            bundle.putString("item_id", item.itemId)
            bundle.putString("item_category", item.product)
            bundle.putDouble("price", item.unitPrice.toDouble())
            bundle.putString("currency", currencyCode)
            bundle.putLong("quantity", item.quantity.toLong())
            items.add(bundle)
        }

        val params = Bundle()
        // putParcelableArrayList needs an ArrayList, so the collected bundles are copied into one.
        params.putParcelableArrayList("items", ArrayList(items))
        params.putString("transaction_id", invoiceNumber)
        params.putString("affiliation", "DorneZo Android")
        // value is the cart total while tax is passed separately, and the same currencyCode is set
        // on every item and on the event.
        params.putDouble("value", cart.total.toDouble())
        params.putDouble("tax", taxesAndFeesValue)
        params.putString("currency", currencyCode)
        mFirebaseAnalytics?.logEvent("purchase", params)
    }
}
