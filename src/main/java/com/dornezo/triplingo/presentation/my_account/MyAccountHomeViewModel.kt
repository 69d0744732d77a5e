/*
 * Backs the account home screen with read-only views of the cached logged-in user: display name,
 * contact email, status with a verification flag, and a completion score. refreshUserInfo reloads
 * that cached user and pushes the login state to isUserLoggedIn. It runs once at construction and
 * must be called again after profile changes for the derived values to update. The app country is
 * mirrored from the injected LiveData, logout clears recent searches before starting the logout,
 * and page views are recorded off the calling thread.
 */
package com.dornezo.triplingo.presentation.my_account

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.dornezo.triplingo.data.user.model.LogoutResponse
import com.dornezo.triplingo.data.user.model.UserInfo
import com.dornezo.triplingo.domain.executeNow
import com.dornezo.triplingo.domain.my_account.LogoutUseCase
import com.dornezo.triplingo.domain.search.ClearRecentSearchesUseCase
import com.dornezo.triplingo.domain.stats.RecordPageViewUseCase
import com.dornezo.triplingo.domain.user.GetLoggedInUserUseCase
import com.dornezo.triplingo.domain.user.IsUserLoggedInUseCase
import com.dornezo.triplingo.shared.model.AppCountry

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyAccountHomeViewModel(private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
                             private val getLoggedInUserUseCase: GetLoggedInUserUseCase,
                             private val logoutUserUseCase: LogoutUseCase,
                             private val clearRecentSearchesUseCase: ClearRecentSearchesUseCase,
                             private val recordPageViewUseCase: RecordPageViewUseCase,
                             appCountryLiveData: LiveData<AppCountry?>) : ViewModel(), LifecycleObserver {

    /**
     * A PublishSubject does not replay, so an observer sees only the login states emitted by
     * refreshUserInfo calls made after it subscribed; the emission made during init reaches no
     * later subscriber.
     */
    val isUserLoggedIn: PublishSubject<Boolean> = PublishSubject.create()

    private var userInfo: UserInfo? = null
    val appCountry: MediatorLiveData<AppCountry> = MediatorLiveData()

    init {
        // Forwards every country the injected LiveData emits, null included, so appCountry follows
        // it while appCountry has active observers.
        appCountry.addSource(appCountryLiveData) {
            appCountry.value = it
        }
        refreshUserInfo()
    }

    private fun isUserVerified(): Boolean {
        return userInfo?.isUserVerified() == true
    }

    /**
     * Clears the recently searched items and then logs the user out.
     */
    fun logout(async: Boolean = true): Observable<LogoutResponse> {
        // Searches are cleared synchronously before the logout Observable is created, so they are
        // gone even if the logout later fails or is never subscribed.
        clearRecentSearchesUseCase.execute()
        return logoutUserUseCase.execute(async)
    }

    /**
     * Each of the nine shared profile fields adds 5, for at most 45. An adult gets a flat 55 more.
     * A student adds 5 each for graduation date and university name, plus 45 when verified.
     * Faculty adds 5 for university name, plus 50 when verified. Each path tops out at 100; for
     * example, a verified student with every field filled scores 45+5+5+45. With no cached user
     * the result is "0".
     */
    fun getAccountCompletionPercent(): String {
        val user = userInfo
        var count = 0
        if (user?.firstName?.isNotBlank() == true) {
            count += 5
        }
        if (user?.lastName?.isNotBlank() == true) {
            count += 5
        }
        if (user?.middleName?.isNotBlank() == true) {
            count += 5
        }
        if (user?.gender?.isNotBlank() == true) {
            count += 5
        }
        if (user?.contactEmail?.isNotBlank() == true) {
            count += 5
        }
        if (user?.phoneNumber?.isNotBlank() == true) {
            count += 5
        }
        if (user?.passportCountry?.isNotBlank() == true) {
            count += 5
        }
        if (user?.passportExpiry?.isNotBlank() == true) {
            count += 5
        }
        if (user?.dateOfBirth()?.isNotBlank() == true) {
            count += 5
        }
        if (user?.isAdult() == true) {
            return (count + 55).toString()
        }
        if (user?.isStudent() == true) {
            if (user.gradDate?.isNotBlank() == true) {
                count += 5
            }
            if (user.universityName?.isNotBlank() == true) {
                count += 5
            }
            if (user.isVerified) {
                count += 45
            }
            return count.toString()
        }
        // Reached only when the user is neither adult nor student; a user of no listed type keeps
        // just the shared-field count.
        if (user?.isFaculty() == true) {
            if (user.universityName?.isNotBlank() == true) {
                count += 5
            }
            if (user.isVerified) {
                count += 50
            }
        }
        return count.toString()
    }

    val contactEmail: CharSequence get() {
        var str = ""
        userInfo?.let {
            str = it.contactEmail ?: ""
        }
        return str
    }

    /**
     * With no cached user or missing names this yields a single space, since the separator is
     * always included.
     */
    val userName: CharSequence get() {
        val user = userInfo
        return "${user?.firstName ?: ""} ${user?.lastName ?: ""}"
    }

    /**
     * FACULTY is checked after STUDENT, so a user matching both reports FACULTY; no user, or
     * neither type, gives an empty status. The flag comes from isUserVerified, not from the
     * isVerified field used in the completion score.
     */
    fun getUserStatus(): Pair<String, Boolean> {
        var status = ""
        userInfo?.let {
            if (it.isStudent()) {
                status = "STUDENT"
            }
            if (it.isFaculty()) {
                status = "FACULTY"
            }
        }
        val isVerified = isUserVerified()
        return Pair(status, isVerified)
    }

    /**
     * Record when the page is viewed.
     */
    fun recordPageView(pageName: String) {
        // Launched in a fresh scope on the IO dispatcher, so the caller returns immediately and
        // the job is not tied to the ViewModel's lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            recordPageViewUseCase.execute(pageName)
        }
    }

    fun refreshUserInfo() {
        userInfo = getLoggedInUserUseCase.executeNow()
        // A missing result counts as logged out.
        isUserLoggedIn.onNext(isUserLoggedInUseCase.executeNow().resultData ?: false)
    }
}
