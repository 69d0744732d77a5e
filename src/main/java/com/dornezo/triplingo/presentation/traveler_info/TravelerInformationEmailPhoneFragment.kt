/*
 * Collects and checks one traveler's email and phone number, then moves on in the
 * traveler-information flow. onViewCreated fills the fields from the traveler's stored contact. It
 * then lets values already saved in the activity-scoped view model override them, and makes fields
 * marked LOCKED read-only. The next button runs goToNextScreen, which checks the inputs against
 * this traveler's contact requirements. Only when both fields pass does it write them into the
 * shared view model and navigate.
 */
package com.dornezo.triplingo.presentation.traveler_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dornezo.triplingo.R
import com.dornezo.triplingo.shared.extensions.safeNavigate
import com.dornezo.triplingo.shared.extensions.setReadOnly
import com.dornezo.triplingo.shared.extensions.validEmail
import ui.binding.TravelerEmailPhoneBinding

class TravelerInformationEmailPhoneFragment : Hilt_TravelerInformationEmailPhoneFragment() {

    /**
     * Activity-scoped, so the same instance survives moving between fragments; onViewCreated reads
     * back what goToNextScreen saved into it.
     */
    private val travelerInfoViewModel: TravelerInformationViewModel by activityViewModels()
    private val args: TravelerInformationEmailPhoneFragmentArgs by navArgs()
    /**
     * Zero-based position of the traveler in the contacts and requirements lists; reassigned from
     * the navigation arguments in onViewCreated.
     */
    private var travelerIndex = 0

    private var _binding: TravelerEmailPhoneBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    companion object {
        /**
         * Puts the index into both the arguments bundle and the field; onViewCreated later
         * re-reads it from the arguments, which hold the same value.
         */
        fun newInstance(index: Int): TravelerInformationEmailPhoneFragment {
            return TravelerInformationEmailPhoneFragment().apply {
                arguments = TravelerInformationEmailPhoneFragmentArgs.Builder(index).build().toBundle()
                travelerIndex = index
            }
        }
    }

    private fun goToNextScreen() {
        // Null when the view model has no requirements or fewer entries than the index, in which
        // case neither field counts as REQUIRED.
        val contact = travelerInfoViewModel.requirements?.contacts?.getOrNull(travelerIndex)
        var emailValid = true
        val email = binding.email.text.toString()
        if (email.isBlank() && "REQUIRED".equals(contact?.emailAddress, true)) {
            binding.email.error = getString(R.string.validate_msg_email)
            emailValid = false
        }
        // The lambda supplies the error text; a false result marks the email invalid even when the
        // blank-but-required check above passed.
        if (!binding.email.validEmail {
                binding.email.error = getString(R.string.validate_msg_email)
            }) {
            emailValid = false
        }
        var phoneNumberValid = true
        val phoneNumber = binding.phoneNumber.text.toString()
        if (phoneNumber.isBlank() && "REQUIRED".equals(contact?.phoneNumber, true)) {
            binding.phoneNumber.error = getString(R.string.please_complete_info_capitalized)
            phoneNumberValid = false
        }

        // Checks run in sequence and each can overwrite the previous error text; e.g. prefix 1
        // with the 9-digit "555123456" fails here, and prefix 86 needs exactly 11 characters.
        if (binding.prefix.selectedCountryCodeAsInt == 1 && phoneNumber.length != 10) {
            binding.phoneNumber.error = getString(R.string.enter_a_valid_phone_number)
            phoneNumberValid = false
        }

        if (binding.prefix.selectedCountryCodeAsInt == 86 && phoneNumber.length != 11) {
            binding.phoneNumber.error = getString(R.string.enter_a_valid_phone_number)
            phoneNumberValid = false
        }

        // Applies to every prefix, so a 16-character number fails even if the checks above passed.
        if (phoneNumber.length > 15) {
            binding.phoneNumber.error = getString(R.string.enter_a_valid_phone_number)
            phoneNumberValid = false
        }

        // Nothing is saved and no navigation happens while either field has an error, so the user
        // stays on this screen.
        if (emailValid && phoneNumberValid) {
            travelerInfoViewModel.apply {
                this.email = email
                this.phoneNumber = phoneNumber
                // Both the dialing code and the country's name code are stored; onViewCreated
                // restores the picker from the name code.
                phoneNumberPrefix = binding.prefix.selectedCountryCode
                phoneNumberPrefixCountryCode = binding.prefix.selectedCountryNameCode
            }
            // The same traveler index is passed on to whichever screen is chosen.
            val action = if (travelerInfoViewModel.isPassportRequired) {
                TravelerInformationEmailPhoneFragmentDirections.actionTravelerInformationEmailPhoneFragmentToTravelerInformationPassportFragment(
                    travelerIndex
                )
            } else {
                TravelerInformationEmailPhoneFragmentDirections.actionTravelerInformationEmailPhoneFragmentToTravelerInformationConfirmationFragment(
                    travelerIndex
                )
            }

            findNavController().safeNavigate(action)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TravelerEmailPhoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Overwrites any value set by newInstance with the navigation argument, which is also what
        // the navigation actions pass.
        travelerIndex = args.travelerIndex
        // The picker takes the app country's ISO code, "GB" for the UK.
        binding.prefix.setDefaultCountryUsingNameCode(travelerInfoViewModel.appCountry.isoCountryCode)
        // Applies the default just set, so the picker shows the app country when no stored contact
        // exists for this traveler.
        binding.prefix.resetToDefaultCountry()

        // Skipped when the index is out of range for the contacts list.
        travelerInfoViewModel.contacts.getOrNull(travelerIndex)?.let { contact ->
            val index = travelerIndex
            if (contact.phoneNumberPrefix.isNullOrBlank()) {
                binding.prefix.setCountryForNameCode(travelerInfoViewModel.appCountry.isoCountryCode)
            } else {
                // The stored prefix loses its '+' and spaces, so "+ 44" becomes 44 and selects GB;
                // 1 and 44 map to a fixed country, and other codes go through
                // setCountryForPhoneCode.
                if ((contact.phoneNumberPrefix ?: "").replace("+", "").replace(" ", "")
                        .toInt() == 1
                ) {
                    binding.prefix.setCountryForNameCode("US")
                } else if ((contact.phoneNumberPrefix ?: "").replace("+", "").replace(" ", "")
                        .toInt() == 44
                ) {
                    binding.prefix.setCountryForNameCode("GB")
                } else {
                    binding.prefix.setCountryForPhoneCode(
                        (contact.phoneNumberPrefix ?: "").replace("+", "").replace(" ", "").toInt()
                    )
                }
            }

            binding.phoneNumber.setText(contact.phoneNumber)
            binding.email.setText(contact.emailAddress)
            // Lock flags come from the requirements list, which is separate from the contacts list
            // that supplied the values above.
            val requirements = travelerInfoViewModel.requirements?.contacts?.getOrNull(index)
            requirements?.let {
                if ("LOCKED".equals(it.emailAddress, true)) {
                    binding.email.setReadOnly(true)
                }
                if ("LOCKED".equals(it.phoneNumber, true)) {
                    binding.phoneNumber.setReadOnly(true)
                }
            }
        }

        // Runs after the contact seeding, so values already entered and saved in the view model
        // win over the stored contact.
        if (!travelerInfoViewModel.email.isNullOrBlank()) {
            binding.email.setText(travelerInfoViewModel.email)
        }

        if (!travelerInfoViewModel.phoneNumber.isNullOrBlank()) {
            binding.phoneNumber.setText(travelerInfoViewModel.phoneNumber)
        }

        // Needs both prefix fields; the saved name code replaces whatever country the contact
        // seeding chose.
        if (!travelerInfoViewModel.phoneNumberPrefix.isNullOrBlank() && !travelerInfoViewModel.phoneNumberPrefixCountryCode.isNullOrBlank()) {
            binding.prefix.setCountryForNameCode(travelerInfoViewModel.phoneNumberPrefixCountryCode)
        }

        binding.next.setOnClickListener {
            goToNextScreen()
        }
    }
}
