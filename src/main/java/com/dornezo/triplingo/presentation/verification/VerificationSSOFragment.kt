/*
 * Shows a screen asking the user to confirm their enrollment through a school login. The
 * fragment-scoped SSO view model supplies the user, whose university name and role fill the prompt
 * text. The login button fetches a URL from that view model and opens WebSSOFragment with it. The
 * activity-scoped VerificationViewModel supplies pageSource, records the page view and handles the
 * skip link. The view binding is valid only between onCreateView and onDestroyView.
 */
package com.dornezo.triplingo.presentation.verification

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.dornezo.triplingo.R
import com.dornezo.triplingo.data.user.model.UserInfo
import com.dornezo.triplingo.shared.extensions.observeOnce

import dagger.hilt.android.AndroidEntryPoint

import ui.SpannableUtils
import ui.binding.VerificationSchoolSsoBinding

@AndroidEntryPoint
class VerificationSSOFragment : Hilt_VerificationSSOFragment() {

    private var _binding: VerificationSchoolSsoBinding? = null
    /**
     * Reading this while _binding is null, before onCreateView or after onDestroyView, throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val viewModel : VerificationSSOViewModel by viewModels()
    /**
     * activityViewModels shares one instance with the host activity, so pageSource comes from
     * state held outside this fragment.
     */
    private val verificationViewModel : VerificationViewModel by activityViewModels()

    companion object {
        fun newInstance() = VerificationSSOFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = VerificationSchoolSsoBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun onURLReceived(url: String) {
        // The fragment replaces the activity's container and is added to the back stack, so
        // pressing back returns to this prompt.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.container, WebSSOFragment.newInstance((url)), "findThisFragment")
            .addToBackStack(null)
            .commit()
    }

    private fun onUserReceived(userInfo: UserInfo) {
        binding.furtherInfoText.text = SpannableUtils.applyBoldMarkup(getString(R.string.further_information_is_needed_to_confirm_your_enrollment_at_university, userInfo.universityName))
        // If the user is neither student nor faculty, confirmStatusText keeps whatever text the
        // layout gave it.
        if (userInfo.isStudent()) {
            binding.confirmStatusText.setText(R.string.confirm_your_student_status)
        } else if (userInfo.isFaculty()) {
            binding.confirmStatusText.setText(R.string.confirm_your_faculty_status)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the destroyed view hierarchy while
        // it sits on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val upArrow = binding.toolbar.navigationIcon
        // SRC_ATOP draws the up arrow in solid white while keeping the icon's shape.
        upArrow?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.WHITE, BlendModeCompat.SRC_ATOP)
        binding.toolbar.navigationIcon = upArrow
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        verificationViewModel.recordPageView("verification.singleSignOnPrompt")

        // Null users are skipped, so the prompt text is only set once a user is available.
        viewModel.loggedInUser.observe(viewLifecycleOwner) { onUserReceived(it ?: return@observe) }

        binding.noSchoolLoginText.setOnClickListener { verificationViewModel.skipSSO(verificationViewModel.pageSource) }
        binding.schoolAccountLoginButton.setOnClickListener {
                    // Each click starts a new initUrl request and takes only its first value. A
                    // null URL causes no navigation.
                    viewModel.initUrl(verificationViewModel.pageSource).observeOnce { data -> data.let { onURLReceived(it ?: return@let) } }
        }
    }
}
