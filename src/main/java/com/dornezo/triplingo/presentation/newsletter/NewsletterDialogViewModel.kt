/*
 * Backs the newsletter dialog by loading the opt-in and withdraw-consent country code lists in the
 * background at construction, checking a country chosen by name against them, and sending the
 * sign-up or the dismissal. Both checks join the load job before reading the lists, so they may be
 * called right away. Country names become codes through the code lookup before any comparison or
 * sign-up.
 */
package com.dornezo.triplingo.presentation.newsletter

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import com.dornezo.triplingo.domain.data.GetCodeForCountryNameUseCase
import com.dornezo.triplingo.domain.newsletter.GetOptInCountriesUseCase
import com.dornezo.triplingo.domain.newsletter.GetWithdrawConsentCountriesUseCase
import com.dornezo.triplingo.domain.newsletter.NewsletterDialogDismissedUseCase
import com.dornezo.triplingo.domain.newsletter.NewsletterSignUpUseCase
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase
import com.dornezo.triplingo.domain.shared.GetCountriesForDialogUseCase
import com.dornezo.triplingo.domain.stats.RecordPageClickUseCase
import com.dornezo.triplingo.shared.model.AppCountry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewsletterDialogViewModel(
    getOptInCountriesUseCase: GetOptInCountriesUseCase,
    getWithdrawConsentCountriesUseCase: GetWithdrawConsentCountriesUseCase,
    private val getCountriesForDialogUseCase: GetCountriesForDialogUseCase,
    private val getCodeForCountryNameUseCase: GetCodeForCountryNameUseCase,
    private val newsletterSignUpUseCase: NewsletterSignUpUseCase,
    private val newsletterDialogDismissedUseCase: NewsletterDialogDismissedUseCase,
    private val recordPageClickUseCase: RecordPageClickUseCase,
    getAppCountryUseCase: GetAppCountryUseCase,
) : ViewModel(), LifecycleObserver {

    /**
     * Read once at construction and never refreshed afterwards.
     */
    val appCountry: AppCountry = getAppCountryUseCase.execute()
    /**
     * Filled only by the init job, so readers must join countriesLoadJob first, as both check
     * methods do.
     */
    internal val optInCountries = mutableListOf<String>()
    internal val withdrawConsentCountries = mutableListOf<String>()
    private val countriesLoadJob: Job

    init {
        // Loads the country lists used by the opt-in and withdraw checks
        countriesLoadJob = CoroutineScope(Dispatchers.Default).launch {
            // A null resultData leaves the list empty, and the check methods then answer false.
            getOptInCountriesUseCase.executeNow(Unit).resultData?.let {
                optInCountries.addAll(it)
            }
            getWithdrawConsentCountriesUseCase.executeNow(Unit).resultData?.let {
                withdrawConsentCountries.addAll(it)
            }
        }
    }

    private fun recordPageClick(
        page: String,
        context: String? = null,
        parameter1: String? = null,
        parameter2: String? = null,
        parameter3: String? = null,
        parameter4: Int? = null,
    ) {
        // Runs in a new scope, so callers return before the click is recorded.
        CoroutineScope(Dispatchers.Default).launch {
            recordPageClickUseCase.execute(
                page,
                context,
                parameter1,
                parameter2,
                parameter3,
                parameter4,
            )
        }
    }

    fun dialogDismissed() {
        newsletterDialogDismissedUseCase.execute()
        // Records a "secondaryButton" click, while saveEmail records "primaryButton" for the other
        // button.
        recordPageClick(
            "newsletterPopup",
            "newsletterPopup",
            "secondaryButton",
        )
    }

    fun getCountriesForDialogWithTitle(title: String): Collection<String> {
        return getCountriesForDialogUseCase.execute(title)
    }

    /**
     * Waits for the load in init to finish, then answers false without any lookup if the list is
     * empty, which covers a load that returned no data.
     */
    suspend fun isSelectedCountryInOptInList(selectedCountry: String): Boolean {
        countriesLoadJob.join()
        return if (optInCountries.isNotEmpty()) {
            // The name-to-code lookup and the contains test run on the Default dispatcher; the
            // caller's coroutine suspends until they finish.
            withContext(CoroutineScope(Dispatchers.Default).coroutineContext) {
                val countryCode = getCodeForCountryNameUseCase.execute(selectedCountry)
                optInCountries.contains(countryCode)
            }
        } else false
    }

    /**
     * Works like the opt-in check but uses the withdraw list, so an empty or failed load also
     * gives false.
     */
    suspend fun isSelectedCountryInWithdrawList(selectedCountry: String): Boolean {
        countriesLoadJob.join()
        return if (withdrawConsentCountries.isNotEmpty()) {
            withContext(CoroutineScope(Dispatchers.Default).coroutineContext) {
                val countryCode = getCodeForCountryNameUseCase.execute(selectedCountry)
                withdrawConsentCountries.contains(countryCode)
            }
        } else false
    }

    /**
     * Returns at once: the click record and the sign-up run in separate coroutines with no set
     * order between them.
     */
    fun saveEmail(email: String, selectedCountry: String) {
        recordPageClick(
            "newsletterPopup",
            "newsletterPopup",
            "primaryButton",
        )
        CoroutineScope(Dispatchers.Default).launch {
            val countryCode = getCodeForCountryNameUseCase.execute(selectedCountry)
            newsletterSignUpUseCase.execute(
                email.lowercase(),
                countryCode,
            )
        }
    }
}
