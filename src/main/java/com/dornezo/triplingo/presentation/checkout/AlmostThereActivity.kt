/*
 * Runs the waiting screen between choosing a flight itinerary or a hotel rate and the next
 * checkout step. onCreate reads the booking inputs from intent extras. Each onResume that passes
 * its sign-in check subscribes to the view model's cartNextStep stream and starts a flight or
 * hotel booking. Every emitted step name then opens verification, sign-in, an error, eligibility,
 * search-expired or checkout screen. onPause drops the subscription, and dismissing the sign-in
 * dialog either closes the screen or re-runs onResume, so the booking is requested again.
 */
package com.dornezo.triplingo.presentation.checkout

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.dornezo.triplingo.AppUtils
import com.dornezo.triplingo.R
import com.dornezo.triplingo.activities.AshamedActivityHotels_
import com.dornezo.triplingo.activities.CheckOutHotelActivity_
import com.dornezo.triplingo.helpers.SearchHotelsHelper
import com.dornezo.triplingo.presentation.airline_eligibility.AirlineEligibilityActivity
import com.dornezo.triplingo.presentation.main.MainActivity
import com.dornezo.triplingo.presentation.search_expired.SearchExpiredDialogFragment
import com.dornezo.triplingo.presentation.signin.SignInFragment
import com.dornezo.triplingo.presentation.verification.VerificationActivity
import com.dornezo.triplingo.rest.search_hotels.RateWapi
import com.dornezo.triplingo.shared.SearchFlightsHelper
import com.dornezo.triplingo.shared.worker.AppDataWorker
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.AlmostThereActivityBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Listens for dialog dismissal to handle the sign-in dialog's outcome, and for the search-expired
 * dialog's callback to start a new search.
 */
@AndroidEntryPoint
class AlmostThereActivity : Hilt_AlmostThereActivity(), DialogInterface.OnDismissListener,
    SearchExpiredDialogFragment.SearchExpiredDialogListener {

    /**
     * Assigned in onCreate; the onResume coroutines and the animation listener use it, so it must
     * exist before the first onResume.
     */
    lateinit var binding: AlmostThereActivityBinding
    private val viewModel: AlmostThereViewModel by viewModels()
    /**
     * Null or disposed means no live subscription to cartNextStep; onResume subscribes only in
     * that case, and onPause disposes it.
     */
    private var cartNextStepDisposable: Disposable? = null
    /**
     * Only set on the hotel path; onResume unwraps it with !! when searchHotelsHelper is present,
     * so a hotel intent needs a non-null rate.
     */
    private var rateSelected: RateWapi? = null
    private var searchFlightsHelper: SearchFlightsHelper? = null
    var searchHotelsHelper: SearchHotelsHelper? = null
    /**
     * Non-null selects the flight path everywhere in this class; null falls back to the hotel
     * path.
     */
    var itineraryUUID: String? = null

    companion object {
        private const val EXTRA_ITINERARY_UUID = "EXTRA_ITINERARY_UUID"
        private const val EXTRA_RATE_SELECTED = "EXTRA_RATE_SELECTED"
        private const val EXTRA_SEARCH_FLIGHTS_HELPER = "EXTRA_SEARCH_FLIGHTS_HELPER"
        private const val EXTRA_SEARCH_HOTELS_HELPER = "EXTRA_SEARH_HOTELS_HELPER"

        /**
         * Null arguments are stored as null extras, and onCreate reads them back as null, which is
         * how the flight and hotel paths are told apart.
         */
        private fun makeIntent(
            context: Context,
            itineraryUUID: String?,
            rateSelected: RateWapi?,
            searchFlightsHelper: SearchFlightsHelper?,
            searchHotelsHelper: SearchHotelsHelper?
        ): Intent {
            return Intent(context, AlmostThereActivity::class.java)
                .putExtra(EXTRA_ITINERARY_UUID, itineraryUUID)
                .putExtra(EXTRA_RATE_SELECTED, rateSelected)
                .putExtra(EXTRA_SEARCH_FLIGHTS_HELPER, searchFlightsHelper)
                .putExtra(EXTRA_SEARCH_HOTELS_HELPER, searchHotelsHelper)
        }

        /**
         * Leaves the rate and hotel helper null; the non-null itinerary UUID later makes onResume
         * call doBookFlight.
         */
        fun makeIntentForFlights(
            context: Context,
            itineraryUUID: String,
            searchFlightsHelper: SearchFlightsHelper
        ): Intent {
            return makeIntent(
                context,
                itineraryUUID,
                null,
                searchFlightsHelper,
                null
            )
        }

        /**
         * Leaves the itinerary UUID null, so onResume books the hotel with rateSelected, and
         * errors and checkout go to the hotel screens.
         */
        fun makeIntentForHotels(
            context: Context,
            rateSelected: RateWapi?,
            searchHotelsHelper: SearchHotelsHelper?
        ): Intent {
            return makeIntent(context, null, rateSelected, null, searchHotelsHelper)
        }

        /**
         * Step names compared against the strings emitted by viewModel.cartNextStep; any other
         * value only shows the availability tick.
         */
        const val ERROR = "ERROR"
        const val VERIFICATION = "VERIFICATION"
        const val LOGIN = "LOGIN"
        const val LOGIN_OR_CONTINUE_AS_GUEST = "LOGIN_OR_CONTINUE_AS_GUEST"
        const val CHECKOUT = "CHECKOUT"
        const val NOT_ELIGIBLE = "NOT_ELIGIBLE"
        const val SEARCH_EXPIRED = "SEARCH_EXPIRED"
        const val TAG = "AlmostThereActivity"
    }

    /**
     * signInCalled is set before the dialog opens so onDismiss can tell this dialog's outcome, and
     * so onResume does not restart the booking while it is showing.
     */
    private fun goToSignIn(showGuestButton: Boolean) {
        viewModel.signInCalled = true
        viewModel.setSignInWithWhiteLabel(true)
        SignInFragment().apply {
            setShowGuestButton(showGuestButton)
            setUseNavigation(false)
        }.show(supportFragmentManager, "signInDialogFragment")
    }

    /**
     * Registered as a property initializer so it exists before the activity starts. Only RESULT_OK
     * moves on to the next screen; any other result leaves this screen as it is.
     */
    val verificationResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                startActivity(MiscItemsActivity.makeIntent(this))
                finish()
            }
        }

    /**
     * The dialog reports back through searchAgain.
     */
    private fun showSearchExpiredFragment() {
        SearchExpiredDialogFragment().show(
            supportFragmentManager,
            "searchExpiredDialogFragment"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AlmostThereActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // start background app data fetching
        val appDataWorkerRequest =
            OneTimeWorkRequest.Builder(AppDataWorker::class.java).build()
        // A new worker request is enqueued on every onCreate, including when the activity is
        // recreated.
        WorkManager.getInstance(this).enqueue(appDataWorkerRequest)

        AppUtils.setInProgress(false, this)

        intent?.let {
            itineraryUUID = it.getStringExtra(EXTRA_ITINERARY_UUID)
            // A missing extra casts to null; an extra of another type would throw here.
            rateSelected = it.getSerializableExtra(EXTRA_RATE_SELECTED) as RateWapi?
            searchFlightsHelper =
                it.getSerializableExtra(EXTRA_SEARCH_FLIGHTS_HELPER) as SearchFlightsHelper?
            searchHotelsHelper =
                it.getSerializableExtra(EXTRA_SEARCH_HOTELS_HELPER) as SearchHotelsHelper?
        }
        // The hotel path swaps the progress labels for hotel wording; onResume sets them again
        // before booking.
        searchHotelsHelper?.let {
            binding.verifyingTotalPrice.setText(R.string.checking_price_with_hotel)
            binding.confirmingAvailability.setText(R.string.checking_room_availability)
        }
    }

    override fun onDismiss(dialog: DialogInterface?) {
        // The user dismissed sign-in without logging in or choosing guest checkout, so there is
        // nothing to book and the screen closes.
        if (viewModel.signInCalled && !viewModel.isUserLoggedIn() && !viewModel.isGuestCheckout()) {
            viewModel.signInCalled = false
            finish()
        } else {
            // Any other dismissal clears every dialog fragment so the onResume check below can
            // find no fragments and restart the flow.
            val fragmentList = supportFragmentManager.fragments
            for (frag in fragmentList) {
                if (frag is DialogFragment) {
                    (frag as DialogFragment).dismissAllowingStateLoss()
                }
            }
            // Posting defers the restart until after the current dismissal callback; onResume is
            // skipped when state is saved, because the dialogs and navigation it may open cannot
            // be committed then.
            Handler(Looper.getMainLooper()).post {
                if (!supportFragmentManager.isStateSaved) {
                    onResume()
                }
            }
        }
    }

    /**
     * Disposing here keeps steps emitted while the screen is paused from starting navigation;
     * onResume sees the disposed handle and subscribes again.
     */
    override fun onPause() {
        super.onPause()
        cartNextStepDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Restarts only when no sign-in is pending, or when a pending sign-in has left no
        // fragments on screen, for example after onDismiss cleared them.
        if (!viewModel.signInCalled || supportFragmentManager.fragments.size <= 0) {
            viewModel.signInCalled = false

            CoroutineScope(Dispatchers.Main).launch {
                binding.animationView.apply {
                    // Loops only the first 17.5% of the animation as a waiting state; the CHECKOUT
                    // step later lets it play on to 40%.
                    setMaxProgress(0.175f)
                    repeatCount = ValueAnimator.INFINITE
                    playAnimation()
                }
                binding.establishingSecureConnectionTick.visibility = View.VISIBLE
            }

            // The subscription is made whenever none is active. A step already held by
            // cartNextStep is skipped, since the booking below emits a fresh one.
            if (cartNextStepDisposable?.isDisposed != false) {
                // Results are moved to the main thread because every branch changes views or
                // starts activities.
                val observable =
                    viewModel.cartNextStep.skip(if (viewModel.cartNextStep.hasValue()) 1L else 0L)
                        .observeOn(AndroidSchedulers.mainThread())
                // Each emitted step first marks availability as confirmed, then chooses where to
                // go.
                cartNextStepDisposable = observable.subscribe { s: String? ->
                    binding.confirmingAvailabilityTick.visibility = View.VISIBLE
                    Timber.d("GO_TO %s", s)
                    s?.let {
                        when (s) {
                            ERROR -> {
                                // The error screen matches the path. This activity stays open
                                // underneath.
                                if (itineraryUUID != null) {
                                    startActivity(
                                        AshamedActivity.makeIntent(
                                            this,
                                            itineraryUUID!!
                                        )
                                    )
                                } else {
                                    AshamedActivityHotels_.builder(this).start()
                                }
                            }
                            VERIFICATION -> {
                                // The itinerary's proof count and validation flag are passed as
                                // extras; the outcome comes back through
                                // verificationResultLauncher.
                                val intent = Intent(this, VerificationActivity::class.java)
                                intent.putExtra(
                                    "NUMBER_OF_PROOFS",
                                    viewModel.itinerary?.numberOfProofs as Serializable?
                                )
                                intent.putExtra(
                                    "VALIDATION_REQUIRED",
                                    viewModel.itinerary?.validationRequired as Serializable?
                                )
                                verificationResultLauncher.launch(intent)
                            }
                            LOGIN -> {
                                goToSignIn(false)
                            }
                            LOGIN_OR_CONTINUE_AS_GUEST -> {
                                goToSignIn(true)
                            }
                            CHECKOUT -> {
                                // Looping stops and playback is capped at 40%, so the animation
                                // can reach its end and fire the listener added below; the price
                                // tick appears 100 ms later.
                                CoroutineScope(Dispatchers.Main).launch {
                                    binding.animationView.apply {
                                        repeatCount = 0
                                        setMaxProgress(0.4f)
                                    }
                                    delay(100)
                                    binding.verifyingTotalPriceTick.visibility = View.VISIBLE
                                }
                                binding.animationView.addAnimatorListener(object :
                                    Animator.AnimatorListener {
                                    override fun onAnimationStart(animator: Animator) {}
                                    override fun onAnimationCancel(animator: Animator) {}
                                    override fun onAnimationRepeat(animator: Animator) {}
                                    // Navigation waits for the animation to finish, then opens
                                    // flight extras or hotel checkout and closes this screen.
                                    override fun onAnimationEnd(animator: Animator) {
                                        if (itineraryUUID != null) {
                                            startActivity(MiscItemsActivity.makeIntent(this@AlmostThereActivity))
                                        } else {
                                            CheckOutHotelActivity_.builder(this@AlmostThereActivity)
                                                .withSearchHotelsHelper(searchHotelsHelper)
                                                .start()
                                        }
                                        // The in-progress flag is cleared before leaving, as in
                                        // onCreate.
                                        AppUtils.setInProgress(false, applicationContext)
                                        finish()
                                    }
                                })
                            }
                            NOT_ELIGIBLE -> {
                                // Needs viewModel.itinerary to be loaded; a null itinerary throws
                                // here.
                                startActivity(
                                    AirlineEligibilityActivity.makeIntent(
                                        this,
                                        viewModel.itinerary!!,
                                        true
                                    )
                                )
                                finish()
                            }
                            SEARCH_EXPIRED -> {
                                showSearchExpiredFragment()
                            }
                        }
                    }
                }
            }

            // A booking is requested on every restart that passes the check above. The flight path
            // needs searchFlightsHelper, and the hotel path needs rateSelected. If both UUID and
            // hotel helper are null, nothing is booked and the animation just loops.
            if (itineraryUUID != null) {
                viewModel.doBookFlight(
                    itineraryUUID!!,
                    searchFlightsHelper!!,
                    searchFlightsHelper!!.passengerCount
                )
            } else if (searchHotelsHelper != null) {
                binding.confirmingAvailability.setText(R.string.checking_room_availability)
                binding.verifyingTotalPrice.setText(R.string.checking_price_with_hotel)
                viewModel.doBookHotel(rateSelected!!)
            }
        }
    }

    /**
     * Called from the search-expired dialog; it opens the main screen through its own intent.
     */
    override fun searchAgain() {
        startActivity(MainActivity.makeIntent(this))
    }
}
