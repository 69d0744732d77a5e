/*
 * Shows a trip's travelers, opens each traveler's detail screen, and saves the traveler manifest
 * when the toolbar navigation icon is pressed. Traveler data and the save call come from a view
 * model scoped to the activity, so the detail screens share it. With fewer than two travelers the
 * list is skipped and the first traveler's screen opens directly. A save runs on an IO thread
 * behind a progress dialog, and the activity finishes unless the manifest comes back unfulfilled
 * while the info is complete.
 */
package com.dornezo.triplingo.presentation.traveler_info

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dornezo.triplingo.R
import com.dornezo.triplingo.shared.extensions.safeNavigate
import com.dornezo.triplingo.shared.rxjava.AutoDisposable
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ui.SpannableUtils
import ui.binding.FragmentTravelerInformationListBinding

@AndroidEntryPoint
class TravelerInformationListFragment :
    Hilt_TravelerInformationListFragment(),
    TravelerInformationItemsController.TravelerInfoItemListener {

    private var _binding: FragmentTravelerInformationListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so edits made in the detail fragments are visible here when the
     * manifest is saved.
     */
    private val travelerInfoViewModel: TravelerInformationViewModel by activityViewModels()

    private var progressDialog: AlertDialog? = null

    /**
     * Subscriptions added here are tied to the fragment lifecycle by bindTo in onViewCreated.
     */
    private val autoDisposables = AutoDisposable()

    private fun goToTravelerInfo(index: Int) {
        // Index 0 goes to the first traveler's name screen and every other index to the
        // additional-traveler name screen; the index is passed as the navigation argument.
        safeNavigate(
            findNavController(),
            if (index == 0) {
                TravelerInformationListFragmentDirections.actionTravelerInformationListFragmentToTravelerInformationNameFragment(index)
            } else {
                TravelerInformationListFragmentDirections.actionTravelerInformationListFragmentToAdditionalTravelerInformationNameFragment(index)
            }
        )
    }

    private fun onNavigationClick() {
        // Blocks saving only when the checkbox is shown and unchecked and the info is complete;
        // with incomplete info the save still runs.
        if (binding.confirmStudentsCheckBox.isVisible && !binding.confirmStudentsCheckBox.isChecked && travelerInfoViewModel.isPassengerInfoComplete()) {
            Snackbar.make(
                requireView(),
                R.string.please_confirm_all_students,
                Snackbar.LENGTH_SHORT
            )
                .setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
                .show()
        } else {
            // Kept in a field so the success and error paths can both dismiss the dialog.
            progressDialog = setProgressDialog(requireContext(), getString(R.string.saving_travelers_information))
            progressDialog?.show()
            autoDisposables.addDisposable(
                travelerInfoViewModel.updateTravelerManifest()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError {
                        showManifestError()
                        progressDialog?.dismiss()
                        FirebaseCrashlytics.getInstance().recordException(it)
                    }
                    .subscribe({ (data, _) ->
                    if (!data.isFulfilled && travelerInfoViewModel.isPassengerInfoComplete()) {
                        showManifestError()
                        progressDialog?.dismiss()
                    } else {
                        travelerInfoViewModel.travelerInfoFullfilled()
                        progressDialog?.dismiss()
                        requireActivity().finish()
                    }

                    // Runs on both branches, including after finish() has been called.
                    FirebaseCrashlytics.getInstance().log("Traveler Manifest fulfilled = ${data.isFulfilled}")
                }, { })
            )
        }
    }

    private fun showManifestError() {
        Snackbar.make(
            requireView(),
            R.string.please_review_the_travelers_information,
            Snackbar.LENGTH_SHORT
        )
            .setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
            .show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTravelerInformationListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onTravelerInfoItemClick(index: Int) {
        goToTravelerInfo(index)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the fragment's lifecycle rather than the view's.
        autoDisposables.bindTo(lifecycle)

        // Tint the toolbar's navigation icon white
        val navigationIcon = binding.toolbar.navigationIcon
        navigationIcon?.setColorFilter(
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.WHITE, BlendModeCompat.SRC_ATOP)
        )
        // The tinted drawable is set back on the toolbar.
        binding.toolbar.navigationIcon = navigationIcon

        binding.toolbar.setNavigationOnClickListener { onNavigationClick() }

        // With two or more travelers the list is built; with one or zero the fragment navigates
        // straight to index 0.
        if (travelerInfoViewModel.travelers.size > 1) {
            binding.travelersRecyclerView.setControllerAndBuildModels(
                TravelerInformationItemsController(
                    requireContext(),
                    travelerInfoViewModel.travelers,
                    this
                )
            )
        } else
            goToTravelerInfo(0)

        // The checkbox only appears when the view model asks for student confirmation, and its
        // state gates the save in onNavigationClick.
        if (travelerInfoViewModel.shouldConfirmAllTravelersAreStudents()) {
            binding.confirmStudentsCheckBox.text = SpannableUtils.applyBoldMarkup(getString(R.string.travelers_students))
            binding.confirmStudentsCheckBox.isVisible = true
        } else
            binding.confirmStudentsCheckBox.isVisible = false
    }
}
