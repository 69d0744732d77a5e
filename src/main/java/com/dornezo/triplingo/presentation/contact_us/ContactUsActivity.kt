/*
 * Shows the contact screen and lets the user email support. makeIntent packs an optional invoice
 * into the launch intent. onCreate inflates the binding, tints the toolbar's up arrow white and
 * wires the form button to show a ContactUsFormFragment dialog. It also styles the help text and
 * wires it to build a mailto intent, whose subject uses the invoice's first flight locator when an
 * invoice was passed.
 */
package com.dornezo.triplingo.presentation.contact_us

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.activity.viewModels
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

import com.dornezo.triplingo.R
import com.dornezo.triplingo.data.trips.model.invoice_response.Invoice

import dagger.hilt.android.AndroidEntryPoint

import ui.binding.ContactUsBinding

import java.util.Locale

@AndroidEntryPoint
class ContactUsActivity : Hilt_ContactUsActivity() {
    companion object {
        private const val EXTRA_INVOICE = "EXTRA_INVOICE"

        /**
         * A null invoice is allowed; the email subject then falls back to the generic one.
         */
        fun makeIntent(context: Context, invoice: Invoice?): Intent {
            return Intent(context, ContactUsActivity::class.java).putExtra(
                EXTRA_INVOICE,
                invoice
            )
        }
    }

    private val viewModel: ContactUsViewModel by viewModels()

    private lateinit var binding: ContactUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ContactUsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val upArrow = binding.contactusToolbar.navigationIcon
        // SRC_ATOP paints the icon's opaque pixels white and keeps their shape. The icon is
        // assigned back to the toolbar afterwards.
        upArrow?.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                Color.WHITE,
                BlendModeCompat.SRC_ATOP
            )
        binding.contactusToolbar.navigationIcon = upArrow
        binding.contactusToolbar.setNavigationOnClickListener { onBackPressed() }
        binding.contactUsButton.setOnClickListener {
            ContactUsFormFragment().show(supportFragmentManager, "contactUsFormFragment")
        }

        // Chinese locales get the help text unstyled; all others get span ranges at fixed
        // character offsets.
        if (Locale.getDefault().language == Locale.CHINESE.language) {
            binding.emailText.text =
                getString(R.string.if_you_need_any_help_dont_hesitate_to_contact_us)
        } else {
            val str = getString(R.string.if_you_need_any_help_dont_hesitate_to_contact_us)
            val ss = SpannableString(str)
            val boldSpan = StyleSpan(Typeface.BOLD)
            // Characters 82 to 106 become blue, and 106 to the end become bold. The translated
            // string must be at least 106 characters long, or setSpan throws.
            ss.setSpan(ForegroundColorSpan(Color.BLUE), 82, 106, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            ss.setSpan(boldSpan, 106, ss.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            binding.emailText.text = ss
        }

        binding.emailText.setOnClickListener {
            // The extra is read on each click. When an invoice is present, its flightItems must be
            // non-empty, or first() throws.
            val invoice = intent.getSerializableExtra(EXTRA_INVOICE) as Invoice?
            var subject = getString(R.string.contact_subject)
            if (invoice != null) {
                val locator = invoice.flightItems.first().suLocator
                subject = getString(R.string.emailing_subject, locator)
            }
            composeEmail(viewModel.appCountry.contactEmail, subject)
        }
    }

    /**
     * ACTION_SENDTO with a mailto URI limits the chooser to email apps. If no app can handle it,
     * the click does nothing.
     */
    private fun composeEmail(addresses: String, subject: String) {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(addresses))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }
}
