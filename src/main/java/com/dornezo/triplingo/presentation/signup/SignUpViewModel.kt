/*
 * Holds the sign-up form state and turns it into a RegisterUser request. On construction, one IO
 * coroutine loads two lists of country codes. The two check methods later match the code of the
 * chosen country against those lists. Callers fill the public fields, then call signUp with email
 * and password and receive the use case's Observable. initViewModel clears the form and re-reads
 * the app country.
 */
package com.dornezo.triplingo.presentation.signup

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dornezo.triplingo.data.assets.model.universities.University
import com.dornezo.triplingo.data.user.model.RegisterUser
import com.dornezo.triplingo.data.user.model.RegisterUserResponse
import com.dornezo.triplingo.domain.data.GetCodeForCountryNameUseCase
import com.dornezo.triplingo.domain.data.GetTranslationUseCase
import com.dornezo.triplingo.domain.newsletter.GetOptInCountriesUseCase
import com.dornezo.triplingo.domain.newsletter.GetWithdrawConsentCountriesUseCase
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase
import com.dornezo.triplingo.domain.shared.GetCountriesForDialogUseCase
import com.dornezo.triplingo.domain.signup.SignUpUseCase
import com.dornezo.triplingo.shared.model.AppCountry
import io.reactivex.Observable
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SignUpViewModel(
        getOptInCountriesUseCase: GetOptInCountriesUseCase,
        getWithdrawConsentCountriesUseCase: GetWithdrawConsentCountriesUseCase,
        private val signUpUseCase: SignUpUseCase,
        private val getCountriesForDialogUseCase: GetCountriesForDialogUseCase,
        private val getCountryCodeForCountryNameUseCase: GetCodeForCountryNameUseCase,
        private val getAppCountryUseCase: GetAppCountryUseCase,
        private val getTranslationUseCase: GetTranslationUseCase) : ViewModel(), LifecycleObserver {

    var firstName: String? = null
    var middleName: String? = null
    var lastName: String? = null
    var gender: String? = null
    var dob: String? = null
    var accountType: String? = null
    var gradDate: String? = null
    var isDealAlert: Boolean = false
    var schoolCountry: String? = null
    var country: String? = null
    /**
     * These lists are synchronized because the init coroutine adds to them on an IO thread while
     * the check methods may read them from another thread. Until loading finishes, a list may be
     * empty or partly filled.
     */
    private val optInCountries: MutableList<String> = Collections.synchronizedList(ArrayList())
    private val withdrawConsentCountries: MutableList<String> = Collections.synchronizedList(ArrayList())
    var appCountry: AppCountry = getAppCountryUseCase.execute()


    var university = MutableLiveData<University>()


    init {
        CoroutineScope(Dispatchers.IO).launch {
            // The two loads run one after the other. A null resultData leaves that list empty, so
            // checks against it find no match.
            val optInCountriesResult =
                    getOptInCountriesUseCase.executeNow(Unit).resultData as List<String>?
            optInCountriesResult?.let(optInCountries::addAll)

            val withdrawConsentCountriesResult =
                    getWithdrawConsentCountriesUseCase.executeNow(Unit).resultData as List<String>?
            withdrawConsentCountriesResult?.let(withdrawConsentCountries::addAll)
        }
    }

    /**
     * Returns true when the code for the country is not in the opt-in list. This includes any call
     * made before the list has loaded. A null country is looked up as an empty string.
     */
    fun checkDealsProperty(): Boolean {
        val countryCode = getCountryCodeForCountryNameUseCase.execute(country ?: "")

        val isCountryInPropertyList = optInCountries.contains(countryCode)

        return !isCountryInPropertyList
    }

    /**
     * Returns true only when the code for the country is in the withdraw-consent list, so before
     * loading finishes it returns false.
     */
    fun checkWithdrawConsentProperty(): Boolean {
        val countryCode = getCountryCodeForCountryNameUseCase.execute(country ?: "")

        val isCountryInDisclaimerList = withdrawConsentCountries.contains(countryCode)

        return isCountryInDisclaimerList

    }

    @Suppress("UNCHECKED_CAST")
    fun getCountriesForDialogWithTitle(title: String): Collection<String> {
        return getCountriesForDialogUseCase.execute(title) as Collection<String>
    }

    fun getTranslation(translationKey: String): String {
        return getTranslationUseCase.execute(translationKey)
    }

    /**
     * Resets every form field, including isDealAlert, and then re-reads appCountry. It leaves
     * university and the loaded country lists as they are.
     */
    fun initViewModel() {
        firstName = null
        this.middleName = null
        lastName = null
        gender = null
        dob = null
        accountType = null
        gradDate = null
        isDealAlert = false
        schoolCountry = null
        country = null
        refreshCountry()
    }

    fun refreshCountry() {
        this.appCountry = getAppCountryUseCase.execute()
    }


    fun signUp(
        email: String, password: String
    ): Observable<RegisterUserResponse> {

        val user = RegisterUser()
        // The string template turns a null field into the text "null" rather than leaving it
        // unset. Only middleName is copied solely when it is non-null.
        user.firstName = "$firstName"
        middleName?.let { user.middleName = it.toString() }
        user.lastName = "$lastName"
        user.dateOfBirth = "$dob"
        user.gender = "$gender"
        // Account type, graduation date and university are sent only when accountType is set.
        // gradDate is also limited to the "STUDENT" type, so any other type drops it even if it is
        // filled in.
        if (accountType != null) {
            val list: MutableList<String> = ArrayList()
            list.add(accountType!!)
            user.accountTypes = list
            if (gradDate != null && accountType == "STUDENT") {
                user.gradDate = "$gradDate"
            }
            university.value?.let { user.universityId = "${university.value!!.id}" }
        }
        user.dealAlert = isDealAlert
        // Lowercasing with Locale.ROOT keeps the result independent of the device's locale rules.
        user.contactEmail = email.toLowerCase(Locale.ROOT)
        user.password = password
        user.processJoinIfValid = true
        return signUpUseCase.execute(user)
    }


}
