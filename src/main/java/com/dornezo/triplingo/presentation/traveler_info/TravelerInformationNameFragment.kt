/*
 * Collects a traveler's first, middle and last name, date of birth and gender on one screen of the
 * traveler information flow, then moves on to the email and phone screen. The traveler's position
 * comes from the navigation arguments. It selects both the prefilled traveler record and that
 * traveler's field requirements in the activity-scoped TravelerInformationViewModel. onViewCreated
 * prefills the fields, locks those marked LOCKED and wires up the gender chips and the date
 * picker, and onResume then reapplies any date of birth already saved in the ViewModel. The next
 * button checks the input and, only if every check passes, writes the values into the ViewModel
 * before navigating.
 */
package com.dornezo.triplingo.presentation.traveler_info

import android.app.DatePickerDialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dornezo.triplingo.R
import com.dornezo.triplingo.helpers.DateHelper
import com.dornezo.triplingo.shared.extensions.safeNavigate
import com.dornezo.triplingo.shared.extensions.setReadOnly
import com.dornezo.triplingo.shared.extensions.validName
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.TravelerNameBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class TravelerInformationNameFragment(

) : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the view hierarchy is not held after
     * the view is gone.
     */
    private var _binding: TravelerNameBinding? = null

    /**
     * Usable only while the view exists; reading it before onCreateView or after onDestroyView
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!

    private val args: TravelerInformationNameFragmentArgs by navArgs()

    /**
     * Scoped to the hosting activity, so the values written here are still there for the later
     * traveler screens that ask for the same ViewModel.
     */
    private val travelerInfoViewModel: TravelerInformationViewModel by activityViewModels()

    /**
     * Indexes both the requirements list and the travelers list with getOrNull, so an index with
     * no entry gives null instead of throwing.
     */
    private var travelerIndex: Int = 0

    // 01/01/2000
    private val format = SimpleDateFormat("MM/dd/yyyy", Locale.US)

    private fun goToNextScreen() {
        // Every check below runs even after one fails, so all invalid fields show their errors at
        // once.
        var checksPassed = true

        // The nullable String equals extension returns false for null, so missing requirements or
        // a missing entry for this index mean the field is not required.
        var firstNameRequired =
            travelerInfoViewModel.requirements?.travelers
                ?.getOrNull(travelerIndex)
                ?.firstName.equals("REQUIRED", ignoreCase = true)
        val firstName = binding.firstName.text.toString()
        // && binds tighter than ||, so this fails when validName rejects the text, or when the
        // text is blank and the field is REQUIRED.
        if (!binding.firstName.validName() || firstName.isBlank() && firstNameRequired) {
            binding.firstName.error = getString(R.string.please_enter_a_valid_name)
            checksPassed = false
        }
        var lastNameRequired =
            travelerInfoViewModel.requirements?.travelers
                ?.getOrNull(travelerIndex)
                ?.lastName.equals("REQUIRED", ignoreCase = true)
        val lastName = binding.lastName.text.toString()
        if (!binding.lastName.validName() || lastName.isBlank() && lastNameRequired) {
            binding.lastName.error = getString(R.string.please_enter_a_valid_name)
            checksPassed = false
        }
        val dobRequired =
            travelerInfoViewModel.requirements?.travelers
                ?.getOrNull(travelerIndex)
                ?.dateOfBirth?.requirementType.equals("REQUIRED", ignoreCase = true)
        val dob = binding.dob.text.toString()
        // Only emptiness is checked here, because the field's text is written through the
        // MM/dd/yyyy format.
        if (dob.isBlank() && dobRequired) {
            binding.dob.error = getString(R.string.please_complete_info_capitalized)
            checksPassed = false
        }
        val gender = travelerInfoViewModel.gender
        // Gender is demanded regardless of any requirement entry.
        if (gender == null) {
            binding.genderLabel.error = getString(R.string.please_complete_info_capitalized)
            checksPassed = false
        }

        // The ViewModel is written only on success, so a failed attempt leaves previously saved
        // values untouched.
        if (checksPassed) {
            // Set ViewModel variables
            travelerInfoViewModel.firstName = binding.firstName.text.toString()

            val middleName = binding.middleName.text.toString()
            // The middle name is always stored, so a blank one clears any earlier value in the ViewModel.
            travelerInfoViewModel.middleName = middleName.ifBlank { null }

            travelerInfoViewModel.lastName = binding.lastName.text.toString()
            // Converts the MM/dd/yyyy display text back into DateHelper's string form, for example
            // "03/15/1990" parsed and then passed to stringFromDate. A blank field stores null.
            travelerInfoViewModel.dob = if (dob.isBlank()) null else DateHelper.stringFromDate(
                format.parse(binding.dob.text.toString()))

            // Navigate to next screen
            findNavController().safeNavigate(
                TravelerInformationNameFragmentDirections
                    .actionTravelerInformationNameFragmentToTravelerInformationEmailPhoneFragment(
                        travelerIndex
                    )
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = TravelerNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * onResume runs after onViewCreated, so a date of birth already saved in the ViewModel
     * overrides the one prefilled from the traveler record.
     */
    override fun onResume() {
        super.onResume()
        val userDob = travelerInfoViewModel.dob
        if (userDob != null) {
            binding.dob.setText(format.format(DateHelper.dateFromString(userDob)))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        travelerIndex = args.travelerIndex

        // Registered before the prefill below, so checking a chip while prefilling also records
        // the gender in the ViewModel and applies the chip colours. Any checked id other than
        // gender_male is treated as Female.
        binding.genderGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.gender_male) {
                travelerInfoViewModel.gender = "Male"
                binding.genderMale.chipBackgroundColor =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.line_green
                        )
                    )
                binding.genderMale.setTextColor(Color.WHITE)
                binding.genderMale.chipStrokeWidth = 0f

                binding.genderFemale.chipBackgroundColor =
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white))
                binding.genderFemale.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black
                    )
                )
                binding.genderFemale.chipStrokeWidth = 1f
            } else {
                travelerInfoViewModel.gender = "Female"
                binding.genderFemale.chipBackgroundColor =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.line_green
                        )
                    )
                binding.genderFemale.setTextColor(Color.WHITE)
                binding.genderFemale.chipStrokeWidth = 0f

                binding.genderMale.chipBackgroundColor =
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white))
                binding.genderMale.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black
                    )
                )
                binding.genderMale.chipStrokeWidth = 1f
            }
            // Selecting either chip clears the missing-gender error that goToNextScreen may have
            // set.
            binding.genderLabel.error = null
        }

        // Fill in existing data
        val traveler = travelerInfoViewModel.travelers.getOrNull(travelerIndex)
        if (traveler != null) {
            // Each null property leaves its field as inflated, rather than writing empty text.
            traveler.firstName?.let { binding.firstName.setText(it) }
            traveler.middleName?.let { binding.middleName.setText(it) }
            traveler.lastName?.let { binding.lastName.setText(it) }

            if (!traveler.gender.isNullOrBlank()) {
                // Any non-blank value other than "male", compared ignoring case, checks the female
                // chip.
                if ("male".equals(traveler.gender, ignoreCase = true)) {
                    binding.genderMale.isChecked = true
                } else {
                    binding.genderFemale.isChecked = true
                }
            }

            // Any exception from reading or formatting the stored date of birth is printed, and
            // the dob field is left as it was.
            try {
                val travelerDob = DateHelper.dateFromString(traveler.dateOfBirth)
                binding.dob.setText(format.format(travelerDob))
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Does traveler have existing REQUIREMENTS? If so, We need to lock the FIELDS
            val requirements =
                travelerInfoViewModel.requirements?.travelers?.getOrNull(travelerIndex)
            // Locking uses the same requirements entry as validation, with "LOCKED" compared
            // ignoring case. Disabling dob also keeps its click listener from opening the picker.
            if (requirements != null) {
                if ("LOCKED".equals(requirements.firstName, true)) {
                    binding.firstName.setReadOnly(true)
                }
                if ("LOCKED".equals(requirements.middleName, true)) {
                    binding.middleName.setReadOnly(true)
                }
                if ("LOCKED".equals(requirements.lastName, true)) {
                    binding.lastName.setReadOnly(true)
                }
                if ("LOCKED".equals(requirements.gender, true)) {
                    binding.genderGroup.isEnabled = false
                }
                if ("LOCKED".equals(requirements.dateOfBirth.requirementType, true)) {
                    binding.dob.isEnabled = false
                }
            }
        }

        binding.dob.setOnClickListener {
            // The picker opens on today's date, and the maxDate below is derived from this same
            // instant.
            val c = Calendar.getInstance()
            val dialog = DatePickerDialog(
                requireContext(),
                DatePickerDialog.OnDateSetListener { view: DatePicker?,
                                                     year: Int,
                                                     monthOfYear: Int,
                                                     dayOfMonth: Int ->
                    val cal = Calendar.getInstance()
                    // DatePicker months are zero-based like Calendar.MONTH, so monthOfYear is
                    // stored without adjustment. The time of day stays at now, but the format
                    // drops it.
                    cal.set(Calendar.YEAR, year)
                    cal.set(Calendar.MONTH, monthOfYear)
                    cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    val dateString = format.format(cal.time)
                    binding.dob.setText(dateString)
                    // Picking a date clears the error that goToNextScreen set for a missing
                    // required date of birth.
                    binding.dob.error = null
                },
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH)
            )
            // Latest selectable date is about 13 years before today
            dialog.datePicker.maxDate = c.timeInMillis - 410240038000L
            dialog.show()
        }

        binding.nextButton.setOnClickListener {
            // Navigation happens only from here, through the checks in goToNextScreen.
            goToNextScreen()
        }
    }

    companion object {
        /**
         * Presets travelerIndex on a new instance. onViewCreated later assigns args.travelerIndex
         * to the same field.
         */
        fun newInstance(index: Int): TravelerInformationNameFragment {
            val split = TravelerInformationNameFragment()
            split.travelerIndex = index
            return split
        }
    }
}
