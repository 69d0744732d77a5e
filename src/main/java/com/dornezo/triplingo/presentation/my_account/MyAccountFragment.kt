/*
 * Shows the current user's account profile as an editable form and saves changes back through an
 * activity-scoped view model. Each time the fragment resumes it fetches the user, and
 * onUserResponseReceived fills the fields. The listeners wired in onViewCreated write gender,
 * account type, passport country and the deal switch straight into the view model. The save
 * handler copies the remaining text fields across and submits an update. Requests run on the io
 * scheduler and report back on the main thread, and each one shows a progress dialog that its
 * callbacks dismiss.
 */
package com.dornezo.triplingo.presentation.my_account

import android.app.DatePickerDialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dornezo.triplingo.R
import com.dornezo.triplingo.data.user.model.UserResponse
import com.dornezo.triplingo.helpers.DBHelper
import com.dornezo.triplingo.helpers.DateHelper
import com.dornezo.triplingo.presentation.newsletter.CountriesNewsletterAdapter
import com.dornezo.triplingo.presentation.verification.VerificationActivity
import com.dornezo.triplingo.shared.rxjava.AutoDisposable
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.MyAccountFragmentBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

/**
 * Extends the generated Hilt base class so the activity-scoped view model below can be supplied by
 * injection.
 */
@AndroidEntryPoint
class MyAccountFragment : Hilt_MyAccountFragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView. Reading the binding getter
     * outside that window throws, which is why the load callback in onResume checks this field
     * first.
     */
    private var _binding: MyAccountFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * The view model is shared by every fragment in the host activity, so values set here survive
     * moving to other screens and back.
     */
    private val viewModel: MyAccountViewModel by activityViewModels()

    /**
     * Holds whichever progress dialog was created last: onResume and save each assign a new one.
     * Callbacks dismiss whatever the field holds at the moment they run.
     */
    lateinit var dialog: AlertDialog

    /**
     * Used to display dates and to parse them back from the fields. Locale.US keeps the
     * month/day/year order and the digits fixed on every device; for example, 15 April 1990 shows
     * as "04/15/1990".
     */
    private val format = SimpleDateFormat("MM/dd/yyyy", Locale.US)

    /**
     * Collects the save and load subscriptions; it is bound to the fragment lifecycle in
     * onViewCreated.
     */
    private val disposables = AutoDisposable()

    /**
     * Copies a user response into the form. Nothing happens when the response or its userInfo is
     * null. Checking radio buttons and chips here also fires the listeners set in onViewCreated,
     * and those listeners update the view model.
     */
    private fun onUserResponseReceived(userResponse: UserResponse?) {
        if (userResponse != null) {
            userResponse.userInfo?.let {
                // Stores the user id on the view model for later update calls.
                viewModel.userId = it.id.toString()
                binding.accountFirstName.setText(it.firstName)
                binding.accountMiddleName.setText(it.middleName)
                binding.accountLastName.setText(it.lastName)
                // A birth date that fails to parse only prints a stack trace, and the field keeps
                // whatever text it already had.
                try {
                    val date = DateHelper.dateFromString(it.dateOfBirth())
                    binding.accountDob.setText(format.format(date))
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                // Verified users cannot edit their name or birth date. The else branch re-enables
                // the fields, because the same views are refilled on every resume.
                if (it.isUserVerified()) {
                    binding.accountFirstName.isEnabled = false
                    binding.accountMiddleName.isEnabled = false
                    binding.accountLastName.isEnabled = false
                    binding.accountDob.isEnabled = false
                } else {
                    binding.accountFirstName.isEnabled = true
                    binding.accountMiddleName.isEnabled = true
                    binding.accountLastName.isEnabled = true
                    binding.accountDob.isEnabled = true
                }
                binding.accountEmail.setText(it.contactEmail)
                // With no stored prefix, the picker falls back to the app country's ISO code.
                // Otherwise "+" and spaces are removed and the rest is read as a number.
                if (it.phoneNumberPrefix.isNullOrBlank()) {
                    binding.accountPrefix.setCountryForNameCode(viewModel.appCountry.isoCountryCode)
                } else {
                    // Dial code 1 is shared by several countries, so it is pinned to US by name.
                    // Any other code, such as "+44" → 44, is looked up by phone code.
                    if ((it.phoneNumberPrefix ?: "").replace("+", "").replace(" ", "").toInt() == 1) {
                        binding.accountPrefix.setCountryForNameCode("US")
                    }else{
                        binding.accountPrefix.setCountryForPhoneCode((it.phoneNumberPrefix ?: "").replace("+", "").replace(" ", "").toInt())
                    }
                }

                binding.accountPhone.setText(it.phoneNumber)
                // Any gender other than "male" (in any letter case), including null, checks the
                // female button.
                if (it.gender.equals("male", ignoreCase = true)) {
                    binding.genderMale.isChecked = true
                } else {
                    binding.genderFemale.isChecked = true
                }
                // The country code is mapped to a display name and passed to setText with filter
                // set to false, so the dropdown does not open. setPassportCountry then derives the
                // flag and the view model value from that text. A null code clears the field but
                // leaves the flag view as it was.
                if (it.passportCountry != null) {
                    binding.accountPassportCountry.setText(
                        DBHelper.getCountryFromCode(
                            it.passportCountry
                        ), false
                    )
                    setPassportCountry()
                } else {
                    binding.accountPassportCountry.setText("", false)
                }
                binding.accountPassportNumber.setText(it.passportNumber)
                // Expiry parse failures go to Crashlytics instead of being printed. A null expiry
                // leaves the field untouched.
                val passportExpiry = it.passportExpiry
                if (passportExpiry != null) {
                    try {
                        val date = DateHelper.dateFromString(passportExpiry)
                        binding.accountPassportExpiration.setText(format.format(date))
                    } catch (ex: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(ex)
                    }
                }
                when {
                    it.accountTypes.contains("STUDENT") -> {
                        binding.accountStudentStatus.check(R.id.radio_student)
                        binding.accountCollegeView.visibility = View.VISIBLE
                        binding.accountExpectedGraduationView.visibility = View.VISIBLE
                        try {
                            val date = DateHelper.dateFromString(it.gradDate)
                            binding.accountExpectedGraduation.setText(format.format(date))
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                        binding.accountCollegeName.setText(it.universityName)
                        if (it.isUserVerified()) {
                            binding.verificationContainer.visibility = View.GONE
                        } else {
                            // When proofs are pending, the title and the verify button are hidden
                            // and a pending message replaces the description. With no pending
                            // proofs, the layout's own texts stay.
                            if ((it.proofs?.pending ?: 0) > 0) {
                                binding.errorTitle.visibility = View.GONE
                                binding.verifyMyStatus.visibility = View.GONE
                                binding.errorDescription.setText(R.string.proofs_pending)
                            }
                            binding.verificationContainer.visibility = View.VISIBLE
                        }
                    }
                    it.accountTypes.contains("FACULTY") -> {
                        binding.accountStudentStatus.check(R.id.radio_faculty)
                        binding.accountCollegeView.visibility = View.VISIBLE
                        binding.accountExpectedGraduationView.visibility = View.GONE
                        binding.accountCollegeName.setText(it.universityName)
                        if (it.isUserVerified()) {
                            binding.verificationContainer.visibility = View.GONE
                        } else {
                            // The faculty texts are set first so that a pending-proof message can
                            // overwrite the description afterwards.
                            binding.errorDescription.setText(R.string.verify_your_faculty_status_it_s_easy)
                            binding.errorTitle.setText(R.string.confirm_faculty_status_capitalized)
                            if ((it.proofs?.pending ?: 0) >= 1) {
                                binding.errorTitle.visibility = View.GONE
                                binding.verifyMyStatus.visibility = View.GONE
                                binding.errorDescription.setText(R.string.proofs_pending)
                            }
                            binding.verificationContainer.visibility = View.VISIBLE
                        }
                    }
                    else -> {
                        binding.accountStudentStatus.check(R.id.radio_adult)
                        binding.accountCollegeView.visibility = View.GONE
                        binding.accountExpectedGraduationView.visibility = View.GONE
                    }
                }
                // Setting the switch also fires its change listener. The direct assignment keeps
                // the view model correct either way.
                binding.accountSwitchDeals.isChecked = it.dealAlert
                viewModel.isDealAlert = it.dealAlert
            }
        }
    }

    /**
     * Builds a drawable name from the country name shown in the field, lowercased with spaces
     * replaced by underscores, so "United States" becomes "united_states". A name with no matching
     * drawable gives identifier 0.
     */
    private fun setPassportCountry() {
        binding.accountCountryFlag.setImageResource(
            resources.getIdentifier(
                binding.accountPassportCountry.text.toString().lowercase(Locale.getDefault())
                    .replace(" ", "_"), "drawable",
                requireActivity().packageName
            )
        )
        binding.accountCountryFlag.visibility = View.VISIBLE
        // The view model stores the display name, not the country code.
        viewModel.passportCountry = binding.accountPassportCountry.text.toString()
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching; the fragment manager adds the returned root view.
        _binding = MyAccountFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, because the fragment instance can outlive its view.
        _binding = null
    }

    companion object{
        /**
         * Passed with the verification intent so that its result can be told apart from other
         * activity results.
         */
        const val VERIFICATION_REQUEST_CODE = 123
    }

    /**
     * Wires every listener. This runs before the first onResume load fills the form.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the fragment lifecycle to the holder of the subscriptions that onResume and save
        // add later.
        disposables.bindTo(lifecycle)

        val navigationIcon = binding.toolbar.navigationIcon
        // Tints the toolbar back icon white, then sets it again so the toolbar uses the tinted
        // drawable.
        navigationIcon?.colorFilter = BlendModeColorFilterCompat
            .createBlendModeColorFilterCompat(Color.WHITE, BlendModeCompat.SRC_ATOP)
        binding.toolbar.navigationIcon = navigationIcon
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        // The passport-country dropdown is built only while a context is attached. Choosing an
        // item updates the flag and the view model through setPassportCountry.
        context?.let { mContext ->
            val adapter = CountriesNewsletterAdapter(
                mContext,
                R.layout.newsletter_country_spinner_item,
                ""
            )
            adapter.addAll(viewModel.getCountriesForDialogWithTitle(""))
            binding.accountPassportCountry.setAdapter(adapter)
            binding.accountPassportCountry.setOnItemClickListener { _, _, _, _ ->
                setPassportCountry()
            }
        }
        // The text labels check their radio buttons, which triggers the gender listener.
        binding.maleLabel.setOnClickListener {
            binding.genderMale.isChecked = true
        }
        binding.femaleLabel.setOnClickListener {
            binding.genderFemale.isChecked = true
        }
        // The birth-date picker opens at today's date.
        binding.accountDob.setOnClickListener {
            val calendar = Calendar.getInstance()
            val datePicker = DatePickerDialog(
                requireContext(), { _, year, month, day ->
                    val cal = Calendar.getInstance()
                    cal.set(Calendar.YEAR, year)
                    cal.set(Calendar.MONTH, month)
                    cal.set(Calendar.DAY_OF_MONTH, day)
                    val dateString = format.format(cal.time)
                    binding.accountDob.setText(dateString)
                    // Clears the "please complete" error that save sets when the birth date is
                    // missing.
                    binding.accountDob.error = null
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            // Latest selectable birth date lies about 13 years back
            val max = calendar.timeInMillis - 410240038000L
            // maxDate is in epoch milliseconds, so any day after now minus the offset cannot be
            // picked.
            datePicker.datePicker.maxDate = max
            datePicker.show()
        }

        binding.accountPassportExpiration.setOnClickListener {
            val calendar = Calendar.getInstance()
            val datePicker = DatePickerDialog(
                    requireContext(), { _, year, month, day ->
                val cal = Calendar.getInstance()
                cal.set(Calendar.YEAR, year)
                cal.set(Calendar.MONTH, month)
                cal.set(Calendar.DAY_OF_MONTH, day)
                val dateString = format.format(cal.time)
                binding.accountPassportExpiration.setText(dateString)
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
            )
            // The expiry date cannot be earlier than today.
            datePicker.datePicker.minDate = calendar.timeInMillis
            datePicker.show()
        }

        binding.accountExpectedGraduation.setOnClickListener {
            val calendar = Calendar.getInstance()
            val datePicker = DatePickerDialog(
                    requireContext(), { _, year, month, day ->
                val cal = Calendar.getInstance()
                cal.set(Calendar.YEAR, year)
                cal.set(Calendar.MONTH, month)
                cal.set(Calendar.DAY_OF_MONTH, day)
                val dateString = format.format(cal.time)
                binding.accountExpectedGraduation.setText(dateString)
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
            )
            // The graduation date cannot be earlier than today.
            datePicker.datePicker.minDate = calendar.timeInMillis
            datePicker.show()
        }

        //Gender
        binding.accountGender.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.gender_male) {
                // Any checked id other than the male button is stored as "Female".
                viewModel.gender = "Male"
            } else {
                viewModel.gender = "Female"
            }
        }

        //Status
        binding.accountStudentStatus.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // Each branch paints the chosen chip green with white text and no stroke, and
                // resets the other two to white with black text and a 1F stroke. It then sets
                // accountType and shows or hides the college and graduation rows.
                R.id.radio_student -> {
                    viewModel.accountType = "STUDENT"
                    binding.radioStudent.chipBackgroundColor = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.line_green
                        )
                    )
                    binding.radioStudent.setTextColor(Color.WHITE)
                    binding.radioStudent.chipStrokeWidth = 0F

                    binding.radioFaculty.chipBackgroundColor = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    binding.radioFaculty.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.black
                        )
                    )
                    binding.radioFaculty.chipStrokeWidth = 1F

                    binding.radioAdult.chipBackgroundColor = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    binding.radioAdult.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.black
                        )
                    )
                    binding.radioAdult.chipStrokeWidth = 1F

                    binding.accountCollegeView.visibility = View.VISIBLE
                    binding.accountExpectedGraduationView.visibility = View.VISIBLE
                }
                R.id.radio_faculty -> {
                    viewModel.accountType = "FACULTY"
                    binding.radioFaculty.chipBackgroundColor = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.line_green
                        )
                    )
                    binding.radioFaculty.setTextColor(Color.WHITE)
                    binding.radioFaculty.chipStrokeWidth = 0F

                    binding.radioStudent.chipBackgroundColor = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    binding.radioStudent.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.black
                        )
                    )
                    binding.radioStudent.chipStrokeWidth = 1F

                    binding.radioAdult.chipBackgroundColor = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    binding.radioAdult.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.black
                        )
                    )
                    binding.radioAdult.chipStrokeWidth = 1F

                    binding.accountCollegeView.visibility = View.VISIBLE
                    binding.accountExpectedGraduationView.visibility = View.GONE
                    // Only the faculty and adult branches hide the verification container; the
                    // student branch leaves it as it was.
                    binding.verificationContainer.visibility = View.GONE
                }
                else -> {
                    // Adult status, and any other id including a cleared selection, is sent as a
                    // null account type.
                    viewModel.accountType = null
                    binding.radioAdult.chipBackgroundColor = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.line_green
                        )
                    )
                    binding.radioAdult.setTextColor(Color.WHITE)
                    binding.radioAdult.chipStrokeWidth = 0F

                    binding.radioFaculty.chipBackgroundColor = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    binding.radioFaculty.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.black
                        )
                    )
                    binding.radioFaculty.chipStrokeWidth = 1F

                    binding.radioStudent.chipBackgroundColor = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    binding.radioStudent.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.black
                        )
                    )
                    binding.radioStudent.chipStrokeWidth = 1F

                    binding.accountCollegeView.visibility = View.GONE
                    binding.accountExpectedGraduationView.visibility = View.GONE
                    binding.verificationContainer.visibility = View.GONE
                }
            }
        }

        //University Selection
        val university = viewModel.university
        // Observed with the view's lifecycle owner, so updates stop once the view is destroyed.
        // Each new university fills the college field and clears any error on it.
        university.observe(viewLifecycleOwner, {
            binding.accountCollegeName.setText(it.name)
            binding.accountCollegeName.error = null
        })
        // The college field is not typed into; tapping it opens the university picker dialog.
        binding.accountCollegeName.setOnClickListener {
            val action =
                    MyAccountFragmentDirections.actionMyAccountFragmentToUniversityDialogFragment()
            it.findNavController().navigate(action)
        }

        //Deal Switch
        binding.accountSwitchDeals.setOnCheckedChangeListener { _, isChecked ->
            viewModel.isDealAlert = isChecked
        }

        //Verify Status

        binding.verifyMyStatus.setOnClickListener {
            // Starts verification only while a context is available.
            context?.let {
                val intent = VerificationActivity.makeIntentFromMyAccount(it)
                startActivityForResult(intent, VERIFICATION_REQUEST_CODE)
            }
        }

        //Update Password
        binding.updatePassword.setOnClickListener {
            val action = MyAccountFragmentDirections.actionMyAccountFragmentToUpdatePasswordFragment()
            it.findNavController().navigate(action)
        }

        //Save information
        binding.saveInformation.setOnClickListener {
            // A birth date is required. Empty or unparseable text makes parse throw, which shows
            // an error on the field and ends the save before anything is copied. "04/15/1990" is
            // parsed and then converted to DateHelper's string form.
            val dobString: String = try {
                val date = format.parse(binding.accountDob.text.toString())
                DateHelper.stringFromDate(date)
            } catch (e: Exception) {
                binding.accountDob.error = getString(R.string.please_complete_info_capitalized)
                return@setOnClickListener
            }
            // Only the text fields are copied here. Gender, account type, passport country and
            // deal alert were already written by their listeners.
            viewModel.firstName = binding.accountFirstName.text.toString()
            viewModel.middleName = binding.accountMiddleName.text.toString()
            viewModel.lastName = binding.accountLastName.text.toString()
            viewModel.contactEmail = binding.accountEmail.text.toString()
            viewModel.dob = dobString
            viewModel.passportNumber = binding.accountPassportNumber.text.toString()
            // A blank expiry field leaves the view model's earlier value in place.
            if (binding.accountPassportExpiration.text.isNotBlank()) {
                viewModel.passportExpiry = (
                    DateHelper.stringFromDate(
                        format.parse(
                            binding.accountPassportExpiration.text.toString()
                        )
                    )
                )
            }
            viewModel.phoneNumber = binding.accountPhone.text.toString()
            // Sends the dial code of the country chosen in the picker.
            viewModel.phoneNumberPrefix = binding.accountPrefix.selectedCountryCode
            // The graduation date is read only while its row is visible, which happens only under
            // student status.
            if (binding.accountExpectedGraduationView.visibility == View.VISIBLE) {
                if (binding.accountExpectedGraduation.text.isNotBlank()) {
                    viewModel.gradDate = (
                            DateHelper.stringFromDate(
                                    format.parse(
                                            binding.accountExpectedGraduation.text.toString()
                                    )
                            )
                    )
                }
            }

            // Shows a new progress dialog while the update request runs.
            dialog = setProgressDialog(requireContext(), getString(R.string.loading))
            dialog.show()
            val disposable = viewModel.updateUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    // doOnError shows the toast before the subscribe error callback dismisses the
                    // dialog.
                    Toast.makeText(activity, "Network Error", Toast.LENGTH_LONG).show()
                }
                .subscribe({
                    dialog.dismiss()
                    // When an update is rejected, the result is only logged and the user stays on
                    // the form. A successful update leaves the screen.
                    if (!it.updateValid) {
                        Timber.d(
                            "UPDATE USER ERROR --------------: %s",
                            it.updateValid
                        )
                    } else {
                        Timber.d(
                            "UPDATE USER SUCCESS ------------: %s",
                            it.updateValid
                        )
                        requireActivity().onBackPressed()
                    }
                }, { dialog.dismiss() })
            disposables.addDisposable(disposable)
        }
    }

    /**
     * Reloads the user on every resume, so unsaved text in the fields is replaced by the fetched
     * values.
     */
    override fun onResume() {
        super.onResume()
        dialog = setProgressDialog(requireContext(), getString(R.string.loading))
        dialog.show()
        val disposable = viewModel.getCurrentUser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                // On a load error the dialog is closed, a toast is shown and the screen is left.
                dialog.dismiss()
                Toast.makeText(activity, R.string.there_was_an_error_try_later, Toast.LENGTH_LONG).show()
                activity?.onBackPressed()
            }
            .subscribe({
                dialog.dismiss()
                // The response can arrive after the view is gone, and touching the binding then
                // would throw.
                if (isAdded && !isDetached && _binding != null) {
                    // messages?.isNullOrEmpty() != false holds when messages is null (null !=
                    // false) or empty (true != false). In that case the form is filled; a
                    // non-empty list is only logged.
                    if (it.messages?.isNullOrEmpty() != false) {
                        Timber.d(
                            "API SUCCESS ------------: %s",
                            it.userInfo
                        )
                        onUserResponseReceived(it)
                    } else {
                        Timber.d(
                            "API ERROR --------------: %s",
                            it.messages
                        )
                    }
                }
            }, { })
        // Stored so the load subscription is released together with the fragment lifecycle.
        disposables.addDisposable(disposable)
    }


}
