/*
 * Holds one traveler's form input in nullable fields, copies it into an entry of the travelers
 * list on save, then clears the fields so the next traveler's entry starts empty. The app country
 * and saved cart are read once when the model is built, and the passport rule and the student-only
 * rule both read the first cart item as flight details. The travelers and contacts lists must be
 * filled before saveTraveler or checkPreviousRun runs, because both index into them by position.
 * The manifest update sends copies of both lists, and travelerInfoFullfilled marks completion and
 * persists the travelers.
 */
package com.dornezo.triplingo.presentation.traveler_info

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel

import com.dornezo.triplingo.data.checkout.model.FlightDetails
import com.dornezo.triplingo.data.traveler.model.Contact
import com.dornezo.triplingo.data.traveler.model.Manifest
import com.dornezo.triplingo.data.traveler.model.Passport
import com.dornezo.triplingo.data.traveler.model.Requirements
import com.dornezo.triplingo.data.traveler.model.Traveler
import com.dornezo.triplingo.data.traveler.model.TravelerManifest
import com.dornezo.triplingo.domain.checkout.GetSavedCartUseCase
import com.dornezo.triplingo.domain.checkout.IsPassengerInfoCompleteUseCase
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase
import com.dornezo.triplingo.domain.shared.GetCountriesForDialogUseCase
import com.dornezo.triplingo.domain.stats.RecordPageViewUseCase
import com.dornezo.triplingo.domain.traveler.GetTravelerManifestUseCase
import com.dornezo.triplingo.domain.traveler.GetTravelersUseCase
import com.dornezo.triplingo.domain.traveler.SaveTravelersInfoUseCase
import com.dornezo.triplingo.domain.traveler.UpdateTravelerManifestUseCase

import io.reactivex.Observable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TravelerInformationViewModel(
    getAppCountryUseCase: GetAppCountryUseCase,
    private val recordPageViewUseCase: RecordPageViewUseCase,
    private val getTravelerManifestUseCase: GetTravelerManifestUseCase,
    private val getCountriesForDialogUseCase: GetCountriesForDialogUseCase,
    getSavedCartUseCase: GetSavedCartUseCase,
    private val updateTravelerManifestUseCase: UpdateTravelerManifestUseCase,
    private val saveTravelersInfoUseCase: SaveTravelersInfoUseCase,
    private val isPassengerInfoCompleteUseCase: IsPassengerInfoCompleteUseCase,
    private val getTravelersUseCase: GetTravelersUseCase
) : ViewModel(), LifecycleObserver {

    /**
     * Both values are read once here and are not refreshed later, so a cart saved after
     * construction is not seen by the passport or student checks.
     */
    val appCountry = getAppCountryUseCase.execute()
    val cart = getSavedCartUseCase.execute()

    var countryOfResidence: String? = null
    var dob: String? = null
    var email: String? = null
    var firstName: String? = null
    var gender: String? = null
    var lastName: String? = null
    var middleName: String? = null
    var passportCountry: String? = null
    var passportExpiration: String? = null
    var phoneNumber: String? = null
    var phoneNumberPrefix: String? = null
    var phoneNumberPrefixCountryCode: String? = null
    var requirements: Requirements? = null
    var numberOfTravelers: Int = 1
    /**
     * Indexed by the same position as travelers in saveTraveler, so an entry must exist at that
     * index whenever an email was entered.
     */
    var contacts: MutableList<Contact> = mutableListOf()

    var travelers: List<Traveler> = listOf()

    var manifestFullfilled: Boolean = false

    init {
        // Runs on the IO dispatcher so that construction does not wait for the page view to be
        // recorded.
        CoroutineScope(Dispatchers.IO).launch {
            recordPageViewUseCase.execute("travelerInformation")
        }
    }

    /**
     * Clears only the per-traveler form fields; phoneNumberPrefixCountryCode, requirements, the
     * traveler count and both lists keep their values.
     */
    private fun resetInfo() {
        firstName = null
        middleName = null
        lastName = null
        gender = null
        dob = null
        email = null
        phoneNumberPrefix = null
        phoneNumber = null
        passportExpiration = null
        passportCountry = null
        countryOfResidence = null
    }

    /**
     * Copies only the confirmed flag, matched by position; a null result leaves travelers
     * unchanged, and every saved index must also exist in travelers.
     */
    fun checkPreviousRun() {
        getTravelersUseCase.execute()?.forEachIndexed { index, traveler ->
            travelers[index].confirmed = traveler.confirmed
        }
    }

    fun getCountriesForDialogWithTitle(title: String): List<String> {
        return getCountriesForDialogUseCase.execute(title)
    }

    fun getTravelerManifest(cartId: String?): Observable<TravelerManifest> =
        getTravelerManifestUseCase.execute(cartId.orEmpty())

    fun isPassengerInfoComplete(): Boolean = isPassengerInfoCompleteUseCase.execute(travelers.size)

    /**
     * True when either flag is true; with no cart or null allDetails it is false, and it expects
     * the first cart item's details to be FlightDetails and items to be non-null.
     */
    val isPassportRequired: Boolean get() {
        cart?.let {
            val cd = it.items!!.first().details
            val itin = (cd as FlightDetails).allDetails
            return itin?.travelerPassportRequired == true || itin?.requiresPassportInfo == true
        }

        return false
    }

    fun saveTraveler(travelerIndex: Int) {
        travelers[travelerIndex].firstName = firstName
        travelers[travelerIndex].middleName = middleName
        travelers[travelerIndex].lastName = lastName
        travelers[travelerIndex].dateOfBirth = dob
        travelers[travelerIndex].gender = gender
        // Marked confirmed whether or not any field was filled in.
        travelers[travelerIndex].confirmed = true

        // The passport is replaced only when required; otherwise the traveler keeps whatever
        // passport it already had.
        if (isPassportRequired) {
            val passport = Passport()
            passport.country = passportCountry.orEmpty()
            passport.nationality = countryOfResidence.orEmpty()
            passport.expirationDate = passportExpiration.orEmpty()
            travelers[travelerIndex].passport = passport
        }
        // Contact details change only when an email was entered; a missing prefix or phone number
        // is then written as an empty string.
        if (email != null) {
            contacts.get(travelerIndex).emailAddress = email.orEmpty()
            contacts.get(travelerIndex).phoneNumberPrefix = phoneNumberPrefix.orEmpty()
            contacts.get(travelerIndex).phoneNumber = phoneNumber.orEmpty()
        }

        // Must come last, after every field has been copied, or the saved entry would lose its
        // values.
        resetInfo()
    }

    fun shouldConfirmAllTravelersAreStudents(): Boolean {
        cart?.let {
            val cd = it.items!!.first().details
            val itin = (cd as FlightDetails).allDetails
            // Only student or faculty fares, with adult and guest fares excluded
            return itin?.eligibleTypes?.run {
                !this.adult && !this.guest && (this.student || this.faculty)
            } ?: false
        }

        return false
    }

    fun travelerInfoFullfilled() {
        // The flag is set before the save call, so it stays true even if saving fails.
        manifestFullfilled = true
        saveTravelersInfoUseCase.execute(travelers)
    }

    fun updateTravelerManifest(): Observable<TravelerManifest> {
        // The copies are new lists, so adding to or removing from travelers or contacts later does
        // not change this manifest, but the Traveler and Contact objects themselves are shared.
        val contactList = mutableListOf<Contact>()
        val travelerList = mutableListOf<Traveler>()
        travelerList.addAll(travelers)
        contactList.addAll(contacts)
        val manifest = Manifest(
            false,
            contactList,
            travelerList
        )
        return updateTravelerManifestUseCase.execute(manifest)
    }
}
