/*
 * Shows the full-screen dialog-themed screen for the case where no school is found, whose actions
 * only lead back. The toolbar icon is tinted white. Both the toolbar navigation and the try-again
 * button either trigger the activity's back press or dismiss this dialog, depending on
 * useNavigation.
 */
package com.dornezo.triplingo.presentation.signup

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.dornezo.triplingo.R
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.SignupNoSchoolFragmentBinding

@AndroidEntryPoint
class SignUpNoSchoolFragment : Hilt_SignUpNoSchoolFragment() {
    private var _binding: SignupNoSchoolFragmentBinding? = null
    private val binding get() = _binding!!

    override fun getTheme(): Int {
        return R.style.Theme_Appsutheme_FullScreenDialog
    }

    /**
     * Set to false when the screen is shown directly as a dialog rather than as a navigation
     * destination.
     */
    var useNavigation = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SignupNoSchoolFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navigationIcon = binding.toolbar.navigationIcon
        if (navigationIcon != null) {
            // SRC_ATOP paints white only over the icon's opaque pixels, which keeps its shape;
            // this is skipped when the toolbar has no icon.
            navigationIcon.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                Color.WHITE,
                BlendModeCompat.SRC_ATOP
            )
        }
        binding.toolbar.navigationIcon = navigationIcon

        binding.toolbar.setNavigationOnClickListener {
            if (useNavigation) {
                requireActivity().onBackPressed()
            } else {
                dismissAllowingStateLoss()
            }
        }

        // "Try again" does exactly what the toolbar back action does and returns the user to the
        // previous step.
        binding.noSchoolTryAgain.setOnClickListener {
            if (useNavigation) {
                requireActivity().onBackPressed()
            } else {
                dismissAllowingStateLoss()
            }
        }
    }
}
