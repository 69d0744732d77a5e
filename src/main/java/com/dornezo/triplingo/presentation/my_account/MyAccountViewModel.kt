/*
 * Holds the editable profile form: the screen writes the public fields and the university
 * LiveData, then updateUser copies them into one UpdateUserRequest and returns the update
 * Observable. getCurrentUser fetches the user for prefilling. The country list and appCountry
 * serve the form's pickers, and appCountry is read only once, at construction.
 */
package com.dornezo.triplingo.presentation.my_account

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dornezo.triplingo.data.assets.model.universities.University
import com.dornezo.triplingo.data.user.model.UpdateUserRequest
import com.dornezo.triplingo.data.user.model.UpdateUserResponse
import com.dornezo.triplingo.data.user.model.UserResponse
import com.dornezo.triplingo.domain.data.GetCodeForCountryNameUseCase
import com.dornezo.triplingo.domain.my_account.RefreshUserUseCase
import com.dornezo.triplingo.domain.my_account.UpdateUserUseCase
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase
import com.dornezo.triplingo.domain.shared.GetCountriesForDialogUseCase
import com.dornezo.triplingo.shared.model.AppCountry

import io.reactivex.Observable

class MyAccountViewModel(private val refreshUserUseCase: RefreshUserUseCase,
                         private val updateUserUseCase: UpdateUserUseCase,
                         private val getCountriesForDialogUseCase: GetCountriesForDialogUseCase,
                         private val getCodeForCountryNameUseCase: GetCodeForCountryNameUseCase,
                         getAppCountryUseCase: GetAppCountryUseCase) :
        ViewModel(), LifecycleObserver {

    /**
     * Its id is sent only when accountType is set.
     */
    var university: MutableLiveData<University> = MutableLiveData()

    /**
     * Update user fields.
     */
    var userId: String? = null
    var firstName: String? = null
    var middleName: String? = null
    var lastName: String? = null
    var phoneNumber: String? = null
    var phoneNumberPrefix: String? = null
    var gender: String? = null
    var contactEmail: String? = null
    var dob: String? = null
    var accountType: String? = null
    var passportNumber: String? = null
    var passportExpiry: String? = null
    var passportCountry: String? = null
    var gradDate: String? = null
    /**
     * Sent on every update, so the request opts in unless the screen clears this flag.
     */
    var isDealAlert: Boolean = true
    val appCountry: AppCountry

    init {
        val region = getAppCountryUseCase.execute()
        appCountry = region
    }

    fun getCountriesForDialogWithTitle(title: String): Collection<String> {
        return getCountriesForDialogUseCase.execute(title)
    }

    fun getCurrentUser(): Observable<UserResponse> {
        return refreshUserUseCase.execute(getCurrentUser = true)
    }

    fun updateUser(): Observable<UpdateUserResponse> {
        val request = UpdateUserRequest()
        // Calling toString on a null String yields the text "null", so these unguarded fields send
        // that text rather than being omitted. Only middleName, passportCountry and the
        // account-type block are skipped when null.
        request.userId = userId.toString()
        request.firstName = firstName.toString()
        middleName?.let {
            request.middleName = middleName.toString()
        }
        request.lastName = lastName.toString()
        request.contactEmail = contactEmail.toString()
        request.gender = gender.toString()
        request.dob = dob.toString()
        passportCountry?.let {
            // The form holds a country name; the request carries the code the use case maps it to.
            request.passportCountry = getCodeForCountryNameUseCase.execute(it)
        }
        request.passportNumber = passportNumber.toString()
        request.passportExpiry = passportExpiry.toString()
        request.phoneNumber = phoneNumber.toString()
        request.phoneNumberPrefix = phoneNumberPrefix.toString()
        request.dealAlert = isDealAlert
        // The account type travels as a one-element list. The graduation date is added only for
        // STUDENT, and the university id only if one was picked.
        if (accountType != null) {
            val accountTypes = ArrayList<String>()
            accountType?.let {
                accountTypes.add(it)
            }
            request.accountTypes = accountTypes
            if (gradDate != null && accountType == "STUDENT") {
                request.gradDate = gradDate.toString()
            }
            university.value?.let {
                request.universityId = it.id.toString()
            }
        }

        return updateUserUseCase.execute(request)
    }
}
