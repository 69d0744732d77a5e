/*
 * Shows a full-screen, transparent dialog where the user enters semicolon-separated email
 * addresses and sends the trip itinerary for one invoice number. The invoice number travels from
 * newInstance through the fragment arguments. The send button checks every address, shows a
 * progress dialog, asks the view model to send, and handles the result in an observeOnce callback.
 * A non-null resultData shows a success alert, and closing that alert also closes this dialog.
 * Otherwise an error alert appears and the dialog stays open so the user can retry.
 */
package com.dornezo.triplingo.presentation.my_trips

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import ui.binding.ShareTripDialogFragmentBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dornezo.triplingo.R
import com.dornezo.triplingo.shared.extensions.observeOnce
import com.dornezo.triplingo.shared.extensions.validEmail
import dagger.hilt.android.AndroidEntryPoint
import ui.ViewHelper

@AndroidEntryPoint
class ShareTripDialogFragment : Hilt_ShareTripDialogFragment() {

    private var _binding: ShareTripDialogFragmentBinding? = null
    /**
     * Throws if used outside the window between onCreateView and onDestroyView, because _binding
     * is null there.
     */
    private val binding get() = _binding!!
    private val viewModel: ShareTripDialogViewModel by viewModels()
    /**
     * Set only by newInstance, in the arguments, so a dialog the system recreates keeps it.
     */
    private val invoiceNumber get() = requireArguments().getString("invoiceNumber")!!

    companion object {
        /**
         * Use this factory to create the dialog, because the invoiceNumber getter requires this
         * argument key and throws without it.
         */
        fun newInstance(invoiceNumber: String): ShareTripDialogFragment {
            val fragment = ShareTripDialogFragment()
            fragment.arguments = bundleOf("invoiceNumber" to invoiceNumber)
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Must run before super.onCreateDialog so the dialog is built with this theme.
        setStyle(
            STYLE_NORMAL,
            R.style.Theme_Appsutheme_FullScreenDialogTransparentBackground);
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog;
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ShareTripDialogFragmentBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // The window is sized here rather than in onCreateDialog. MATCH_PARENT on both axes plus
        // the transparent background lets the layout fill the whole screen.
        dialog?.run {
            window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            window!!.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.transparent)))

            window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            );

            window!!.navigationBarColor = ContextCompat.getColor(requireContext(), R.color.black)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.xButton.setOnClickListener { dismissAllowingStateLoss() }
        binding.sendItineraryButton.setOnClickListener {
            // An empty field ignores the tap and shows no error.
            if (binding.emails.text.isNullOrEmpty()) return@setOnClickListener
            val emails = binding.emails.text.toString().split(";")
            for (email in emails) {
                if (!email.validEmail()) {
                    binding.emails.error = getString(R.string.enter_valid_emails_to_share)
                    return@setOnClickListener
                } else {
                    binding.emails.error = null
                }
            }
            val progressDialog = setProgressDialog(requireContext(), getString(R.string.sending_email))
            progressDialog.show()
            // The progress dialog is dismissed first in the callback, whatever the outcome.
            viewModel.sendEmail(emails, invoiceNumber).observeOnce {
                progressDialog.dismiss()
                if (it.resultData != null) {
                    MaterialAlertDialogBuilder(requireContext())
                        .setMessage(getString(R.string.send_itinerary_success))
                        .setPositiveButton(R.string.ok) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .setOnDismissListener { dismissAllowingStateLoss() }
                        .show()
                } else {
                    // The share dialog stays open on failure, so the entered emails remain for
                    // another attempt.
                    ViewHelper.showAlert(getString(R.string.send_itinerary_error), requireContext())
                }
            }
        }
    }

}
