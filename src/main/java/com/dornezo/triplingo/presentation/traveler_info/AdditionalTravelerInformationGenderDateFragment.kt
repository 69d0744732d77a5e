/*
 * Collects one traveler's gender, date of birth and, when the shared view model requires a
 * passport, the passport issuing country, then moves on to the confirmation screen. The view model
 * is scoped to the activity, so choices written here stay available to the other traveler screens.
 * onViewCreated restores saved values and wires the listeners, and onResume fills the country
 * dropdown. goToNextScreen validates all three fields and writes the date and country back to the
 * view model only when every check passes. Gender is written to the view model as soon as a chip
 * is checked.
 */
package com.dornezo.triplingo.presentation.traveler_info

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.Coil
import coil.request.ImageRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dornezo.triplingo.R
import com.dornezo.triplingo.data.traveler.model.DateRequirements
import com.dornezo.triplingo.helpers.DateHelper
import com.dornezo.triplingo.presentation.newsletter.CountriesNewsletterAdapter
import com.dornezo.triplingo.shared.extensions.ordinal
import com.dornezo.triplingo.shared.extensions.safeNavigate
import com.dornezo.triplingo.shared.extensions.showDropdown
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.AdditionalTravelerInformationGenderDateBinding
import ui.ViewHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class AdditionalTravelerInformationGenderDateFragment : Fragment() {

    /**
     * Shared with the other traveler screens of the same activity; gender, dob and passportCountry
     * written here are read back when this screen is shown again.
     */
    private val travelerInfoViewModel: TravelerInformationViewModel by activityViewModels()

    /**
     * Position of the traveler being edited, taken from the navigation argument in onViewCreated
     * and used for the title, the stored traveler and the per-traveler date requirements.
     */
    private var travelerIndex = 0
    /**
     * Displayed and parsed form of the birth date; Locale.US keeps month and day digits in a fixed
     * Latin form whatever the device locale.
     */
    private val format = SimpleDateFormat("MM/dd/yyyy", Locale.US)
    private var _binding: AdditionalTravelerInformationGenderDateBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private val args: AdditionalTravelerInformationGenderDateFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AdditionalTravelerInformationGenderDateBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be freed while the fragment sits on the
        // back stack.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // The adapter is rebuilt on every resume, so the dropdown list follows the view model's
        // current countries each time the screen reappears.
        context?.let {
            val adapter = CountriesNewsletterAdapter(
                it,
                R.layout.newsletter_country_spinner_item,
                ""
            )
            adapter.addAll(travelerInfoViewModel.getCountriesForDialogWithTitle(""))
            binding.passportCountry.setAdapter(adapter)
            // A tap opens the full list rather than waiting for typed text to filter it.
            binding.passportCountry.setOnClickListener {
                binding.passportCountry.showDropdown(adapter)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.travelerIndex = args.travelerIndex
        // The index is zero-based, so index 0 is passed to ordinal() as 1 for the first traveler.
        binding.travelerInfoTitle.text =
            (this.travelerIndex + 1).ordinal() + " " + getString(R.string.traveler_info_capitalized)

        // Checking one chip restyles both: the selected one gets the green fill, white text and no
        // stroke, the other returns to white with black text and a 1 stroke.
        binding.gender.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.gender_male) {
                travelerInfoViewModel.gender = "Male"
                binding.genderMale.chipBackgroundColor =
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.line_green))
                binding.genderMale.setTextColor(Color.WHITE)
                binding.genderMale.chipStrokeWidth = 0f

                binding.genderFemale.chipBackgroundColor =
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white))
                binding.genderFemale.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                binding.genderFemale.chipStrokeWidth = 1f
            } else {
                travelerInfoViewModel.gender = "Female"
                binding.genderFemale.chipBackgroundColor =
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.line_green))
                binding.genderFemale.setTextColor(Color.WHITE)
                binding.genderFemale.chipStrokeWidth = 0f

                binding.genderMale.chipBackgroundColor =
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white))
                binding.genderMale.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                binding.genderMale.chipStrokeWidth = 1f
            }
            // Clears an error left on the label by an earlier failed goToNextScreen.
            binding.genderLabel.error = null
        }

        binding.dob.setOnClickListener {
            // The picker opens on today's date, and cal is also the base for the latest allowed
            // date below.
            val cal = Calendar.getInstance()
            val dialog =
                DatePickerDialog(
                    requireContext(),
                    { view: DatePicker?, year: Int, month: Int, day: Int ->
                        val c = Calendar.getInstance().apply {
                            set(Calendar.YEAR, year)
                            set(Calendar.MONTH, month)
                            set(Calendar.DAY_OF_MONTH, day)
                        }
                        // Only the formatted text is kept; goToNextScreen parses it again with the
                        // same format.
                        binding.dob.setText(format.format(c.time).toString())
                        binding.dob.error = null
                    },
                    cal.get(Calendar.YEAR),
                    cal.get(Calendar.MONTH),
                    cal.get(Calendar.DAY_OF_MONTH)
                )
            // Latest selectable birth date lies about 13 years before today
            dialog.datePicker.maxDate = cal.timeInMillis - 410240038000L
            dialog.show()
        }

        // The card's visibility also decides in goToNextScreen whether a passport country is
        // needed.
        if (travelerInfoViewModel.isPassportRequired) {
            binding.passportCardView.visibility = View.VISIBLE
        } else {
            binding.passportCardView.visibility = View.GONE
        }

        // getOrNull returns null for an index beyond the list, so nothing is restored for a
        // traveler that has not been stored yet.
        val traveler = travelerInfoViewModel.travelers.getOrNull(this.travelerIndex)
        traveler?.let { person ->
            if (!person.gender.isNullOrBlank()) {
                // Any stored value other than "male", in any case, checks the female chip, which
                // through the listener also sets the view model's gender.
                if (person.gender.equals("male", ignoreCase = true)) {
                    binding.genderMale.isChecked = true
                } else {
                    binding.genderFemale.isChecked = true
                }
            }
            // An unreadable or missing stored birth date only leaves the field empty instead of
            // stopping the screen.
            try {
                val date = DateHelper.dateFromString(person.dateOfBirth ?: "")
                binding.dob.setText(format.format(date))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            person.passport?.country?.let {
                binding.passportCountry.setText(it, false)
                // The flag is resolved from the text now shown in the field, not directly from the
                // stored value.
                setCountryFlag(binding.passportCountryFlag, binding.passportCountry.text.toString())
            }
        }

        // Values kept in the view model from an earlier Next tap run after the stored traveler's
        // values, so they replace them.
        if (!travelerInfoViewModel.passportCountry.isNullOrBlank()) {
            binding.passportCountry.setText(travelerInfoViewModel.passportCountry)
            setCountryFlag(binding.passportCountryFlag, binding.passportCountry.text.toString())
        }

        if (!travelerInfoViewModel.dob.isNullOrBlank()) {
            binding.dob.setText(
                format.format(
                    DateHelper.dateFromString(
                        travelerInfoViewModel.dob ?: ""
                    )
                )
            )
        }

        binding.next.setOnClickListener {
            goToNextScreen()
        }

        binding.passportCountry.setOnItemClickListener { _, _, _, _ ->
            setCountryFlag(binding.passportCountryFlag, binding.passportCountry.text.toString())
        }
    }

    /**
     * All three checks always run, so every missing field shows its error in one pass; navigation
     * happens only if all pass.
     */
    private fun goToNextScreen() {
        var isDobValid = false
        val isGenderValid: Boolean
        var isPassportValid = false

        val requirements: DateRequirements? =
            travelerInfoViewModel.requirements?.travelers?.getOrNull(travelerIndex)?.dateOfBirth
        if (binding.dob.text.toString().isBlank()) {
            // A blank date passes unless the requirement type is "REQUIRED" in any case; with no
            // requirements for this traveler, a blank date is accepted.
            if ("REQUIRED".equals(requirements?.requirementType, ignoreCase = true)) {
                binding.dob.error = getString(R.string.please_complete_info_capitalized)
            } else {
                isDobValid = true
            }
        } else {
            isDobValid = true
        }

        // The range check runs only when both bounds are present. A date outside the range shows
        // the ineligibility alert and clears isDobValid.
        if (isDobValid) {
            // Example: a date of 01/15/2010 against a maximum that falls in 2008 is later than the
            // maximum, so the alert shows and the screen stays.
            if (requirements?.minDate != null && requirements.maxDate != null) {
                try {
                    val dob = format.parse(binding.dob.text.toString())
                    val minDate = DateHelper.dateFromString(requirements.minDate.toString())
                    val maxDate = DateHelper.dateFromString(requirements.maxDate.toString())

                    if (dob != null && minDate != null && maxDate != null) {
                        if (dob.time < minDate.time || dob.time > maxDate.time) {
                            ViewHelper.showAlert(getString(R.string.user_ineligible), context)
                            isDobValid = false
                        }
                    }

                } catch (e: Exception) {
                    // A parse failure is recorded and leaves isDobValid true, so the range check
                    // is skipped rather than blocking the traveler.
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                }
            }
        }

        // Checked against the view model rather than the chips, so a gender restored from the
        // stored traveler counts as chosen.
        if (travelerInfoViewModel.gender == null) {
            binding.genderLabel.error = getString(R.string.please_complete_info_capitalized)
            isGenderValid = false
        } else {
            isGenderValid = true
        }

        val country = binding.passportCountry.text.toString()
        // With the card hidden the country is not needed, and the blank text is still written to
        // the view model below.
        if (binding.passportCardView.visibility == View.VISIBLE) {
            if (country.isBlank()) {
                binding.passportCountry.error = getString(R.string.please_complete_info_capitalized)
            } else {
                isPassportValid = true
            }
        } else {
            isPassportValid = true
        }
        val allValid = (isDobValid && isGenderValid && isPassportValid)
        if (allValid) {
            // A blank optional date leaves the earlier dob in the view model untouched.
            if (binding.dob.text.toString().isNotBlank()) {
                // Converts the displayed MM/dd/yyyy text into DateHelper's string form before
                // storing it.
                travelerInfoViewModel.dob = DateHelper.stringFromDate(format.parse(binding.dob.text.toString()))
            }
            travelerInfoViewModel.passportCountry = country
            val action =
                AdditionalTravelerInformationGenderDateFragmentDirections.actionAdditionalTravelerInformationGenderDateFragmentToAdditionalTravelerInformationConfirmationFragment(travelerIndex)
            // The traveler index is passed on so the confirmation screen works on the same
            // traveler.
            this.findNavController().safeNavigate(action)
        }
    }

    private fun setCountryFlag(passportCountryFlag: ImageView, countryName: String) {
        // Flag drawables are named after the country in lower case with underscores
        val drawableId = resources.getIdentifier(
            countryName.lowercase(Locale.ROOT).replace(" ", "_"),
            "drawable",
            requireActivity().packageName
        )
        // The image is loaded asynchronously, while the view is made visible at once below.
        Coil.imageLoader(passportCountryFlag.context).enqueue(
            ImageRequest.Builder(passportCountryFlag.context)
                .data(drawableId)
                .target(passportCountryFlag)
                .build()
        )
        passportCountryFlag.visibility = View.VISIBLE
    }

    companion object {

        fun newInstance(index: Int): AdditionalTravelerInformationGenderDateFragment {
            return AdditionalTravelerInformationGenderDateFragment().apply {
                // Sets the index on the new instance, while onViewCreated assigns travelerIndex
                // from args.travelerIndex.
                this.travelerIndex = index
            }
        }
    }
}
