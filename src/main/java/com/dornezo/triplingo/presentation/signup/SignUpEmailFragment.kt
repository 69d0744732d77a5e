/*
 * Checks the e-mail and password fields and saves the deals switch on the shared SignUpViewModel.
 * It then chains the sign-up request into a sign-in with the same credentials on an IO thread and
 * handles the outcome on the main thread. Both view models are activity-scoped, so other fragments
 * in the same activity share them. The subscription is handed to AutoDisposable, which is bound to
 * the fragment's lifecycle in onViewCreated. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.dornezo.triplingo.presentation.signup

import android.app.Activity
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import com.dornezo.triplingo.R
import com.dornezo.triplingo.presentation.signin.SignInViewModel
import com.dornezo.triplingo.presentation.web.WebActivity
import com.dornezo.triplingo.shared.extensions.validEmail
import com.dornezo.triplingo.shared.rxjava.AutoDisposable
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ui.SpannableUtils.applySpans
import ui.binding.SignupEmailBinding

/**
 * Last sign-up step: e-mail, password and deal alerts. It sends the collected account to the
 * server and, once the account is created, signs in with it.
 */
@AndroidEntryPoint
class SignUpEmailFragment : Hilt_SignUpEmailFragment() {
    private var _binding: SignupEmailBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, where _binding is null.
     */
    private val binding get() = _binding!!

    private val viewModel: SignUpViewModel by activityViewModels()
    private val signInViewModel: SignInViewModel by activityViewModels()
    private val autoDisposables = AutoDisposable()

    /**
     * True when hosted in the navigation graph; false when shown as a stand-alone dialog.
     */
    var useNavigation = true

    override fun getTheme(): Int {
        return R.style.Theme_Appsutheme_FullScreenDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SignupEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here stops the fragment from holding on to the destroyed view
        // hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        autoDisposables.bindTo(lifecycle)

        binding.toolbar.setNavigationOnClickListener {
            // Inside the navigation graph, back goes to the previous step. As a stand-alone dialog
            // the fragment closes itself, allowing state loss so the dismissal does not fail after
            // state has been saved.
            if (useNavigation) requireActivity().onBackPressed() else dismissAllowingStateLoss()
        }

        // Countries outside the opt-in list start with deal alerts on; opt-in countries must
        // switch them on.
        binding.switchDeals.isChecked = viewModel.checkDealsProperty()
        // When checkWithdrawConsentProperty() is false the consent row is hidden with GONE, so it
        // takes up no layout space.
        binding.gdprWithdrawConsent.visibility = if (viewModel.checkWithdrawConsentProperty()) View.VISIBLE else View.GONE
        binding.gdprWithdrawConsentText.text = applySpans(
            getString(R.string.gdpr_withdrawConsent),
            "##",
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.link_blue))
        )
        binding.gdprWithdrawConsent.setOnClickListener {
            startActivity(WebActivity.makeIntent(requireContext(), viewModel.appCountry.privacyPolicyLink))
        }
        binding.terms.setOnClickListener {
            startActivity(WebActivity.makeIntent(requireContext(), viewModel.appCountry.termsOfUseLink))
        }

        binding.signUpButton.setOnClickListener {
            // The password is checked even when the e-mail fails, so an invalid address and a
            // blank password both show their errors on the same tap.
            val validEmail = binding.signupEmail.validEmail {
                binding.signupEmail.error = getString(R.string.validate_msg_email)
            }
            val password = binding.signupPassword.text.toString()
            // Only blankness is checked: "   " fails and any other non-blank string passes. The
            // password is sent untrimmed, while the e-mail below is trimmed.
            val validPassword = password.isNotBlank()
            if (!validPassword) binding.signupPassword.error = getString(R.string.please_complete_info_capitalized)
            if (!validEmail || !validPassword) return@setOnClickListener

            val email = binding.signupEmail.text.toString().trim()
            viewModel.isDealAlert = binding.switchDeals.isChecked
            // Stays disabled until one of the two callbacks runs, so repeated taps cannot start a
            // second sign-up.
            binding.signUpButton.isEnabled = false
            viewModel.signUp(email, password)
                .flatMap { response ->
                    // The account exists only when the server accepted the join; then the same
                    // credentials sign the user in.
                    if (response.joinValid != true) throw IllegalStateException(
                        response.formErrors.firstOrNull()?.message ?: getString(R.string.there_was_an_error_try_later))
                    // Its response is what the success callback receives, so any messages handled
                    // there come from sign-in, not sign-up.
                    signInViewModel.signIn(email, password)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    binding.signUpButton.isEnabled = true
                    // A non-empty messages list counts as failure. Only the first message is shown
                    // and the screen stays as it is.
                    if (!it.messages.isNullOrEmpty()) {
                        Toast.makeText(activity, it.messages?.first()?.message, Toast.LENGTH_LONG).show()
                        return@subscribe
                    }
                    binding.signUpCompleted.visibility = View.VISIBLE
                    binding.signupAnimationView.visibility = View.VISIBLE
                    if (useNavigation) {
                        // The flow is reached from the flights tab as well as the account tab; each
                        // returns to its own start.
                        val navController = Navigation.findNavController(view)
                        navController.navigate(
                            if (navController.graph.id == R.id.flights) SignUpEmailFragmentDirections.actionSignUpEmailFragmentToFlights()
                            else SignUpEmailFragmentDirections.actionSignUpEmailFragmentToMyAccountHomeFragment())
                    } else {
                        // In dialog mode the caller learns of success through its target fragment,
                        // with RESULT_OK and no data, and then the dialog closes.
                        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
                        dismissAllowingStateLoss()
                    }
                }, {
                    binding.signUpButton.isEnabled = true
                    // This toast also catches the IllegalStateException thrown in flatMap, so the
                    // server's first form error, or the generic text, appears here.
                    Toast.makeText(activity, it.message ?: getString(R.string.there_was_an_error_try_later), Toast.LENGTH_LONG).show()
                }).also { autoDisposables.addDisposable(it) }
        }
    }
}
