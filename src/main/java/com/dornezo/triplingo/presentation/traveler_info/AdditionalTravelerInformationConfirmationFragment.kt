/*
 * Shows one traveler's details for confirmation, pre-filled from the activity-scoped
 * TravelerInformationViewModel, and writes the edited values back when the user confirms.
 * onViewCreated reads the traveler index from the navigation arguments and fills the fields. It
 * also wires the gender group, the date picker and a switch that enables the confirm button. The
 * button runs goToNextScreen, which checks names, date of birth, gender and passport country
 * against that traveler's requirements. It then saves the traveler and plays a short animation
 * whose end navigates to the traveler list.
 */
package com.dornezo.triplingo.presentation.traveler_info

import android.animation.Animator
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dornezo.triplingo.R
import com.dornezo.triplingo.helpers.DateHelper
import com.dornezo.triplingo.shared.extensions.safeNavigate
import com.dornezo.triplingo.shared.extensions.validName
import dagger.hilt.android.AndroidEntryPoint
import ui.SpannableUtils
import ui.ViewHelper
import ui.binding.AdditionalTravelerInformationConfirmationBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class AdditionalTravelerInformationConfirmationFragment : Hilt_AdditionalTravelerInformationConfirmationFragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView; the binding getter throws if it
     * is read outside that window.
     */
    private var _binding: AdditionalTravelerInformationConfirmationBinding? = null
    private val binding get() = _binding!!
    /**
     * Picks which entry of requirements.travelers and which saved traveler this screen edits;
     * onViewCreated sets it from the navigation arguments.
     */
    private var travelerIndex = 0

    private val travelerInfoViewModel: TravelerInformationViewModel by activityViewModels()

    /**
     * Both the date picker and the validation use this pattern, so text written by the picker,
     * such as 03/07/1990, always parses back here.
     */
    private val format = SimpleDateFormat("MM/dd/yyyy", Locale.US)

    private val args by navArgs<AdditionalTravelerInformationConfirmationFragmentArgs>()

    /**
     * Collects every field error before deciding, so all invalid fields show their messages at
     * once. Only an out-of-range birth date or a blank required passport country returns early,
     * and neither saves anything.
     */
    private fun goToNextScreen() {
        val travelerRequirements =
            travelerInfoViewModel.requirements?.travelers?.getOrNull(travelerIndex)
        var isAllRequiredValid = true
        val firstName = binding.firstName.text.toString()
        // Because && binds tighter than ||, a field is flagged when validName rejects it, or when
        // it is blank and the requirement reads REQUIRED in any letter case.
        if (!binding.firstName.validName() || firstName.isBlank() && "REQUIRED".equals(
                travelerRequirements?.firstName, ignoreCase = true
            )
        ) {
            isAllRequiredValid = false
            binding.firstName.error = getString(R.string.please_enter_a_valid_name)
        }
        val lastName = binding.lastName.text.toString()
        if (!binding.lastName.validName() || lastName.isBlank() && "REQUIRED".equals(
                travelerRequirements?.lastName, ignoreCase = true
            )
        ) {
            isAllRequiredValid = false
            binding.lastName.error = getString(R.string.please_enter_a_valid_name)
        }
        val dob = binding.dob.text.toString()
        var isDobValid = true
        // A blank date of birth is an error only when its requirementType is REQUIRED; a blank
        // optional date passes.
        if (dob.isBlank() && "REQUIRED".equals(
                travelerRequirements?.dateOfBirth?.requirementType, ignoreCase = true
            )
        ) {
            isDobValid = false
            isAllRequiredValid = false
            binding.dob.error = getString(R.string.please_complete_info_capitalized)
        }
        // The range check runs only when both bounds exist. If the date is blank but optional,
        // format.parse throws a ParseException, which is recorded below and does not block saving.
        if (isDobValid && travelerRequirements?.dateOfBirth?.minDate != null && travelerRequirements.dateOfBirth?.maxDate != null) {
            try {
                val date = format.parse(dob)
                val minDate =
                    DateHelper.dateFromString(travelerRequirements.dateOfBirth!!.minDate.toString())
                val maxDate =
                    DateHelper.dateFromString(travelerRequirements.dateOfBirth!!.maxDate.toString())
                // Both bounds are inclusive: a date equal to minDate or maxDate passes, and one
                // millisecond outside shows the ineligible alert and stops.
                if (date != null && minDate != null && maxDate != null && (date.time < minDate.time || date.time > maxDate.time)) {
                    ViewHelper.showAlert(
                        getString(R.string.user_ineligible), context
                    )
                    return
                }
            } catch (e: Exception) {
                // Parse failures are reported to Crashlytics but do not mark the form invalid.
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
        }
        // The error is placed on the male button only as the place to show it. The gender
        // listener, attached before a button is checked in onViewCreated, fills gender whenever
        // the selection changes.
        if (travelerInfoViewModel.gender == null) {
            isAllRequiredValid = false
            binding.genderMale.error = getString(R.string.please_complete_info_capitalized)
        }
        if (isAllRequiredValid) {
            // The passport country is checked only after every other field has passed.
            if (travelerInfoViewModel.isPassportRequired) {
                if (binding.passportCountry.text.toString().isBlank()) {
                    binding.passportCountry.error =
                        getString(R.string.please_complete_info_capitalized)
                    return
                }
            }

            travelerInfoViewModel.apply {
                this.firstName = binding.firstName.text.toString()
                val middleName = binding.middleName.text.toString()
                // A blank middle name clears the view model's earlier middleName.
                this.middleName = middleName.ifBlank { null }
                this.lastName = binding.lastName.text.toString()
                val dobText = binding.dob.text.toString()
                if (dobText.isNotBlank()) {
                    // Converts the displayed MM/dd/yyyy text into DateHelper's string form; a
                    // blank field leaves the earlier dob in the view model.
                    this.dob = DateHelper.stringFromDate(format.parse(dobText))
                }
                // Runs after all fields are assigned, so the saved traveler reflects this screen's
                // values.
                saveTraveler(travelerIndex)
            }

            // Hiding the button keeps a second tap from saving and navigating again while the
            // animation plays.
            binding.confirmButton.visibility = View.GONE

            // Indexes are zero-based: with 3 travelers, index 2 is the last and gets the payment
            // text, while indexes 0 and 1 get the next-traveler text.
            if (travelerIndex == travelerInfoViewModel.numberOfTravelers - 1) {
                binding.continueWithPayment.text =
                    SpannableUtils.applyBoldMarkup(getString(R.string.continue_with_payment_information))
            } else {
                binding.continueWithPayment.text =
                    SpannableUtils.applyBoldMarkup(getString(R.string.continue_with_next_traveler))
            }

            // The animation plays once and stops at 40% of its progress; navigation waits until it
            // ends.
            binding.animationView.repeatCount = 0
            binding.animationView.setMaxProgress(0.4f)
            binding.animationContainer.visibility = View.VISIBLE
            binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    val action =
                        AdditionalTravelerInformationConfirmationFragmentDirections.actionAdditionalTravelerInformationConfirmationFragmentToTravelerInformationListFragment()
                    findNavController().safeNavigate(action)
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            binding.animationView.playAnimation()
        }
    }

    /**
     * Derives a drawable name from the country name, for example "United States" becomes
     * "united_states". getIdentifier returns 0 when no drawable has that name.
     */
    private fun setCountryFlag(passportCountryFlag: ImageView, countryName: String) {
        val flagResourceName =
            countryName.lowercase(Locale.ROOT).replace(" ", "_")
        val drawableResourceId = this.resources.getIdentifier(
            flagResourceName, "drawable", requireActivity().packageName
        )
        coil.Coil.imageLoader(passportCountryFlag.context).enqueue(
            coil.request.ImageRequest.Builder(passportCountryFlag.context).data(
                drawableResourceId
            ).target(passportCountryFlag).build()
        )
        passportCountryFlag.visibility = View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = AdditionalTravelerInformationConfirmationBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces any index set through newInstance with the one passed by navigation.
        travelerIndex = args.travelerIndex
        binding.confirmInfoTitle.text =
            SpannableUtils.applyBoldMarkup(getString(R.string.confirm_traveler_information))
        // Tapping a label checks its radio button, which in turn fires the group listener.
        binding.maleLabel.setOnClickListener { binding.genderMale.isChecked = true }
        binding.femaleLabel.setOnClickListener { binding.genderFemale.isChecked = true }
        // Any checked id other than gender_male, including -1 when the group is cleared, is stored
        // as Female.
        binding.gender.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.gender_male) {
                travelerInfoViewModel.gender = "Male"
            } else {
                travelerInfoViewModel.gender = "Female"
            }
        }
        // Any stored value other than "male", null included, checks the female button, so one
        // button is always checked after this.
        if ("male".equals(travelerInfoViewModel.gender, ignoreCase = true)) {
            binding.genderMale.isChecked = true
        } else {
            binding.genderFemale.isChecked = true
        }

        binding.dob.setOnClickListener {

            val currentDate = Calendar.getInstance()
            // The dialog opens on today's date. Its month is zero-based like Calendar.MONTH, so it
            // is set directly without adjustment.
            val datePicker = DatePickerDialog(
                requireContext(),
                { _, year, monthOfYear, dayOfMonth ->
                    val selectedDate = Calendar.getInstance()
                    selectedDate.set(Calendar.YEAR, year)
                    selectedDate.set(Calendar.MONTH, monthOfYear)
                    selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    val formattedDate = format.format(selectedDate.time)
                    binding.dob.text = formattedDate.toString()
                    // Picking a date clears an earlier required-field error on the date field.
                    binding.dob.error = null
                },
                currentDate.get(Calendar.YEAR),
                currentDate.get(Calendar.MONTH),
                currentDate.get(Calendar.DAY_OF_MONTH)
            )
            // Latest selectable birth date is about 13 years before today
            datePicker.datePicker.maxDate = currentDate.timeInMillis - 410240038000L
            datePicker.show()
        }

        binding.firstName.setText(travelerInfoViewModel.firstName)
        binding.middleName.setText(travelerInfoViewModel.middleName)
        binding.lastName.setText(travelerInfoViewModel.lastName)
        // If the stored dob is missing or can't be converted, the exception is caught and the
        // field keeps its layout text.
        try {
            val date = DateHelper.dateFromString(travelerInfoViewModel.dob)
            binding.dob.text = format.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The passport section appears only when a passport is required and a country is already
        // known.
        if (travelerInfoViewModel.isPassportRequired && travelerInfoViewModel.passportCountry != null) {
            binding.passportCountry.text = travelerInfoViewModel.passportCountry
            binding.passportContainer.visibility = View.VISIBLE
            setCountryFlag(binding.countryFlag, binding.passportCountry.text.toString())
        } else {
            binding.passportContainer.visibility = View.GONE
        }

        // The switch is the only control that changes whether confirm can be pressed; half alpha
        // marks the disabled state.
        binding.confirmSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.confirmButton.isEnabled = true
                binding.confirmButton.alpha = 1.0f
            } else {
                binding.confirmButton.isEnabled = false
                binding.confirmButton.alpha = 0.5f
            }
        }
        binding.confirmButton.setOnClickListener { goToNextScreen() }
    }

    companion object {
        /**
         * onViewCreated replaces this index with args.travelerIndex.
         */
        fun newInstance(index: Int): AdditionalTravelerInformationConfirmationFragment {
            val fragment = AdditionalTravelerInformationConfirmationFragment()
            fragment.travelerIndex = index
            return fragment
        }
    }
}
