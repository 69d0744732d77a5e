/*
 * A full-screen dialog lists every app country and lets the user pick one. A pick goes through
 * regionSelected, which waits for the logged-in user value: with a user, an OK/Cancel alert comes
 * first; without one, saveRegion runs at once. saveRegion stores the choice through this dialog's
 * view model, refreshes user info and records a page view in the activity-shared account view
 * model, then closes. The binding is only valid between onCreateView and onDestroyView.
 */
package com.dornezo.triplingo.presentation.region_selector

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import ui.binding.RegionSelectorDialogBinding
import com.dornezo.triplingo.R
import com.dornezo.triplingo.presentation.my_account.MyAccountHomeViewModel
import com.dornezo.triplingo.shared.model.AppCountry
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegionSelectorDialogFragment : Hilt_RegionSelectorDialogFragment(), RegionSelectorController.RegionClickListener {

    private var _binding: RegionSelectorDialogBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, where _binding is null.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModels<RegionSelectorDialogViewModel>()
    /**
     * Scoped to the activity, so calls here reach the same instance other screens of that activity
     * use.
     */
    private val myAccountViewModel by activityViewModels<MyAccountHomeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //setting a full screen dialog
        setStyle(STYLE_NORMAL, R.style.Theme_Appsutheme_FullScreenDialog)
        myAccountViewModel.recordPageView("regionSelector")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = RegionSelectorDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view hierarchy from being held while the
        // fragment object lives on.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // dialog is null when this fragment is shown as an ordinary embedded fragment, so the
        // window styling is skipped then.
        if (dialog != null) {
            val window = dialog.window
            //translucent background, stretched to the whole screen
            window!!.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(requireContext(), R.color.white70),
                ),
            )

            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once, so the highlighted row reflects the stored country at the time the view is
        // created.
        val selectedAppCountry = viewModel.selectedAppCountry

        val controller =
            RegionSelectorController(requireContext(), this, selectedAppCountry).also {
                // setRegions stores the list and requests a model build, so the rows appear once
                // the controller is attached below.
                it.setRegions(viewModel.allAppCountries.toList())
            }

        binding.regionsRecyclerview.setController(controller)

        binding.closeDialog.setOnClickListener {
            dismiss()
        }
    }

    fun saveRegion(appCountry: AppCountry) {
        viewModel.regionSelected(appCountry, context)
        myAccountViewModel.refreshUserInfo()
        // Only US, UK and AU record a selection page view; any other country is saved without one.
        when (appCountry) {
            AppCountry.US -> myAccountViewModel.recordPageView("regionSelectionUS")
            AppCountry.UK -> myAccountViewModel.recordPageView("regionSelectionUK")
            AppCountry.AU -> myAccountViewModel.recordPageView("regionSelectionAU")
            else -> {}
        }
        dismiss()
    }

    override fun regionSelected(appCountry: AppCountry) {
        // A click while the fragment has no context is ignored.
        context?.let { ctx ->
            val userInfo = viewModel.loggedInUser
            // The fragment is the lifecycle owner. The decision waits for the user value and runs
            // once, for the first emission only.
            userInfo.observe(this) {
                // removeObservers(this) drops every observer this fragment has on loggedInUser,
                // not only this lambda.
                userInfo.removeObservers(this)
                // a logged-in user has to confirm, since changing region logs them out
                if (it != null) {
                    val builder: AlertDialog.Builder = AlertDialog.Builder(ctx)
                    builder.setTitle(getString(R.string.attention_required))
                    builder.setMessage(getString(R.string.you_will_be_logged_out_and_need_to_login_again_create_an_acount_for_the_new_region))
                    builder.setPositiveButton(android.R.string.ok) { _, _ ->
                        saveRegion(appCountry)
                    }
                    // Cancel closes only the alert; the region dialog stays open and nothing is
                    // saved.
                    builder.setNegativeButton(android.R.string.cancel) { dialog, _ ->
                        dialog.cancel()
                    }
                    builder.show()
                } else {
                    // With no user there is nothing to log out, so the choice is saved without
                    // asking.
                    saveRegion(appCountry)
                }
            }
        }
    }
}
