/*
 * Collects one traveler's passport country, country of residence and optional passport expiration
 * date, sharing state with the other traveler screens through an activity-scoped view model. When
 * the view is created, fields are filled from the stored traveler record, then overwritten by any
 * values already held in the view model, and locked when the requirements mark them "LOCKED". The
 * country dropdown adapters are attached in onResume. Choosing a country shows a flag image. Next
 * checks that both countries are filled, writes the values back to the view model and moves to the
 * confirmation screen with the same traveler index.
 */
package com.dornezo.triplingo.presentation.traveler_info

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.Coil
import coil.request.ImageRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dornezo.triplingo.R
import com.dornezo.triplingo.helpers.DateHelper
import com.dornezo.triplingo.presentation.newsletter.CountriesNewsletterAdapter
import com.dornezo.triplingo.shared.extensions.safeNavigate
import com.dornezo.triplingo.shared.extensions.setReadOnly
import com.dornezo.triplingo.shared.extensions.showDropdown
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.TravelerInfoPassportBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class TravelerInformationPassportFragment : Fragment() {

    companion object {
        /**
         * The index set here does not last: onViewCreated replaces it with the navigation
         * argument, so the fragment still needs its navigation arguments to start.
         */
        fun newInstance(index: Int): TravelerInformationPassportFragment {
            val fragment = TravelerInformationPassportFragment()
            fragment.travelerIndex = index
            return fragment
        }
    }

    private var _binding: TravelerInfoPassportBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private var travelerIndex: Int = 0
    private val travelerInfoViewModel: TravelerInformationViewModel by activityViewModels()
    /**
     * The same pattern is used to display dates and to parse them back in goToNextScreen, so the
     * field text must stay in this form, e.g. 03/15/2027.
     */
    private val format: SimpleDateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
    private val args by navArgs<TravelerInformationPassportFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = TravelerInfoPassportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Adapters are rebuilt on every resume, and each field gets its own adapter instance filled
     * from the same country list.
     */
    override fun onResume() {
        super.onResume()
        context?.let { context ->
            val countryList = travelerInfoViewModel.getCountriesForDialogWithTitle("")
            val passAdapter = CountriesNewsletterAdapter(
                context,
                R.layout.newsletter_country_spinner_item, ""
            )
            passAdapter.addAll(countryList)
            binding.passportCountry.setAdapter(passAdapter)
            binding.passportCountry.setOnClickListener {
                binding.passportCountry.showDropdown(passAdapter)
            }
            val nationalAdapter = CountriesNewsletterAdapter(
                context, R.layout.newsletter_country_spinner_item, ""
            )
            nationalAdapter.addAll(countryList)
            binding.countryResidence.setOnClickListener {
                binding.countryResidence.showDropdown(nationalAdapter)
            }
            binding.countryResidence.setAdapter(nationalAdapter)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // From here on, the navigation argument is the source of the traveler index.
        travelerIndex = args.travelerIndex
        // getOrNull skips all record prefill and locking when the index is past the end of the
        // list.
        travelerInfoViewModel.travelers.getOrNull(travelerIndex)?.let { traveler ->
            traveler.passport?.country?.let {
                // Passing false sets the text without running the autocomplete filter.
                binding.passportCountry.setText(it, false)
                setCountryFlag(binding.passportCountryFlag, binding.passportCountry.text.toString())
            }
            traveler.passport?.nationality?.let {
                binding.countryResidence.setText(it, false)
                setCountryFlag(
                    binding.countryResidenceFlag,
                    binding.countryResidence.text.toString()
                )
            }
            // A stored date that DateHelper cannot read is only printed, and the field stays
            // empty.
            try {
                traveler.passport?.expirationDate?.let {
                    if (it.isNotBlank()) {
                        binding.passportExpiration.setText(format.format(DateHelper.dateFromString(it)))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The requirements for the same index decide locking; the "LOCKED" match ignores case,
            // so "locked" also makes the field read-only.
            travelerInfoViewModel.requirements?.travelers?.getOrNull(travelerIndex)?.let {
                if ("LOCKED".equals(it.passport?.country, ignoreCase = true)) {
                    binding.passportCountry.setReadOnly(true)
                }
                if ("LOCKED".equals(it.passport?.nationality, ignoreCase = true)) {
                    binding.countryResidence.setReadOnly(true)
                }
            }
        }
        // These view-model values are applied after the record prefill, so anything already
        // entered in this flow wins over the stored passport.
        if (!travelerInfoViewModel.passportCountry.isNullOrBlank()) {
            binding.passportCountry.setText(travelerInfoViewModel.passportCountry)
            setCountryFlag(binding.passportCountryFlag, binding.passportCountry.text.toString())
        }
        // Any failure reading the view-model date keeps whatever the record prefill put in the
        // field.
        try {
            val passportExpiration =
                DateHelper.dateFromString(travelerInfoViewModel.passportExpiration)
            binding.passportExpiration.setText(format.format(passportExpiration))
        } catch (e: Exception) {
            // Do nothing, leave empty
        }
        if (!travelerInfoViewModel.countryOfResidence.isNullOrBlank()) {
            binding.countryResidence.setText(travelerInfoViewModel.countryOfResidence)
            setCountryFlag(
                binding.countryResidenceFlag,
                binding.countryResidence.text.toString()
            )
        }
        // Calendar months are zero-based, as are the picker's, so choosing March passes month 2,
        // and the format shows it as 03.
        binding.passportExpiration.setOnClickListener {
            val cal = Calendar.getInstance()
            val dateSetListener: DatePickerDialog.OnDateSetListener =
                DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                    cal.set(Calendar.YEAR, year)
                    cal.set(Calendar.MONTH, month)
                    cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    binding.passportExpiration.setText(format.format(cal.time).toString())
                }
            val dialog = DatePickerDialog(
                requireContext(), dateSetListener, cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)
            )
            // The minimum is the current moment, so only today or later can be picked.
            dialog.datePicker.minDate = cal.timeInMillis
            dialog.show()
        }
        // Picking an item from either dropdown refreshes the matching flag from the chosen text.
        context?.let {
            binding.passportCountry.setOnItemClickListener { _, _, _, _ ->
                setCountryFlag(binding.passportCountryFlag, binding.passportCountry.text.toString())
            }
            binding.countryResidence.setOnItemClickListener { _, _, _, _ ->
                setCountryFlag(
                    binding.countryResidenceFlag,
                    binding.countryResidence.text.toString()
                )
            }
        }
        binding.next.setOnClickListener {
            goToNextScreen()
        }
    }

    /**
     * Both countries are checked before returning, so the user sees errors on every blank field at
     * once, not just the first.
     */
    private fun goToNextScreen() {
        var required = true
        val passportCountry = binding.passportCountry.text.toString()
        if (passportCountry.isBlank()) {
            required = false
            binding.passportCountry.error = getString(R.string.please_complete_info_capitalized)
        }
        val countryResidence = binding.countryResidence.text.toString()
        if (countryResidence.isBlank()) {
            required = false
            binding.countryResidence.error = getString(R.string.please_complete_info_capitalized)
        }
        if (required) {
            travelerInfoViewModel.passportCountry = passportCountry
            travelerInfoViewModel.countryOfResidence = countryResidence
            val expiration = binding.passportExpiration.text.toString()
            // A blank field leaves the view model's previous expiration unchanged rather than
            // clearing it.
            if (expiration.isNotBlank()) {
                try {
                    travelerInfoViewModel.passportExpiration =
                        DateHelper.stringFromDate(format.parse(binding.passportExpiration.text.toString()))
                } catch (e: Exception) {
                    // A parse failure is reported but does not block navigation; the old
                    // expiration stays in the view model.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            val action =
                TravelerInformationPassportFragmentDirections.actionTravelerInformationPassportFragmentToTravelerInformationConfirmationFragment(
                    travelerIndex
                )
            // The confirmation screen receives the same traveler index used to read and write this
            // traveler's data.
            findNavController().safeNavigate(action)
        }
    }

    // Flag drawables are named after the country in lowercase with underscores
    private fun setCountryFlag(flag: ImageView, countryName: String) {
        // Locale.ROOT keeps the lowercase mapping the same on every device language; "South
        // Africa" looks up south_africa, and getIdentifier gives 0 when no drawable matches.
        val resID = resources.getIdentifier(countryName.lowercase(Locale.ROOT).replace(" ", "_"), "drawable", requireActivity().packageName)
        Coil.imageLoader(flag.context).enqueue(
            ImageRequest.Builder(flag.context).data(
                resID
            ).target(flag).build()
        )
        // The flag view is shown whether or not a drawable was found for the name.
        flag.visibility = View.VISIBLE
    }
}
