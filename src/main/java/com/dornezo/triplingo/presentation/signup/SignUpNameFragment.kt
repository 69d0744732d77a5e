/*
 * Collects the name, birth date and gender step of sign-up in a full-screen dialog-themed
 * fragment, and writes the results into a SignUpViewModel shared at activity scope, so later steps
 * see the same values. Tapping the birth date field opens a date picker with a latest allowed
 * date, and the chosen date is shown as MM/dd/yyyy text. The gender chips set viewModel.gender and
 * restyle both chips. The continue button checks every field and marks each failure on its own
 * view. Only when all checks pass does it copy the values into the view model and open the school
 * step, either through the navigation graph or as a chained dialog, depending on useNavigation.
 */
package com.dornezo.triplingo.presentation.signup

import android.app.DatePickerDialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import com.dornezo.triplingo.R
import com.dornezo.triplingo.helpers.DateHelper
import com.dornezo.triplingo.shared.extensions.validName
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.SignupNameBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class SignUpNameFragment : Hilt_SignUpNameFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so reading binding outside that window
     * throws through the !! on the next line.
     */
    private var _binding: SignupNameBinding? = null
    private val binding get() = _binding!!

    override fun getTheme(): Int {
        return R.style.Theme_Appsutheme_FullScreenDialog
    }

    /**
     * Scoped to the activity, so the values stored here outlive this fragment and are shared with
     * the other sign-up steps.
     */
    private val viewModel: SignUpViewModel by activityViewModels()

    /**
     * The same pattern renders the picked date and parses it back on submit, so the two always
     * agree; Locale.US keeps the output independent of the device locale.
     */
    private var format = SimpleDateFormat("MM/dd/yyyy", Locale.US)

    /**
     * When false, the fragment acts as a standalone dialog: back dismisses it, and the next step
     * is shown as another dialog instead of through navigation.
     */
    var useNavigation = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SignupNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view hierarchy is not kept alive by this
        // fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.initViewModel()

        val navigationIcon = binding.toolbar.navigationIcon
        binding.toolbar.navigationIcon = navigationIcon

        binding.toolbar.setNavigationOnClickListener {
            if (useNavigation) {
                requireActivity().onBackPressed()
            } else {
                dismissAllowingStateLoss()
            }
        }

        binding.dob.setOnClickListener {
            // Holds the current time and serves both as the picker's initial date and as the base
            // for maxDate.
            val calendar = Calendar.getInstance()
            val datePicker = DatePickerDialog(
                requireContext(),
                { _, year, month, day ->
                    val calendar = Calendar.getInstance()
                    calendar.set(Calendar.YEAR, year)
                    // The picker's month is zero-based like Calendar.MONTH, so it is passed
                    // unchanged; for example, picking 5 March 2010 gives month 2 and the text
                    // "03/05/2010".
                    calendar.set(Calendar.MONTH, month)
                    calendar.set(Calendar.DAY_OF_MONTH, day)
                    val dateString: String = format.format(calendar.time)
                    binding.dob.setText(dateString)
                    // Clears any "please complete" error left by an earlier failed submit.
                    binding.dob.error = null
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            // latest selectable birth date is about 13 years ago
            datePicker.datePicker.maxDate = calendar.timeInMillis - 410240038000L
            datePicker.show()
        }

        // Any checked id other than gender_male takes the Female branch.
        binding.gender.setOnCheckedChangeListener { _, i ->
            if (i == R.id.gender_male) {
                viewModel.gender = "Male"
                binding.genderMale.setChipBackgroundColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.line_green
                        )
                    )
                )
                binding.genderMale.setTextColor(Color.WHITE)
                binding.genderMale.chipStrokeWidth = 0f
                binding.genderFemale.setChipBackgroundColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                )
                binding.genderFemale.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                // The unselected chip gets a 1f outline and a white background, while the selected
                // chip is filled green with no outline.
                binding.genderFemale.chipStrokeWidth = 1f
            } else {
                viewModel.gender = "Female"
                binding.genderFemale.setChipBackgroundColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.line_green
                        )
                    )
                )
                binding.genderFemale.setTextColor(Color.WHITE)
                binding.genderFemale.chipStrokeWidth = 0f
                binding.genderMale.setChipBackgroundColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                )
                binding.genderMale.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                binding.genderMale.chipStrokeWidth = 1f
            }
            // Clears the error set by a submit attempt made before a gender was chosen.
            binding.genderLabel.error = null
        }

        binding.goToSchool.setOnClickListener {
            // A blank name fails without calling validName; only non-blank text is passed on to
            // that check.
            val firstNamePassed = if (binding.firstName.text.toString().isNotBlank()) {
                binding.firstName.validName()
            } else {
                false
            }
            // Each field is checked and marked on its own, so a single tap shows every error at
            // once rather than stopping at the first one.
            if (!firstNamePassed) {
                binding.firstName.error = getString(R.string.please_enter_a_valid_name)
            }
            val lastNamePassed = if (binding.lastName.text.toString().isNotBlank()) {
                binding.lastName.validName()
            } else {
                false
            }
            if (!lastNamePassed) {
                binding.lastName.error = getString(R.string.please_enter_a_valid_name)
            }
            // Only presence is checked here; the text is parsed with format when the values are
            // saved.
            val dobPassed = if (binding.dob.text.toString().isNotBlank()) {
                true
            } else {
                false
            }
            if (!dobPassed) {
                binding.dob.error = getString(R.string.please_complete_info_capitalized)
            }
            var genderPassed = true
            // A missing gender is reported on genderLabel.
            if (viewModel.gender == null) {
                genderPassed = false
                binding.genderLabel.error = getString(R.string.please_complete_info_capitalized)
            }
            if (firstNamePassed && lastNamePassed && dobPassed && genderPassed) {
                viewModel.firstName = binding.firstName.text.toString()
                // The middle name is optional; if it is blank, any value already in the view model
                // is left as it was.
                if (binding.middleName.text.toString().isNotBlank()) {
                    viewModel.middleName = binding.middleName.text.toString()
                }
                viewModel.lastName = binding.lastName.text.toString()
                viewModel.dob = DateHelper.stringFromDate(
                    format.parse(binding.dob.text.toString())
                )
                if (useNavigation) {
                    val direction =
                        SignUpNameFragmentDirections.actionSignUpNameFragmentToSignUpSchoolFragment()
                    // it is the clicked button, used to find the NavController that hosts this
                    // screen.
                    Navigation.findNavController(it!!).navigate(direction)
                } else {
                    val fragment = SignUpSchoolFragment()
                    // The next step also runs without navigation and receives this fragment's
                    // target, so results keep flowing to the same target with request code 1.
                    fragment.useNavigation = false
                    fragment.setTargetFragment(targetFragment, 1)
                    fragment.show(parentFragmentManager, "signupSchoolFragment")
                }
            }
        }
    }
}
