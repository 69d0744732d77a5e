/*
 * Shows a screen where the user picks a proof type, photographs or chooses an image, uploads it,
 * and then waits while a validation status arrives from the view model's verified stream.
 * onViewCreated builds the proof buttons from acceptableProofs and subscribes to verified. A
 * button click sets selectedProofType and opens a chooser, permission checks start EasyImage, and
 * onActivityResult sends the file and switches to the upload layout. Later statuses switch between
 * selection, upload, error and animation layouts. A "WAIT_VALIDATION" status starts a 3-second
 * polling timer whose pause and stop flags are shared atomics, since its ticks run off the main
 * thread.
 */
package com.dornezo.triplingo.presentation.verification

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.karumi.dexter.listener.single.PermissionListener
import com.dornezo.triplingo.PreferenceHelper_Store
import com.dornezo.triplingo.R
import com.dornezo.triplingo.data.verification.model.Proof
import com.dornezo.triplingo.data.verification.model.ProofType
import com.dornezo.triplingo.views.toPx
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.VerificationDocumentUploadBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import ui.toHtmlSpanned
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

@AndroidEntryPoint
class VerificationUploadProofsFragment : Hilt_VerificationUploadProofsFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws
     * IllegalStateException outside that window, so callbacks that can arrive later check _binding
     * before touching views.
     */
    private var _binding: VerificationDocumentUploadBinding? = null
    private val binding get() = checkNotNull(_binding)

    private val viewModel: VerificationUploadProofsViewModel by viewModels()
    /**
     * Scoped to the host activity rather than this fragment, so nextStep, success and the flags
     * read below are shared with whatever else uses that activity's view model.
     */
    private val verificationViewModel: VerificationViewModel by activityViewModels()

    /**
     * Assigned only by a proof button click. actionsAfterSendFile and onActivityResult read it,
     * and reading it before any click throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedProofType: ProofType
    private val acceptableProofs = mutableListOf<Proof>()
    /**
     * Built in onViewCreated. While it is null, the camera and gallery launchers and
     * onActivityResult do nothing.
     */
    private var easyImage: EasyImage? = null
    private var verifiedDisposable: Disposable? = null

    /**
     * A plain field set by newInstance, not a fragment argument, so it is null in any instance
     * created another way.
     */
    private var initiator: String? = null

    // Timer stuff
    private var proofsTimer: Disposable? = null
    private var currentProofRequested = 0
    /**
     * Holds the coroutine started for "VERIFICATION_TIMEOUT_EXCEEDED" so that onDestroy can cancel
     * it.
     */
    private var myJob: Job? = null

    // Timeout handling
    private val elapsedTime = AtomicLong()
    /**
     * While false, ticks are filtered out, so neither nextStep nor the elapsed time advances.
     */
    private val resumed = AtomicBoolean()
    /**
     * Once true, takeWhile completes the timer's Flowable at its next tick.
     */
    private val stopped = AtomicBoolean()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = VerificationDocumentUploadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Navigation
        val navigationIcon = binding.toolbar.navigationIcon
        // Tints the existing navigation icon white with SRC_ATOP and then sets it back on the
        // toolbar. A toolbar without an icon is left without one.
        navigationIcon?.let {
            it.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.WHITE, BlendModeCompat.SRC_ATOP)
        }
        binding.toolbar.navigationIcon = navigationIcon
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        val context = requireContext()

        easyImage = EasyImage.Builder(context)
            .setCopyImagesToPublicGalleryFolder(true)
            .allowMultiple(false)
            .build()

        // myAccount is checked before searchResults. In the search-results case the destination
        // label and number3 become INVISIBLE, which keeps their layout space.
        if (verificationViewModel.myAccount) {
            binding.successDestination.text = getString(R.string.my_account_screen_name)
            binding.successDestination.visibility = View.VISIBLE
            binding.number3.visibility = View.VISIBLE
        } else if (verificationViewModel.searchResults) {
            binding.successDestination.visibility = View.INVISIBLE
            binding.number3.visibility = View.INVISIBLE
        } else {
            binding.successDestination.text = getString(R.string.checkout_capitalized)
            binding.successDestination.visibility = View.VISIBLE
            binding.number3.visibility = View.VISIBLE
        }

        // The match ignores case, so an initiator of "document_upload_2" also opens the screen
        // with the another-proof banner.
        if (initiator != null && initiator.equals("DOCUMENT_UPLOAD_2", true)) {
            presentAnotherProofRequired()
        }

        binding.makeSureNameAndDatesLegible.text = getString(R.string.make_sure_your_name_and_dates_are_legible_on_your_uploaded_forms_of_proof).toHtmlSpanned()
        binding.anotherProofRequired.text = getString(R.string.another_proof_required).toHtmlSpanned()
        binding.weNeedAnotherDocument.text = getString(R.string.we_need_another_document_in_order_to_confirm_your_student_status).toHtmlSpanned()
        binding.anotherProofCloseIcon.setOnClickListener {
            dismissAnotherProofRequired()
        }
        binding.noVerifiedCloseIcon.setOnClickListener {
            showNoVerified(false)
        }

        // If there is no stored user, or the user is neither student nor faculty, the layout's
        // default texts stay.
        val userInfo = PreferenceHelper_Store.getUserInfo(context)

        if (userInfo != null) {
            if (userInfo.isStudent()) {
                binding.pleaseUploadDocumentText.setText(R.string.please_upload_a_document_to_help_us_confirm_your_student_status)
                binding.confirmStudentStatus.setText(R.string.confirm_your_student_status)
            } else if (userInfo.isFaculty()) {
                binding.pleaseUploadDocumentText.setText(R.string.please_upload_a_document_to_help_us_confirm_your_faculty_status)
                binding.confirmStudentStatus.setText(R.string.confirm_your_faculty_status)
            }
        }

        // The observer removes itself after its first delivery, so buttons are built once per
        // view. A null value still removes it without building anything.
        viewModel.acceptableProofs.observe(viewLifecycleOwner) { newList ->
            newList?.let {
                onAcceptableProofsReceived(it)
            }
            viewModel.acceptableProofs.removeObservers(viewLifecycleOwner)
        }

        // Results are moved to the main thread because onStatusReceived changes views. The
        // subscription lasts until onDestroy, not onDestroyView; a recreated view replaces the
        // earlier one.
        verifiedDisposable?.dispose()
        verifiedDisposable = viewModel.verified.observeOn(AndroidSchedulers.mainThread()).subscribe { status ->
            onStatusReceived(status)
        }
    }


    /**
     * Builds one button per proof, sorted by rank, and alternates them between two columns: even
     * indices go left and odd ones go right. For example, ranks 3, 1 and 2 sort to 1, 2, 3, which
     * land left, right, left. Nothing is built if the fragment has no context.
     */
    private fun onAcceptableProofsReceived(proofs: List<Proof>) {
        // The field outlives the view, so a view recreated from the back stack replaces what an
        // earlier view received instead of adding a second set of buttons.
        this.acceptableProofs.clear()
        this.acceptableProofs.addAll(proofs)
        context?.let { context ->
            acceptableProofs.sortedBy { it.rank }.forEachIndexed { i, proof ->
                val button = AppCompatButton(context)
                // ProofType.valueOf throws IllegalArgumentException if proof.code matches no enum
                // constant. The code is also stored in the tag so the click handler can recover
                // the type.
                button.text = getString(ProofType.valueOf(proof.code).stringId)
                button.tag = proof.code

                button.setBackgroundResource(R.drawable.white_green_border_rounded_corners)
                // Height 38 and top margin 30 both go through toPx and are truncated to Int.
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    toPx(38).toInt()
                )
                layoutParams.topMargin = toPx(30).toInt()
                button.layoutParams = layoutParams
                button.setSupportAllCaps(false)

                if (i % 2 == 0) {
                    binding.acceptableProofsLeft.addView(button)
                } else {
                    binding.acceptableProofsRight.addView(button)
                }

                // The type is read back from the clicked button's tag. The retry message is set
                // before the picker opens, so it is already in place if the upload later fails.
                button.setOnClickListener { clickedButton ->
                    if (clickedButton is AppCompatButton) {
                        selectedProofType = ProofType.valueOf(clickedButton.tag.toString())
                        binding.weCouldNotConfirm.text = getString(R.string.we_could_not_confirm_your_uploaded_document_please_try_again_with_a_different_file).toHtmlSpanned()
                        selectImage()
                    }
                }
            }
        }
    }

    /**
     * Switches to the upload layout with the progress bar at 0 and wires the stop button.
     * cancelProofUpload returning true restores the selection layout. A false result or an
     * exception shows the "already executed" snackbar instead.
     */
    private fun actionsAfterSendFile() {
        binding.anotherProofContainer.visibility = View.INVISIBLE
        showNoVerified(false)
        binding.hangTight.text = getString(R.string.hang_tight_while_your_x_is_uploading, getString(selectedProofType.stringId)).toHtmlSpanned()
        binding.documentSelectionContainer.visibility = View.GONE
        binding.fileUploadContainer.visibility = View.VISIBLE
        binding.animationContainer.visibility = View.GONE
        binding.uploadProofsProgressBar.progress = 0

        binding.stopButton.setOnClickListener {
            try {
                if (viewModel.cancelProofUpload()) {
                    binding.documentSelectionContainer.visibility = View.VISIBLE
                    binding.fileUploadContainer.visibility = View.GONE
                } else {
                    Snackbar.make(requireView(), R.string.request_already_executed, Snackbar.LENGTH_SHORT)
                        .setTextColor(ResourcesCompat.getColor(resources, R.color.white, null)).show()
                }

            } catch (e: Exception) {
                Snackbar.make(requireView(), R.string.request_already_executed, Snackbar.LENGTH_SHORT)
                    .setTextColor(ResourcesCompat.getColor(resources, R.color.white, null)).show()
            }
        }

        // The guard stops repeated uploads from stacking observers. The owner is the fragment, not
        // viewLifecycleOwner, so the first observer stays for the fragment's whole life.
        if (!viewModel.uploadProgress.hasObservers()) {
            viewModel.uploadProgress.observe(this) { response ->
                binding.uploadProofsProgressBar.progress = response.progress.toInt()

                Timber.d("PROGRESS --> %s", response)
                // nextStep runs only when success is non-null and progress is exactly 100.0 or
                // 0.0. A value such as 42.5 only moves the bar, and toInt truncates, so 99.9 shows
                // as 99.
                if (response.success != null) {
                    if (response.progress == 100.0 || response.progress == 0.0) {
                        verificationViewModel.nextStep()
                    }
                }
            }
        }
    }

    private fun dismissAnotherProofRequired() {
        showNoVerified(false)
        binding.confirmStudentStatus.visibility = View.VISIBLE
        binding.fileUploadContainer.visibility = View.GONE
        binding.documentSelectionContainer.visibility = View.VISIBLE
        binding.anotherProofContainer.visibility = View.INVISIBLE
    }

    /**
     * showNoVerified(false) makes confirmStudentStatus visible, so the final line that hides it
     * must stay after that call.
     */
    private fun presentAnotherProofRequired() {
        // This can be called after the view is destroyed; accessing the binding then would throw.
        if(_binding != null) {
            showNoVerified(false)
            binding.fileUploadContainer.visibility = View.GONE
            binding.anotherProofContainer.visibility = View.VISIBLE
            binding.documentSelectionContainer.visibility = View.VISIBLE
            binding.confirmStudentStatus.visibility = View.INVISIBLE
        }
    }

    /**
     * Lets EasyImage interpret the result. Because allowMultiple is false, only the first file is
     * used.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        easyImage?.handleActivityResult(requestCode, resultCode, data, requireActivity(), object : EasyImage.Callbacks {
            override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {

                try {
                    if (imageFiles.isNotEmpty()) {
                        val uri = Uri.fromFile(imageFiles.first().file)

                        // A duplicate file returns early with only a snackbar and no layout
                        // change. If sendFile returns false, the another-proof banner is shown;
                        // otherwise the upload layout appears. Any exception is printed, recorded
                        // in Crashlytics and shown as a snackbar.
                        if (viewModel.isFileBeingUploadedTwice(uri)) {
                            view?.let { Snackbar.make(it, "The same file cannot be uploaded twice.", Snackbar.LENGTH_LONG).setTextColor(ResourcesCompat.getColor(resources, R.color.white, null)).show()}
                            return
                        }
                        if (!viewModel.sendFile(uri, selectedProofType.name, verificationViewModel.pageSource)) {
                            presentAnotherProofRequired()
                            return
                        }
                    }
                    actionsAfterSendFile()

                } catch (e: Exception) {
                    e.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(e)
                    view?.let { Snackbar.make(it, getString(R.string.there_was_an_error_try_another_image), Snackbar.LENGTH_LONG).setTextColor(ResourcesCompat.getColor(resources, R.color.white, null)).show()}
                }
            }

            // Picker errors are only logged and recorded; the screen does not change.
            override fun onImagePickerError(error: Throwable, source: MediaSource) {
                FirebaseCrashlytics.getInstance().log("MediaSource: $source")
                FirebaseCrashlytics.getInstance().recordException(error)
                error.printStackTrace()
            }

            override fun onCanceled(source: MediaSource) {
            }
        })
    }

    private fun selectImage() {
        // Choices are matched by their label text, so a label changed in options must also change
        // in the comparisons below.
        val options = arrayOf<CharSequence>("Take Photo", "Choose from Gallery", "Cancel")
        val builder = AlertDialog.Builder(requireContext())
        builder.setItems(options) { dialog, item ->
            if (options[item] == "Take Photo") {
                validateCameraPermissions()
            } else if (options[item] == "Choose from Gallery") {
                validateGalleryPermissions()
            } else if (options[item] == "Cancel") {
                dialog.dismiss()
            }
        }
        builder.show()
    }

    private fun launchCamera() {
        easyImage?.openCameraForImage(this)
    }

    private fun pickFromGallery() {
        easyImage?.openGallery(this)
    }

    private fun validateGalleryPermissions() {
        // From API 33 the gallery opens without asking for READ_EXTERNAL_STORAGE. Below that,
        // Dexter requests the permission first and opens the gallery only when it is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pickFromGallery()
        } else {
            Dexter.withContext(activity)
                .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(object : PermissionListener {
                    override fun onPermissionGranted(response: PermissionGrantedResponse) {
                        pickFromGallery()
                    }

                    override fun onPermissionDenied(response: PermissionDeniedResponse) {
                        Snackbar.make(view!!, R.string.read_storage_permission_needed, Snackbar.LENGTH_LONG)
                            .setTextColor(ResourcesCompat.getColor(resources, R.color.white, null)).show()
                    }

                    // OK continues the pending system request, while Cancel or dismissing the
                    // dialog cancels it. With a null token, the dialog just closes.
                    override fun onPermissionRationaleShouldBeShown(
                        permission: PermissionRequest,
                        token: PermissionToken?
                    ) {
                        AlertDialog.Builder(requireContext())
                            .setTitle(R.string.permission_needed)
                            .setMessage(R.string.read_storage_permission_needed)
                            .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                                dialog.dismiss()
                                token?.cancelPermissionRequest()
                            }
                            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                                dialog.dismiss()
                                token?.continuePermissionRequest()
                            }
                            .setOnCancelListener {
                                token?.cancelPermissionRequest()
                            }
                            .show()
                    }

                }).check()
        }
    }

    private fun validateCameraPermissions() {
        Dexter.withContext(activity)
            .withPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // The camera opens only when its permission is granted. Storage is not required:
                    // the manifest asks for it only up to API 28.
                    if (report.grantedPermissionResponses.any { it.permissionName == Manifest.permission.CAMERA }) {
                        launchCamera()
                    }
                }

                // Same rationale flow as for gallery access, but with the camera message.
                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>,
                    token: PermissionToken?
                ) {
                    AlertDialog.Builder(requireContext())
                        .setTitle(R.string.permission_needed)
                        .setMessage(R.string.camera_permission_needed)
                        .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                            dialog.dismiss()
                            token?.cancelPermissionRequest()
                        }
                        .setPositiveButton(android.R.string.ok) { dialog, _ ->
                            dialog.dismiss()
                            token?.continuePermissionRequest()
                        }
                        .setOnCancelListener {
                            token?.cancelPermissionRequest()
                        }
                        .show()
                }
            }).check()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding makes the _binding checks in later status callbacks skip view work.
        // The verified subscription keeps running until onDestroy.
        _binding = null
    }

    override fun onDestroy() {
        // All teardown steps share one try, so an exception records itself and skips the remaining
        // steps. super.onDestroy still runs afterwards.
        try {
            stopTimer()
            proofsTimer?.dispose()
            verifiedDisposable?.dispose()
            viewModel.disposeEverything()
            myJob?.cancel()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        super.onDestroy()
    }

    /**
     * Shows the waiting animation, played with a max progress of 0.18, in place of the selection
     * and upload layouts, then starts or resumes the polling timer.
     */
    private fun showAnimation() {
        Timber.d("SHOW ANIMATION")

        showNoVerified(false)
        binding.animationView.setMaxProgress(0.18f)
        binding.animationView.playAnimation()

        dismissAnotherProofRequired()
        binding.documentSelectionContainer.visibility = View.GONE
        binding.fileUploadContainer.visibility = View.GONE
        binding.animationContainer.visibility = View.VISIBLE


        // Only the first call creates the timer; later calls just resume it, so elapsedTime keeps
        // its earlier total. Every unpaused tick calls nextStep. If interval times timeout is
        // 60000, the tick reaching 60000 does not expire, but the next one at 63000 calls
        // verificationTimerExpired and stops the timer.
        if (proofsTimer == null) {
            proofsTimer = startTimer()
                .subscribe { milliseconds ->
                    verificationViewModel.nextStep()

                    if (milliseconds > viewModel.verificationEnforceIntervalMilliseconds * viewModel.verificationEnforceValidationTimeout) {
                        Timber.d(
                            "Timeout Exceeded. Initial: %s",
                            viewModel.verificationEnforceIntervalMilliseconds * viewModel.verificationEnforceValidationTimeout
                        )

                        viewModel.verificationTimerExpired()
                        stopTimer()
                    }
                }
        } else {
            resumeTimer()
        }
    }

    /**
     * Shows the error container over the selection layout and hides the upload view and the
     * another-proof banner with GONE.
     */
    private fun presentUploadError() {
        showNoVerified(true)
        binding.documentSelectionContainer.visibility = View.VISIBLE
        binding.fileUploadContainer.visibility = View.GONE
        binding.anotherProofContainer.visibility = View.GONE
    }

    /**
     * A null or unrecognised status matches no branch and is ignored. "CONTINUE" assumes the host
     * is a VerificationActivity; the cast throws otherwise.
     */
    private fun onStatusReceived(status: String?) {
        Timber.d("STATUS RECEIVED --> %s", status)

        when (status) {
            "CONTINUE" -> (activity as VerificationActivity).nextStep()
            "WAIT_VALIDATION" -> {
                // Repeated WAIT_VALIDATION statuses do not restart the animation or the timer.
                // Statuses that change views are skipped while the view is destroyed.
                if (_binding != null && binding.animationContainer.visibility != View.VISIBLE) {
                    showAnimation()
                }
            }
            "PROOF_REJECTED" -> {
                // The timer is paused even when there is no view, so polling stops while the error
                // would be shown.
                if (_binding != null) presentUploadError()
                pauseTimer()
            }
            "NOT_VERIFIED" -> {
                // Acts only while the upload layout is showing; otherwise "NOT_VERIFIED" changes
                // nothing.
                if (_binding != null && binding.fileUploadContainer.visibility == View.VISIBLE) {
                    presentAnotherProofRequired()
                }
            }
            "VERIFICATION_TIMEOUT_EXCEEDED" -> {
                // Runs in a new CoroutineScope on Dispatchers.IO, so timeoutExceeded and the
                // preference write happen off the main thread. A second such status replaces
                // myJob, so onDestroy cancels only the latest job.
                myJob = CoroutineScope(Dispatchers.IO)
                    .launch {
                        verificationViewModel.timeoutExceeded()
                        pauseTimer()

                        PreferenceHelper_Store.setVerificationTimeoutExceeded(true, context)
                    }
            }
            "VERIFIED" -> {
                // The page view is recorded before success is called, and the timer is paused
                // afterwards.
                verificationViewModel.recordPageView("verification.success")
                verificationViewModel.success()

                pauseTimer()
            }
        }
    }

    // Emits the accumulated elapsed milliseconds every 3 seconds until stopped, skipping ticks while paused.
    private fun startTimer(): Flowable<Long> {
        // Sets the flags before returning, so the first tick passes the filter. takeWhile comes
        // before filter, so stopping ends the stream even while paused. Pausing after the 6-second
        // tick emits 3000 and 6000, then nothing until resumed; the next unpaused tick emits 9000.
        resumed.set(true)
        stopped.set(false)

        return Flowable.interval(3L, TimeUnit.SECONDS)
            .takeWhile { !stopped.get() }
            .filter { resumed.get() }
            .map { elapsedTime.addAndGet(3000L) }
    }

    private fun resumeTimer() {
        resumed.set(true)
    }

    private fun pauseTimer() {
        resumed.set(false)
    }

    private fun stopTimer() {
        stopped.set(true)
    }

    /**
     * The error container and the status title are shown in turn, never together. INVISIBLE keeps
     * their space so the layout does not shift.
     */
    private fun showNoVerified(shouldShow: Boolean) {
        if (shouldShow) {
            binding.noVerifiedContainer.visibility = View.VISIBLE
            binding.confirmStudentStatus.visibility = View.INVISIBLE
        } else {
            binding.noVerifiedContainer.visibility = View.INVISIBLE
            binding.confirmStudentStatus.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * nextStep becomes initiator. The default null means the screen opens without the
         * another-proof banner.
         */
        fun newInstance(nextStep: String? = null): VerificationUploadProofsFragment {
            val fragment = VerificationUploadProofsFragment()
            fragment.initiator = nextStep
            return fragment
        }
    }
}
