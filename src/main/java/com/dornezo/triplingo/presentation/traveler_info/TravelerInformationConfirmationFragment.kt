/*
 * Shows one traveler's saved details from a view model shared with the activity, lets the user
 * edit and confirm them, and writes them back. onViewCreated fills the fields from the view model,
 * wires the date pickers and the confirm switch, and makes read-only any field that the
 * per-traveler requirements mark as locked. goToNextScreen validates in stages, saves the
 * traveler, then plays an animation whose end either finishes the activity or returns to the
 * traveler list. travelerIndex selects this traveler's entries in the requirements' travelers and
 * contacts lists.
 */
package com.dornezo.triplingo.presentation.traveler_info

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dornezo.triplingo.R
import com.dornezo.triplingo.helpers.DateHelper
import com.dornezo.triplingo.shared.extensions.safeNavigate
import com.dornezo.triplingo.shared.extensions.setReadOnly
import com.dornezo.triplingo.shared.extensions.validEmail
import com.dornezo.triplingo.shared.extensions.validName
import com.dornezo.triplingo.shared.rxjava.AutoDisposable
import dagger.hilt.android.AndroidEntryPoint
import coil.Coil
import coil.request.ImageRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ui.SpannableUtils
import ui.binding.TravelerInformationConfirmationBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class TravelerInformationConfirmationFragment : Hilt_TravelerInformationConfirmationFragment() {

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window throws
     * because of the non-null assertion.
     */
    private var _binding: TravelerInformationConfirmationBinding? = null
    private val binding get() = _binding!!

    /**
     * Bound to the fragment lifecycle in onViewCreated; the manifest update subscription in
     * goToNextScreen is added to it.
     */
    private val autoDisposables = AutoDisposable()

    private var travelerIndex = 0

    private val travelerInfoViewModel: TravelerInformationViewModel by activityViewModels()

    /**
     * Display format for both date fields, e.g. 5 March 2001 shows as "03/05/2001"; DateHelper
     * converts between this and the view model's stored strings.
     */
    private val format = SimpleDateFormat("MM/dd/yyyy", Locale.US)

    private val args: TravelerInformationConfirmationFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TravelerInformationConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Replaces any index set by newInstance, so the navigation argument decides which
        // requirement entries apply.
        travelerIndex = args.travelerIndex

        autoDisposables.bindTo(lifecycle)

        // Setting the default and then resetting makes the picker start on the app's country
        // before the stored prefix is applied below.
        binding.prefix.setDefaultCountryUsingNameCode(travelerInfoViewModel.appCountry.isoCountryCode)
        binding.prefix.resetToDefaultCountry()

        binding.confirmInfoTitle.text =
            SpannableUtils.applyBoldMarkup(getString(R.string.confirm_your_information))

        binding.maleLabel.setOnClickListener {
            binding.genderMale.isChecked = true
        }
        binding.femaleLabel.setOnClickListener {
            binding.genderFemale.isChecked = true
        }
        // Any checked id other than the male button is stored as "Female".
        binding.gender.setOnCheckedChangeListener { _, i ->
            travelerInfoViewModel.gender = if (i == R.id.gender_male) "Male" else "Female"
        }
        // The case-insensitive match checks male; null or any other value checks female. Checking
        // a button fires the listener above, so the view model's gender is rewritten here.
        if ("male".equals(travelerInfoViewModel.gender, ignoreCase = true)) {
            binding.genderMale.isChecked = true
        } else {
            binding.genderFemale.isChecked = true
        }

        // The picker opens on today, but its latest selectable day is MIN_AGE_REQUIREMENT before
        // now.
        binding.dob.setOnClickListener {
            val cal = Calendar.getInstance()
            DatePickerDialog(
                requireContext(),
                { _, year, monthOfYear, dayOfMonth ->
                    val c = Calendar.getInstance()
                    c[Calendar.YEAR] = year
                    c[Calendar.MONTH] = monthOfYear
                    c[Calendar.DAY_OF_MONTH] = dayOfMonth
                    binding.dob.text = format.format(c.time)
                    // Clears the "please complete" error that goToNextScreen may have set on a
                    // blank date.
                    binding.dob.error = null
                },
                cal[Calendar.YEAR],
                cal[Calendar.MONTH],
                cal[Calendar.DAY_OF_MONTH]
            ).apply {
                datePicker.maxDate = cal.timeInMillis - MIN_AGE_REQUIREMENT
            }.show()
        }

        binding.firstName.setText(travelerInfoViewModel.firstName)
        binding.middleName.setText(travelerInfoViewModel.middleName)
        binding.lastName.setText(travelerInfoViewModel.lastName)
        // If the stored date can't be parsed, the exception is only printed and the field keeps
        // its layout text.
        try {
            binding.dob.text =
                format.format(DateHelper.dateFromString(travelerInfoViewModel.dob))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.email.setText(travelerInfoViewModel.email)
        binding.phone.setText(travelerInfoViewModel.phoneNumber)
        // A blank prefix falls back to the app country. Otherwise "+" and spaces are stripped
        // before parsing, e.g. "+ 44" becomes 44 and selects by phone code.
        if (travelerInfoViewModel.phoneNumberPrefix.orEmpty().isBlank()) {
            binding.prefix.setCountryForNameCode(travelerInfoViewModel.appCountry.isoCountryCode)
        } else {
            if (travelerInfoViewModel.phoneNumberPrefix.orEmpty().replace("+", "")
                    .replace(" ", "").toInt() == 1
            ) {
                // Code 1 is shared by several countries, so it is mapped to US explicitly rather
                // than by phone code.
                binding.prefix.setCountryForNameCode("US")
            } else {
                binding.prefix.setCountryForPhoneCode(
                    travelerInfoViewModel.phoneNumberPrefix.orEmpty().replace("+", "")
                        .replace(" ", "").toInt()
                )
            }
        }

        // The passport section and its flag appear only when a passport country is stored;
        // otherwise the whole container is hidden.
        if (null != travelerInfoViewModel.passportCountry) {
            binding.passportCountry.setText(travelerInfoViewModel.passportCountry)
            binding.passportContainer.visibility = View.VISIBLE

            val passportCountryFlag = binding.countryFlag
            setCountryFlag(passportCountryFlag, binding.passportCountry.text.toString())

            // The expiration field is filled only for a non-blank stored value.
            if (!travelerInfoViewModel.passportExpiration.isNullOrBlank()) {
                binding.passportExpiration.setText(
                    format.format(DateHelper.dateFromString(travelerInfoViewModel.passportExpiration))
                )
            }
        } else {
            binding.passportContainer.visibility = View.GONE
        }

        // Same show-or-hide handling as the passport section, with its own flag.
        if (null != travelerInfoViewModel.countryOfResidence) {
            binding.countryOfResidence.setText(travelerInfoViewModel.countryOfResidence)
            binding.countryOfResidenceContainer.visibility = View.VISIBLE

            val passportCountryFlag = binding.countryOfResidenceFlag
            setCountryFlag(passportCountryFlag, binding.countryOfResidence.text.toString())
        } else {
            binding.countryOfResidenceContainer.visibility = View.GONE
        }

        binding.passportExpiration.setOnClickListener {
            val cal = Calendar.getInstance()
            DatePickerDialog(
                requireContext(),
                { _, year, monthOfYear, dayOfMonth ->
                    val c = Calendar.getInstance()
                    c[Calendar.YEAR] = year
                    c[Calendar.MONTH] = monthOfYear
                    c[Calendar.DAY_OF_MONTH] = dayOfMonth
                    binding.passportExpiration.setText(format.format(c.time))
                },
                cal[Calendar.YEAR],
                cal[Calendar.MONTH],
                cal[Calendar.DAY_OF_MONTH]
            ).apply {
                // Only today or later can be picked as an expiration date.
                datePicker.minDate = cal.timeInMillis
            }.show()
        }
        // The switch gates submission: the button is enabled at full opacity when on, disabled at
        // half opacity when off.
        binding.confirmSwitch.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                binding.confirmButton.isEnabled = true
                binding.confirmButton.alpha = 1f
            } else {
                binding.confirmButton.isEnabled = false
                binding.confirmButton.alpha = 0.5f
            }
        }

        binding.confirmButton.setOnClickListener {
            goToNextScreen()
        }

        // lock the fields that the traveler requirements mark as locked
        val requirements = travelerInfoViewModel.requirements
        // getOrNull gives null when requirements are absent or the index is past the list's end,
        // and then no field is locked.
        val travelRequirements = requirements?.travelers?.getOrNull(travelerIndex)

        travelRequirements?.also {
            // Comparisons ignore case, and a null requirement value never matches.
            if (LOCKED.equals(it.firstName, true)) {
                binding.firstName.setReadOnly(true)
            }
            if (LOCKED.equals(it.middleName, true)) {
                binding.middleName.setReadOnly(true)
            }
            if (LOCKED.equals(it.lastName, true)) {
                binding.lastName.setReadOnly(true)
            }
            if (LOCKED.equals(it.gender, true)) {
                binding.gender.isEnabled = false
            }
            if (LOCKED.equals(it.dateOfBirth.requirementType, true)) {
                binding.dob.isEnabled = false
            }
        }
    }

    /**
     * Derives a drawable resource name from the country name by lowercasing it and replacing
     * spaces with underscores, e.g. "United States" becomes "united_states". It looks the name up
     * in this package, loads that id into the given ImageView with Coil, and makes the view
     * visible.
     */
    private fun setCountryFlag(
        passportCountryFlag: ImageView,
        countryName: String
    ) {
        val resId = resources.getIdentifier(
            countryName.lowercase(Locale.ROOT).replace(" ", "_"),
            "drawable",
            requireActivity().packageName
        )
        Coil.imageLoader(passportCountryFlag.context)
            .enqueue(
                ImageRequest.Builder(passportCountryFlag.context)
                    .data(resId)
                    .target(passportCountryFlag)
                    .build()
            )
        passportCountryFlag.visibility = View.VISIBLE
    }

    /**
     * Validates in three stages: name, birth date and gender; then contact; then passport when one
     * is required. Each stage marks every failing field in that stage before returning, so errors
     * for a later stage appear only once the earlier stages pass. On success it writes all fields
     * back, saves the traveler and starts the closing animation.
     */
    private fun goToNextScreen() {
        val requirements = travelerInfoViewModel.requirements
        val travelRequirements = requirements?.travelers?.getOrNull(travelerIndex)

        // A name passes when validName accepts it and it is either non-blank or not REQUIRED, e.g.
        // a blank first name fails only when the requirement reads "required" in any case.
        val validFirstName = binding.firstName.validName() &&
                (binding.firstName.text.toString().isNotBlank() ||
                        !REQUIRED.equals(travelRequirements?.firstName, true))
        if (!validFirstName) {
            binding.firstName.error = getString(R.string.please_enter_a_valid_name)
        }

        val validLastName = binding.lastName.validName() &&
                (binding.lastName.text.toString().isNotBlank() ||
                        !REQUIRED.equals(travelRequirements?.lastName, true))
        if (!validLastName) {
            binding.lastName.error = getString(R.string.please_enter_a_valid_name)
        }

        // A blank date counts as valid unless the requirement's type is REQUIRED.
        var validDob = binding.dob.text.toString().isNotBlank()
        if (!validDob) {
            if (REQUIRED.equals(travelRequirements?.dateOfBirth?.requirementType, true)) {
                binding.dob.error = getString(R.string.please_complete_info_capitalized)
            } else {
                validDob = true
            }
        }

        var validGender = (null != travelerInfoViewModel.gender)
        if (!validGender) {
            binding.genderMale.error = getString(R.string.please_complete_info_capitalized)
        }

        if (!validFirstName || !validLastName || !validDob || !validGender) {
            // stop processing next steps
            return
        }

        // Contact requirements are looked up with the same index as the traveler requirements.
        val contact = travelerInfoViewModel.requirements?.contacts?.getOrNull(travelerIndex)

        val validEmail = binding.email.text.toString().isNotBlank() ||
                !REQUIRED.equals(contact?.emailAddress, true)
        if (!validEmail) {
            binding.email.error = getString(R.string.please_complete_info_capitalized)
        }
        // Both checks must pass: validEmail covers presence against the requirement, while the
        // extension's result covers the format, and its lambda sets the format message.
        val isValidEmail = binding.email.validEmail {
            binding.email.error = getString(R.string.validate_msg_email)
        }

        // A phone number is accepted if present or not required. A present number longer than 15
        // characters is rejected, and every character typed counts.
        var validPhone = binding.phone.text.toString().isNotBlank() ||
                !REQUIRED.equals(contact?.phoneNumber, true)
        if (validPhone) {
            if (binding.phone.text.toString().length > 15) {
                binding.phone.error = getString(R.string.enter_a_valid_phone_number)
                validPhone = false
            }
        } else {
            binding.phone.error = getString(R.string.please_complete_info_capitalized)
        }

        if (!validEmail || !isValidEmail || !validPhone) {
            // stop processing next steps
            return
        }

        // Passport and residence fields are checked and stored only when the view model says a
        // passport is required.
        if (travelerInfoViewModel.isPassportRequired) {
            var validPassport = binding.passportCountry.text.toString().isNotBlank()
            if (!validPassport) {
                binding.passportCountry.error =
                    getString(R.string.please_complete_info_capitalized)
            }
            var validCountryOfResidence = binding.countryOfResidence.text.toString().isNotBlank()
            if (!validCountryOfResidence) {
                binding.countryOfResidence.error =
                    getString(R.string.please_complete_info_capitalized)
            }

            if (!validPassport || !validCountryOfResidence) {
                // stop processing next steps
                return
            }
            if (binding.passportExpiration.text.toString().isNotBlank()) {
                try {
                    // A parse failure is recorded in Crashlytics and the previous stored
                    // expiration is kept, without blocking submission.
                    travelerInfoViewModel.passportExpiration =
                        DateHelper.stringFromDate(format.parse(binding.passportExpiration.text.toString()))
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            travelerInfoViewModel.passportCountry = binding.passportCountry.text.toString()
            travelerInfoViewModel.countryOfResidence = binding.countryOfResidence.text.toString()
        }

        travelerInfoViewModel.firstName = binding.firstName.text.toString()

        // A blank middle name clears the stored value.
        travelerInfoViewModel.middleName = binding.middleName.text.toString().ifBlank { null }

        travelerInfoViewModel.lastName = binding.lastName.text.toString()
        if (binding.dob.text.toString().isNotBlank()) {
            travelerInfoViewModel.dob =
                DateHelper.stringFromDate(format.parse(binding.dob.text.toString()))
        }
        travelerInfoViewModel.email = binding.email.text.toString()
        travelerInfoViewModel.phoneNumber = binding.phone.text.toString()
        // Stores both the numeric calling code and the country name code from the picker, so
        // onViewCreated can restore the selection.
        travelerInfoViewModel.phoneNumberPrefix = binding.prefix.selectedCountryCode
        travelerInfoViewModel.phoneNumberPrefixCountryCode = binding.prefix.selectedCountryNameCode

        if (binding.passportExpiration.text.toString().isNotBlank()) {
            try {
                travelerInfoViewModel.passportExpiration =
                    DateHelper.stringFromDate(format.parse(binding.passportExpiration.text.toString()))
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        // Runs after every field above has been written to the view model.
        travelerInfoViewModel.saveTraveler(travelerIndex)

        // Hidden so the user can't submit again while the animation runs; showManifestError shows
        // it again.
        binding.confirmButton.visibility = View.GONE

        // With a single traveler, the animation loops over its first 17.5% until the manifest call
        // returns. On success it switches to one pass up to 40%, and that end triggers the
        // listener below.
        if (travelerInfoViewModel.travelers.size == 1) {
            binding.continueWithPayment.text =
                SpannableUtils.applyBoldMarkup(getString(R.string.continue_with_payment_information))
            // with a single traveler the manifest is updated before finishing
            binding.animationView.setMaxProgress(0.175f)
            binding.animationView.setRepeatCount(ValueAnimator.INFINITE)
            // The request runs on the IO scheduler and delivers on the main thread. The empty
            // error consumer in subscribe keeps RxJava from routing the error to its global
            // handler after doOnError has dealt with it.
            travelerInfoViewModel.updateTravelerManifest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    showManifestError()
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
                .subscribe({
                    // Destructures the first component of the result as the manifest.
                    val (manifest) = it
                    // An unfulfilled manifest is handled like a failed call: the button is
                    // restored and a message is shown.
                    if (!manifest.isFulfilled) {
                        showManifestError()
                    } else {
                        travelerInfoViewModel.travelerInfoFullfilled()
                        binding.animationView.setRepeatCount(0)
                        binding.animationView.setMaxProgress(0.4f)
                    }
                    FirebaseCrashlytics.getInstance().log("Traveler Manifest fulfilled = ${manifest.isFulfilled}")
                }, {
                    // already handled in doOnError
                })
                .apply { autoDisposables.addDisposable(this) }
        } else {
            // With several travelers there is no server call, so the animation plays once to 40%
            // and then navigates.
            binding.continueWithPayment.text =
                SpannableUtils.applyBoldMarkup(getString(R.string.continue_with_next_traveler))
            binding.animationView.setRepeatCount(0)
            binding.animationView.setMaxProgress(0.4f)
        }

        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // When the animation ends, a single traveler finishes the activity; otherwise
            // safeNavigate returns to the traveler list.
            override fun onAnimationEnd(animation: Animator) {
                if (travelerInfoViewModel.travelers.size == 1) {
                    requireActivity().finish()
                } else {
                    val action =
                        TravelerInformationConfirmationFragmentDirections
                            .actionTravelerInformationConfirmationFragmentToTravelerInformationListFragment2()
                    findNavController().safeNavigate(action)
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

        // Playing starts only after the repeat count and max progress have been set for the chosen
        // case.
        binding.animationContainer.visibility = View.VISIBLE
        binding.animationView.playAnimation()
    }

    /**
     * Restores the confirm button and hides the animation so the user can correct the data and
     * submit again.
     */
    private fun showManifestError() {
        binding.confirmButton.visibility = View.VISIBLE
        binding.animationContainer.visibility = View.GONE
        Snackbar.make(
            requireView(),
            R.string.please_review_the_travelers_information,
            Snackbar.LENGTH_SHORT
        )
            .setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
            .show()
    }

    /**
     * LOCKED and REQUIRED are compared case-insensitively against the requirement strings.
     */
    companion object {
        // about 13 years in milliseconds
        private const val MIN_AGE_REQUIREMENT = 410240038000L

        private const val LOCKED = "LOCKED"
        private const val REQUIRED = "REQUIRED"

        /**
         * The index set here is replaced in onViewCreated by the navigation argument.
         */
        fun newInstance(index: Int): TravelerInformationConfirmationFragment {
            return TravelerInformationConfirmationFragment().apply {
                this.travelerIndex = index
            }
        }
    }
}
