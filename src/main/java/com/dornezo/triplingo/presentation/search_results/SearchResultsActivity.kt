/*
 * Shows the flight results for the SearchFlightsHelper passed in the launching intent. Itineraries
 * are drawn through an Epoxy controller, and flexible searches also get one or two carousels of
 * low fares by date. onCreate reads the helper, builds the list controller and observes the view
 * model's isLoading and results LiveData. Each results emission goes to onSearchResultsResponse,
 * which either appends a page (helper index above zero) or rebuilds the list, bottom bar, counter
 * and flexible carousels for a fresh search. Sort buttons, the filters dialog, carousel date
 * picks, and returns from sign-in or verification all call back into the view model. A single fare
 * alerts task may be scheduled after a first page and is cancelled when the filters or sign-in
 * dialogs open.
 */
package com.dornezo.triplingo.presentation.search_results

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.View.GONE
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.dornezo.triplingo.PreferenceHelper_Store
import com.dornezo.triplingo.R
import com.dornezo.triplingo.data.itinerary.model.Itinerary
import com.dornezo.triplingo.data.search_results.model.FlightSearchResponse
import com.dornezo.triplingo.data.search_results.model.LowFare
import com.dornezo.triplingo.data.search_results.model.SearchFilters
import com.dornezo.triplingo.helpers.DateHelper
import com.dornezo.triplingo.presentation.airline_eligibility.AirlineEligibilityActivity
import com.dornezo.triplingo.presentation.checkout.ErrorDialogWithContactUsInlineFragment
import com.dornezo.triplingo.presentation.flight_details.FlightDetailsActivity
import com.dornezo.triplingo.presentation.search_results.flexible.FlexibleResultsController
import com.dornezo.triplingo.presentation.shared.SUOnDismissListener
import com.dornezo.triplingo.presentation.signin.SignInFragment
import com.dornezo.triplingo.presentation.verification.VerificationActivity
import com.dornezo.triplingo.shared.SearchFlightsHelper
import com.dornezo.triplingo.shared.extensions.ConnectConstraint
import com.dornezo.triplingo.shared.extensions.setCityHeader
import com.dornezo.triplingo.shared.extensions.updateConstraints
import com.dornezo.triplingo.views.DimensionUtils
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.ceil
import ui.CurrencyUtils
import ui.SpannableUtils
import ui.binding.SearchResultsFragmentBinding

/**
 * Implements the controller and dialog listener interfaces so the controllers and dialogs it
 * creates can pass this activity as their listener and call straight back into it.
 */
@AndroidEntryPoint
class SearchResultsActivity : Hilt_SearchResultsActivity(),
  SearchResultsController.SearchResultsListener,
  FlexibleResultsController.FlexibleResultsItemSelectedListener,
  FlightsFiltersDialogFragment.OnFiltersChangedListener,
  SUOnDismissListener {

  /**
   * Activity-scoped view model; it holds the searchHelper, the results LiveData and the latest
   * response, and outlives configuration changes while the views below are rebuilt.
   */
  internal val viewModel by viewModels<SearchResultsViewModel>()

  /**
   * Inflated in onCreate. Every other member, including the click listener property below, reads
   * views through it, so none of them may run before onCreate.
   */
  internal lateinit var binding: SearchResultsFragmentBinding
  /**
   * Set only when the intent carried a search helper; onCreate returns before creating it
   * otherwise, and the error dialog then finishes the activity.
   */
  private lateinit var searchResultsController: SearchResultsController
  /**
   * Assigned only in the round-trip branch of showFlexibleResults, where it drives the outbound
   * carousel; the one-way branch uses a local controller of the same name instead.
   */
  private lateinit var flexibleResultsController: FlexibleResultsController
  /**
   * Drives the return-date carousel; like the outbound field, it exists only after a round-trip
   * flexible response has been shown.
   */
  private lateinit var flexibleResultsControllerRT: FlexibleResultsController
  private var progressDialog: AlertDialog? = null
  private lateinit var scrollListener: RecyclerView.OnScrollListener
  /**
   * The full low-fare list from the last response that had one. It is reused when a later response
   * arrives without low fares and when a carousel cell is picked to derive the other carousel's
   * row.
   */
  private lateinit var flexibleResults: List<LowFare>
  private var isFlexibleSearch: Boolean = false
  /**
   * Holds the scheduled task rather than the Timer; its cancel also stops the Timer thread. Null
   * means none is pending, and only null lets createFareAlertsTimer schedule a new one.
   */
  private var fareAlertsTimer: TimerTask? = null

  /**
   * Registered as a property initializer because activity result launchers must be registered
   * before the activity is started. A successful verification reruns the search with the current
   * filters.
   */
  val verificationResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { result ->
    if (result.resultCode == Activity.RESULT_OK) {
      viewModel.onFiltersChanged()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = SearchResultsFragmentBinding.inflate(layoutInflater)
    setContentView(binding.root)

    binding.toolbar.setNavigationOnClickListener {
      onBackPressed()
    }

    // Position 3 is the middle of a seven-date carousel (24 / 7 and 24 % 7 both give 3), so this
    // recentres the outbound and, for round trips, return carousels.
    binding.resetSearch.setOnClickListener {

      binding.faresList.smoothScrollToPosition(3)
      if (searchResultsController.isRoundTrip) {
        binding.faresListReturn.smoothScrollToPosition(3)
      }
    }

    // The safe cast yields null both when the extra is missing and when it is not a
    // SearchFlightsHelper; that null is handled just below.
    viewModel.searchHelper = intent.getSerializableExtra(SEARCH_HELPER) as? SearchFlightsHelper
    isFlexibleSearch = viewModel.searchHelper?.isFlexible == true

    if (!isFlexibleSearch) {
      // INVISIBLE rather than GONE keeps the button's layout space while hiding it, and disabling
      // it blocks clicks.
      binding.resetSearch.visibility = View.INVISIBLE
      binding.resetSearch.isEnabled = false
    }

    // Without a helper nothing can be shown; the error dialog's dismissal finishes the activity in
    // onDismiss, and the early return leaves the controllers uninitialized.
    if (viewModel.searchHelper == null) {
      val error = getString(R.string.please_check_your_internet_connection_and_try_again)
      goToError(error)
      return
    } else {
      binding.headerImage.setCityHeader(viewModel.searchHelper?.toAirportCode, false)
    }

    searchResultsController = SearchResultsController(
      context = this,
      listener = this,
      appCountry = viewModel.appCountry,
      userInfo = viewModel.loggedInUserOrNull,
      isRoundTrip = viewModel.searchHelper?.isRoundTrip == true,
      isFlexibleSearch = isFlexibleSearch,
    )

    binding.flightsList.setController(searchResultsController)

    // After each model rebuild, a first-page result (index 0) scrolls the list back to the top.
    searchResultsController.addModelBuildListener {
      if (viewModel.searchHelper?.index == 0) {
        binding.flightsList.scrollToPosition(0)
      }
    }

    // Vertical scrolling can be switched off through shouldScroll; the loading observer turns it
    // off while a non-initial load runs and back on when loading ends.
    val myLinearLayoutManager = object : LinearLayoutManager(this) {
      var shouldScroll = true
      override fun canScrollVertically(): Boolean {
        return shouldScroll
      }
    }
    binding.flightsList.layoutManager = myLinearLayoutManager

    // When rows are appended for a later page (index above zero), jumps to the first inserted row.
    // The non-null assertion relies on the helper check above.
    searchResultsController.adapter.registerAdapterDataObserver(object :
        RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
          super.onItemRangeInserted(positionStart, itemCount)
          // Index 0 inserts are left alone because the model build listener already scrolls to the
          // top for them.
          val index = viewModel.searchHelper?.index!!
          if (index > 0) {
            myLinearLayoutManager.scrollToPosition(positionStart)
          }
        }
      })

    val format = SimpleDateFormat("MMM dd", CurrencyUtils.getUsLocale())

    binding.departureAirportCode.text = viewModel.searchHelper?.fromAirportCode
    binding.arrivalAirportCode.text = viewModel.searchHelper?.toAirportCode
    // The helper dates are epoch milliseconds; the same values are compared with Date.time when
    // filtering flexible fares.
    binding.departureDate.text = format.format(Date(viewModel.searchHelper?.departureDate!!))

    if (viewModel.searchHelper?.isRoundTrip == true) {
      binding.returnDate.text = format.format(Date(viewModel.searchHelper?.returnDate!!))
      binding.tripIcon.setImageResource(R.drawable.round_trip_icon)
    } else {
      binding.returnDate.visibility = View.INVISIBLE
      binding.tripIcon.setImageResource(R.drawable.one_way_icon)
    }

    // Scrolling down by more than 15 px while the button is hidden animates the floating filters
    // button in, hides the bottom bar and pads the list by 75 dp. Scrolling up by more than 3 px
    // while it is visible reverses that. This listener is attached only once a first page has been
    // handled.
    scrollListener = object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy > 15 && binding.floatingActionButton.visibility != View.VISIBLE) {
          binding.floatingActionButton.animate()
            .translationY(0f)
            .setListener(FloatingButtonShowListener(this@SearchResultsActivity))
          binding.bottomBar.visibility = GONE
          // The bottom padding keeps the last rows scrollable above the floating button once the
          // bottom bar is gone.
          binding.flightsList.setPadding(
            0,
            0,
            0,
            DimensionUtils.toPx(75).toInt(),
          )
          binding.cheapestSelected.visibility = View.GONE
          binding.fastestSelected.visibility = View.GONE
          binding.bestSelected.visibility = View.GONE

          hideNumberOfItineraries()
        } else if (dy < -3 && binding.floatingActionButton.visibility == View.VISIBLE) {
          binding.floatingActionButton.animate()
            .translationY(binding.floatingActionButton.height.toFloat())
            .setListener(FloatingButtonHideListener(this@SearchResultsActivity))
          binding.bottomBar.visibility = View.VISIBLE
          binding.flightsList.setPadding(
            0,
            0,
            0,
            0,
          )
          // The selection markers were hidden on the way down, so the marker for the current sort
          // key is shown again.
          restoreBottomBarSelectedButton()
          showNumberOfItineraries() //Show header again
        }
      }
    }

    // Picks the skeleton layout that matches the trip type; the shimmer itself starts only in the
    // loading observer.
    if (viewModel.searchHelper?.isRoundTrip == true) {
      binding.shimmerViewsContainerRt.visibility = View.VISIBLE
      binding.shimmerViewsContainerOw.visibility = View.GONE
    } else {
      binding.shimmerViewsContainerRt.visibility = View.GONE
      binding.shimmerViewsContainerOw.visibility = View.VISIBLE
    }

    viewModel.isLoading.observe(this) { isLoading ->
      if (isLoading) {
        // A full skeleton appears only for a first page with an empty list. For example, changing
        // the sort while itineraries are shown has index 0 but a non-empty list, so it gets the
        // progress dialog instead.
        if (viewModel.searchHelper?.index == 0 && searchResultsController.getItineraries().isEmpty()) {
          binding.shimmerLayout.startShimmer()
          binding.shimmerLayout.visibility = View.VISIBLE
          binding.flightsList.visibility = View.INVISIBLE
          binding.cheapestSelected.visibility = View.GONE
          binding.fastestSelected.visibility = View.GONE
          binding.bestSelected.visibility = View.GONE
          binding.bottomBar.visibility = GONE
        } else {
          // Later pages (index above zero) show no dialog; they only freeze list scrolling until
          // loading ends.
          if (viewModel.searchHelper?.index == 0) {
            val message = getString(R.string.loading_more)
            progressDialog = setProgressDialog(this, message)
            progressDialog?.show()
          }
          myLinearLayoutManager.shouldScroll = false
        }
      } else {
        // Loading end restores everything either loading path changed: skeleton off, list and
        // bottom bar visible, floating button hidden, scrolling re-enabled, the sort marker
        // restored and any progress dialog dismissed.
        binding.shimmerLayout.stopShimmer()
        binding.shimmerLayout.visibility = View.GONE
        binding.flightsList.visibility = View.VISIBLE
        binding.bottomBar.visibility = View.VISIBLE
        binding.floatingActionButton.visibility = View.GONE
        myLinearLayoutManager.shouldScroll = true
        restoreBottomBarSelectedButton()
        progressDialog?.dismiss()
      }
    }

    viewModel.results.observe(this) {
      // Consumption is reported before handling because onSearchResultsResponse has several early
      // returns; this way it happens on every path.
      viewModel.searchResultsConsumed()
      onSearchResultsResponse(it)
    }

    binding.sorryNoFlightsAvailable.text =
      SpannableUtils.applyBoldMarkup(getString(R.string.sorry_there_are_no_flights_available_for_your_search))

    // One listener serves the floating button, the filters label and the filters icon. It needs a
    // current results value, because the non-null assertion throws otherwise.
    val listener = View.OnClickListener {
      val multiCarrier = viewModel.searchHelper?.premiumCabins == true
      val isRoundTrip = viewModel.searchHelper?.isRoundTrip == true
      val results = viewModel.results.value!!
      val airports = viewModel.airportsFromInfo
      val filters = viewModel.searchHelper?.filters
      FlightsFiltersDialogFragment.newInstance(
        multiCarrier,
        isRoundTrip,
        results,
        airports,
        filters,
        this
      ).show(supportFragmentManager, "FlightsFiltersDialogFragment")
      // Opening filters cancels and clears any pending fare alerts task; only a later first-page
      // response can schedule a new one.
      fareAlertsTimer?.cancel()
      fareAlertsTimer = null
    }

    binding.floatingActionButton.setOnClickListener(listener)
    binding.filters.setOnClickListener(listener)
    binding.filtersIcon.setOnClickListener(listener)
    // Stops paging for the current list, then asks the view model to search with the dates picked
    // in the flexible carousels.
    binding.updateFlights.setOnClickListener {

      searchResultsController.noMoreResults()
      viewModel.searchFlightsWithNewDate()
    }
  }

  /**
   * Only makes the marker for the current sort key visible and never hides the others, so callers
   * hide them first. An unknown or missing key shows no marker.
   */
  private fun restoreBottomBarSelectedButton() {
    when (viewModel.searchHelper?.sortKey) {
      "rankByPrice" -> {
        binding.cheapestSelected.visibility = View.VISIBLE
      }
      "rankByRecommended" -> {
        binding.bestSelected.visibility = View.VISIBLE
      }
      "rankByFastest" -> {
        binding.fastestSelected.visibility = View.VISIBLE
      }
    }
  }

  /**
   * Schedules at most one task, and only once the view model holds a latest response. The Timer
   * uses a non-daemon thread. The task runs once on that thread and then cancels its Timer so the
   * thread ends. The field is not cleared after the task runs, so no later task is scheduled
   * unless something cancels and nulls it first.
   */
  private fun createFareAlertsTimer() {
    if (fareAlertsTimer == null && viewModel.theLatestSearchResponse != null) {
      val fareAlertsTimer = Timer("ShowFareAlertsDialog", false)
      val scheduledFareAlertTask = object : TimerTask() {
        override fun run() {
          scheduleFareAlertsDialog()
          fareAlertsTimer.cancel()
        }

        // Cancelling the task from outside also cancels its Timer, so the timer thread does not
        // stay alive with nothing queued.
        override fun cancel(): Boolean {
          fareAlertsTimer.cancel()
          return super.cancel()
        }
      }
      // Go for 30 seconds (30000) ms
      fareAlertsTimer.schedule(scheduledFareAlertTask, 30000)
      // The task, not the Timer, is kept so a single cancel call stops both.
      this.fareAlertsTimer = scheduledFareAlertTask
    }
  }

  /**
   * Handles every results emission. A null response shows the connection error. A later page is
   * appended or ends paging and returns early. A first page resets the list, checks server error
   * messages, schedules fare alerts, updates the counter and no-results view, refreshes the
   * flexible carousels and bottom bar, then loads the itineraries and reports analytics.
   */
  private fun onSearchResultsResponse(response: FlightSearchResponse?) {
    if (response == null) {
      val error = getString(R.string.please_check_your_internet_connection_and_try_again)
      goToError(error)
      return
    }

    // The non-null assertion relies on onCreate having returned early when the helper was missing.
    val index = viewModel.searchHelper!!.index
    // Paging responses only add rows or mark the end; the header, bottom bar and carousels keep
    // their state from the first page.
    if (index > 0) {
      if (response.itineraries.isNotEmpty()) {
        searchResultsController.setItineraries(
          it = response.itineraries,
          newOpaqueGroups = null
        )
      } else {
        searchResultsController.noMoreResults()
      }
      return
    }

    // A first page replaces whatever was listed, for example after a sort, filter or date change.
    searchResultsController.resetItineraries()

    searchResultsController.userInfo = viewModel.loggedInUserOrNull

    searchResultsController.sortKey = viewModel.searchHelper?.sortKey ?: ""

    // A first page with fewer than 50 itineraries is treated as the final page; for example, 32
    // results means no load-more is offered.
    if (response.itineraries.size < 50) {
      searchResultsController.noMoreResults()
    }

    // Only the first message whose type is ERROR (in any letter case) is shown, and handling stops
    // there; a null message text falls back to the generic error string.
    if (response.messages.isNotEmpty()) {
      for (message in response.messages) {
        if (message.type.equals("ERROR", ignoreCase = true)) {
          val errorMessage =
            message.message ?: getString(R.string.there_was_an_error_try_later)
          goToError(errorMessage)
          return
        }
      }
    }

    // Comes after the error check, so a response carrying an error message never schedules the
    // fare alerts prompt.
    createFareAlertsTimer()

    binding.numberOfItineraries.text = (getString(
      R.string.showing_n_of_n2_itineraries,
      response.summaryInfo?.resultsInfo?.currentCount,
      response.summaryInfo?.resultsInfo?.maxCount
    ))

    showNumberOfItineraries()

    // The empty state requires no itineraries and no opaque groups; a null opaque group list
    // counts as empty.
    if (response.itineraries.isEmpty() && (response.opaqueGroups ?: emptyList()).isEmpty()) {
      binding.flightsList.visibility = View.GONE
      binding.noResultsContainer.visibility = View.VISIBLE

      binding.modifySearchButton.setOnClickListener {
        onBackPressed()
      }

      return
    }

    // New low fares rebuild the carousels. Otherwise the stored flexibleResults must already have
    // been set by an earlier response, and only the cheapest label is recomputed for the fare now
    // centred.
    if (isFlexibleSearch) {
      if (response.lowFares.isNotEmpty()) {
        showFlexibleResults(response.lowFares)
      } else {
        if (viewModel.searchHelper?.isRoundTrip == true) {
          val fLowFares = flexibleResults
          // The flat fare index is outbound position times 7 plus return position; for example,
          // outbound centre 2 and return centre 5 give 19.
          val rtPos = getCenterPositionInCarousel(binding.faresList) * 7 + getCenterPositionInCarousel(
            binding.faresListReturn
          )
          calculateCheapestLabelForRT(
            fLowFares,
            rtPos
          )
        } else {
          val fLowFares = flexibleResults
          calculateCheapestLabelForOW(
            fLowFares,
            getCenterPositionInCarousel(binding.faresList)
          )
        }

        // A one-pixel horizontal scroll makes the outbound carousel's scroll listeners run again
        // without visibly moving it.
        binding.faresList.smoothScrollBy(1, 0)
      }
    }

    // Prices are rounded up to whole units for the bottom bar, so 123.20 shows as 124; a missing
    // summary price shows as 0.
    val cheapest = ceil(response.summaryInfo?.cheapestItinerary?.price ?: 0f).toInt()
    val fastest = ceil(response.summaryInfo?.fastestItinerary?.price ?: 0f).toInt()
    val recommended = ceil(response.summaryInfo?.recommendedItinerary?.price ?: 0f).toInt()

    setupBottomBar(cheapest, fastest, recommended)

    // Only first pages pass opaque groups; the paging path above passes null.
    searchResultsController.setItineraries(
      it = response.itineraries,
      newOpaqueGroups = response.opaqueGroups
    )

    binding.flightsList.visibility = View.VISIBLE
    binding.noResultsContainer.visibility = View.GONE

    // Writes this response's search key back onto the shared helper, so later calls that read the
    // helper see it.
    viewModel.searchHelper?.searchKey = response.searchKey

    binding.flightsList.addOnScrollListener(scrollListener)

    viewModel.reportAnalytics(response)
  }

  /**
   * Skipped for flexible searches, whose header height is set by expandHeaderForFlexible.
   * Otherwise the header becomes 125 dp and the list top is pinned under the counter.
   */
  private fun showNumberOfItineraries() {
    if (isFlexibleSearch) {
      return
    }
    binding.numberOfItineraries.visibility = View.VISIBLE
    var layoutParams = binding.headerImage.layoutParams
    if (layoutParams != null) {
      layoutParams.height = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        125f,
        this.resources.displayMetrics
      ).toInt()
      binding.headerImage.layoutParams = layoutParams
    }

    (binding.numberOfItineraries.parent as ConstraintLayout).updateConstraints(
      listOf(
        ConnectConstraint(
          R.id.flights_list,
          ConstraintSet.TOP,
          R.id.number_of_itineraries,
          ConstraintSet.BOTTOM
        )
      )
    )
  }

  /**
   * The inverse of showNumberOfItineraries: the header shrinks to 95 dp and the list is pinned
   * straight under it. The counter is only made invisible, so its bounds stay in the layout.
   */
  private fun hideNumberOfItineraries() {
    if (isFlexibleSearch) {
      return
    }
    binding.numberOfItineraries.visibility = View.INVISIBLE
    var layoutParams = binding.headerImage.layoutParams
    if (layoutParams != null) {
      layoutParams.height = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        95f,
        this.resources.displayMetrics
      ).toInt()
      binding.headerImage.layoutParams = layoutParams
    }

    (binding.numberOfItineraries.parent as ConstraintLayout).updateConstraints(
      listOf(
        ConnectConstraint(
          R.id.flights_list,
          ConstraintSet.TOP,
          R.id.header_image,
          ConstraintSet.BOTTOM
        )
      )
    )
  }

  /**
   * Runs on the timer thread. It rechecks the latest response and the view model's show condition
   * there, then posts the dialog work to lifecycleScope, which is tied to this activity's
   * lifecycle, and switches to the main thread to touch views.
   */
  private fun scheduleFareAlertsDialog() {
    val theLatestSearchResponse = viewModel.theLatestSearchResponse
    if (theLatestSearchResponse != null && viewModel.shouldShowFareAlertsDialog()) {
      lifecycleScope.launch {
        withContext(Dispatchers.Main) {
          observeFareAlertDialog(theLatestSearchResponse)
        }
      }
    }
  }

  /**
   * Called by the list controller when it needs the next page; the answer arrives through the
   * results observer with an index above zero.
   */
  override fun loadMoreResults() {
    viewModel.loadMoreResults()
  }

  /**
   * Each sort option has both a label and a price view, and both share the one click listener.
   * Prices are shown with the app country's currency sign.
   */
  private fun setupBottomBar(cheapestPrice: Int, fastestPrice: Int, recommendedPrice: Int) {
    binding.cheapest.setOnClickListener(bottomBarButtonsClickListener)
    binding.cheapestPrice.setOnClickListener(bottomBarButtonsClickListener)
    binding.fastest.setOnClickListener(bottomBarButtonsClickListener)
    binding.fastestPrice.setOnClickListener(bottomBarButtonsClickListener)
    binding.best.setOnClickListener(bottomBarButtonsClickListener)
    binding.bestPrice.setOnClickListener(bottomBarButtonsClickListener)
    binding.cheapestPrice.text = getString(
      R.string.price_with_symbol,
      CurrencyUtils.getMoneySign(this, viewModel.appCountry),
      cheapestPrice.toString()
    )
    binding.fastestPrice.text = getString(
      R.string.price_with_symbol,
      CurrencyUtils.getMoneySign(this, viewModel.appCountry),
      fastestPrice.toString()
    )
    binding.bestPrice.text = getString(
      R.string.price_with_symbol,
      CurrencyUtils.getMoneySign(this, viewModel.appCountry),
      recommendedPrice.toString()
    )
  }

  /**
   * The selected sort is tracked only by which marker view is visible. Tapping the current sort
   * does nothing. Otherwise the chosen option gets the marker and 14 sp price text, the other two
   * get 12 sp and no marker, the list shows its loading state, and the view model re-ranks.
   */
  val bottomBarButtonsClickListener: View.OnClickListener = View.OnClickListener { it ->
    when (it) {
      binding.cheapest, binding.cheapestPrice -> {
        if (binding.cheapestSelected.visibility == View.VISIBLE) {
          return@OnClickListener
        }

        binding.cheapestSelected.visibility = View.VISIBLE
        binding.cheapestPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

        binding.bestSelected.visibility = GONE
        binding.fastestSelected.visibility = GONE

        binding.fastestPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        binding.bestPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        searchResultsController.showLoading = true
        viewModel.changeSearchRankToCheapest()
      }
      binding.fastest, binding.fastestPrice -> {
        if (binding.fastestSelected.visibility == View.VISIBLE) {
          return@OnClickListener
        }
        binding.cheapestSelected.visibility = GONE
        binding.cheapestPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        binding.fastestSelected.visibility = View.VISIBLE
        binding.fastestPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        binding.bestSelected.visibility = GONE
        binding.bestPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        searchResultsController.showLoading = true
        viewModel.changeSearchRankToFastest()
      }
      binding.best, binding.bestPrice -> {
        if (binding.bestSelected.visibility == View.VISIBLE) {
          return@OnClickListener
        }

        binding.cheapestSelected.visibility = GONE
        binding.cheapestPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        binding.fastestSelected.visibility = GONE
        binding.fastestPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        binding.bestSelected.visibility = View.VISIBLE
        binding.bestPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        searchResultsController.showLoading = true
        viewModel.changeSearchRankToRecommended()
      }
    }
  }

  /**
   * Gatekeeper for opening an itinerary. Opaque AGENT or VERIFIED fares first require a stored
   * access token. Ineligible fares go to the airline eligibility screen. Logged-in users who are
   * not fully verified must pass verification for opaque verified fares. Only then is the details
   * screen opened.
   */
  override fun onSearchResultsItemClickListener(itinerary: Itinerary) {
    if (itinerary.opaqueGroup == true) {
      // Any non-null bucket except NONE is recorded, including buckets that go on to require
      // sign-in.
      if (itinerary.opaqueRollupBucket != null && itinerary.opaqueRollupBucket != "NONE") {
        viewModel.recordOpaqueClick(itinerary.opaqueRollupBucket ?: "")
      }
      // The bucket names here match exactly in upper case, while the verification check below
      // ignores case.
      if (itinerary.opaqueRollupBucket != null &&
        (itinerary.opaqueRollupBucket == "AGENT" || itinerary.opaqueRollupBucket == "VERIFIED") &&
        PreferenceHelper_Store.getAccessToken(
          this
        ) == null
      ) {
        // Shown without navigation. Its dismissal is handled in onDismiss, which closes all
        // dialogs and reruns the search, so the pending fare alerts task is cancelled here.
        SignInFragment().also {
          it.setUseNavigation(false)
          it.show(supportFragmentManager, "signInFragment")
          fareAlertsTimer?.cancel()
          fareAlertsTimer = null
        }
        return
      }
    }
    // Both branches open the same eligibility screen, so every ineligible itinerary stops here
    // whatever its message says.
    if (!itinerary.eligible) {
      if (itinerary.opaqueRollupMessage != null && (
          itinerary
            .opaqueRollupMessage
            ?: ""
          )
          .contains("Airline requirements")
      ) {
        startActivity(
          AirlineEligibilityActivity.makeIntent(
            this,
            itinerary,
            true
          )
        )
        return
      } else {
        startActivity(
          AirlineEligibilityActivity.makeIntent(
            this,
            itinerary,
            true
          )
        )
        return
      }
    }
    val verifiedBucket = "verified"
    // A null user skips the whole block and goes straight to the details screen.
    viewModel.loggedInUserOrNull?.let {
      // Users who are verified and have at least two approved proofs skip verification; a verified
      // user with one approved proof, or with null proofs (counted as 0), falls through to the
      // bucket check.
      if (it.isVerified && it.proofs?.approved ?: 0 >= 2) {
        return@let
      }

      // The case-insensitive match means VERIFIED and verified both lead to the verification
      // screen, whose OK result reruns the search through the launcher.
      if (itinerary.opaqueGroup == true &&
        itinerary
          .opaqueRollupBucket
          .equals(verifiedBucket, ignoreCase = true)
      ) {
        verificationResultLauncher.launch(
          VerificationActivity.makeIntentFromSearchResults(
            this,
            itinerary.numberOfProofs,
            itinerary.uuid ?: ""
          )
        )
        return
      }
    }

    // Keep the itineraries in the preferences
    PreferenceHelper_Store.saveItineraries(searchResultsController.getItineraries(), this)

    // Reached only by eligible itineraries that passed the sign-in and verification gates; the
    // helper must be present for the details intent.
    if (itinerary.eligible) {
      startActivity(
        FlightDetailsActivity.makeIntent(
          this,
          viewModel.searchHelper!!,
          itinerary
        )
      )
    }
  }

  /**
   * Sorts fares ascending by total and takes the first whose total is at least 1 when truncated,
   * so a 0.5 total is skipped. If its rounded-up price differs from the fare at currentPosition,
   * that fare is shown as the cheapest and its index returned. Otherwise the header says this is
   * already the cheapest and currentPosition comes back unchanged. currentPosition must be a valid
   * index into fares.
   */
  private fun calculateCheapestLabelForOW(fares: List<LowFare>, currentPosition: Int): Int {
    var currentPosition = currentPosition
    for (lowFare in fares.sortedBy { it.total }) {
      if (lowFare.total.toInt() > 0) {
        val currentLowFare = fares[currentPosition]
        // Comparing ceilings treats fares that round to the same whole price as equal; for
        // example, 180.2 and 180.9 both give 181, so no cheaper label appears.
        if (ceil(currentLowFare.total).toInt() != ceil(lowFare.total).toInt()) {
          binding.cheapestTotal.text = ceil(lowFare.total).toInt().toString()
          binding.cheapestDate.text = SimpleDateFormat(
            "MMM dd",
            Locale.US
          ).format(
            DateHelper.dateFromString(
              lowFare.dates?.outbound
            )
          )
          binding.cheapestCurrency.text =
            CurrencyUtils.getMoneySign(this, viewModel.appCountry)
          binding.cheapestLabel.text = getString(R.string.cheapest_one_way)
          binding.cheapestLabel.visibility = View.VISIBLE
          binding.cheapestHeader.visibility = View.GONE
          binding.cheapestDatesContainer.visibility = View.VISIBLE
          binding.cheapestPriceContainer.visibility = View.VISIBLE
          // For example, totals [0, 210.4, 180.2, 250] with position 3 skip the zero, pick 180.2,
          // show 181 and return index 2.
          currentPosition = fares.indexOf(lowFare)
        } else {
          binding.cheapestLabel.visibility = View.GONE
          binding.cheapestDatesContainer.visibility = View.GONE
          binding.cheapestPriceContainer.visibility = View.GONE
          binding.cheapestHeader.text = getString(R.string.this_is_the_cheapest_price)
          binding.cheapestHeader.visibility = View.VISIBLE
        }
        break
      }
    }
    return currentPosition
  }

  /**
   * The round-trip variant of the one-way label. Here any total above zero qualifies, the return
   * date is shown too, and currentPosition is the flat index (outbound position times 7 plus
   * return position) into the fare list.
   */
  private fun calculateCheapestLabelForRT(fares: List<LowFare>, currentPosition: Int): Int {
    var currentPosition = currentPosition
    for (lowFare in fares.sortedBy { it.total }) {
      if (lowFare.total > 0F) {
        val currentLowFare = fares[currentPosition]
        if (ceil(currentLowFare.total).toInt() != ceil(lowFare.total).toInt()) {
          binding.cheapestTotal.text = ceil(lowFare.total).toInt().toString()
          binding.cheapestDate.text = SimpleDateFormat(
            "MMM dd",
            Locale.US
          ).format(
            DateHelper.dateFromString(
              lowFare.dates?.outbound
            )
          )
          binding.cheapestReturnDate.text = SimpleDateFormat(
            "MMM dd",
            Locale.US
          ).format(
            DateHelper.dateFromString(
              lowFare.dates?.inbound
            )
          )
          binding.cheapestCurrency.text = CurrencyUtils.getMoneySign(
            this,
            viewModel.appCountry
          )
          binding.cheapestLabel.text = getString(R.string.cheapest_round_trip)
          binding.cheapestLabel.visibility = View.VISIBLE
          binding.cheapestPriceContainer.visibility = View.VISIBLE
          binding.cheapestDatesContainer.visibility = View.VISIBLE
          binding.cheapestDatesReturnContainer.visibility = View.VISIBLE
          binding.cheapestHeader.visibility = View.GONE
          currentPosition = fares.indexOf(lowFare)
        } else {
          binding.cheapestLabel.visibility = View.GONE
          binding.cheapestHeader.text = getString(R.string.this_is_the_cheapest_price)
          binding.cheapestHeader.visibility = View.VISIBLE
          binding.cheapestPriceContainer.visibility = View.GONE
          binding.cheapestDatesContainer.visibility = View.GONE
          binding.cheapestDatesReturnContainer.visibility = View.GONE
        }
        break
      }
    }
    return currentPosition
  }

  /**
   * Stores the fares and builds the carousels. One-way uses a single carousel over all fares.
   * Round trip splits the fares into an outbound row and a return row, each controlled separately,
   * and their idle scroll positions mark the centred fare. Both paths then show the flexible
   * container and enlarge the header.
   */
  private fun showFlexibleResults(fares: List<LowFare>) {
    flexibleResults = fares
    val isRoundTrip = viewModel.searchHelper?.isRoundTrip == true

    if (!isRoundTrip) {
      binding.dashedLine.visibility = GONE
      binding.selectReturn.visibility = GONE
      binding.faresListReturn.visibility = GONE
      binding.rtPriceView.visibility = GONE
      binding.cheapestDatesReturnContainer.visibility = GONE

      // The carousel starts centred on its middle date, so the cheapest label is measured against
      // that fare.
      val currentPosition = 3
      // The returned index is captured once, so the cheapest button keeps scrolling to this fare
      // until new low fares rebuild the carousels.
      val currentPositionCheck = calculateCheapestLabelForOW(fares, currentPosition)
      binding.flexibleCheapest.setOnClickListener {
        binding.faresList.smoothScrollToPosition(currentPositionCheck)
      }

      // The Epoxy snap helper factory is a global default, so it affects Carousels created after
      // this call, not only this one.
      Carousel.setDefaultGlobalSnapHelperFactory(FlexibleSnapHelperFactory())

      val flexibleResultsController =
        FlexibleResultsController(
          this,
          this,
          viewModel.appCountry
        )

      binding.faresList.setController(flexibleResultsController)
      // On the first model build only, jumps to position 4 and nudges one pixel so the carousel's
      // scroll callbacks run, then clears isStarting so later rebuilds keep the user's position.
      flexibleResultsController.addModelBuildListener {
        if (flexibleResultsController.isStarting) {
          binding.faresList.scrollToPosition(4)
          binding.faresList.smoothScrollBy(1, 0)
          flexibleResultsController.isStarting = false
        }
      }

      flexibleResultsController.setFares(fares.toMutableList())
      binding.faresList.addOnScrollListener(
        FlexibleResultsScrollListener(
          flexibleResultsController,
          this
        )
      )
    } else {
      val currentPosition = 24 // Center of the 7x7 outbound/return grid
      val currentPositionCheck = calculateCheapestLabelForRT(fares, currentPosition)

      // 24 is the default centre and maps to position 3 in both carousels. Any other flat index
      // splits into an outbound position (index / 7) and a return position (index % 7); for
      // example, 17 gives outbound 2 and return 3.
      binding.flexibleCheapest.setOnClickListener {
        if (currentPositionCheck == 24) {
          binding.faresList.smoothScrollToPosition(3)
          binding.faresListReturn.smoothScrollToPosition(3)
        } else {
          binding.faresList.smoothScrollToPosition(currentPositionCheck / 7)
          binding.faresListReturn.smoothScrollToPosition(currentPositionCheck % 7)
        }
      }

      Carousel.setDefaultGlobalSnapHelperFactory(FlexibleSnapHelperFactory())
      // The outbound row holds the fares that return on the requested return date, and the return
      // row holds the fares that depart on the requested departure date. Every fare must carry
      // dates and the helper dates must be set, or the assertions throw.
      val firstArray =
        fares.filter { DateHelper.dateFromString(it.dates!!.inbound).time == viewModel.searchHelper?.returnDate!! }
      val secondArray =
        fares.filter { DateHelper.dateFromString(it.dates!!.outbound).time == viewModel.searchHelper?.departureDate!! }

      flexibleResultsController =
        FlexibleResultsController(
          this,
          this,
          viewModel.appCountry,
          isUsedForRoundTrip = true
        )

      binding.faresList.setController(flexibleResultsController)
      flexibleResultsController.addModelBuildListener {
        if (flexibleResultsController.isStarting) {
          binding.faresList.scrollToPosition(4)
          binding.faresList.smoothScrollBy(1, 0)
          flexibleResultsController.isStarting = false
        }
      }

      flexibleResultsController.setFares(firstArray.toMutableList())
      binding.faresList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(
          recyclerView: RecyclerView,
          newState: Int
        ) {
          super.onScrollStateChanged(recyclerView, newState)
          // Only once scrolling settles does the centred cell become the controller's current
          // fare, which avoids updates during a fling.
          if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            flexibleResultsController.setCurrentLowFareTheOneInPosition(
              getCenterPositionInCarousel(
                binding.faresList
              )
            )
          }
        }
      })

      flexibleResultsControllerRT =
        FlexibleResultsController(
          this,
          this,
          viewModel.appCountry,
          isReturnFares = true,
          isUsedForRoundTrip = true
        )

      binding.faresListReturn.setController(flexibleResultsControllerRT)
      flexibleResultsControllerRT.addModelBuildListener {
        if (flexibleResultsControllerRT.isStarting) {
          binding.faresListReturn.scrollToPosition(4)
          binding.faresListReturn.smoothScrollBy(1, 0)
          flexibleResultsControllerRT.isStarting = false
        }
      }

      flexibleResultsControllerRT.setFares(secondArray.toMutableList())
      binding.faresListReturn.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(
          recyclerView: RecyclerView,
          newState: Int
        ) {
          super.onScrollStateChanged(recyclerView, newState)
          if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            flexibleResultsControllerRT.setCurrentLowFareTheOneInPosition(
              getCenterPositionInCarousel(
                binding.faresListReturn
              )
            )
          }
        }
      })
    }

    binding.flexibleContainer.visibility = View.VISIBLE
    expandHeaderForFlexible()
  }

  private fun expandHeaderForFlexible() {
    val layoutParams = binding.headerImage.layoutParams
    // Round trips need room for two carousels and the price view, hence 360 dp against 240 dp for
    // one-way.
    val height = if (viewModel.searchHelper?.isRoundTrip == true) {
      360f
    } else {
      240f
    }
    if (layoutParams != null) {
      layoutParams.height = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        height,
        this.resources.displayMetrics
      ).toInt()
      binding.headerImage.layoutParams = layoutParams
    }
  }

  /**
   * Returns the adapter position of the child under the carousel's centre point. When no child is
   * there, for example before layout, it falls back to 4.
   */
  fun getCenterPositionInCarousel(carousel: Carousel): Int {
    val maxX = carousel.width / 2
    val maxY = carousel.height / 2
    val view = carousel.findChildViewUnder(maxX.toFloat(), maxY.toFloat())
    return if (view != null) {
      carousel.getChildAdapterPosition(view)
    } else {
      4
    }
  }

  /**
   * The dialog's dismissal finishes this activity through onDismiss, so every caller ends the
   * screen.
   */
  private fun goToError(message: String) {
    ErrorDialogWithContactUsInlineFragment.newInstance(message = message)
      .show(supportFragmentManager, "ErrorDialogWithContactUsInlineFragment")
  }

  /**
   * Closing an error dialog ends the screen. Closing sign-in dismisses every dialog fragment still
   * attached, allowing state loss, then reruns the search with the current filters so a new
   * sign-in state applies.
   */
  override fun onDismiss(dialog: DialogInterface?, clazz: Class<*>) {
    if (clazz == ErrorDialogWithContactUsInlineFragment::class.java) {
      finish()
    } else if (clazz == SignInFragment::class.java) {
      val fragments = supportFragmentManager.fragments
      for (fragment in fragments) {
        if (fragment is DialogFragment) {
          fragment.dismissAllowingStateLoss()
        }
      }

      viewModel.onFiltersChanged()
    }
  }

  /**
   * Paging of the old list is stopped first, so the controller stops offering more results until
   * the filtered first page arrives.
   */
  override fun onFiltersChanged(filters: SearchFilters) {
    searchResultsController.noMoreResults()

    viewModel.onFiltersChanged(filters)
  }

  /**
   * A round-trip pick rebuilds both carousels around the chosen fare: the return row gets fares
   * sharing its outbound date, and the outbound row gets fares sharing its return date. The price
   * and date view is updated too. A genuinely new fare hides the list and shows the update button,
   * and the dates are only staged in the view model until updateFlights is tapped.
   */
  override fun onFlexibleResultsItemSelectedListener(newLowFare: LowFare) {
    if (newLowFare != null) {
      // The non-null assertion requires the search helper; a null helper throws before any view
      // changes.
      if (viewModel.searchHelper?.isRoundTrip!!) {
        val fflexibleResults = flexibleResults.filter {
          DateHelper.dateFromString(
            it.dates!!.outbound
          ).time == DateHelper.dateFromString(newLowFare.dates?.outbound).time
        }
        flexibleResultsControllerRT.currentLowFare = newLowFare
        flexibleResultsControllerRT.replaceFares(fflexibleResults.toMutableList())

        val sflexibleResults = flexibleResults.filter {
          DateHelper.dateFromString(
            it.dates!!.inbound
          ).time == DateHelper.dateFromString(newLowFare.dates?.inbound).time
        }
        flexibleResultsController.currentLowFare = newLowFare
        flexibleResultsController.replaceFares(sflexibleResults.toMutableList())

        binding.rtPrice.text = ceil(newLowFare.total).toInt().toString()
        binding.rtCurrency.text = CurrencyUtils.getMoneySign(this, viewModel.appCountry)

        binding.rtPriceDeparture.text = SimpleDateFormat(
          "MMM dd",
          Locale.US
        ).format(
          DateHelper.dateFromString(
            newLowFare.dates?.outbound ?: ""
          )
        )
        binding.rtDateReturn.text = SimpleDateFormat(
          "MMM dd",
          Locale.US
        ).format(
          DateHelper.dateFromString(
            newLowFare.dates?.inbound ?: ""
          )
        )

        // A new fare switches the price view to the green background and stages both dates.
        // Reselecting the current fare restores the list, the cheapest button and the default
        // gradient.
        if (searchResultsController.isLowFareReallyNew(newLowFare)) {
          binding.flexibleCheapest.visibility = View.GONE
          binding.updateFlights.visibility = View.VISIBLE
          binding.flightsList.visibility = View.INVISIBLE
          binding.rtPriceViewContainer.setBackgroundResource(R.drawable.flexible_view_green_bg)

          viewModel.newDatesSelected(
            DateHelper.dateFromString(
              newLowFare.dates?.outbound
            ),
            DateHelper.dateFromString(
              newLowFare.dates?.inbound
            )
          )
        } else {
          binding.flexibleCheapest.visibility = View.VISIBLE
          binding.updateFlights.visibility = View.GONE
          binding.flightsList.visibility = View.VISIBLE
          binding.rtPriceViewContainer.setBackgroundResource(R.drawable.teal_to_yellow_gradient)
        }
      } else {

        // One-way picks stage only the outbound date. No carousel is rebuilt, because the single
        // row already holds every date.
        if (searchResultsController.isLowFareReallyNew(newLowFare)) {
          binding.flexibleCheapest.visibility = View.GONE
          binding.updateFlights.visibility = View.VISIBLE
          binding.flightsList.visibility = View.INVISIBLE
          viewModel.newDateSelected(
            DateHelper.dateFromString(
              newLowFare.dates?.outbound
            )
          )
        } else {
          binding.flexibleCheapest.visibility = View.VISIBLE
          binding.updateFlights.visibility = View.GONE
          binding.flightsList.visibility = View.VISIBLE
        }
      }
    }
  }

  companion object {
    private const val SEARCH_HELPER = "search_helper"
    /**
     * Puts the helper in as a Serializable extra under the key that onCreate reads back with
     * getSerializableExtra.
     */
    fun makeIntent(
      context: Context,
      searchFlightsHelper: SearchFlightsHelper
    ) =
      Intent(context, SearchResultsActivity::class.java)
        .putExtra(SEARCH_HELPER, searchFlightsHelper)

    /**
     * CLEAR_TOP with SINGLE_TOP returns to an existing instance in the task, finishing the
     * activities above it, and that instance receives the intent through onNewIntent instead of
     * being recreated. The intent carries no search helper.
     */
    fun makeIntentToGoBack(context: Context) =
      Intent(
        context,
        SearchResultsActivity::class.java
      ).addFlags(
        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
      )
  }
}
