/*
 * Shows a full-screen dialog where the user enters an email and requests a password reset. The
 * request button validates the field, shows a progress dialog and runs the view model's request
 * off the main thread. A network error shows a toast. A reply with an error message shows that
 * message. A clean reply records a page view, notifies the activity-scoped sign-in view model and
 * closes the screen in the way `useNavigation` selects.
 */
package com.dornezo.triplingo.presentation.signin

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import ui.binding.SigninForgotPasswordFragmentBinding
import com.dornezo.triplingo.R
import com.dornezo.triplingo.shared.extensions.trim
import com.dornezo.triplingo.shared.extensions.validEmail
import com.dornezo.triplingo.shared.rxjava.AutoDisposable
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@AndroidEntryPoint
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment() {
    private var _binding: SigninForgotPasswordFragmentBinding? = null
    /**
     * Valid only between `onCreateView` and `onDestroyView`; reading it outside that window
     * throws.
     */
    private val binding get() = _binding!!
    /**
     * Assigned on each accepted click, so reading it before the first request throws.
     */
    internal lateinit var dialog: AlertDialog

    internal val viewModel: ForgotPasswordViewModel by viewModels()
    /**
     * Scoped to the activity, so the success signal is still there after this screen closes.
     */
    internal val signInViewModel: SignInViewModel by activityViewModels()

    /**
     * When true, closing goes through the activity's back press; when false, the dialog dismisses
     * itself.
     */
    var useNavigation = true
    override fun getTheme(): Int {
        return R.style.Theme_Appsutheme_FullScreenDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SigninForgotPasswordFragmentBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references once the view is gone, while the fragment itself may live on.
        _binding = null
    }

    private val autoDisposables = AutoDisposable()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties the disposable set to this lifecycle before any subscription is added to it further
        // down.
        autoDisposables.bindTo(lifecycle)
        viewModel.recordPageView("forgotPassword")
        val navigationIcon = binding.toolbar.navigationIcon
        // `SRC_ATOP` paints the icon's visible pixels white and keeps its shape; the tinted
        // drawable is then set back on the toolbar.
        navigationIcon?.colorFilter = BlendModeColorFilterCompat
            .createBlendModeColorFilterCompat(Color.WHITE, BlendModeCompat.SRC_ATOP)
        binding.toolbar.navigationIcon = navigationIcon
        binding.toolbar.setNavigationOnClickListener {
            if(useNavigation)
                requireActivity().onBackPressed()
            else
                dismissAllowingStateLoss();
        }
        binding.requestEmailButton.setOnClickListener {
            // When the check fails, the lambda puts an error on the field, and no dialog or
            // request follows.
            if (!binding.forgotEmail.trim().validEmail { binding.forgotEmail.error = getString(R.string.validate_msg_email) }) {
                return@setOnClickListener
            }
            // Each accepted click builds a new progress dialog and replaces the previous
            // reference.
            dialog = setProgressDialog(requireContext(), getString(R.string.loading))
            dialog.show()
            // Work runs on the io scheduler and results come back on the main thread, because the
            // callbacks touch the dialog and show toasts.
            viewModel
                .forgotPassword(binding.forgotEmail.text.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    // Handles failures here because the subscriber's own error callback is empty.
                    dialog.dismiss()
                    Toast.makeText(
                        activity,
                        R.string.please_check_your_internet_connection_and_try_again,
                        Toast.LENGTH_LONG
                    ).show()
                }
                .subscribe({ response ->
                    dialog.dismiss()
                    // A non-blank `errorMessage` counts as failure even on a successful emission;
                    // a null or blank one means the email was sent.
                    if (!response.errorMessage.isNullOrBlank()) {
                        Toast.makeText(activity, response.errorMessage, Toast.LENGTH_LONG).show()
                    } else {
                        viewModel.recordPageView("forgotPasswordSent")
                        // Tells the activity-scoped sign-in view model before this screen closes:
                        // once closed, the fragment no longer reaches its activity.
                        signInViewModel.forgotPasswordRequestSuccessful()
                        if(useNavigation)
                            requireActivity().onBackPressed()
                        else {
                            dismissAllowingStateLoss()
                        }
                    }

                }, { }).also {
                    autoDisposables.addDisposable(it)
                }
        }
    }
}
