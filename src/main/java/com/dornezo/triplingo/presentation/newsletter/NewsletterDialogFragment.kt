/*
 * Runs the newsletter sign-up dialog. A spinner holds the countries, with the title row first.
 * Picking a country asks the view model which consent controls to show. The send button checks the
 * consent switch, then the country, then the email, and only then saves through the view model and
 * dismisses. Cancel and maybe-later tell the view model the dialog was dismissed before closing.
 * `_binding` exists only from `onCreateView` until `onDestroyView`, and every listener below
 * reaches its views through it.
 */
package com.dornezo.triplingo.presentation.newsletter

import android.os.Bundle
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

import com.dornezo.triplingo.R
import com.dornezo.triplingo.presentation.web.WebActivity

import dagger.hilt.android.AndroidEntryPoint

import ui.binding.NewsletterDialogBinding

import ui.SpannableUtils.applyBoldMarkup
import ui.SpannableUtils.applySpans

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewsletterDialogFragment : Hilt_NewsletterDialogFragment(), AdapterView.OnItemSelectedListener {
    private val viewModel: NewsletterDialogViewModel by viewModels()

    private var _binding: NewsletterDialogBinding? = null
    /**
     * Throws if read before `onCreateView` or after `onDestroyView`.
     */
    private val binding get() = _binding!!

    /**
     * Empty text fails before the pattern runs. Otherwise the whole string must match the platform
     * email pattern, not just part of it.
     */
    private fun isValidEmail(target: CharSequence): Boolean {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    override fun getTheme(): Int = R.style.Theme_Appsutheme_NoActionBar_Newsletter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstantState: Bundle?): View {
        _binding = NewsletterDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Reads the spinner's current item instead of using `position`. Both refer to the same
        // row.
        val selectedItem = binding.countriesSpinner.selectedItem.toString()
        // Runs on the main dispatcher, so the view updates below happen on the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val isOptInList = viewModel.isSelectedCountryInOptInList(selectedItem)
                // For opt-in countries the switch is shown and unchecked, so the user must tick
                // it. For other countries it is hidden and pre-checked, so the send check at the
                // switch always passes.
                if (isOptInList) {
                    binding.newsletterSwitchContainer.visibility = View.VISIBLE
                    binding.newsletterSwitch.isChecked = false
                } else {
                    binding.newsletterSwitchContainer.visibility = View.GONE
                    binding.newsletterSwitch.isChecked = true
                }

                val isInWithdrawList = viewModel.isSelectedCountryInWithdrawList(selectedItem)
                // Exactly one of the withdraw-consent link and the opt-out message ends up
                // visible.
                if (isInWithdrawList) {
                    binding.gdprWithdrawConsent.visibility = View.VISIBLE
                    binding.optOutMessage.visibility = View.GONE
                } else {
                    binding.gdprWithdrawConsent.visibility = View.GONE
                    binding.optOutMessage.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.getDiscountsLabel.text = applyBoldMarkup(getString(R.string.newsletter_title))

        // Passes the string with the `"##"` marker to `applySpans` together with a link-blue
        // colour span.
        binding.gdprWithdrawConsent.text = applySpans(
            getString(R.string.gdpr_withdrawConsent),
            "##",
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.link_blue))
        )

        // The same title string goes to the adapter and to the view model's country list. This
        // keeps row 0 the header that the adapter disables and that send rejects.
        context?.let { context ->
            val title = getString(R.string.country_region_of_residence)

            val countries = CountriesNewsletterAdapter(context, R.layout.newsletter_country_spinner_item, title)
            countries.addAll(viewModel.getCountriesForDialogWithTitle(title))

            binding.countriesSpinner.adapter = countries
            // Starts on the header row, so the user must pick a country before sending.
            binding.countriesSpinner.setSelection(0)

            binding.countriesSpinner.onItemSelectedListener = this
        }

        // Opens the privacy policy link of the view model's `appCountry` in `WebActivity`.
        binding.gdprWithdrawConsent.setOnClickListener {
            startActivity(
                WebActivity.makeIntent(
                    requireContext(),
                    viewModel.appCountry.privacyPolicyLink
                )
            )
        }

        // Each change picks the tint from the switch's current checked state. Unchecked gets the
        // tint, checked clears it.
        binding.newsletterSwitch.setOnCheckedChangeListener { _, _ ->
            if (!binding.newsletterSwitch.isChecked) {
                // The tint is applied when the switch becomes unchecked. Checking it again
                // clears the filter.
                binding.newsletterSwitch.trackDrawable.setColorFilter(
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.newsletter_switch_unchecked,
                            null
                        ), BlendModeCompat.SRC_ATOP
                    )
                )
            } else {
                binding.newsletterSwitch.trackDrawable.clearColorFilter()
            }
        }

        // Checks run in a fixed order: switch, country, email. The first failure shows feedback
        // and returns without saving.
        binding.sendButtonNewsletter.setOnClickListener {
            val shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake)

            // The switch is required only while its container is visible, which happens just for
            // opt-in countries.
            if (binding.newsletterSwitchContainer.visibility == View.VISIBLE && !binding.newsletterSwitch.isChecked) {
                binding.newsletterSwitchContainer.startAnimation(shakeAnimation)
                Toast.makeText(context, R.string.please_complete_information, Toast.LENGTH_LONG)
                    .show()
                return@setOnClickListener
            }

            // Position 0 is the title row, so no real country has been chosen yet.
            if (binding.countriesSpinner.selectedItemPosition == 0) {
                binding.countriesSpinner.startAnimation(shakeAnimation)
                Toast.makeText(context, R.string.please_complete_information, Toast.LENGTH_LONG)
                    .show()
                return@setOnClickListener
            }

            // Trims the text first, so surrounding spaces do not make a valid address fail.
            val email: String = binding.editEmailNewsletter.text.toString().trim()

            if (!isValidEmail(email)) {
                Toast.makeText(context, R.string.newsletter_incorrect_email, Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }

            val selectedCountry = binding.countriesSpinner.selectedItem.toString()
            // Saves the country as its displayed string.
            viewModel.saveEmail(email, selectedCountry)

            // A successful send closes without calling `dialogDismissed`. Only cancel and
            // maybe-later report that.
            dismiss()
        }

        binding.cancelNewsletter.setOnClickListener {
            // Clicks while the fragment has no context do nothing.
            if (context != null) {
                viewModel.dialogDismissed()
                dismiss()
            }
        }

        // Behaves the same as cancel: reports the dismissal, then closes.
        binding.maybeLaterButtonNewsletter.setOnClickListener {
            if (context != null) {
                viewModel.dialogDismissed()
                dismiss()
            }
        }
    }
}
