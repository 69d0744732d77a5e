/*
 * Hosts a multi-step verification flow whose screens are chosen by step names that the view model
 * emits. onCreate records where the flow was opened from, subscribes to the step stream, then
 * requests the first step. Each received step either swaps the fragment in R.id.container, shows
 * an error dialog, or ends the activity. The public nextStep() always shows the spinner before
 * asking the view model for the following step. RESULT_OK is set only on a FINISH step, and back
 * press or dismissing the error dialog sets RESULT_CANCELED.
 */
package com.dornezo.triplingo.presentation.verification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dornezo.triplingo.R
import com.dornezo.triplingo.presentation.shared.SpinnerFragment
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import com.google.android.material.dialog.MaterialAlertDialogBuilder

@AndroidEntryPoint
class VerificationActivity : Hilt_VerificationActivity() {
  private var nextStepDisposable: Disposable? = null
  private val viewModel: VerificationViewModel by viewModels()

  /**
   * Set once a SUCCESS or TIMER_EXCEEDED step has shown the success screen; nothing here resets
   * it.
   */
  private var success = false

  /**
   * Step names not matched below are ignored, leaving the current fragment in place.
   */
  private fun onNextStepReceived(nextStep: String) {
    when (nextStep) {
      LOADING -> {
        // commitNow swaps in the spinner synchronously and without a back-stack entry, so it is on
        // screen before the view model is asked for the next step.
        supportFragmentManager.beginTransaction()
          .replace(R.id.container, SpinnerFragment())
          .commitNow()
      }
      ERROR -> {
        MaterialAlertDialogBuilder(this)
          .setMessage(viewModel.getTranslation("verification.unrecoverableError.message"))
          .setPositiveButton(R.string.ok) { dialog, _ ->
            dialog.dismiss()
            onBackPressed()
          }
          .show()
      }
      FINISH -> {
        setResult(Activity.RESULT_OK)
        finish()
      }
      // Intermediate steps are pushed on the back stack, but onBackPressed below finishes the
      // activity rather than popping them.
      VERIFICATION_SCHOOL_NAME -> {
        supportFragmentManager.beginTransaction()
          .replace(R.id.container, VerificationAlternateNameFragment.newInstance())
          .addToBackStack(null)
          .commit()
      }
      VERIFICATION_SSO -> {
        supportFragmentManager.beginTransaction()
          .replace(R.id.container, VerificationSSOFragment.newInstance())
          .addToBackStack(null)
          .commit()
      }
      // Both outcomes show the same success screen with no back-stack entry.
      TIMER_EXCEEDED,
      SUCCESS -> {
        success = true
        supportFragmentManager.beginTransaction()
          .replace(R.id.container, VerificationSuccessFragment.newInstance())
          .commit()
      }
      // The step name is passed to the upload fragment, so one fragment class serves both upload
      // steps.
      DOCUMENT_UPLOAD,
      DOCUMENT_UPLOAD_2 -> {
        supportFragmentManager.beginTransaction()
          .replace(R.id.container, VerificationUploadProofsFragment.newInstance(nextStep))
          .addToBackStack(null)
          .commit()
      }
    }
  }

  fun nextStep() {
    onNextStepReceived(LOADING)
    // Search-results launches pass the itinerary UUID read in onCreate; every other source uses
    // the no-argument request.
    if (intent.getBooleanExtra(FROM_SEARCH_RESULTS, false)) {
      viewModel.nextStep(viewModel.itineraryUUID)
    } else {
      viewModel.nextStep()
    }
  }

  override fun onBackPressed() {
    setResult(Activity.RESULT_CANCELED)
    finish()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.verification_activity)

    // The first true flag wins, so an intent carrying both FROM_MY_ACCOUNT and FROM_SEARCH_RESULTS
    // counts as my account. An intent with no flag, as makeIntent builds, falls to the cart page
    // source.
    when {
      intent != null && intent.getBooleanExtra(FROM_MY_ACCOUNT, false) -> {
        viewModel.myAccount = true
        viewModel.pageSource = MY_ACCOUNT_PAGE_SOURCE
      }

      intent != null && intent.getBooleanExtra(FROM_SEARCH_RESULTS, false) -> {
        viewModel.searchResults = true
        viewModel.itineraryUUID = intent.getStringExtra(ITINERARY_UUID)
        viewModel.pageSource = SEARCH_RESULTS_PAGE_SOURCE
      }

      intent != null && intent.getBooleanExtra(FROM_CHECKOUT, false) -> {
        viewModel.pageSource = CHECKOUT_VERIFICATION_PATH_PAGE_SOURCE
      }

      else -> {
        viewModel.pageSource = CART_VERIFICATION_PATH_PAGE_SOURCE
      }
    }

    // Subscribing before nextStep() and start() lets a step they emit straight away reach
    // onNextStepReceived. A null step is logged to Crashlytics, shown in a toast, and ends the
    // activity.
    nextStepDisposable = viewModel.verificationNextStep
      .subscribe { nextStep ->
        nextStep?.let { onNextStepReceived(it) }
          ?: run {
            FirebaseCrashlytics.getInstance().recordException(Exception("Verification not available. Next step was null."))
            Toast.makeText(this, getString(R.string.verification_service_not_available), Toast.LENGTH_LONG)
              .show()
            finish()
          }
      }

    nextStep()
    viewModel.start()
    // These extras are copied after nextStep() and start() have run, so those calls see the view
    // model's earlier values. Missing extras default to one proof and no validation, and
    // search-results intents never set VALIDATION_REQUIRED.
    viewModel.numberOfProofs = intent.getIntExtra(NUMBER_OF_PROOFS, 1)
    viewModel.validationRequired = intent.getBooleanExtra(VALIDATION_REQUIRED, false)
  }

  override fun onDestroy() {
    // The subscription is disposed first, so no step reaches this activity once the view model is
    // torn down.
    nextStepDisposable?.dispose()
    viewModel.onDestroy()
    super.onDestroy()
  }

  companion object {
    const val VALIDATION_REQUIRED = "VALIDATION_REQUIRED"
    const val NUMBER_OF_PROOFS = "NUMBER_OF_PROOFS"

    const val FROM_MY_ACCOUNT = "FROM_MY_ACCOUNT"
    const val FROM_SEARCH_RESULTS = "FROM_SEARCH_RESULTS"
    const val FROM_CHECKOUT = "FROM_CHECKOUT"
    const val ITINERARY_UUID = "ITINERARY_UUID"

    const val VERIFICATION_SCHOOL_NAME = "VERIFICATION_SCHOOL_NAME"
    const val VERIFICATION_SSO = "VERIFICATION_SSO"
    const val LOADING = "LOADING"
    const val FINISH = "FINISH"
    const val TIMER_EXCEEDED = "TIMER_EXCEEDED"
    const val SUCCESS = "SUCCESS"
    const val DOCUMENT_UPLOAD = "DOCUMENT_UPLOAD"
    const val DOCUMENT_UPLOAD_2 = "DOCUMENT_UPLOAD_2"
    const val ERROR = "ERROR"

    const val MY_ACCOUNT_PAGE_SOURCE = "myAccount"
    const val SEARCH_RESULTS_PAGE_SOURCE = "flightSearchResults"
    const val CHECKOUT_VERIFICATION_PATH_PAGE_SOURCE = "checkoutVerificationPath"
    const val CART_VERIFICATION_PATH_PAGE_SOURCE = "cartVerificationPath"

    /**
     * Carries no FROM_ flag, so onCreate assigns the cart verification page source.
     */
    fun makeIntent(context: Context, numberOfProofs: Int, validationRequired: Boolean): Intent {
      return Intent(context, VerificationActivity::class.java)
        .putExtra(NUMBER_OF_PROOFS, numberOfProofs)
        .putExtra(VALIDATION_REQUIRED, validationRequired)
    }

    fun makeIntentFromMyAccount(context: Context): Intent {
      return Intent(context, VerificationActivity::class.java)
        .putExtra(NUMBER_OF_PROOFS, 0)
        .putExtra(FROM_MY_ACCOUNT, true)
        .putExtra(VALIDATION_REQUIRED, false)
    }

    fun makeIntentFromSearchResults(context: Context, numberOfProofs: Int, itineraryUUID: String): Intent {
      return Intent(context, VerificationActivity::class.java)
        .putExtra(NUMBER_OF_PROOFS, numberOfProofs)
        .putExtra(ITINERARY_UUID, itineraryUUID)
        .putExtra(FROM_SEARCH_RESULTS, true)
    }
  }
}
