/*
 * Wraps a Retrofit verification service whose calls run synchronously on the caller's thread. Most
 * getters force a non-null body and throw otherwise, while the setters and skipSSO catch failures,
 * report them to Crashlytics and return a fallback. sendProof returns a Flowable that performs a
 * multipart file upload when subscribed and emits progress events through a listener. The upload
 * call, the listener and the success flag live in shared fields, so cancelProofUpload acts on the
 * most recent upload and needs a sendProof subscription to have started first.
 */
package com.dornezo.triplingo.data.verification

import timber.log.Timber
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dornezo.triplingo.data.stats.model.SkipSSORequest
import com.dornezo.triplingo.data.verification.model.GetAcceptableProofsRequest
import com.dornezo.triplingo.data.verification.model.GetAcceptableProofsResponse
import com.dornezo.triplingo.data.verification.model.GetNextVerificationStepRequest
import com.dornezo.triplingo.data.verification.model.GetNextVerificationStepResponse
import com.dornezo.triplingo.data.verification.model.ProgressRequestBody
import com.dornezo.triplingo.data.verification.model.Proof
import com.dornezo.triplingo.data.verification.model.SSORequest
import com.dornezo.triplingo.data.verification.model.SSORequestResponse
import com.dornezo.triplingo.data.verification.model.SendProofRequest
import com.dornezo.triplingo.data.verification.model.SendProofResponse
import com.dornezo.triplingo.data.verification.model.SetAltNameToSkipRequest
import com.dornezo.triplingo.data.verification.model.SetAltNameToSkipResponse
import com.dornezo.triplingo.data.verification.model.UserProofsRequest
import com.dornezo.triplingo.data.verification.model.UserProofsResponse
import com.dornezo.triplingo.data.verification.model.VerificationStep
import com.dornezo.triplingo.data.verification.model.VerifyNameRequest
import com.dornezo.triplingo.data.verification.model.VerifyNameResponse
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import java.io.File
import com.google.gson.Gson
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

class VerificationRemoteDataSource(retrofit: Retrofit) {

  private val verificationService = retrofit.create(VerificationService::class.java)
  /**
   * Assigned only inside a sendProof subscription; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var uploadCall: Call<SendProofResponse>
  private lateinit var progressRequestBodyListener: ProgressRequestBody.Listener
  /**
   * Stays null until the upload response arrives, so earlier progress events carry a null success
   * value; it is reset when sendProof is called, not when the Flowable is subscribed.
   */
  private var sendProofSuccess: Boolean? = null

  fun getAcceptableProofs(
    acceptableProofsRequest: GetAcceptableProofsRequest
  ): List<Proof> {
    // A response without a body, which Retrofit gives for non-2xx statuses, makes the !! throw a
    // NullPointerException to the caller.
    return verificationService.getAcceptableProofs(acceptableProofsRequest).execute().body()!!.proofs
  }

  fun getNextVerificationStep(itineraryUUID: String?): VerificationStep? {
    val response: GetNextVerificationStepResponse? =
        verificationService.getNextVerificationStep(GetNextVerificationStepRequest(itineraryUUID)).execute().body()
    // A missing body yields null here, but transport exceptions still propagate.
    return response?.nextStep
  }

  fun getUserProofs(userId: Int): UserProofsResponse {
    val userProofsResponse = verificationService.getUserProofs(UserProofsRequest(userId))
    // Gson serializes a second request object built only for this log line; the request itself is
    // sent by execute below.
    Timber.d("UserProofsRequest --> %s", Gson().toJson(UserProofsRequest(userId)))
    return userProofsResponse.execute().body()!!
  }

  fun sendProof(sendProofRequest: SendProofRequest): Flowable<SendProofResponse> {
    sendProofSuccess = null
    return Flowable.create({ emitter ->
      var call: Call<SendProofResponse>? = null
      try {
        // A null path throws here, before call is set, so the catch always reports it as an error.
        val multipartBody = createMultipartBody(sendProofRequest.filePath.path!!, emitter)

        uploadCall = verificationService.uploadProofs(
            multipartBody,
            createPartFromString(sendProofRequest.proofType),
            createPartFromString(sendProofRequest.pageSource)
        )
        // The local copy lets the catch check this subscription's own call even if a later
        // subscription replaces uploadCall.
        call = uploadCall

        val response = uploadCall.execute().body()!!
        // Success is stored before the final progress event so that event carries it; reversing
        // these two lines would emit success as null.
        sendProofSuccess = response.success
        progressRequestBodyListener.onRequestProgress(100f)

        // The server's response object is never emitted itself, only progress wrappers carrying
        // its success flag.
        emitter.onComplete()
      } catch (e: Exception) {
        // Errors reach the subscriber unless this subscription's upload call was cancelled. A
        // cancelled upload ends the stream with no terminal event.
        if (call == null || !call.isCanceled) {
          e.printStackTrace()
          FirebaseCrashlytics.getInstance().recordException(e)
          // tryOnError does not throw when the subscriber has already disposed.
          emitter.tryOnError(e)
        }
      }
    }, BackpressureStrategy.LATEST)
  }

  private fun createMultipartBody(
    filePath: String,
    emitter: FlowableEmitter<SendProofResponse>
  ): MultipartBody.Part {
    val file = File(filePath)
    var fileName = file.name
    // Non-production environments prefix uploaded file names from remote config
    if ("https://www.travel-portal.example/portal-5.61/".contains("qa") ||
        "https://www.travel-portal.example/portal-5.61/".contains("dev")) {
      val filePrefix = FirebaseRemoteConfig.getInstance().getString("verification_dev_file_prefix")
      if (filePrefix.isNotBlank()) {
        fileName = "${filePrefix}_$fileName"
      }
    }
    // This also replaces the shared progress listener used for the final 100 event.
    val countingRequestBody = createCountingRequestBody(file, emitter)

    // The cast holds because createCountingRequestBody returns a ProgressRequestBody.
    return MultipartBody.Part.createFormData(
        "file",
        fileName,
        countingRequestBody as ProgressRequestBody
    )
  }

  private fun createPartFromString(partString: String): RequestBody {
    return partString.toRequestBody(MultipartBody.FORM)
  }

  private fun createCountingRequestBody(
    file: File,
    emitter: FlowableEmitter<SendProofResponse>
  ): RequestBody {
    // Each progress report becomes a SendProofResponse pairing the Float progress, widened to
    // Double, with the current success flag.
    progressRequestBodyListener = object : ProgressRequestBody.Listener {
      override fun onRequestProgress(progress: Float) {
        emitter.onNext(
            SendProofResponse(
                success = sendProofSuccess,
                progress = progress.toDouble()
            )
        )
      }
    }

    return ProgressRequestBody(file, progressRequestBodyListener)
  }

  /**
   * Cancelling makes the blocking execute in sendProof throw, and the catch there stays silent for
   * a cancelled call.
   */
  fun cancelProofUpload() = run {
    // The call is cancelled whether or not it is already executing, and the return value reports
    // whether the call is cancelled. This throws if no upload was ever started.
    if (!uploadCall.isCanceled) {
      uploadCall.cancel()
    }
    uploadCall.isCanceled
  }

  fun sendSSORequest(ssoRequest: SSORequest): String {
    val ssoRequestResponse = verificationService.sendSSORequest(ssoRequest).execute().body()!!
    return ssoRequestResponse.requestId
  }

  /**
   * Any failure, including a missing body, is recorded and returns false.
   */
  fun setAltNameToSkip(altNameToSkipRequest: SetAltNameToSkipRequest): Boolean {
    return try {
      val altNameToSkipResponse =
          verificationService.setAltNameToSkip(altNameToSkipRequest).execute().body()!!
      altNameToSkipResponse.success
    } catch (e: Exception) {
      FirebaseCrashlytics.getInstance().recordException(e)
      false
    }
  }

  /**
   * Retrofit's execute does not throw on an error status, so only transport failures are recorded
   * and the response is ignored.
   */
  fun setAsVerified() {
    try {
      verificationService.setAsVerified().execute()
    } catch (e: Exception) {
      FirebaseCrashlytics.getInstance().recordException(e)
    }
  }

  /**
   * Returns null both for a missing body and on exception, so callers cannot tell the two apart.
   */
  fun skipSSO(pageSource: String): VerificationStep? {
    return try {
      val skipSSOResponse =
          verificationService.skipSSO(SkipSSORequest(pageSource)).execute().body()
      skipSSOResponse?.nextStep
    } catch (e: Exception) {
      FirebaseCrashlytics.getInstance().recordException(e)
      null
    }
  }

  /**
   * Behaves like setAltNameToSkip: any failure is recorded and returns false.
   */
  fun verifyName(verifyNameRequest: VerifyNameRequest): Boolean {
    return try {
      val verifyNameResponse =
          verificationService.verifyName(verifyNameRequest).execute().body()!!
      verifyNameResponse.success
    } catch (e: Exception) {
      FirebaseCrashlytics.getInstance().recordException(e)
      false
    }
  }

  /**
   * Relative paths resolve against the Retrofit base URL; skipSSO shares the next-step response
   * type, and setAsVerified takes no body and returns the raw ResponseBody.
   */
  interface VerificationService {

    @POST("verificationWapi/getAcceptableDocuments")
    fun getAcceptableProofs(
      @Body acceptableProofsRequest: GetAcceptableProofsRequest
    ): Call<GetAcceptableProofsResponse>

    @POST("verificationWapi/getNextVerificationStep")
    fun getNextVerificationStep(
      @Body getNextVerificationStepRequest: GetNextVerificationStepRequest
    ): Call<GetNextVerificationStepResponse>

    @POST("userWapi/getUserProofs")
    fun getUserProofs(
      @Body userProofsRequest: UserProofsRequest
    ): Call<UserProofsResponse>

    @Multipart
    @POST("verificationWapi/uploadDocuments")
    fun uploadProofs(
      @Part file: MultipartBody.Part,
      @Part("proofType") proofType: RequestBody,
      @Part("pageSource") pageSource: RequestBody
    ): Call<SendProofResponse>

    @POST("verificationWapi/sendSingleSignOnRequest")
    fun sendSSORequest(
      @Body ssoRequest: SSORequest
    ): Call<SSORequestResponse>

    @POST("verificationWapi/skipAlternateName")
    fun setAltNameToSkip(
      @Body altNameToSkipRequest: SetAltNameToSkipRequest
    ): Call<SetAltNameToSkipResponse>

    @POST("verificationWapi/setAsVerified")
    fun setAsVerified(): Call<ResponseBody>

    @POST("verificationWapi/skipSingleSignOn")
    fun skipSSO(
      @Body skipSSORequest: SkipSSORequest
    ): Call<GetNextVerificationStepResponse>

    @POST("verificationWapi/verifyAlternateName")
    fun verifyName(
      @Body verifyNameRequest: VerifyNameRequest
    ): Call<VerifyNameResponse>
  }
}
