/*
 * Declares the store the app uses to keep its session and app state: the signed-in user and token,
 * checkout data such as cart, payment, travelers and upsells, hotel and flight search state, and
 * one-off UI flags and counters. Every member is a mutable property, so callers save by assigning
 * and load by reading. There are no explicit save or load calls.
 */
package com.dornezo.triplingo.data.preferences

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

interface PreferencesRepository {
    /**
     * Nullable types mark entries that can be absent. Non-null ones, such as userToken,
     * messagesLocale and the flags, read back a fixed default when nothing is stored, as
     * PreferencesService defines.
     */
    var user: UserInfo?
    var userId: String?
    var userName: String?
    var userToken: String
    var upsellsResponse: GetUpsellsResponse?
    var paymentSummary: PaymentSummary?
    var paymentToken: String?
    var cartResponse: CartResponse?
    var travelers: List<Traveler>?
    var travelersInfo: List<ExtraTravelerInfo>?
    var gordianUpsellItem: MiscItemUpsell?
    var verificatoinCalled: Boolean
    var isEligibleTypesOnly: Boolean
    var isGuestCheckout: Boolean // used to identify if the user want to checkout as guest or not
    var isSignInWithWhiteLabel: Boolean
    var messagesLocale: String
    var onboardingShown: Boolean
    var locationPermissionDenied: Boolean
    var notificationsPermissionDenied: Boolean
    var fareAlertShouldShow: Boolean
    var ratingDialogShouldShow: Boolean
    var openAppCounter: Int
    var searchHotelsResponse: SearchHotelsResponse?
    var searchHotelsLocation: FullLocation?
    var blacklistedFlights: Set<String>?
    var hotelFilters: Filters?
    var sessionId: String?
    var firstTimeLaunch: Boolean
    var stateOfResidence: String?
    var lastDownloadTranslationsDateInMillis: String
    var searchFlightsHelper: SearchFlightsHelper?
    var newsletterSent: Boolean
}
