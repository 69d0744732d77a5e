/*
 * Lets a user ask for a sign-in magic link by e-mail from a full-screen dialog. onCreateView
 * inflates the binding, and onViewCreated fills the e-mail and the translated texts from the
 * fragment's own view model, then wires the toolbar and the send button. A click validates the
 * e-mail, shows a progress dialog and runs the view model's request on the io scheduler, handling
 * its result on the main thread. On success the activity-scoped SignInViewModel is told and the
 * screen closes. A non-blank error message instead opens an alert.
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
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dornezo.triplingo.R
import com.dornezo.triplingo.shared.extensions.trim
import com.dornezo.triplingo.shared.extensions.validEmail
import com.dornezo.triplingo.shared.rxjava.AutoDisposable
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.SigninRequestMagiclinkFragmentBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

@AndroidEntryPoint
class RequestMagicLinkFragment : Hilt_RequestMagicLinkFragment() {
    /**
     * Holds the request subscriptions so they can be tied to this fragment's lifecycle.
     */
    private val autoDisposables = AutoDisposable()

    private var _binding: SigninRequestMagiclinkFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws,
     * because the field is cleared when the view is destroyed.
     */
    private val binding get() = _binding!!

    /**
     * viewModels() scopes this model to the fragment, while activityViewModels() shares the
     * sign-in model with the hosting activity.
     */
    internal val viewModel: RequestMagicLinkViewModel by viewModels()
    internal val signInViewModel: SignInViewModel by activityViewModels()

    /**
     * Assigned anew on each button click, so it always refers to the latest progress dialog.
     */
    lateinit var dialog: AlertDialog

    /**
     * Picks how the screen closes, both from the toolbar and after success: true sends a back
     * press to the activity, false dismisses this dialog itself.
     */
    var useNavigation = true

    override fun getTheme(): Int {
        return R.style.Theme_Appsutheme_FullScreenDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = SigninRequestMagiclinkFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Bound before any click can add a subscription to the holder.
        autoDisposables.bindTo(lifecycle)

        viewModel.recordPageView("magicLink")
        binding.magicLinkEmail.setText(viewModel.email)
        binding.magicLinkHeader.text = viewModel.getTranslation(getString(R.string.app_magicLink_Header))
        binding.magicLinkBody.text = viewModel.getTranslation(getString(R.string.app_magicLink_Body))
        // Tints the toolbar's up arrow white with SRC_ATOP, then sets it back on the toolbar.
        var upArrow = binding.toolbar.navigationIcon
        upArrow?.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                Color.WHITE,
                BlendModeCompat.SRC_ATOP,
            )

        binding.toolbar.navigationIcon = upArrow
        binding.toolbar.setNavigationOnClickListener {
            if (useNavigation) {
                requireActivity().onBackPressed()
            } else {
                dismissAllowingStateLoss()
            }
        }

        binding.magicLinkButton.setOnClickListener {
            // validEmail's result gates the request, and its lambda puts the e-mail message on the
            // field; a false result ends the click with nothing sent.
            if (!binding.magicLinkEmail.trim().validEmail { binding.magicLinkEmail.error = getString(R.string.validate_msg_email) }) {
                return@setOnClickListener
            }

            dialog = setProgressDialog(requireContext(), getString(R.string.loading))
            dialog.show()
            // Sends the field text as typed, while the e-mail later stored in the sign-in model is
            // the trimmed one.
            viewModel.requestLink(binding.magicLinkEmail.text.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    // On failure this toast appears, and the error handler passed to subscribe
                    // also closes the progress dialog.
                    Toast.makeText(activity, R.string.there_was_an_error_try_later, Toast.LENGTH_LONG).show()
                }
                .subscribe({ response ->
                    dialog.dismiss()
                    // A non-blank error message means no account matches the entered e-mail
                    if (response.errorMessage.isNullOrBlank()) {
                        Timber.d("MAGIC LINK SUCCESS ------------: ")
                        viewModel.recordPageView("magicLinkSent")
                        // Activity-scoped, so the sign-in screen receives the success and the
                        // trimmed e-mail; told before this dialog closes, while it still reaches
                        // its activity and its views.
                        signInViewModel.magicLinkRequestSuccessful()
                        signInViewModel.email = binding.magicLinkEmail.trim().text.toString()
                        if (useNavigation) {
                            requireActivity().onBackPressed()
                        } else {
                            dismissAllowingStateLoss()
                        }
                    } else {
                        MaterialAlertDialogBuilder(requireContext())
                            .setTitle(resources.getString(R.string.error))
                            .setMessage(resources.getString(R.string.email_address_entered_does_not_match_any_account))
                            .setPositiveButton(resources.getString(R.string.ok)) { dialog, which ->
                                dialog.dismiss()
                            }
                            .show()
                        // The server's error text is only logged; the user sees the fixed "does
                        // not match any account" message.
                        Timber.d("MAGIC LINK ERROR --------------: %s", response.errorMessage)
                    }
                }, { dialog.dismiss() }).also { autoDisposables.addDisposable(it) }
        }
    }
}
