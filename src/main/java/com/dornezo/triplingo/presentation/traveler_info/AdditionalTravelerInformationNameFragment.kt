/*
 * Shows a name form for one additional traveler, picked by a zero-based index from the navigation
 * arguments. It prefills the first, middle and last name from the activity-scoped
 * TravelerInformationViewModel and makes a field read-only when that traveler's requirements mark
 * it LOCKED. Tapping next checks the first and last name against the requirements, writes all
 * three names into the shared view model and navigates to the gender and date screen with the same
 * index.
 */
package com.dornezo.triplingo.presentation.traveler_info

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ui.binding.AdditionalTravelerInformationNameBinding
import com.dornezo.triplingo.R
import com.dornezo.triplingo.shared.extensions.ordinal
import com.dornezo.triplingo.shared.extensions.safeNavigate
import com.dornezo.triplingo.shared.extensions.setReadOnly
import com.dornezo.triplingo.shared.extensions.validName
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment that collects the first, middle and last name of an additional traveler.
 */
@AndroidEntryPoint
class AdditionalTravelerInformationNameFragment : Fragment() {
    /**
     * Set to null in onDestroyView so the fragment does not hold on to views that no longer exist.
     */
    private var _binding: AdditionalTravelerInformationNameBinding? = null

    // This property is valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    private val args: AdditionalTravelerInformationNameFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so values written here stay available after navigating away for as
     * long as the activity lives.
     */
    private val travelerInfoViewModel: TravelerInformationViewModel by activityViewModels()

    /**
     * Zero-based. The title adds one, so index 0 is shown with the ordinal of 1.
     */
    private var travelerIndex = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AdditionalTravelerInformationNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Replaces any index set by newInstance with the navigation argument. newInstance puts the
        // same value in both places.
        travelerIndex = args.travelerIndex

        binding.apply {
            travelerInfoTitle.text =
                (travelerIndex + 1).ordinal() + " " + getString(R.string.traveler_info_capitalized)

            // getOrNull means an index outside the list skips both prefill and locking, leaving
            // empty, editable fields.
            travelerInfoViewModel.travelers.getOrNull(travelerIndex)?.let { traveler ->
                traveler.firstName?.let {
                    firstName.setText(it)
                }
                traveler.middleName?.let {
                    middleName.setText(it)
                }
                traveler.lastName?.let {
                    lastName.setText(it)
                }

                val travelerRequirements =
                    travelerInfoViewModel.requirements?.travelers?.getOrNull(travelerIndex)

                travelerRequirements?.let {
                    // The match ignores case, so "locked" also locks the field. A null requirement
                    // value leaves the field editable.
                    if ("LOCKED".equals(it.firstName, true)) {
                        firstName.setReadOnly(true)
                    }
                    if ("LOCKED".equals(it.middleName, true)) {
                        middleName.setReadOnly(true)
                    }
                    if ("LOCKED".equals(it.lastName, true)) {
                        lastName.setReadOnly(true)
                    }
                }
            }

            nextButton.setOnClickListener {
                goToNextScreen()
            }
        }
    }

    private fun goToNextScreen() {
        val travelerReq =
            travelerInfoViewModel.requirements?.travelers?.getOrNull(travelerIndex)

        val firstName = binding.firstName.text.toString()
        // Validity needs validName to hold and then either non-blank text or a requirement other
        // than REQUIRED. A null requirement counts as not required, so blank text passes that
        // second check unless the requirement says REQUIRED.
        val isFirstNameValid = binding.firstName.validName() && (
            firstName.isNotBlank() ||
                !"REQUIRED".equals(travelerReq?.firstName, true)
            )

        // Both fields are checked before anything is decided, so each invalid field shows its own
        // error on the same tap.
        if (!isFirstNameValid) {
            binding.firstName.error = getString(R.string.please_enter_a_valid_name)
        }

        val lastName = binding.lastName.text.toString()
        val isLastNameValid = binding.lastName.validName() && (
            lastName.isNotBlank() ||
                !"REQUIRED".equals(travelerReq?.lastName, true)
            )

        if (!isLastNameValid) {
            binding.lastName.error = getString(R.string.please_enter_a_valid_name)
        }

        // Nothing is saved and no navigation happens unless both checks pass. The middle name is
        // never validated.
        if (isFirstNameValid && isLastNameValid) {
            travelerInfoViewModel.firstName = binding.firstName.text.toString()

            val middleName = binding.middleName.text.toString()
            // A blank middle name clears any value the view model already holds.
            travelerInfoViewModel.middleName = middleName.ifBlank { null }

            travelerInfoViewModel.lastName = binding.lastName.text.toString()

            val action = AdditionalTravelerInformationNameFragmentDirections
                .actionAdditionalTravelerInformationNameFragmentToAdditionalTravelerInformationGenderDateFragment(
                    travelerIndex
                )
            findNavController().safeNavigate(action)
        }
    }

    companion object {
        fun newInstance(index: Int): AdditionalTravelerInformationNameFragment {
            val instance = AdditionalTravelerInformationNameFragment()
            // The index is set directly and also packed into the arguments bundle, which is the
            // value onViewCreated reads.
            instance.travelerIndex = index
            instance.arguments = AdditionalTravelerInformationNameFragmentArgs.Builder(index).build().toBundle()
            return instance
        }
    }
}
