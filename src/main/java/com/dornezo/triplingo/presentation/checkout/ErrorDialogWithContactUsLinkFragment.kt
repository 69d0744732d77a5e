/*
 * Shows a full-screen error dialog with an optional title, a message, a close button and a button
 * that opens ContactUsActivity. `newInstance` stores the texts in the arguments. `onCreateDialog`
 * sets the theme, `onStart` sizes and colours the window, and `onViewCreated` binds texts and
 * clicks.
 */
package com.dornezo.triplingo.presentation.checkout

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.dornezo.triplingo.R
import com.dornezo.triplingo.presentation.contact_us.ContactUsActivity

import ui.binding.ErrorContactUsLinkBinding

class ErrorDialogWithContactUsLinkFragment : DialogFragment() {

    private var _binding: ErrorContactUsLinkBinding? = null
    /**
     * Valid only between `onCreateView` and `onDestroyView`; it throws outside that window.
     */
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // `setStyle` must run before `super.onCreateDialog`, because the dialog built there takes
        // its theme from this style.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.Theme_Appsutheme_FullScreenDialog
        )
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ErrorContactUsLinkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()

        dialog?.apply {
            window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            window!!.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.white70)))
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window!!.navigationBarColor = ContextCompat.getColor(requireContext(), R.color.black)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An absent or null title hides the title view.
        val title = arguments?.getString(TITLE, null)

        title?.let { binding.title.text = it } ?: kotlin.run { binding.title.visibility = View.GONE }

        // The generic error string is used only when the MESSAGE key is absent or null.
        // `newInstance` always stores a message, so this default applies only to instances built
        // some other way.
        binding.message.text = arguments?.getString(
            MESSAGE, getString(R.string.there_was_an_error_try_later)
        )

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.contactUsButton.setOnClickListener {
            // The dialog stays open while ContactUsActivity runs, so returning shows it again. No
            // activity is started when the fragment is detached and `context` is null.
            context?.let { context -> startActivity(ContactUsActivity.makeIntent(context, null)) }
        }
    }

    companion object{
        private const val TITLE = "TITLE"
        private const val MESSAGE = "MESSAGE"

        fun newInstance(
            title: String? = null,
            message: String
        ): ErrorDialogWithContactUsLinkFragment {
            return ErrorDialogWithContactUsLinkFragment().apply {
                val bundle = Bundle().apply {
                    putString(TITLE, title)
                    putString(MESSAGE, message)
                }
                arguments = bundle
            }
        }
    }

}
