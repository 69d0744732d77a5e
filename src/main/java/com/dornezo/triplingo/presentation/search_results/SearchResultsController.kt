/*
 * Turns flight search results into Epoxy list rows and drives paging. Each setItineraries call
 * appends a page to the raw list, may replace the opaque groups, and then rebuilds the displayed
 * list. The rebuild copies the raw list, appends qualifying opaque groups as synthetic
 * itineraries, sorts everything by the active rank key and requests a model build. buildModels
 * emits an optional flexible-search header, one row per itinerary and a trailing loading row while
 * showLoading is true. Binding that loading row calls listener.loadMoreResults, so paging
 * continues until noMoreResults removes the row.
 */
package com.dornezo.triplingo.presentation.search_results

import android.content.Context
import android.net.Uri
import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dornezo.triplingo.R
import com.dornezo.triplingo.data.itinerary.model.Itinerary
import com.dornezo.triplingo.data.search_results.model.LowFare
import com.dornezo.triplingo.data.search_results.model.OpaqueGroup
import com.dornezo.triplingo.data.user.model.UserInfo
import com.dornezo.triplingo.db.EntryAirline
import com.dornezo.triplingo.helpers.DBHelper
import com.dornezo.triplingo.helpers.DateHelper
import com.dornezo.triplingo.helpers.EligibilityHelper
import com.dornezo.triplingo.presentation.search_results.model.FlexibleFlightsHeader_
import com.dornezo.triplingo.presentation.search_results.model.ItineraryOWDisplayModel_
import com.dornezo.triplingo.presentation.search_results.model.ItineraryRTDisplayModel_
import com.dornezo.triplingo.presentation.search_results.model.LoadingMoreResultsDisplayModel
import com.dornezo.triplingo.presentation.search_results.model.LoadingMoreResultsDisplayModel_
import com.dornezo.triplingo.presentation.search_results.model.OpaqueItineraryOWDisplayModel_
import com.dornezo.triplingo.presentation.search_results.model.OpaqueItineraryRTDisplayModel_
import com.dornezo.triplingo.shared.model.AppCountry
import ui.CurrencyUtils
import ui.SpannableUtils
import ui.ViewHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * userInfo is a var, but a change only affects opaque rows on the next setItineraries call.
 * isRoundTrip selects the two-leg row models, which read legs[1], so every itinerary needs at
 * least two legs when it is true.
 */
class SearchResultsController(
    val context: Context,
    val listener: SearchResultsListener,
    val appCountry: AppCountry,
    var userInfo: UserInfo?,
    val isRoundTrip: Boolean = false,
    val isFlexibleSearch: Boolean = false) :
    EpoxyController() {
    /**
     * The code handles "rankByRecommended" and "rankByFastest". Any other string falls back to
     * price ranking. Changing the key does not re-sort by itself, because sorting runs only from
     * setItineraries.
     */
    var sortKey: String = "rankByPrice"
    /**
     * Set to true when a page arrives after the raw list was empty, and set to false by
     * noMoreResults. It decides whether buildModels appends the loading row that triggers paging.
     */
    var showLoading: Boolean = true
    /**
     * This is the displayed list. It is cleared and rebuilt from rawItineraries plus opaque groups
     * on every setItineraries call, so anything added here directly is lost on the next page.
     */
    private val itineraries = mutableListOf<Itinerary>()
    /**
     * Holds every page in arrival order, with no deduplication. Only resetItineraries clears it.
     */
    private val rawItineraries = mutableListOf<Itinerary>()
    /**
     * Replaced wholesale when a non-null list arrives. A null argument keeps the previous groups,
     * which are applied again to each new page.
     */
    private val opaqueGroups = mutableListOf<OpaqueGroup>()

    /**
     * Runs before sorting, so "last" means the last raw itinerary in page order, not the
     * worst-ranked one. Groups without a summary are skipped, since they cannot be ranked or
     * shown.
     */
    private fun addOpaqueGroups() {
        val newGroups = mutableListOf<OpaqueGroup>()
        for (group in opaqueGroups) {
            // Only add Opaque group if there are no itineraries yet or it ranks better than the last itinerary
            val summary = group.summary ?: continue
            // Lower rank values are better. The first loop never modifies itineraries, so every
            // group is compared with the same raw tail. Example: with sortKey "rankByFastest" and
            // a last raw rankByFastest of 12, a summary of 7 is kept and one of 15 is dropped.
            val ranksBetter = when (sortKey) {
                "rankByRecommended" -> itineraries.isEmpty() || summary.rankByRecommended < itineraries.last().rankByRecommended
                "rankByFastest" -> itineraries.isEmpty() || summary.rankByFastest < itineraries.last().rankByFastest
                else -> itineraries.isEmpty() || summary.rankByPrice < itineraries.last().rankByPrice
            }
            if (ranksBetter) {
                newGroups.add(group)
            }
        }
        // Only groups in the "verified" bucket (case-insensitive) that have a summary,
        // eligibleTypes and at least one item become rows. Ranking better alone is not enough.
        for (group in newGroups) {
            if (group.opaqueRollupBucket?.equals("verified", true) == true &&
                group.summary != null &&
                group.eligibleTypes != null &&
                !group.items.isNullOrEmpty()) {
                // Create dummy itinerary with necessary data
                val trueItinerary = Itinerary()
                trueItinerary.uuid = group.items?.firstOrNull()?.uuid
                // The shown price is the group low price minus its discount. For example, lowPrice
                // 250 and dynamicDiscountAmount 30 give 220.0.
                trueItinerary.displayTotal = (group.lowPrice - group.dynamicDiscountAmount).toDouble()
                trueItinerary.opaqueRollupBucket = group.opaqueRollupBucket
                trueItinerary.legs = group.summary!!.legs
                trueItinerary.itemCount = group.items!!.size
                // Defaults to 2 when the group does not provide a value.
                trueItinerary.numberOfProofs = group.numberOfProofs ?: 2
                trueItinerary.opaqueGroup = true
                trueItinerary.eligible = true
                // All three ranks are copied so the later sort can place this synthetic row among
                // real itineraries whichever key is active.
                trueItinerary.rankByPrice = group.summary!!.rankByPrice
                trueItinerary.rankByRecommended = group.summary!!.rankByRecommended
                trueItinerary.rankByFastest = group.summary!!.rankByFastest
                trueItinerary.eligibleTypes = group.eligibleTypes
                // A logged-out user gets a log-in prompt. A logged-in user first gets a
                // confirm-status prompt if unverified or with fewer than 2 approved proofs. The
                // eligibility check then runs and its messages replace that prompt.
                if (userInfo != null) {
                    if (trueItinerary.opaqueRollupBucket?.equals("verified", true) == true &&
                        (!userInfo!!.isVerified || userInfo!!.proofs!!.approved < 2)
                    ) {
                            var m = context.getString(R.string.confirm_your_student_status_to_display_these_flights)
                        // Faculty accounts get faculty wording in place of the student wording.
                        if (userInfo!!.isFaculty()) {
                            m = context.getString(R.string.confirm_your_faculty_status_to_display_these_flights)
                        }
                        trueItinerary.opaqueRollupMessage = m
                        trueItinerary.opaqueMessage = (context.getString(R.string.unlock_exclusive_pricing))
                        trueItinerary.opaqueRollupTitleMessage = (context.getString(R.string.confirm))
                    }
                    // A result of 0 marks the row ineligible and overrides the rollup and opaque
                    // messages. The title message is left as the confirm branch set it, or unset
                    // if that branch did not run.
                    if (EligibilityHelper.validateEligibility(group, userInfo) == 0) {
                        trueItinerary.opaqueRollupMessage =
                            (context.getString(
                                R.string.vtv_not_eligible_account,
                                userInfo!!.firstName
                            ))
                        trueItinerary.opaqueMessage = (context.getString(R.string.account_type_not_eligible))
                        trueItinerary.eligible = false
                    }
                } else {
                    trueItinerary.opaqueRollupMessage =
                        (context.getString(R.string.log_in_or_sign_up_to_see_if_you_re_eligible))
                    trueItinerary.opaqueRollupTitleMessage = (context.getString(R.string.log_in))
                    trueItinerary.opaqueMessage = (context.getString(R.string.unlock_exclusive_pricing))
                }
                // An eligible, verified user gets no rollup message, so the group is not added.
                // Opaque rows appear only when there is a prompt or a refusal to show.
                if (!trueItinerary.opaqueRollupMessage.isNullOrBlank()) {
                    itineraries.add(trueItinerary)
                }
            }
        }
    }

    /**
     * The order matters. Opaque groups are filtered against the unsorted raw tail before sorting.
     * sortBy is stable, so ties keep page order, with opaque rows after raw ones.
     */
    private fun addOpaqueGroupsAndSortItineraries() {
        itineraries.clear()
        itineraries.addAll(rawItineraries)
        addOpaqueGroups()
        // Lists of zero or one item need no sorting.
        if (itineraries.size > 1) {
            itineraries.sortBy {
                when (sortKey) {
                    "rankByRecommended" -> it.rankByRecommended
                    "rankByFastest" -> it.rankByFastest
                    else -> it.rankByPrice
                }
            }
        }
    }

    /**
     * A value of 0 gives the nonstop text and 1 the one-stop text. Every other value, for example
     * 3, is formatted into the n_stops string.
     */
    private fun getStopsText(stops: Int): String {
        return when (stops) {
            0 -> context.getString(R.string.nonstop)
            1 -> context.getString(R.string.one_stop_bold)
            else -> context.getString(R.string.n_stops, stops)
        }
    }

    /**
     * Epoxy calls this after requestModelBuild. Ids are the fixed 1L for the header, each
     * itinerary's uuid, and "loadingMore" for the loader, so model diffing depends on uuids being
     * distinct.
     */
    override fun buildModels() {
        if (isFlexibleSearch) {
            add (FlexibleFlightsHeader_()
                .id(1L)
            )
        }
        for (itinerary in itineraries) {
            // Missing opaque texts are reported to Crashlytics as non-fatal exceptions, and the
            // row is still built with the blank text.
            if (itinerary.opaqueGroup) {
                if (itinerary.opaqueMessage.isNullOrBlank()) {
                    FirebaseCrashlytics.getInstance()
                        .log("Missing opaqueMessage. Bucket: ${itinerary.opaqueRollupBucket}")
                    FirebaseCrashlytics.getInstance().log("Proofs ${userInfo?.proofs}")
                    FirebaseCrashlytics.getInstance()
                        .recordException(Exception("Empty opaque message"))
                }
                if (itinerary.opaqueRollupTitleMessage.isNullOrBlank()) {
                    FirebaseCrashlytics.getInstance()
                        .log("Missing opaqueRollupTitleMessage. Bucket: ${itinerary.opaqueRollupBucket}")
                    FirebaseCrashlytics.getInstance().log("Eligible ${itinerary.eligible}")
                    FirebaseCrashlytics.getInstance()
                        .recordException(Exception("Empty opaqueRollupTitleMessage"))
                }
                // Opaque rows show times of day rather than exact times, and the price is rounded
                // up. For example, 219.2 becomes "220".
                if (isRoundTrip) {
                    add(OpaqueItineraryRTDisplayModel_()
                        .id(itinerary.uuid)
                        .departOrReturn(context.getString(R.string.depart_label))
                        .departureText(context.getString(SpannableUtils.getTimeOfDayString(itinerary.legs.first().departureTimeOfDay)))
                        .departureAirport(itinerary.legs.first().departureAirportCode)
                        .arrivalText(context.getString(SpannableUtils.getTimeOfDayString(itinerary.legs.first().arrivalTimeOfDay)))
                        .arrivalAirport(itinerary.legs.first().arrivalAirportCode)
                        .plusNights(itinerary.legs.first().arrivalDayDifference)
                        .returnDepartOrReturn(context.getString(R.string.return_capitalized))
                        .returnDepartureText(context.getString(SpannableUtils.getTimeOfDayString(itinerary.legs[1].departureTimeOfDay)))
                        .returnDepartureAirport(itinerary.legs[1].departureAirportCode)
                        .returnArrivalText(context.getString(SpannableUtils.getTimeOfDayString(itinerary.legs[1].arrivalTimeOfDay)))
                        .returnArrivalAirport(itinerary.legs[1].arrivalAirportCode)
                        .returnPlusNights(itinerary.legs[1].arrivalDayDifference)
                        .unlockExclusivePricing(itinerary.opaqueMessage)
                        .disableTicket(!itinerary.eligible)
                        .priceMessage(itinerary.opaqueRollupMessage)
                        .price(ceil(itinerary.displayTotal).roundToInt().toString())
                        .currency(CurrencyUtils.getMoneySign(context, appCountry))
                        .resultsFrom(context.getString(R.string.results_from, itinerary.itemCount))
                        .actionButtonText(itinerary.opaqueRollupTitleMessage)
                        .actionButtonClickListener { _ ->
                            listener.onSearchResultsItemClickListener(itinerary)
                        }
                    )
                } else {
                    // One-way opaque rows read only the first leg.
                    add(OpaqueItineraryOWDisplayModel_()
                        .id(itinerary.uuid)
                        .departOrReturn(context.getString(R.string.depart_label))
                        .departureText(context.getString(SpannableUtils.getTimeOfDayString(itinerary.legs.first().departureTimeOfDay)))
                        .departureAirport(itinerary.legs.first().departureAirportCode)
                        .arrivalText(context.getString(SpannableUtils.getTimeOfDayString(itinerary.legs.first().arrivalTimeOfDay)))
                        .arrivalAirport(itinerary.legs.first().arrivalAirportCode)
                        .plusNights(itinerary.legs.first().arrivalDayDifference)
                        .unlockExclusiveDealText(itinerary.opaqueMessage)
                        .bottomMessage(itinerary.opaqueRollupMessage)
                        .price(ceil(itinerary.displayTotal).roundToInt().toString())
                        .currency(CurrencyUtils.getMoneySign(context, appCountry))
                        .resultsFrom(context.getString(R.string.results_from, itinerary.itemCount))
                        .disableTicket(!itinerary.eligible)
                        .actionButtonText(itinerary.opaqueRollupTitleMessage)
                        .actionButtonClickListener { _ ->
                            listener.onSearchResultsItemClickListener(itinerary)
                        }
                    )
                }
            } else {
                // These two are filled only in the round-trip branch below.
                var du1: Int? = null

                var numberOfStops1: Int? = null

                val carrierCode = itinerary.legs.first().carrierCode
                val airline: EntryAirline? = DBHelper.getAirlineWithCode(carrierCode)

                // Falls back to the generic major-airline text when the code is "0W" or the
                // airline is not found in the local database.
                val airlineName = if (carrierCode == "0W" || airline == null) {
                    context.getString(R.string.a_major_airline)
                } else {
                    airline.name!!
                }

                // The logo URL is built by inserting the leg's carrier code into a fixed path.
                val airlineLogoUrl =
                    Uri.parse("https://images.flights-app.example/new/suwebui/carrierlogos/${carrierCode}.svg")
                val multiCarrier = itinerary.legs.first().interline
                val departureTime: Date = DateHelper.dateFromString(itinerary.legs.first().departureTime)
                val arrivalTime: Date = DateHelper.dateFromString(itinerary.legs.first().arrivalTime)

                // Times are formatted with a US locale and then lowercased. For example, 14:05
                // becomes "2:05 PM" and then "2:05 pm".
                val simpleDateFormat1 = SimpleDateFormat("h:mm a", CurrencyUtils.getUsLocale())
                val departureAirport = itinerary.legs.first().departureAirport
                val parsedDepartureTime =
                    simpleDateFormat1.format(departureTime).lowercase(Locale.US)
                val arrivalAirport = itinerary.legs.first().arrivalAirport
                val parsedArrivalTime = simpleDateFormat1.format(arrivalTime).lowercase(Locale.US)
                // A null stop count is treated as 0 and shown as nonstop.
                val stopContent = getStopsText(itinerary.legs.first().numberOfStops ?: 0)
                // The day difference between departure and arrival is passed to the row as its
                // plus-nights value.
                val dateDiff = DateHelper.getDateDiffInDays(departureTime, arrivalTime)
                // Absent or empty marketing text becomes an empty string, so the row always
                // receives a non-null value.
                val marketingMessage = if (!itinerary.marketingMessage?.displayText.isNullOrEmpty()) {
                    itinerary.marketingMessage?.displayText!!
                } else ""
                // A null or empty discount message becomes "".
                val dynamicDiscountMessage =
                    itinerary.dynamicDiscountMessage.run { if (!itinerary.dynamicDiscountMessage.isNullOrEmpty()) itinerary.dynamicDiscountMessage else "" }

                val basePrice = ceil(itinerary.displayTotal).roundToInt()
                val currencySign = CurrencyUtils.getCurrencySign(
                    appCountry,
                    itinerary.displayCurrencyCode,
                    context
                )
                // oldPrice stays 0 unless dynamicDiscountAmount is positive. In that case the
                // rounded-up total becomes oldPrice and price becomes ceil(displayTotal -
                // displayDynamicDiscountAmount). For example, 199.4 with a display discount of 20
                // gives oldPrice 200 and price 180.
                var price = basePrice
                var oldPrice = 0
                if (itinerary.dynamicDiscountAmount > 0) {
                    oldPrice = price
                    price = ceil(itinerary.displayTotal - itinerary.displayDynamicDiscountAmount).roundToInt()
                }
                val clickListener: View.OnClickListener = View.OnClickListener {
                    listener.onSearchResultsItemClickListener(itinerary)
                }
                // The return leg is derived the same way from legs[1], including the airline
                // fallback and the lowercased US time format.
                if (isRoundTrip) {
                    val rtCarrierCode = itinerary.legs[1].carrierCode
                    val rtAirline: EntryAirline? = DBHelper.getAirlineWithCode(rtCarrierCode)
                    val rtAirlineName = if (rtCarrierCode == "0W" || rtAirline == null) {
                        context.getString(R.string.a_major_airline)
                    } else {
                        rtAirline.name!!
                    }
                    val rtAirlineLogoUrl = Uri.parse("https://images.flights-app.example/new/suwebui/carrierlogos/${rtCarrierCode}.svg")
                    val rtMultiCarrier = itinerary.legs[1].interline
                    val rtDepartureTime: Date = DateHelper.dateFromString(itinerary.legs[1].departureTime)
                    val rtArrivalTime: Date = DateHelper.dateFromString(itinerary.legs[1].arrivalTime)
                    val rtDepartureAirport = itinerary.legs[1].departureAirport
                    val returnParsedDepartureTime = simpleDateFormat1.format(rtDepartureTime).lowercase(Locale.US)
                    val returnArrivalAirport = itinerary.legs[1].arrivalAirport
                    val returnParsedArrivalTime = simpleDateFormat1.format(rtArrivalTime).lowercase(Locale.US)
                    // A null return stop count is shown as nonstop, but the raw value stays in
                    // numberOfStops1.
                    numberOfStops1 = itinerary.legs[1].numberOfStops
                    val rtStopContent = getStopsText(numberOfStops1 ?: 0)
                    du1 = DateHelper.getDateDiffInDays(rtDepartureTime, rtArrivalTime)

                    add(
                        ItineraryRTDisplayModel_()
                            .id(itinerary.uuid)
                            .departOrReturn(context.getString(R.string.depart_label))
                            .airlineName(airlineName)
                            .airlineLogoUrl(airlineLogoUrl.toString())
                            .multiCarrier(multiCarrier == true)
                            .departureTime(parsedDepartureTime)
                            .departureAirport(departureAirport)
                            .tripDuration(ViewHelper.formatDuration(itinerary.legs.first().duration, context.resources))
                            .arrivalTime(parsedArrivalTime)
                            .arrivalAirport(arrivalAirport)
                            .plusNights(dateDiff)
                            .stops(stopContent)
                            .returnDepartOrReturn(context.getString(R.string.return_capitalized))
                            .returnAirlineName(rtAirlineName)
                            .returnAirlineLogoUrl(rtAirlineLogoUrl.toString())
                            .returnMultiCarrier(rtMultiCarrier == true)
                            .returnDepartureTime(returnParsedDepartureTime)
                            .returnDepartureAirport(rtDepartureAirport)
                            .returnTripDuration(ViewHelper.formatDuration(itinerary.legs[1].duration, context.resources))
                            .returnArrivalTime(returnParsedArrivalTime)
                            .returnArrivalAirport(returnArrivalAirport)
                            .returnPlusNights(du1)
                            .returnStops(rtStopContent)
                            .price(price)
                            .oldPrice(oldPrice)
                            .currency(currencySign)
                            .oldCurrency(currencySign)
                            .marketingMessage(marketingMessage)
                            .dynamicDiscountMessage(dynamicDiscountMessage)
                            .clickListener(clickListener)
                    )
                } else {
                    // One-way rows take their duration from the itinerary itself, while round-trip
                    // rows use each leg's duration.
                    add(
                        ItineraryOWDisplayModel_()
                            .id(itinerary.uuid)
                            .departOrReturn(context.getString(R.string.depart_label))
                            .airlineName(airlineName)
                            .airlineLogoUrl(airlineLogoUrl.toString())
                            .multiCarrier(multiCarrier == true)
                            .departureTime(parsedDepartureTime)
                            .departureAirport(departureAirport)
                            .tripDuration(ViewHelper.formatDuration(itinerary.duration, context.resources))
                            .arrivalTime(parsedArrivalTime)
                            .arrivalAirport(arrivalAirport)
                            .plusNights(dateDiff)
                            .stops(stopContent)
                            .price(price)
                            .oldPrice(oldPrice)
                            .currency(currencySign)
                            .oldCurrency(currencySign)
                            .marketingMessage(marketingMessage)
                            .dynamicDiscountMessage(dynamicDiscountMessage)
                            .clickListener(clickListener)
                    )
                }
            }
        }
        // Placed last so that binding it, which happens when the list nears its end, requests the
        // next page.
        if (showLoading) {
            add(LoadingMoreResultsDisplayModel_()
                .id("loadingMore"))
        }
    }

    /**
     * Returns the internal list itself, not a copy, so callers see and can mutate what buildModels
     * iterates.
     */
    fun getItineraries(): MutableList<Itinerary> {
        return itineraries
    }

    /**
     * Removing the loading row on the next build stops onModelBound from requesting further pages.
     */
    fun noMoreResults() {
        showLoading = false
        requestModelBuild()
    }

    /**
     * Compares the first ten characters of the low fare's dates with the departure times of the
     * first displayed itinerary after sorting, which may be an opaque row. A null date becomes ""
     * and therefore counts as new. Any exception also returns true, such as an empty list from
     * first() or a string shorter than ten characters.
     */
    fun isLowFareReallyNew(lowFare: LowFare): Boolean {
        return try {
            if (isRoundTrip) {
                if ((lowFare.dates?.outbound?.substring(0..9) ?: "") != itineraries.first().legs.first().departureTime.substring(0..9) ||
                    (lowFare.dates?.inbound?.substring(0..9) ?: "") != itineraries.first().legs.last().departureTime.substring(0..9)) {
                    true
                } else {
                    false
                }
            } else {
                if (lowFare.dates?.outbound?.substring(0..9) ?: "" != itineraries.first().legs.first().departureTime.substring(0..9)) {
                    true
                } else {
                    false
                }
            }
        } catch (e: Exception) {
            true
        }
    }

    /**
     * Fires each time the loading row is bound, including rebinds, so loadMoreResults can be
     * called repeatedly until showLoading turns false.
     */
    override fun onModelBound(
        holder: EpoxyViewHolder,
        boundModel: EpoxyModel<*>,
        position: Int,
        previouslyBoundModel: EpoxyModel<*>?
    ) {
        super.onModelBound(holder, boundModel, position, previouslyBoundModel)
        if (boundModel is LoadingMoreResultsDisplayModel) {
            listener.loadMoreResults()
        }
    }

    /**
     * Clears only the raw pages. The displayed list and opaque groups stay until the next
     * setItineraries call, which then sees an empty raw list and re-enables loading.
     */
    fun resetItineraries() {
        rawItineraries.clear()
    }

    /**
     * Appends a page rather than replacing the list, and then rebuilds and re-sorts the whole
     * displayed list.
     */
    fun setItineraries(it: List<Itinerary>, newOpaqueGroups: List<OpaqueGroup>?) {
        if (rawItineraries.isEmpty()) {
            showLoading = true
        }
        rawItineraries.addAll(it)

        // An empty list clears the opaque groups, while null leaves them unchanged.
        newOpaqueGroups?.let { newGroups ->
            opaqueGroups.clear()
            opaqueGroups.addAll(newGroups)
        }

        addOpaqueGroupsAndSortItineraries()
        requestModelBuild()
    }

    /**
     * loadMoreResults is driven by binding the loading row. The click callback receives the
     * itinerary, whether real or synthetic, so handlers can check its opaqueGroup flag.
     */
    interface SearchResultsListener {
        fun loadMoreResults()
        fun onSearchResultsItemClickListener(itinerary: Itinerary)
    }
}
