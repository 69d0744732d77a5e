/*
 * Shows a verification step that asks whether the user's displayed first and last name match the
 * name they are registered with at their university, and lets them either confirm it or type a
 * different one. The logged-in user's data fills both the read-only name labels and the edit
 * fields. Tapping No switches the screen into edit mode, tapping Yes records a skip in the
 * background and advances the host activity, and Continue submits the typed names, then either
 * completes verification or moves to the next step depending on the result. The activity-scoped
 * VerificationViewModel is shared with the host for page-view logging, the page source and
 * success, while the fragment's own view model supplies the user and the verification result. The
 * binding is valid only between onCreateView and onDestroyView.
 */
package com.dornezo.triplingo.presentation.verification

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.dornezo.triplingo.R
import com.dornezo.triplingo.data.user.model.UserInfo
import com.dornezo.triplingo.shared.extensions.observeOnce
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.VerificationAlternateNameBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ui.SpannableUtils.applyBoldMarkup

@AndroidEntryPoint
class VerificationAlternateNameFragment : Hilt_VerificationAlternateNameFragment() {
    private val viewModel: VerificationAlternateNameViewModel by viewModels()
    private val verificationViewModel: VerificationViewModel by activityViewModels()
    /**
     * Holds the coroutine started by the Yes button; it is cancelled in onDestroy, so it can
     * outlive the view but not the fragment.
     */
    private var myJob: Job? = null
    private var _binding: VerificationAlternateNameBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so every use must fall within the
     * view's lifetime.
     */
    private val binding get() = _binding!!
    /**
     * Remains null until user data arrives, and while it is null makeFieldsEditable leaves the
     * prompt text as it is; onUserReceived never stores null because it falls back to a literal.
     */
    private var universityName: String? = null
    /**
     * Switches between two mutually exclusive control sets, with true for the edit fields and
     * Continue and false for the labels and Yes/No; INVISIBLE keeps the hidden views' space, so
     * the layout does not shift.
     */
    private fun makeFieldsEditable(makeEditable: Boolean) {
        if (makeEditable) {
            binding.firstNameEdittext.visibility = VISIBLE
            binding.lastNameEdittext.visibility = VISIBLE
            binding.continueButton.visibility = VISIBLE
            binding.thisWillNotUpdate.visibility = VISIBLE
            if (universityName != null) {
                binding.isThisTheNameYouAreCurrentlyRegisteredWithAtUniversity.text =
                    applyBoldMarkup(
                        getString(
                            R.string.enter_the_name_you_registered_with_at_university,
                            universityName
                        )
                    )
            }
            binding.firstNameTextview.visibility = INVISIBLE
            binding.lastNameTextview.visibility = INVISIBLE
            binding.buttonYes.visibility = INVISIBLE
            binding.buttonNo.visibility = INVISIBLE
        } else {
            binding.firstNameEdittext.visibility = INVISIBLE
            binding.lastNameEdittext.visibility = INVISIBLE
            binding.continueButton.visibility = INVISIBLE
            binding.thisWillNotUpdate.visibility = INVISIBLE
            if (universityName != null) {
                binding.isThisTheNameYouAreCurrentlyRegisteredWithAtUniversity.text =
                    applyBoldMarkup(
                        getString(
                            R.string.is_this_the_name_you_are_currently_registered_with_at_university,
                            universityName
                        )
                    )
            }
            binding.firstNameTextview.visibility = VISIBLE
            binding.lastNameTextview.visibility = VISIBLE
            binding.buttonYes.visibility = VISIBLE
            binding.buttonNo.visibility = VISIBLE
        }
    }

    private fun onUserReceived(userInfo: UserInfo) {
        universityName = userInfo.universityName ?: "your university"
        binding.isThisTheNameYouAreCurrentlyRegisteredWithAtUniversity.text =
            applyBoldMarkup(
                getString(
                    R.string.is_this_the_name_you_are_currently_registered_with_at_university,
                    universityName
                )
            )
        binding.firstNameTextview.text = userInfo.firstName
        binding.lastNameTextview.text = userInfo.lastName
        binding.firstNameEdittext.setText(userInfo.firstName)
        binding.lastNameEdittext.setText(userInfo.lastName)
        // If the user is neither a student nor faculty member, the heading keeps the text it was
        // given in the layout.
        if (userInfo.isStudent()) {
            binding.confirmYourStudentStatus.setText(R.string.confirm_your_student_status)
        } else if (userInfo.isFaculty()) {
            binding.confirmYourStudentStatus.setText(R.string.confirm_your_faculty_status)
        }
    }

    private fun setAltNameToSkip() {
        // The launch is not awaited, so nextStep runs at once, while the skip write may still be
        // running and is cancelled if the fragment is destroyed first.
        myJob = CoroutineScope(Dispatchers.IO).launch {
            viewModel.setAltNameToSkip(verificationViewModel.pageSource)
        }
        (activity as VerificationActivity).nextStep()
    }

    private fun verifyName() {
        // Disabling Continue blocks repeat submissions until the result observer re-enables it.
        binding.continueButton.isEnabled = false
        viewModel.verifyName(
            binding.firstNameEdittext.text.toString(),
            binding.lastNameEdittext.text.toString()
        )
        viewModel.verifyName.observeOnce {
            binding.continueButton.isEnabled = true
            // A true result records the success page view and finishes verification, and false
            // hands off to the activity's next step.
            if (it!!) {
                verificationViewModel.recordPageView("verification.success")
                verificationViewModel.success()
            } else {
                (activity as VerificationActivity).nextStep()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = VerificationAlternateNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        myJob?.cancel()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tint the toolbar's existing navigation icon white
        val navigationIcon = binding.toolbar.navigationIcon
        // Tints the drawable the toolbar already holds, and assigning it back on the following
        // line makes the toolbar use the tinted icon.
        navigationIcon?.colorFilter = BlendModeColorFilterCompat
            .createBlendModeColorFilterCompat(Color.WHITE, BlendModeCompat.SRC_ATOP)
        binding.toolbar.navigationIcon = navigationIcon
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        verificationViewModel.recordPageView("verification.alternateNamePrompt")
        // Null emissions are ignored, and each non-null user refills every field, overwriting
        // anything already typed into the edit texts.
        viewModel.loggedInUser.observe(viewLifecycleOwner) {
            if (it != null) {
                onUserReceived(it)
            }
        }
        // Starts in confirm mode; this usually runs before user data arrives, so universityName is
        // still null and the prompt text comes from onUserReceived.
        makeFieldsEditable(false)
        binding.buttonNo.setOnClickListener {
            makeFieldsEditable(true)
            verificationViewModel.recordPageView("verification.alternateNamePrompt.form")
        }
        binding.buttonYes.setOnClickListener {
            setAltNameToSkip()
        }
        binding.continueButton.setOnClickListener { verifyName() }
    }

    companion object {
        fun newInstance() = VerificationAlternateNameFragment()
    }
}
