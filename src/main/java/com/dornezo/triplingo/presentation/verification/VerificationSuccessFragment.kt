/*
 * Shows the verification-success screen and sets the status and deals labels from the stored user
 * info. It ends the flow through the activity-scoped VerificationViewModel's finish, either when
 * Continue is tapped or as soon as the view is created if validation was required and the timeout
 * was exceeded.
 */
package com.dornezo.triplingo.presentation.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.dornezo.triplingo.PreferenceHelper_Store
import com.dornezo.triplingo.R
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.VerificationSuccessBinding

@AndroidEntryPoint
class VerificationSuccessFragment : Fragment() {

    private var _binding: VerificationSuccessBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so this fragment shares the instance that its host and sibling
     * fragments use.
     */
    private val verificationViewModel: VerificationViewModel by activityViewModels()

    companion object {
        fun newInstance() = VerificationSuccessFragment()
    }

    private fun goToNextScreen() {
        verificationViewModel.finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = VerificationSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both flags must be true, and both are read; the labels and listener below are still set
        // after finish is called.
        if (verificationViewModel.validationRequired and verificationViewModel.timeoutWasExceeded) {
            goToNextScreen()
        }
        PreferenceHelper_Store.getUserInfo(context)?.let { userInfo ->
            when {
                // Student is checked first; a null user info or any other role leaves the layout's
                // default texts.
                userInfo.isStudent() -> {
                    binding.statusVerifiedText.setText(R.string.student_status_verified)
                    binding.dealsUnlockedText.setText(R.string.student_only_deals_unlocked)
                }
                userInfo.isFaculty() -> {
                    binding.statusVerifiedText.setText(R.string.faculty_status_verified)
                    binding.dealsUnlockedText.setText(R.string.faculty_only_deals_unlocked)
                }
            }
        }
        binding.continueButton.setOnClickListener {
            goToNextScreen()
        }
    }
}
