/*
 * Drives a multi-step verification flow. nextStep and skipSSO fetch a VerificationStep on the IO
 * dispatcher, and processNextStepResponse turns it into a screen name. verificationNextStep then
 * emits that name on the main dispatcher for observers. finish, success and timeoutExceeded emit
 * fixed names on the same subject. start sets the verification-called flag and success clears it.
 */
package com.dornezo.triplingo.presentation.verification

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel

import timber.log.Timber

import com.dornezo.triplingo.data.verification.model.VerificationStep
import com.dornezo.triplingo.domain.data.GetTranslationUseCase
import com.dornezo.triplingo.domain.stats.RecordPageViewUseCase
import com.dornezo.triplingo.domain.stats.SkipSSOUseCase
import com.dornezo.triplingo.domain.verification.GetNextVerificationStepUseCase
import com.dornezo.triplingo.domain.verification.SetAsVerifiedUseCase
import com.dornezo.triplingo.domain.verification.SetVerificationCalledUseCase

import io.reactivex.subjects.PublishSubject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class VerificationViewModel(
    private val setAsVerifiedUseCase: SetAsVerifiedUseCase,
    private val recordPageViewUseCase: RecordPageViewUseCase,
    private val setVerificationCalledUseCase: SetVerificationCalledUseCase,
    private val getNextVerificationStepUseCase: GetNextVerificationStepUseCase,
    private val skipSSOUseCase: SkipSSOUseCase,
    private val getTranslationUseCase: GetTranslationUseCase
) : ViewModel(), LifecycleObserver {

    /**
     * Holds only the job from start(), so onDestroy cancels that one; coroutines from nextStep,
     * skipSSO and recordPageView are not tracked.
     */
    private var myJob: Job? = null
    /**
     * Steps already received, used to tell a first document request from a repeat; nothing clears
     * it during this view model's life.
     */
    private val previousVerificationSteps = mutableSetOf<VerificationStep>()

    var searchResults = false
    var myAccount = false
    /**
     * Must be assigned before recordPageView runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pageSource: String
    var validationRequired = false
    /**
     * A PublishSubject delivers only to observers subscribed at emission time; earlier step names
     * are not replayed.
     */
    var verificationNextStep = PublishSubject.create<String>()
    var timeoutWasExceeded = false
    var itineraryUUID: String? = null
    var numberOfProofs: Int = 1

    fun nextStep(itineraryUUID: String? = null) {
        CoroutineScope(Dispatchers.IO).launch {
            val nextStepResponse = getNextVerificationStepUseCase.execute(itineraryUUID)
            processNextStepResponse(nextStepResponse)
        }
    }

    private fun processNextStepResponse(nextStepResponse: VerificationStep?) {
        // Example: the first DOCUMENT_UPLOAD maps to "DOCUMENT_UPLOAD"; the second and any later
        // ones map to "DOCUMENT_UPLOAD_2" because the set already holds that step.
        val nextStep: String? = when (nextStepResponse) {
            VerificationStep.DOCUMENT_UPLOAD -> {
                // A repeated document request gets its own step
                if (previousVerificationSteps.contains(VerificationStep.DOCUMENT_UPLOAD)) {
                    "DOCUMENT_UPLOAD_2"
                } else "DOCUMENT_UPLOAD"
            }
            VerificationStep.SUCCESS -> "SUCCESS"
            VerificationStep.VERIFICATION_SSO -> "VERIFICATION_SSO"
            VerificationStep.PERSONAL_INFO -> "VERIFICATION_SCHOOL_NAME"
            VerificationStep.ERROR -> "ERROR"
            else -> null
        }
        // Recorded after mapping so the current step does not count as its own earlier occurrence.
        nextStepResponse?.let {
            previousVerificationSteps += nextStepResponse
        }
        // A null response or an unmapped step falls to success(), which runs on the calling IO
        // thread, not Main.
        nextStep?.let {
            CoroutineScope(Dispatchers.Main).launch {
                verificationNextStep.onNext(nextStep)
            }
        } ?: success()
    }

    fun finish() {
        verificationNextStep.onNext("FINISH")
    }

    fun getTranslation(translationKey: String): String {
        return getTranslationUseCase.execute(translationKey)
    }

    fun onDestroy() {
        myJob?.cancel()
    }

    fun recordPageView(pageName: String) {
        CoroutineScope(Dispatchers.IO).launch {
            recordPageViewUseCase.executeForVerification(pageName, pageSource)
        }
    }

    /**
     * The parameter shadows the pageSource property, which this call leaves unchanged.
     */
    fun skipSSO(pageSource: String) {
        CoroutineScope(Dispatchers.IO).launch {
            val nextStepResponse = skipSSOUseCase.execute(pageSource)
            processNextStepResponse(nextStepResponse)
        }
    }

    fun start() {
        myJob = CoroutineScope(Dispatchers.IO).launch {
            setVerificationCalledUseCase.execute(true)
        }
    }

    fun success() {
        verificationNextStep.onNext("SUCCESS")
        // Clears the flag that start() sets to true.
        setVerificationCalledUseCase.execute(false)
    }

    fun timeoutExceeded() {
        Timber.d("Timeout Exceeded")
        timeoutWasExceeded = true
        // A timeout marks the user verified before "TIMER_EXCEEDED" is emitted.
        setAsVerifiedUseCase.execute()
        verificationNextStep.onNext("TIMER_EXCEEDED")
    }
}
