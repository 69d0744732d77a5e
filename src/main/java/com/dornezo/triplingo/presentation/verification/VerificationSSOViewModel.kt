package com.dornezo.triplingo.presentation.verification

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.dornezo.triplingo.data.user.model.UserInfo
import com.dornezo.triplingo.data.verification.model.SSORequest
import com.dornezo.triplingo.domain.property.GetPropertyUseCase
import com.dornezo.triplingo.domain.user.GetLoggedInUserUseCase
import com.dornezo.triplingo.domain.verification.SendSSORequestUseCase
import com.dornezo.triplingo.shared.extensions.toLiveDataResult
import com.dornezo.triplingo.shared.livedata.Result

class VerificationSSOViewModel(
    getLoggedInUserUseCase: GetLoggedInUserUseCase,
    private val getPropertyUseCase: GetPropertyUseCase,
    private val sendSSORequestUseCase: SendSSORequestUseCase,
) : ViewModel(), LifecycleObserver {

    private var propertyURL: String? = null
    private var ssoPartUrl: String? = null

    var loggedInUser = MediatorLiveData<UserInfo?>()

    init {
        // Null emissions are skipped, keeping the last known user.
        loggedInUser.addSource(getLoggedInUserUseCase(false)) {
            if (it != null) {
                loggedInUser.value = it.resultData
            }
        }
    }

    // Publishes the full URL once both the base URL and the SSO path are known.
    private fun checkIfUrlIsComplete(ssoUrl: MediatorLiveData<String>) {
        ssoPartUrl?.let { partUrl ->
            propertyURL?.let { propertyUrl ->
                ssoUrl.value = propertyUrl + partUrl
            }
        }
    }

    /**
     * Each call builds a new LiveData. The base URL is stored on the view model and persists
     * between calls; the SSO path is cleared at the start of each call.
     */
    fun initUrl(pageSource: String): MediatorLiveData<String> {
        ssoPartUrl = null
        val ssoUrl = MediatorLiveData<String>()
        // The two requests may finish in either order; whichever succeeds second publishes the
        // URL. Non-success results are ignored, so nothing is emitted if either fails.
        ssoUrl.addSource(
            getPropertyUseCase.execute(PROPERTY_SHEER_ID_API).toLiveDataResult()
        ) {
            if (it is Result.Success) {
                propertyURL = it.resultData
                checkIfUrlIsComplete(ssoUrl)
            }
        }
        ssoUrl.addSource(
            sendSSORequestUseCase(SSORequest(pageSource))
        ) {
            if (it is Result.Success) {
                // For data "abc" this is "/verification/sso/abc", appended directly to the base
                // URL.
                ssoPartUrl = "/verification/sso/" + it.data
                checkIfUrlIsComplete(ssoUrl)
            }
        }
        return ssoUrl
    }

    companion object {
        const val PROPERTY_SHEER_ID_API = "sheer_id_api"
    }
}
