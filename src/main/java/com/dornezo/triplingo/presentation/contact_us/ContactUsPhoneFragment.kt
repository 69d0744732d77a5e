/*
 * Shows contact options for the app's current country: phone numbers with dial buttons, plus
 * either an email button or the wechat button, chosen by a flag read from XML attributes. The
 * attributes arrive in onInflate before any view exists, so title and includeEmail are kept in
 * fields and applied later in onViewCreated. The view model supplies one AppCountry, and every
 * label, number and the email address are read from it. The binding is usable only between
 * onCreateView and onDestroyView.
 */
package com.dornezo.triplingo.presentation.contact_us

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dornezo.triplingo.R
import com.dornezo.triplingo.shared.model.AppCountry
import dagger.hilt.android.AndroidEntryPoint
import ui.CurrencyUtils
import ui.binding.FragmentContactUsPhoneBinding

@AndroidEntryPoint
class ContactUsPhoneFragment : Hilt_ContactUsPhoneFragment() {

    /**
     * Kept nullable so onDestroyView can drop the views while the fragment lives on; reading
     * binding outside that window throws on the !! check.
     */
    private var _binding: FragmentContactUsPhoneBinding? = null
    private val binding get() = _binding!!

    private val viewModel: ContactUsViewModel by viewModels()

    /**
     * Filled only by onInflate; if the fragment is added in code they stay null and false, so no
     * title is set and the mail container is hidden.
     */
    private var title: String? = null
    private var includeEmail: Boolean = false

    private fun composeEmail(addresses: String, subject: String) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            // The whole addresses string goes in as a single array element, so it becomes one
            // recipient entry.
            putExtra(Intent.EXTRA_EMAIL, arrayOf(addresses))
            putExtra(Intent.EXTRA_SUBJECT, subject)
        }

        // If no installed app handles mailto:, nothing is started, and the tap does nothing
        // instead of throwing ActivityNotFoundException.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        }
    }

    private fun wechatCall() {
        try {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("weixin://dl/groups?SU_service"))
            )
        } catch (e: ActivityNotFoundException) {
            // Reached when no app handles the weixin: link, so the store page for that package is
            // opened instead.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.tencent.mm")
                )
            )
        }
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cloned inflater wraps the activity in R.style.Theme_Appsutheme_NewDesign, so this
        // layout is styled by that theme whatever theme the host uses.
        _binding = FragmentContactUsPhoneBinding.inflate(inflater.cloneInContext(ContextThemeWrapper(activity, R.style.Theme_Appsutheme_NewDesign)), container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed views can be collected, since the fragment instance
        // can outlive them on the back stack.
        _binding = null
    }

    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)
        val a = context.obtainStyledAttributes(attrs, R.styleable.ContactUsPhoneFragment)
        // Styleable index 1 holds the title text, index 0 the include-email flag
        title = a.getText(1)?.toString()
        // Defaults to false when the attribute is absent, which shows the wechat button and hides
        // the mail container.
        includeEmail = a.getBoolean(0, false)
        a.recycle()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title?.let {
            binding.titleContact.text = it
            // A blank title is still set but its view is removed from layout; a null title leaves
            // the view as the layout defines it.
            if(it.isBlank()){
                binding.titleContact.visibility = View.GONE
            }
        }
        // Exactly one of the mail container and the wechat button is visible at a time.
        if(includeEmail) {
            binding.mailContainer.visibility = View.VISIBLE
            binding.wechatButton.visibility = View.GONE
        } else {
            binding.mailContainer.visibility = View.GONE
            binding.wechatButton.visibility = View.VISIBLE
        }

        // Countries other than US, UK and AU keep the layout's default labels, but the numbers
        // below are still taken from the country.
        when(viewModel.appCountry){
            AppCountry.US -> {
                binding.withinText.text = getString(R.string.within_the_us_and_canada)
                binding.outsideText.text = getString(R.string.outside_the_us_or_canada)
            }
            AppCountry.UK -> {
                binding.withinText.text = getString(R.string.within_the_uk)
                binding.outsideText.text = getString(R.string.outside_the_uk)
            }
            AppCountry.AU -> {
                binding.withinText.text = getString(R.string.within_australia)
                binding.outsideText.text = getString(R.string.outside_australia)
            }
            else -> {}
        }

        binding.withinNumber.text = viewModel.appCountry.contactPhoneWithin
        binding.outsideNumber.text = viewModel.appCountry.contactPhoneOutside
        binding.chineseFreeNumber.text = viewModel.appCountry.contactPhoneChineseFree
        binding.chineseOtherNumber.text = viewModel.appCountry.contactPhoneChineseOther
        // Each listener reads appCountry at tap time; since it is a val, that is the same number
        // shown in the matching text view.
        binding.withinButton.setOnClickListener {
            CurrencyUtils.dialNumber(context, viewModel.appCountry.contactPhoneWithin, false)
        }
        binding.outsideButton.setOnClickListener {
            CurrencyUtils.dialNumber(context, viewModel.appCountry.contactPhoneOutside, false)
        }
        binding.chineseFreeButton.setOnClickListener {
            CurrencyUtils.dialNumber(context, viewModel.appCountry.contactPhoneChineseFree, false)
        }
        binding.chineseOtherButton.setOnClickListener {
            CurrencyUtils.dialNumber(context, viewModel.appCountry.contactPhoneChineseOther, false)
        }
        binding.wechatButton.setOnClickListener {
            wechatCall()
        }
        binding.emailButton.setOnClickListener {
            composeEmail(viewModel.appCountry.contactEmail, getString(R.string.contact_subject))
        }
    }
}
