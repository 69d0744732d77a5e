/*
 * Shows terms given as an HTML string in a full-screen dialog with clickable links. Its show()
 * adds the fragment to the activity's content container inside a back-stack transaction. It stores
 * that transaction's back-stack id in the arguments. The close button pops that entry, including
 * the fragment itself, when an id was stored, and otherwise dismisses the dialog.
 */
package com.dornezo.triplingo.presentation.checkout

import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import ui.binding.ActivityTermsAndConditionsBinding
import com.dornezo.triplingo.R

class TermsDialogFragment : DialogFragment() {
    private var _binding: ActivityTermsAndConditionsBinding? = null
    private val binding get() = checkNotNull(_binding)

    companion object {
        const val TERMS_KEY = "TERMS_KEY"
        private const val BACK_STACK_ID_KEY = "BACK_STACK_ID_KEY"

        fun newInstance(terms: String): TermsDialogFragment {
            val fragment = TermsDialogFragment()
            val bundle = Bundle()
            bundle.putString(TERMS_KEY, terms)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Must run before the dialog gets any content, which is why it comes straight after the
        // dialog is built.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        setStyle(STYLE_NORMAL, R.style.Theme_Appsutheme_FullScreenDialogTransparentBackground)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActivityTermsAndConditionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null && dialog?.window != null) {
            checkNotNull(dialog?.window).setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the text stays null. A missing key falls back to an empty string and
        // gives empty text.
        val text = arguments?.getString(TERMS_KEY, "")?.let {
            HtmlCompat.fromHtml(
                it,
                HtmlCompat.FROM_HTML_MODE_LEGACY,
                null,
                null
            )
        }
        binding.termsText.text = text
        // Without a movement method, links in the parsed HTML would render but not respond to
        // taps.
        binding.termsText.movementMethod = LinkMovementMethod.getInstance()

        binding.closeButton.setOnClickListener {
            // The default of -1 covers fragments never shown through the show() below, which then
            // fall back to dismiss().
            val backStackId = arguments?.getInt(BACK_STACK_ID_KEY, -1) ?: -1
            if (backStackId >= 0) {
                // Inclusive popping removes this fragment's own entry and any entries added after
                // it.
                parentFragmentManager.popBackStack(backStackId, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            } else {
                dismiss()
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()

        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        // commit returns a back-stack id only because addToBackStack was called first.
        val backStackId = ft.add(android.R.id.content, this).addToBackStack(null).commit()
        // If the fragment was built without newInstance, arguments is null, nothing is stored, and
        // closing uses dismiss().
        arguments?.putInt(BACK_STACK_ID_KEY, backStackId)
    }
}
