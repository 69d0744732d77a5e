/*
 * Drives the proof upload screen of verification. At construction it loads the acceptable proof
 * types into acceptableProofs and reads two remote properties into Int fields. sendFile records
 * the file path, turns the use case's LiveData result into an Rx stream and posts each progress
 * response to uploadProgress. Every upload subscription is collected so disposeEverything can stop
 * them together. verified is a string channel that the timer path feeds with a timeout status.
 */
package com.dornezo.triplingo.presentation.verification

import android.net.Uri

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import timber.log.Timber

import com.google.firebase.crashlytics.FirebaseCrashlytics

import com.dornezo.triplingo.data.verification.model.Proof
import com.dornezo.triplingo.data.verification.model.SendProofRequest
import com.dornezo.triplingo.data.verification.model.SendProofResponse
import com.dornezo.triplingo.domain.property.GetPropertyUseCase
import com.dornezo.triplingo.domain.verification.CancelProofUploadUseCase
import com.dornezo.triplingo.domain.verification.GetAcceptableProofsUseCase
import com.dornezo.triplingo.domain.verification.SendProofUseCase
import com.dornezo.triplingo.shared.livedata.Result

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VerificationUploadProofsViewModel(
    getAcceptableProofsUseCase: GetAcceptableProofsUseCase,
    private val sendProofUseCase: SendProofUseCase,
    private val cancelProofUploadUseCase: CancelProofUploadUseCase,
    getPropertyUseCase: GetPropertyUseCase
) : ViewModel(), LifecycleObserver {

    var acceptableProofs: MediatorLiveData<List<Proof>> = MediatorLiveData()
    var uploadProgress = MediatorLiveData<SendProofResponse>()
    private var uploadProgressDisposable: Disposable? = null
    private val uploadDisposables = CompositeDisposable()
    private var userProofsDisposable: Disposable? = null
    /*
    Local cache storing the files we have already uploaded.
    We are checking this list to prevent uploading two times the same image
     */
    private val sentFiles = mutableListOf<String>()

    private val verificationEnforceIntervalMillisecondsDisposable : Disposable
    private val verificationEnforceValidationTimeoutDisposable : Disposable

    var verificationEnforceIntervalMilliseconds : Int = 0
    var verificationEnforceValidationTimeout : Int = 0

    init {
        // Both fields stay 0 until their property arrives on the io scheduler. A failed fetch
        // falls back to the string default, so "30000" becomes 30000 through toInt, which needs a
        // decimal integer string.
        verificationEnforceIntervalMillisecondsDisposable =
            getPropertyUseCase.execute(VERIFICATION_ENFORCE_INTERVAL_MILLISECONDS)
                .onErrorReturn { VERIFICATION_ENFORCE_INTERVAL_MILLISECONDS_DEFAULT }
                .subscribeOn(Schedulers.io())
                .subscribe { it?.let { verificationEnforceIntervalMilliseconds = it.toInt() } }

        verificationEnforceValidationTimeoutDisposable =
            getPropertyUseCase.execute(VERIFICATION_ENFORCE_VALIDATION_TIMEOUT)
                .onErrorReturn { VERIFICATION_ENFORCE_VALIDATION_TIMEOUT_DEFAULT }
                .subscribeOn(Schedulers.io())
                .subscribe { it?.let { verificationEnforceValidationTimeout = it.toInt() } }

        acceptableProofs.addSource(
            getAcceptableProofsUseCase.invoke(true)
        ) { result ->
            if (result is Result.Success) {
                // A success with null data publishes an empty list. Any other result is ignored,
                // so the previous list stays.
                acceptableProofs.postValue(result.resultData ?: emptyList())
            }
        }
    }

    fun cancelProofUpload() = cancelProofUploadUseCase.execute()

    /**
     * clear disposes the collected uploads but keeps the composite usable, so later sendFile calls
     * can still add to it.
     */
    fun disposeEverything() {
        userProofsDisposable?.dispose()
        uploadProgressDisposable?.dispose()
        uploadDisposables.clear()
    }

    /**
     * Matching is by path only: after sendFile with a Uri whose path is /a.jpg, any Uri with path
     * /a.jpg returns true. The !! throws for a Uri without a path.
     */
    fun isFileBeingUploadedTwice(uri: Uri) = sentFiles.contains(uri.path!!)

    fun sendFile(uri: Uri, proofType: String, pageSource: String): Boolean {
        // The path is recorded before the upload starts, so a failed upload still counts as sent.
        sentFiles.add(uri.path!!)
        Timber.d("Sending file --> %s", uri.path)
        FirebaseCrashlytics.getInstance().log(String.format("Sending file --> %s", uri.path))

        val proofApiObservable = sendProofUseCase.execute(SendProofRequest(proofType, uri, pageSource))
        // The observer waits for the first Success, subscribes to its stream, then removes itself.
        // Later emissions of this LiveData are not observed, while non-success results leave it
        // attached.
        uploadProgress.addSource(proofApiObservable) { result ->

            if ( result is Result.Success) {
                val togo = result.data

                val flowableResponse = togo
                    .doOnError { throwable ->
                        FirebaseCrashlytics.getInstance()
                            .recordException(throwable)
                        // An error posts a failed response with 0.0 progress. The empty error
                        // consumer below then absorbs the error instead of letting Rx report it as
                        // unhandled.
                        uploadProgress.postValue(SendProofResponse(false, 0.0))
                    }

                // Each upload overwrites this reference, but every upload is also kept in
                // uploadDisposables, so disposeEverything reaches all of them.
                uploadProgressDisposable = flowableResponse
                    .subscribeOn(Schedulers.io())
                    .subscribe({ response ->
                        uploadProgress.postValue(response)
                    }, { })
                uploadProgressDisposable?.let { uploadDisposables.add(it) }


                uploadProgress.removeSource(proofApiObservable);
            }
        }

        // The return value does not depend on the upload's outcome.
        return true
    }

    /**
     * toSerialized lets onNext be called from several threads while subscribers still receive
     * items one at a time.
     */
    var verified: Subject<String> = PublishSubject.create<String>().toSerialized()

    /*
     This is executed in ui thread
    */
    fun verificationTimerExpired() {
        // The emission runs on the main dispatcher, so subscribers of verified see the timeout
        // status on the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            verified.onNext(VERIFICATION_TIMEOUT_EXCEEDED)
        }
    }

    companion object {
        const val VERIFIED = "VERIFIED"
        const val PROOF_REJECTED = "PROOF_REJECTED"
        const val NOT_VERIFIED = "NOT_VERIFIED"
        const val WAIT_VALIDATION = "WAIT_VALIDATION"
        const val CONTINUE = "CONTINUE"


        /**
         * The property keys are paired with string defaults because init applies onErrorReturn
         * before parsing with toInt.
         */
        const val VERIFICATION_ENFORCE_INTERVAL_MILLISECONDS = "verificationEnforceIntervalMilliseconds"
        const val VERIFICATION_ENFORCE_INTERVAL_MILLISECONDS_DEFAULT = "30000"
        const val VERIFICATION_ENFORCE_VALIDATION_TIMEOUT = "verificationEnforceValidationTimeout"
        const val VERIFICATION_ENFORCE_VALIDATION_TIMEOUT_DEFAULT = "20"
        const val VERIFICATION_TIMEOUT_EXCEEDED="VERIFICATION_TIMEOUT_EXCEEDED"

    }

}
