/*
 * Shows the sign-in screen, either as a navigation destination or as a standalone full-screen
 * dialog, and signs the user in by email and password, by a magic-link token, or starts a password
 * reset from a deep link. Each network call runs on the io scheduler and delivers on the main
 * thread. A progress dialog stored in `dialog` is shown before the call and dismissed on success
 * or error. Results appear in an inline banner built by showLoginMessage. The useNavigation flag
 * picks between navigation-component actions and showing sibling dialog fragments directly, and
 * between a back press and dismiss when closing. onResume reads one-shot success flags from
 * SignInViewModel and consumes the pending deep link held by MainViewModel.
 */
package com.dornezo.triplingo.presentation.signin

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.LabeledIntent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController

import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dornezo.triplingo.R
import com.dornezo.triplingo.helpers.AnalyticsHelper
import com.dornezo.triplingo.presentation.main.MainViewModel
import com.dornezo.triplingo.presentation.shared.SUOnDismissListener
import com.dornezo.triplingo.presentation.signup.SignUpNameFragment
import com.dornezo.triplingo.saveShowUnverifiedMessage
import com.dornezo.triplingo.shared.extensions.validEmail
import com.dornezo.triplingo.shared.rxjava.AutoDisposable

import dagger.hilt.android.AndroidEntryPoint

import ui.binding.SigninFragmentBinding

import timber.log.Timber

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Implements ResetPasswordDialogListener so the reset-password dialog it opens can close this
 * screen through onDismissResetPasswordDialog.
 */
@AndroidEntryPoint
class SignInFragment : Hilt_SignInFragment(), ResetPasswordFragment.ResetPasswordDialogListener {

    // Delegate
    private val viewModel: SignInViewModel by activityViewModels()
    /**
     * Holds unprocessedDeepLink, which onResume reads and then clears.
     */
    private val mainActivityViewModel: MainViewModel by activityViewModels()

    // Properties
    private var useNavigation = true
    /**
     * Read only once, in onViewCreated, so it must be set before the view is created to affect the
     * guest button.
     */
    private var showGuestButton = false
    /**
     * Holds the email/password sign-in subscription and is bound to this fragment's own lifecycle
     * in onViewCreated, not to the view lifecycle.
     */
    private val autoDisposables = AutoDisposable()
    private var newLinkDisposable: Disposable? = null
    private var magicLinkDisposable: Disposable? = null
    private var checkResetHashDisposable: Disposable? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: SigninFragmentBinding? = null
    internal val binding get() = _binding!!

    // Others
    internal lateinit var dialog: AlertDialog

    // Helpers
    private fun emailAppIntent(): Intent? {
        // Builds a chooser intent listing the installed email apps
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"))
        val packageManager = activity?.packageManager
        // Asks the package manager for every activity that can handle a mailto: view intent; if
        // the fragment has no activity, resInfo is null and the method returns null.
        val resInfo = packageManager?.queryIntentActivities(intent, 0)

        // Check if we found email app
        return if (!resInfo.isNullOrEmpty()) {
            val firstEmailInfo = resInfo.first()
            // The first match becomes the chooser's main target; getLaunchIntentForPackage opens
            // that app's launcher entry, not a compose screen.
            val firstEmailIntent = packageManager!!.getLaunchIntentForPackage(firstEmailInfo.activityInfo.packageName)

            // Create the chooser
            val chooserTitle = ""
            val chooserIntent = Intent.createChooser(firstEmailIntent, chooserTitle)

            // Add other intents
            val otherEmailIntents = ArrayList<LabeledIntent>()
            // Starts at 1 because index 0 is already the main target, so three email apps give one
            // main intent plus two labeled extras.
            for (i in 1 until resInfo.size) {
                val emailInfo = resInfo[i]
                val packageName = emailInfo.activityInfo.packageName
                val intent = packageManager.getLaunchIntentForPackage(packageName)
                val labeledIntent = LabeledIntent(intent, packageName, emailInfo.loadLabel(packageManager), emailInfo.icon)
                otherEmailIntents.add(labeledIntent)
            }

            val initialIntentsArray = otherEmailIntents.toTypedArray()
            // EXTRA_INITIAL_INTENTS puts the remaining apps in the chooser list alongside the main
            // target.
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntentsArray)
            chooserIntent
        } else {
            null
        }
    }

    private fun handleMagicLink(magicLink: String) {
        // Keeps the last path segment without its query, so a link ending in "/login/abc?x=1"
        // yields "abc"; a link with no slash or query is used whole.
        val token = magicLink
                .split("/")
                .last()
                .split("?")
                .first()

        // Stored so onDestroyView can dispose it; the callbacks touch binding and dialog, which is
        // why disposal must happen before the view is released.
        magicLinkDisposable = viewModel.loginWithMagicLink(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    dialog.dismiss()
                    it.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(it)
                    val activity = activity
                    Toast.makeText(activity, getString(R.string.there_was_an_error_try_later), Toast.LENGTH_LONG)
                            .show()
                }
                .subscribe({
                    dialog.dismiss()

                    // Check status
                    if (!it.messages.orEmpty().isEmpty()) {
                        // Display message on expired link.
                        val title = viewModel.getTranslation(getString(R.string.app_login_mlExpiredHeader))
                        val description = viewModel.getTranslation(getString(R.string.app_login_mlExpiredBody))
                        val buttonText = viewModel.getTranslation(getString(R.string.app_login_mlExpiredButton))
                        showLoginMessage(ERROR, R.drawable.ic_email_red, title, description, buttonText,
                                { binding.magicLinkButton.performClick(); hideLoginMessage() }, null, null)
                        binding.loginMessageContainer.visibility = View.VISIBLE
                    } else {
                        // Log event
                        hideLoginMessage()
                        viewModel.recordPageView("magicLinkLogin")

                        // A successful login closes this screen the same way as the email/password
                        // path.
                        if (useNavigation) requireActivity().onBackPressed() else dismiss()
                    }
                }, { })
    }

    private fun handleResetPassLink(link: String) {
        // Extracted the same way as the magic-link token: the last path segment with its query
        // removed.
        val hash = link.split("/").last().split("?").first()

        checkResetHashDisposable = viewModel.validatePasswordResetHash(hash)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    dialog.dismiss()
                    FirebaseCrashlytics.getInstance().recordException(it)
                    // Display message on expired link.
                    val title = viewModel.getTranslation(getString(R.string.link_expired))
                    val description = viewModel.getTranslation(getString(R.string.your_link_has_expired))
                    showLoginMessage(ERROR, R.drawable.ic_email_red, title, description, null, null, null, null)
                    binding.loginMessageContainer.visibility = View.VISIBLE
                }
                .subscribe({
                    dialog.dismiss()

                    // A result containing "@" is treated as the account email tied to the hash,
                    // and both go to ResetPasswordFragment; any other string shows the same
                    // expired-link banner as a failed call.
                    if (it.contains("@")) {
                        // Prepare dialog
                        val resetPasswordDialog = ResetPasswordFragment.newInstance(it, hash)
                        // Registering this fragment as listener lets closing the reset dialog also
                        // close the sign-in screen.
                        resetPasswordDialog.setListener(this)
                        resetPasswordDialog.show(parentFragmentManager, "resetPasswordFragment")
                    } else {
                        // Display message on expired link.
                        val title = viewModel.getTranslation(getString(R.string.link_expired))
                        val description = viewModel.getTranslation(getString(R.string.your_link_has_expired))
                        showLoginMessage(ERROR, R.drawable.ic_email_red, title, description, null, null, null, null)
                        binding.loginMessageContainer.visibility = View.VISIBLE
                    }
                }, { })
    }

    // Log In Message
    internal fun hideLoginMessage() {
        binding.loginMessageContainer.visibility = View.GONE
    }

    /**
     * Null or blank input shows the default wrong-password text. Both variants offer "try again",
     * which only hides the banner, and "forgot password", which clicks resetButton to reuse its
     * navigation logic.
     */
    internal fun showLoginError(message: String? = null) {
        // Check if we have a custom message
        when {
            message.isNullOrBlank() -> {
                // Default error message
                val title = getString(R.string.wrong_password)
                val description = getString(R.string.the_email_or_password_you_entered_is_incorrect)
                val primaryButtonText = getString(R.string.try_again)
                val secondaryButtonText = getString(R.string.forgot_password)

                showLoginMessage(ERROR, R.drawable.icon_lock_red, title, description,
                        primaryButtonText, { hideLoginMessage() }, secondaryButtonText, { binding.resetButton.callOnClick() })
            }
            else -> {
                // Custom error message
                val title = getString(R.string.error)
                val description = message
                val primaryButtonText = getString(R.string.try_again)
                val secondaryButtonText = getString(R.string.forgot_password)

                showLoginMessage(ERROR, R.drawable.icon_lock_red, title, description,
                        primaryButtonText, { hideLoginMessage() }, secondaryButtonText, { binding.resetButton.callOnClick() })
            }
        }
    }

    /**
     * Each call overwrites the icon, texts and both button listeners. The type string picks the
     * color scheme, and the banner is made visible at the end.
     */
    private fun showLoginMessage(type: String, iconDrawableId: Int, title: String, description: String, leftButtonText: String?,
                                 leftButtonClickListener: View.OnClickListener?, rightButtonText: String?,
                                 rightButtonClickListener: View.OnClickListener?) {

        // Set texts and icons for login message
        binding.loginMessageIcon.setImageResource(iconDrawableId)
        binding.loginMessageTitle.text = title
        binding.loginMessageDescription.text = description

        // Set color for message
        when (type) {
            // A type other than ERROR or SUCCESS matches neither branch and leaves the colors from
            // the previous message in place.
            ERROR -> {
                binding.loginMessageLeftView.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.upload_failed_red, context?.theme))
                binding.loginMessageContainer.setBackgroundResource(R.drawable.upload_failed_background)
            }
            SUCCESS -> {
                binding.loginMessageLeftView.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.grass_green, context?.theme))
                binding.loginMessageContainer.setBackgroundResource(R.drawable.upload_success_background)
            }
        }

        // Configure left button
        when {
            // A null or blank label hides the button even when a listener is passed, so the label
            // alone decides whether the button appears.
            leftButtonText.isNullOrBlank() -> binding.loginMessageLeftButton.visibility = View.GONE
            else -> {
                binding.loginMessageLeftButton.text = leftButtonText
                binding.loginMessageLeftButton.setOnClickListener(leftButtonClickListener)
                binding.loginMessageLeftButton.visibility = View.VISIBLE
            }
        }

        // Configure right button
        when {
            rightButtonText.isNullOrBlank() -> binding.loginMessageRightButton.visibility = View.GONE
            else -> {
                binding.loginMessageRightButton.text = rightButtonText
                binding.loginMessageRightButton.setOnClickListener(rightButtonClickListener)
                binding.loginMessageRightButton.visibility = View.VISIBLE
            }
        }

        // Show message
        binding.loginMessageContainer.visibility = View.VISIBLE
    }

    // Getter
    fun getUseNavigation(): Boolean {
        return useNavigation
    }

    fun getShowGuestButton(): Boolean {
        return showGuestButton
    }

    // Setter
    fun setUseNavigation(useNavigation: Boolean) {
        // Chooses how every exit path and sibling screen opens: true uses navigation actions and
        // back presses, false shows dialogs and calls dismiss.
        this.useNavigation = useNavigation
    }

    fun setShowGuestButton(showGuestButton: Boolean) {
        // Must be called before onViewCreated, because that is the only place the flag is read.
        this.showGuestButton = showGuestButton
    }

    // Overrides
    override fun getTheme(): Int {
        // Supplies the full-screen dialog theme used when this fragment is shown as a dialog.
        return R.style.Theme_Appsutheme_FullScreenSignInDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Resize the window when the keyboard is open
        val activity = activity
        // The resize mode is set on the host activity's window, so it stays in effect after this
        // fragment goes away.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = SigninFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only these three subscriptions are released here. The sign-in subscription is held by
        // autoDisposables instead.
        magicLinkDisposable?.dispose()
        checkResetHashDisposable?.dispose()
        newLinkDisposable?.dispose()
        _binding = null
    }

    /**
     * The first matching case wins: an activity implementing DialogInterface.OnDismissListener
     * gets the plain callback, one implementing SUOnDismissListener also gets this class, and any
     * other attached activity leads to a state-loss-tolerant dismiss plus RESULT_FIRST_USER sent
     * to the target fragment. A null activity does nothing.
     */
    override fun onDismiss(dialog: DialogInterface) {
        val activity = activity

        when {
            activity is DialogInterface.OnDismissListener -> activity.onDismiss(dialog)
            activity is SUOnDismissListener -> activity.onDismiss(dialog, SignInFragment::class.java)
            activity != null -> {
                dismissAllowingStateLoss()
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_FIRST_USER, activity.intent)
            }
        }
    }

    override fun onDismissResetPasswordDialog() {
        // Closes this screen the same way as a successful login.
        if (useNavigation) requireActivity().onBackPressed() else dismiss()
    }

    override fun onPause() {
        super.onPause()
        // Hiding the banner on pause means a message does not come back when the screen resumes.
        hideLoginMessage()
    }

    override fun onResume() {
        // Observers are added on every resume. Each one removes itself at its first emission, so
        // it reacts once per resume to the current value, and resetting the flag to false keeps
        // the same message from being shown again.
        super.onResume()

        // Forgot Password
        viewModel.forgotPasswordSuccess.observe(viewLifecycleOwner) { forgotPasswordSuccess ->
            // Remove observer
            viewModel.forgotPasswordSuccess.removeObservers(viewLifecycleOwner)

            // Display message
            if (forgotPasswordSuccess) {
                // Consumes the flag so a later resume does not repeat the banner.
                viewModel.forgotPasswordSuccess.value = false

                // Prepare messages and display
                val title = viewModel.getTranslation(getString(R.string.app_logIn_fpHeader))
                val description = viewModel.getTranslation(getString(R.string.app_logIn_fpBody))
                val buttonText = getString(R.string.open_email)
                showLoginMessage(SUCCESS, R.drawable.ic_email_green, title, description, buttonText,
                        {
                            // Opens the email-app chooser. When no email app is found, a snackbar
                            // appears instead, with text color -1, which as an ARGB int is
                            // 0xFFFFFFFF, opaque white.
                            val intent = emailAppIntent()

                            // Execute intent if we have it
                            intent?.let { startActivity(it) }
                                    ?: Snackbar.make(requireView(), getString(R.string.we_could_not_detect_email_apps), Snackbar.LENGTH_SHORT)
                                            .setTextColor(-1)
                                            .show()
                        }, null, null)
            }
        }

        // Magic Link
        viewModel.magicLinkRequestSuccess.observe(viewLifecycleOwner) { magicLinkRequestSuccess ->
            // Remove observer
            viewModel.magicLinkRequestSuccess.removeObservers(viewLifecycleOwner)

            // Display message
            if (magicLinkRequestSuccess) {
                // Consumes the flag, as in the forgot-password branch.
                viewModel.magicLinkRequestSuccess.value = false

                // Prepare messages and display
                val title = viewModel.getTranslation(getString(R.string.app_login_mlHeader))
                val description = viewModel.getTranslation(getString(R.string.app_login_mlBody))
                val buttonText = getString(R.string.open_email)
                showLoginMessage(SUCCESS, R.drawable.ic_email_green, title, description, buttonText,
                        {
                            // Same email-chooser behavior as the forgot-password banner.
                            val intent = emailAppIntent()

                            // Execute intent if we have it
                            intent?.let { startActivity(it) }
                                    ?: Snackbar.make(requireView(), getString(R.string.we_could_not_detect_email_apps), Snackbar.LENGTH_SHORT)
                                            .setTextColor(-1)
                                            .show()
                        }, null, null)

            }
        }

        // Handle a pending deep link (password reset or magic link login)
        val deepLinkUri = mainActivityViewModel.unprocessedDeepLink
        // A link containing "forgot" goes to the reset flow; any other non-null link is treated as
        // a magic-link login. With no pending link, each resume records a "logInPopup" page view
        // instead.
        deepLinkUri?.let {
            when {
                it.contains("forgot") -> {
                    val progressDialog = setProgressDialog(requireContext(), getString(R.string.loading))
                    // The dialog is assigned before the request starts, because the handler's
                    // callbacks dismiss it.
                    dialog = progressDialog
                    progressDialog.show()
                    handleResetPassLink(it)
                }
                else -> {
                    val progressDialog = setProgressDialog(requireContext(), getString(R.string.logging_in))
                    dialog = progressDialog
                    progressDialog.show()
                    handleMagicLink(it)
                }
            }

            // Cleared right after the request starts, so a later resume does not process the same
            // link twice.
            mainActivityViewModel.unprocessedDeepLink = null
        } ?: kotlin.run {
            // Log event
            viewModel.recordPageView("logInPopup")
        }
    }

    // FRAGMENT Proxies--------------------------------------------------------------------------------------------------------------------------
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding here lets the sign-in subscription added by loginButton be released along with
        // this fragment's lifecycle.
        autoDisposables.bindTo(lifecycle)

        // Toolbar
        binding.toolbar.navigationIcon?.let {
            // Create colored icon
            val color = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.WHITE, BlendModeCompat.SRC_ATOP)
            // SRC_ATOP with white recolors every opaque pixel of the icon white while keeping its
            // shape; the icon is then assigned back to the toolbar.
            it.colorFilter = color

            // Set icon color
            binding.toolbar.navigationIcon = it
        }

        // Set toolbar/dialog close icon
        binding.toolbar.setNavigationOnClickListener {
            // Closes this screen with a back press or with a dismiss that tolerates state loss.
            if (useNavigation) requireActivity().onBackPressed() else dismissAllowingStateLoss()
        }

        // Set visibility of guest button
        if (showGuestButton) {
            binding.guestButton.visibility = View.VISIBLE
        } else {
            binding.guestButton.visibility = View.GONE
        }

        binding.loginButton.setOnClickListener {
            // Email and password are checked separately before their results are combined, so both
            // fields can show their error at once instead of stopping at the first failure.
            var validFields = binding.loginEmail.validEmail {
                binding.loginEmail.error = getString(R.string.validate_msg_email)
            }

            val validPass = binding.loginPassword.text.toString().isNotBlank()
            if (!validPass) binding.loginPassword.error = getString(R.string.please_complete_info_capitalized)
            validFields = validFields && validPass

            if (validFields) {
                val progressDialog = setProgressDialog(requireContext(), getString(R.string.loading))
                dialog = progressDialog
                progressDialog.show()
                hideKeyboard()

                // Gets "success" set to "yes" or "no"; the Firebase event itself is sent only from
                // the success callback, while the error path just sets the value.
                val analyticsBundle = bundleOf()

                autoDisposables.addDisposable(
                        viewModel.signIn(binding.loginEmail.text.toString(), binding.loginPassword.text.toString())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnError {
                                    it.printStackTrace()
                                    FirebaseCrashlytics.getInstance().recordException(it)
                                    dialog.dismiss()
                                    showLoginError()

                                    // Analytics
                                    analyticsBundle.putString("success", "no")
                                }
                                .subscribe({
                                    dialog.dismiss()

                                    // Check status
                                    if (!it.messages.orEmpty().isEmpty()) {
                                        // The first message's text becomes the banner description;
                                        // if that text is null, showLoginError falls back to the
                                        // default wrong-password message.
                                        val error: String? = it.messages?.first()?.message

                                        // Display message on error.
                                        showLoginError(error)

                                        // Analytics
                                        analyticsBundle.putString("success", "no")

                                        // DEBUG
                                        Timber.d("LOGIN ERROR --------------: %s", it.messages)
                                    } else {
                                        // Log in was successful
                                        hideLoginMessage()

                                        // Analytics
                                        analyticsBundle.putString("success", "yes")

                                        // DEBUG
                                        Timber.d("LOGIN SUCCESS ------------")

                                        if (useNavigation) requireActivity().onBackPressed() else dismiss()
                                    }

                                    // Track Firebase
                                    AnalyticsHelper.trackFirebaseEvent("Log In", analyticsBundle)

                                    // Log user info
                                    context?.let { context -> AnalyticsHelper.logUserInfo(it.userInfo, context) }
                                }, { })
                )
            }
        }

        // Message for login dialog
        binding.xLoginMessage.setOnClickListener { hideLoginMessage() }

        // Magic Link - Step 1: Request Magic Link Dialog
        binding.magicLinkButton.text = viewModel.getTranslation(getString(R.string.app_logIn_mlButton))
        binding.magicLinkButton.setOnClickListener {
            // The nested dialog gets useNavigation = false so it also closes by dismissing instead
            // of relying on a navigation graph.
            if (useNavigation) {
                val action = SignInFragmentDirections.actionSignInFragmentToRequestMagicLinkFragment()
                it.findNavController().navigate(action)
            } else {
                val requestMagicLinkDialog = RequestMagicLinkFragment()
                requestMagicLinkDialog.useNavigation = false
                requestMagicLinkDialog.show(parentFragmentManager, "requestMagicLinkFragment")
            }
        }

        // Password Reset
        binding.resetButton.text = viewModel.getTranslation(getString(R.string.app_logIn_fpButton))
        binding.resetButton.setOnClickListener {
            if (useNavigation) {
                val action = SignInFragmentDirections.actionSignInFragmentToForgotPasswordFragment()
                it.findNavController().navigate(action)
            } else {
                val forgotPasswordDialog = ForgotPasswordFragment()
                forgotPasswordDialog.useNavigation = false
                forgotPasswordDialog.show(parentFragmentManager, "forgotPassDialogFragment")
            }
        }

        binding.signupButton.setOnClickListener {
            if (useNavigation) {
                val action = SignInFragmentDirections.actionSignInFragmentToSignUpNameFragment()
                it.findNavController().navigate(action)
            } else {
                // Navigate to sign up fragment
                val signUpDialog = SignUpNameFragment()
                signUpDialog.useNavigation = false
                // Passes this fragment's own target on, with request code 1, so the sign-up dialog
                // reports to the same fragment this one does.
                signUpDialog.setTargetFragment(targetFragment, 1)

                signUpDialog.show(parentFragmentManager, "signUpNameFragment")
            }
        }

        binding.guestButton.setOnClickListener {
            // Saves the flag as true before closing; this path always calls dismiss, whatever the
            // value of useNavigation.
            saveShowUnverifiedMessage(true, requireContext())

            // Close this screen
            dismiss()
        }
    }

    companion object {
        /**
         * Type keys passed to showLoginMessage to pick the red failure or green success colors.
         */
        private const val ERROR = "ERROR"
        private const val SUCCESS = "SUCCESS"
    }
}
