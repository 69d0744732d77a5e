/*
 * Collects a sign-up user's school details: account type, home and school country, college and
 * expected graduation month. Each value is written into an activity-scoped SignUpViewModel, so
 * later sign-up screens read the same state. onViewCreated wires every listener. The chip group
 * listener decides which school fields are visible, and the continue button validates according to
 * the checked chip before moving on to the email step. The useNavigation flag chooses between
 * Navigation component actions and showing the next screens directly through
 * parentFragmentManager.
 */
package com.dornezo.triplingo.presentation.signup

import android.app.DatePickerDialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import ui.binding.SignupSchoolFragmentBinding
import com.dornezo.triplingo.R
import com.dornezo.triplingo.helpers.DateHelper
import com.dornezo.triplingo.presentation.newsletter.CountriesNewsletterAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class SignUpSchoolFragment : Hilt_SignUpSchoolFragment(),
    AdapterView.OnItemSelectedListener {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws if it is
     * used outside that window, for example from a late callback.
     */
    private var _binding: SignupSchoolFragmentBinding? = null
    private val binding get() = _binding!!
    /**
     * Shared at activity scope, so country, schoolCountry, accountType and gradDate set here are
     * still present when the email step reads them.
     */
    private val viewModel: SignUpViewModel by activityViewModels()
    /**
     * The same pattern formats the picker result and parses it back in the continue handler, so
     * both uses must keep the same pattern; month index 5 of year Y is shown as "06/Y".
     */
    private var dateFormat = SimpleDateFormat("MM/yyyy", Locale.US)
    /**
     * When false, this fragment is shown directly rather than as a navigation destination. Back
     * then dismisses it, and the next screens are shown through parentFragmentManager with the
     * flag passed on.
     */
    var useNavigation = true

    /**
     * The dialog is drawn with this full-screen style instead of the default dialog window theme.
     */
    override fun getTheme(): Int {
        return R.style.Theme_Appsutheme_FullScreenDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SignupSchoolFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Both spinners use this one listener, and the parent id tells them apart; an unmatched id
     * does nothing.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Flag drawables are named after the country, lowercased with spaces as underscores
            when (parent?.id) {
                R.id.country -> {
                    val res = resources
                    // "United States" becomes "united_states"; getIdentifier returns 0 when no
                    // drawable has that name.
                    val mDrawableName = binding.country.selectedItem.toString().lowercase(Locale.US).replace(" ", "_")
                    val resID =
                        res.getIdentifier(mDrawableName, "drawable", requireActivity().packageName)
                    binding.countryFlag.setImageResource(resID)
                    // The view model stores the display name, not the drawable name.
                    viewModel.country = binding.country.selectedItem.toString()
                    // Clears any earlier error on this field as soon as a country is picked.
                    binding.countryLabel.error = null
                }
                R.id.school_country -> {
                    val res = resources
                    val mDrawableName = binding.schoolCountry.selectedItem.toString().lowercase(Locale.US).replace(" ", "_")
                    val resID =
                        res.getIdentifier(mDrawableName, "drawable", requireActivity().packageName)
                    binding.schoolCountryFlag.setImageResource(resID)
                    // Same steps as the home-country branch, but for the school spinner and
                    // viewModel.schoolCountry.
                    viewModel.schoolCountry = binding.schoolCountry.selectedItem.toString()
                    binding.schoolCountryLabel.error = null
                }
        }
    }

    /**
     * Left empty: the view model keeps its last chosen country.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val upArrow = binding.toolbar.navigationIcon
        binding.toolbar.navigationIcon = upArrow
        // Goes back through the activity when navigation is used; otherwise dismisses this dialog,
        // allowing state loss.
        binding.toolbar.setNavigationOnClickListener {
            if (useNavigation) {
                requireActivity().onBackPressed()
            } else {
                this@SignUpSchoolFragment.dismissAllowingStateLoss()
            }
        }

        // Both spinners share a single adapter instance, so they always list the same countries.
        context?.let { _context ->
            val countriesAdapter = CountriesNewsletterAdapter(_context, R.layout.newsletter_country_spinner_item, "")
            countriesAdapter.addAll(viewModel.getCountriesForDialogWithTitle(""))

            binding.schoolCountry.adapter = countriesAdapter
            binding.schoolCountry.onItemSelectedListener = this@SignUpSchoolFragment

            binding.country.adapter = countriesAdapter
            binding.country.onItemSelectedListener = this@SignUpSchoolFragment
        }
        // Runs outside the context block and depends on the adapter already being set, so that the
        // first country is selected.
        binding.country.setSelection(0)

        // LiveData also delivers a value that is already set once the view is started. That
        // delivery comes after the student chip is checked below, so the noSchool link ends up
        // hidden whenever a university exists.
        viewModel.university.observe(viewLifecycleOwner) {
            binding.collegeName.setText(it.name)
            binding.collegeName.error = null
            binding.noSchool.visibility = View.GONE
        }
        // The college field acts as a button that opens the university picker instead of taking
        // typed text.
        binding.collegeName.setOnClickListener {
            if (useNavigation) {
                val action =
                    SignUpSchoolFragmentDirections.actionSignUpSchoolFragmentToUniversityDialogFragment()
                Navigation.findNavController(it).navigate(action)
            } else {
                val fragment = UniversityDialogFragment()
                fragment.show(parentFragmentManager, "universityFragment")
            }
        }

        // Each branch highlights the chosen chip in green with no stroke and resets the other two
        // to white with a 1-unit stroke. It also sets which school fields are visible; any id
        // other than student or faculty clears accountType and hides them all.
        binding.studentStatus.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio_student -> {
                    viewModel.accountType = "STUDENT"

                    binding.radioStudent.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(),R.color.line_green))
                    binding.radioStudent.setTextColor(Color.WHITE)
                    binding.radioStudent.chipStrokeWidth = 0f

                    binding.radioFaculty.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(),R.color.white))
                    binding.radioFaculty.setTextColor(ContextCompat.getColor(requireContext(),R.color.black))
                    binding.radioFaculty.chipStrokeWidth = 1f

                    binding.radioAdult.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(),R.color.white))
                    binding.radioAdult.setTextColor(ContextCompat.getColor(requireContext(),R.color.black))
                    binding.radioAdult.chipStrokeWidth = 1f

                    binding.collegeNameLabel.visibility = View.VISIBLE
                    binding.collegeName.visibility = View.VISIBLE
                    binding.schoolCountryView.visibility = View.VISIBLE
                    binding.expectedGraduationView.visibility = View.VISIBLE
                    binding.noSchool.visibility = View.VISIBLE
                }

                // Faculty keeps the college and school-country fields but hides the graduation
                // date.
                R.id.radio_faculty -> {
                    viewModel.accountType = "FACULTY"

                    binding.radioFaculty.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(),R.color.line_green))
                    binding.radioFaculty.setTextColor(Color.WHITE)
                    binding.radioFaculty.chipStrokeWidth = 0f

                    binding.radioStudent.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(),R.color.white))
                    binding.radioStudent.setTextColor(ContextCompat.getColor(requireContext(),R.color.black))
                    binding.radioStudent.chipStrokeWidth = 1f

                    binding.radioAdult.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(),R.color.white))
                    binding.radioAdult.setTextColor(ContextCompat.getColor(requireContext(),R.color.black))
                    binding.radioAdult.chipStrokeWidth = 1f

                    binding.collegeNameLabel.visibility = View.VISIBLE
                    binding.collegeName.visibility = View.VISIBLE
                    binding.schoolCountryView.visibility = View.VISIBLE
                    binding.expectedGraduationView.visibility = View.GONE
                    binding.noSchool.visibility = View.VISIBLE
                }

                else -> {
                    viewModel.accountType = null

                    binding.radioAdult.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(),R.color.line_green))
                    binding.radioAdult.setTextColor(Color.WHITE)
                    binding.radioAdult.chipStrokeWidth = 0f

                    binding.radioFaculty.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(),R.color.white))
                    binding.radioFaculty.setTextColor(ContextCompat.getColor(requireContext(),R.color.black))
                    binding.radioFaculty.chipStrokeWidth = 1f

                    binding.radioStudent.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(),R.color.white))
                    binding.radioStudent.setTextColor(ContextCompat.getColor(requireContext(),R.color.black))
                    binding.radioStudent.chipStrokeWidth = 1f

                    binding.collegeNameLabel.visibility = View.GONE
                    binding.collegeName.visibility = View.GONE
                    binding.schoolCountryView.visibility = View.GONE
                    binding.expectedGraduationView.visibility = View.GONE
                    binding.noSchool.visibility = View.GONE
                }
            }
        }
        // Must come after the listener is set, so that the student colors and visibility are
        // applied on first display.
        binding.studentStatus.check(R.id.radio_student)

        binding.expectedGraduation.setOnClickListener {
            // Today is both the initial picker date and the minimum, so earlier dates cannot be
            // chosen.
            val calendar = Calendar.getInstance()
            val datePickerDialog = DatePickerDialog(requireContext(), { _, year, month, dayOfMonth ->
                val selectedCalendar = Calendar.getInstance()
                selectedCalendar.set(Calendar.YEAR, year)
                // Calendar months start at zero, which is the same index the picker passes in.
                selectedCalendar.set(Calendar.MONTH, month)
                selectedCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                // Only month and year reach the field; the chosen day is dropped.
                val monthYear = dateFormat.format(selectedCalendar.time)
                binding.expectedGraduation.setText(monthYear.toString())
                binding.expectedGraduation.error = null
            }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DATE])
            datePickerDialog.datePicker.minDate = calendar.timeInMillis
            datePickerDialog.show()
        }


        // Opens the no-school screen, passing on the non-navigation mode when that mode is active.
        binding.noSchool.setOnClickListener {
            if (useNavigation) {
                val action =
                    SignUpSchoolFragmentDirections.actionSignUpSchoolFragmentToSignUpNoSchoolFragment()
                Navigation.findNavController(it).navigate(action)
            } else {
                val fragment = SignUpNoSchoolFragment()
                fragment.useNavigation = false
                fragment.show(parentFragmentManager, "signupNoSchoolFragment")
            }
        }

        binding.goToEmail.setOnClickListener {
            // Both errors are set before returning, so a student sees every missing field at once.
            // accountType is set again here from the chip state in case the listener's value
            // changed.
            if (binding.radioStudent.isChecked) {
                viewModel.accountType = "STUDENT"
                val school = binding.collegeName.text.toString().isNotBlank()
                if (!school)
                    binding.collegeName.error = getString(R.string.please_complete_info_capitalized)
                val graduation = binding.expectedGraduation.text.toString().isNotBlank()
                if (!graduation)
                    binding.expectedGraduation.error = getString(R.string.please_complete_info_capitalized)
                if (!school || !graduation)
                    return@setOnClickListener
                // Parsing "MM/yyyy" gives the first day of that month, so gradDate never keeps the
                // day that was picked.
                viewModel.gradDate = DateHelper.stringFromDate(dateFormat.parse(binding.expectedGraduation.text.toString()))
            } else if (binding.radioFaculty.isChecked) {
                viewModel.accountType = "FACULTY"
                val school = binding.collegeName.text.toString().isNotBlank()
                if (!school)
                    binding.collegeName.error = getString(R.string.please_complete_info_capitalized)
                if (!school)
                    return@setOnClickListener
            } else {
                // With neither chip checked, the user continues without any school fields being
                // checked.
                viewModel.accountType = null
            }

            if (useNavigation) {
                val action =
                    SignUpSchoolFragmentDirections.actionSignUpSchoolFragmentToSignUpEmailFragment()
                Navigation.findNavController(it).navigate(action)
            } else {
                val fragment = SignUpEmailFragment()
                fragment.useNavigation = false
                // Passes this fragment's own target on, so the email step reports to the same
                // target this screen was given.
                fragment.setTargetFragment(targetFragment, 1)
                fragment.show(parentFragmentManager, "signupEmailFragment")
            }
        }
    }
}
