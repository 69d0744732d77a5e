/*
 * Shows a full-screen dialog where the user enters a promo code. Pressing apply sends the code
 * through the view model and shows a progress dialog while it waits. When the cart response
 * arrives, the observer either shows the first server message as an error or closes the dialog. A
 * null response, which the view model posts when the request throws, has no messages, so it also
 * closes the dialog. Every dismissal is reported to the listener passed to newInstance, or else to
 * the host activity.
 */
package com.dornezo.triplingo.presentation.checkout

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import ui.binding.PromoCodeDialogBinding
import com.dornezo.triplingo.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PromoCodeDialogFragment : Hilt_PromoCodeDialogFragment() {
    interface OnPromoCodeDialogDismissed {
        fun onPromoCodeDialogDismissed()
    }

    private var _binding: PromoCodeDialogBinding? = null
    /**
     * Throws if it is read outside the span from onCreateView to onDestroyView, so only view
     * callbacks may use it.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Set only by newInstance and held in a plain field, so it is lost when the system recreates
     * the fragment.
     */
    private var listener: OnPromoCodeDialogDismissed? = null
    private val viewModel: PromoCodeDialogViewModel by viewModels()

    private var progressDialog: AlertDialog? = null

    companion object {
        fun newInstance(listener: OnPromoCodeDialogDismissed?): PromoCodeDialogFragment {
            val fragment = PromoCodeDialogFragment()
            fragment.listener = listener
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style has to be set before super.onCreateDialog builds the dialog, or the
        // full-screen transparent theme will not apply to it.
        setStyle(STYLE_NORMAL, R.style.Theme_Appsutheme_FullScreenDialogTransparentBackground)
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PromoCodeDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A dialog the system recreated (after a rotation) has no listener: the host activity is
        // told instead.
        (listener ?: activity as? OnPromoCodeDialogDismissed)?.onPromoCodeDialogDismissed()
    }

    override fun onStart() {
        super.onStart()
        // The window exists only after the dialog is created, so the full-screen layout,
        // transparent background and black navigation bar are set here rather than in
        // onCreateDialog.
        dialog?.run {
            checkNotNull(window).addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            checkNotNull(window).setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.transparent
                    )
                )
            )
            checkNotNull(window).setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            checkNotNull(window).navigationBarColor =
                ContextCompat.getColor(requireContext(), R.color.black)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.xButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        viewModel.cartResponseLiveData.observe(viewLifecycleOwner) {
            // Any message means the code was rejected. Only the first message is shown, and a
            // response with an empty list counts as success.
            if (it?.messages.orEmpty().isNotEmpty()) {
                binding.promoCodeError.text = it?.messages?.firstOrNull()?.message

                binding.promoCodeErrorContainer.visibility = View.VISIBLE
            } else {
                dismiss()
            }

            // This runs on both branches, so the progress dialog always closes and apply becomes
            // usable again after every response.
            progressDialog?.dismiss()
            binding.applyButton.isEnabled = true
        }

        binding.applyButton.setOnClickListener {
            val promoCode = binding.promoCode.text
            // Blank or empty input sends nothing and leaves the button enabled.
            if (!promoCode.isNullOrBlank()) {
                binding.applyButton.isEnabled = false
                binding.promoCodeErrorContainer.visibility = View.GONE

                // A new progress dialog is made on each apply and kept in the field so the
                // observer can dismiss it.
                progressDialog = setProgressDialog(requireContext(), getString(R.string.loading))
                progressDialog?.show()
                viewModel.addPromoCodeToCart(promoCode.toString())
            }
        }
    }
}
