/*
 * Shows a full-screen, non-cancelable dialog with an HTML message that includes the app country's
 * contact phone number, plus a try-again button. The text comes from the view model shared with
 * the host activity. Taps are routed to an IFrameDialogListener, either the one given to
 * newInstance or the host activity. Dismissal is forwarded to the activity through whichever
 * dismiss interface it implements.
 */
package com.dornezo.triplingo.presentation.payment_info

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import com.dornezo.triplingo.R
import com.dornezo.triplingo.presentation.checkout.ErrorDialogWithContactUsInlineFragment
import com.dornezo.triplingo.presentation.shared.SUOnDismissListener
import ui.binding.IframeErrorFragmentBinding

class IFrameErrorDialogFragment : Hilt_IFrameErrorDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so binding must not be read outside
     * that span.
     */
    private var _binding: IframeErrorFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * Set only by newInstance and not saved in the fragment's state, so it is lost when the system
     * recreates the fragment.
     */
    private var listener: IFrameDialogListener? = null
    /**
     * Scoped to the host activity, so this dialog reads the same appCountry the activity's screen
     * uses.
     */
    private val paymentInfoViewModel: PaymentInformationViewModel by activityViewModels()

    override fun getTheme() = R.style.Theme_Appsutheme_FullScreenDialogTransparentBackground

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Appsutheme_FullScreenDialogTransparentBackground)
        // Back presses and outside touches cannot close the dialog, so it closes only when code
        // dismisses it.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = IframeErrorFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The elvis branch runs only when the activity is not a DialogInterface.OnDismissListener, so
     * an activity implementing both interfaces gets only the first call, and the second call
     * passes ErrorDialogWithContactUsInlineFragment's class, not this one.
     */
    override fun onDismiss(dialog: DialogInterface) {
        (activity as? DialogInterface.OnDismissListener)?.onDismiss(dialog) ?:
            (activity as? SUOnDismissListener)?.onDismiss(dialog, ErrorDialogWithContactUsInlineFragment::class.java)
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()

        // The window's flags and size are set here because earlier in the lifecycle the dialog
        // window may not be laid out yet.
        dialog?.let {
            it.window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            it.window!!.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.white70)))
            it.window!!.apply {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                setNavigationBarColor(ContextCompat.getColor(requireContext(), R.color.black))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The number fills two format arguments, for example once as a visible label and once
        // inside a link.
        paymentInfoViewModel.appCountry.contactPhoneWithin.let { contactPhoneNumber ->
            binding.processorUnavailableText.text = HtmlCompat.fromHtml(
                getString(
                    R.string.our_payment_processor_is_unavailable_please_call_number_or_try_again_later,
                    contactPhoneNumber, contactPhoneNumber
                ),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            // Without this movement method, links parsed by fromHtml render but do not respond to
            // taps.
            binding.processorUnavailableText.movementMethod = LinkMovementMethod.getInstance()
        }
        binding.tryAgainButton.setOnClickListener {
            // A dialog the system recreated (after a rotation) has no listener: the host activity
            // is asked instead. With neither the button does nothing.
            (listener ?: activity as? IFrameDialogListener)?.onTryAgainClick()
        }
    }

    interface IFrameDialogListener {
        fun onTryAgainClick()
    }

    companion object {
        /**
         * Accepts null, in which case only a host activity implementing IFrameDialogListener
         * receives taps.
         */
        fun newInstance(listener: IFrameDialogListener?): IFrameErrorDialogFragment {
            val fragment = IFrameErrorDialogFragment()
            fragment.listener = listener
            return fragment
        }
    }
}
