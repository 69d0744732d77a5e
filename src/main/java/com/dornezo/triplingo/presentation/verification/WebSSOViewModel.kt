/*
 * Checks the user's proofs for a web single sign-on verification screen and reports results
 * through two RxJava subjects. Construction reads two properties and starts one check at once.
 * Once both properties are positive, one timer repeats the check every 3 seconds and another fires
 * once after their product in milliseconds. Each check publishes true or false on verified, the
 * one-shot timer publishes true on timeout, and the owner calls cancelJobs to stop the work.
 */
package com.dornezo.triplingo.presentation.verification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleObserver
import com.dornezo.triplingo.domain.property.GetPropertyUseCase
import com.dornezo.triplingo.domain.verification.GetUserProofsUseCase
import timber.log.Timber
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WebSSOViewModel(private val getUserProofsUseCase: GetUserProofsUseCase, getPropertyUseCase: GetPropertyUseCase) : ViewModel(), LifecycleObserver {
    var timeout : Subject<Boolean> = PublishSubject.create<Boolean>().toSerialized()
    var verified = PublishSubject.create<Boolean>()
    private val verificationSSOWaitMillisecondsDisposable : Disposable
    private val verificationSSOWaitValidationTimeoutDisposable : Disposable
    internal var verifiedStatus : Boolean = false
    private var checkingProofsTimer : Timer? = null
    private val timeoutTimer : Timer

    /**
     * Stays zero until its subscription stores a value, and that zero keeps the timers from
     * starting early.
     */
    var verificationSSOWaitMilliseconds = 0
    var verificationSSOWaitValidationTimeout = 0
    /**
     * Set by a check that finds the user verified and never reset here; the polling task reads it
     * to stop repeating.
     */
    var cancelTimer : Boolean = false
    /**
     * Holds only the latest check's coroutine, because each check replaces it.
     */
    private var myJob : Job? = null

    companion object {
        const val VERIFICATION_SSO_WAIT_MILLISECONDS = "verificationSSOWaitMilliseconds"
        const val VERIFICATION_SSO_WAIT_VALIDATION_TIMEOUT = "verificationSSOWaitValidationTimeout"
        const val VERIFICATION_SSO_WAIT_MILLISECONDS_DEFAULT = "30000"
        const val VERIFICATION_SSO_WAIT_VALIDATION_TIMEOUT_DEFAULT = "20"
    }

    init {
        // Created before the lookups start, as either callback may schedule on it.
        timeoutTimer = Timer()
        // Property values arrive as strings. A failed lookup, which the data source gives as an empty
        // string, falls back to the default, so the timers can still start.
        verificationSSOWaitMillisecondsDisposable = getPropertyUseCase.execute(VERIFICATION_SSO_WAIT_MILLISECONDS)
                .onErrorReturn { VERIFICATION_SSO_WAIT_MILLISECONDS_DEFAULT }
                .subscribeOn(Schedulers.io())
                .subscribe { verificationSSOWaitMilliseconds ->
                    verificationSSOWaitMilliseconds?.let {
                        // The timers start only once both properties have been stored as positive
                        // values. Both callbacks run on io threads and store and check under one
                        // lock, so only the subscription that finishes second starts them.
                        synchronized(this@WebSSOViewModel) {
                            // toIntOrNull turns a non-numeric string, such as "abc", into the
                            // 30000 default instead of throwing.
                            this@WebSSOViewModel.verificationSSOWaitMilliseconds = it.toIntOrNull() ?: VERIFICATION_SSO_WAIT_MILLISECONDS_DEFAULT.toInt()
                            // If this value arrives first, the other field is still zero, so
                            // nothing starts here; the other subscription later sees this value
                            // and starts the timers.
                            if (verificationSSOWaitValidationTimeout > 0)
                                initUserProofsDataTimer()
                        }
                    }

                }
        verificationSSOWaitValidationTimeoutDisposable = getPropertyUseCase.execute(VERIFICATION_SSO_WAIT_VALIDATION_TIMEOUT)
                .onErrorReturn {VERIFICATION_SSO_WAIT_VALIDATION_TIMEOUT_DEFAULT }
                .subscribeOn(Schedulers.io())
                .subscribe { verificationSSOWaitValidationTimeout ->
                    verificationSSOWaitValidationTimeout?.let {
                        synchronized(this@WebSSOViewModel) {
                            this@WebSSOViewModel.verificationSSOWaitValidationTimeout = it.toIntOrNull() ?: VERIFICATION_SSO_WAIT_VALIDATION_TIMEOUT_DEFAULT.toInt()
                            if (verificationSSOWaitMilliseconds > 0)
                                initUserProofsDataTimer()
                        }
                    }
                }
        checkUserProofsData()
    }

    private fun checkUserProofsData() {
        // The check runs on the default dispatcher, so a timer task that calls it returns before
        // the result is known.
        myJob = CoroutineScope(Dispatchers.Default).launch {
            val userProofsResponse = getUserProofsUseCase.executeWithoutObserver()
            // Verified once more than one proof is approved or pending
            if (userProofsResponse.approved + userProofsResponse.pending > 1){
                verifiedStatus = true
                cancelTimer = true
            } else {
                verifiedStatus = false
            }
            // Subscribers of verified receive each result on the main thread.
            withContext(Dispatchers.Main){
                verified.onNext(verifiedStatus)
            }
        }
    }

    private fun initUserProofsDataTimer() {
        // A non-daemon thread whose first check runs 3000 ms after start and then every 3000 ms,
        // on top of the check made at construction.
        checkingProofsTimer = Timer("checkingProofs", false).apply {
            scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    Timber.d("Checking proofs")
                    checkUserProofsData()
                    // The check just launched runs concurrently, so the flag seen here may come
                    // from an earlier tick; this cancel ends only this task's repeats.
                    if (cancelTimer) cancel()
                }
            }, 3000, 3000)
        }
        Timber.d("Starting Timer: %s ms", (verificationSSOWaitMilliseconds * verificationSSOWaitValidationTimeout).toString())
        // With the defaults the delay is 30000 × 20 = 600000 ms, ten minutes after both properties
        // are stored.
        timeoutTimer.schedule(object : TimerTask() {
            override fun run() {
                Timber.d("Timeout Exceeded. Initial: %s", (verificationSSOWaitMilliseconds * verificationSSOWaitValidationTimeout))
                verificationTimerExpired()
                stopTimers()
            }
        }, (verificationSSOWaitMilliseconds * verificationSSOWaitValidationTimeout).toLong())
    }

    /**
     * checkingProofsTimer is still null if both properties never arrived, hence the safe call.
     */
    private fun stopTimers(){
        checkingProofsTimer?.cancel()
        timeoutTimer.cancel()
    }

    private fun verificationTimerExpired() {
        CoroutineScope(Dispatchers.Main).launch {
            timeout.onNext(true)
        }
    }

    /**
     * Stops both timers and cancels the most recent check's coroutine; earlier checks are no
     * longer referenced.
     */
    fun cancelJobs(){
        stopTimers()
        myJob?.cancel()
    }
}
