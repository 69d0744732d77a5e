/*
 * Shows a full-screen, translucent error dialog with an optional title, a message and a close
 * button. The title and message travel in the fragment arguments set by `newInstance` and are read
 * in `onViewCreated`. When the dialog closes, the host activity is told through whichever
 * dismiss-listener interface it implements.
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

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.dornezo.triplingo.R
import com.dornezo.triplingo.presentation.shared.SUOnDismissListener

import ui.binding.ErrorInlineBinding

class ErrorDialogWithContactUsInlineFragment : DialogFragment() {

    private var _binding: ErrorInlineBinding? = null
    /**
     * Throws if used before `onCreateView` or after `onDestroyView`, so it is only valid while the
     * view exists.
     */
    private val binding get() = _binding!!

    override fun getTheme(): Int {
        return R.style.Theme_Appsutheme_FullScreenDialogTransparentBackground
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ErrorInlineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the destroyed view hierarchy be collected while the
        // fragment itself stays alive.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The plain `DialogInterface.OnDismissListener` is checked first, so an activity
        // implementing both interfaces only gets that callback. An activity implementing neither
        // gets no notice.
        when (activity) {
            is DialogInterface.OnDismissListener -> (activity as DialogInterface.OnDismissListener?)?.onDismiss(
                dialog
            )
            is SUOnDismissListener -> (activity as SUOnDismissListener?)?.onDismiss(
                dialog,
                ErrorDialogWithContactUsInlineFragment::class.java
            )
        }
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window exists by `onStart`. This stretches it to full screen over a white70
        // background with a black navigation bar.
        dialog?.apply {
            window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            window!!.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.white70)))
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window!!.navigationBarColor = ContextCompat.getColor(requireContext(), R.color.black)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = arguments?.getString(TITLE)
        // A missing title, including the null default from `newInstance`, hides the title view
        // instead of leaving it empty.
        title?.let { binding.title.text = it } ?: kotlin.run { binding.title.visibility = View.GONE }
        binding.message.text = arguments?.getString(MESSAGE)
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    companion object{
        /**
         * These lowercase keys differ from the link dialog's keys, so each fragment can only read
         * arguments built by its own `newInstance`.
         */
        private const val TITLE = "title"
        private const val MESSAGE = "message"

        fun newInstance(
            title: String? = null,
            message: String
        ): ErrorDialogWithContactUsInlineFragment {
            return ErrorDialogWithContactUsInlineFragment().apply {
                val bundle = Bundle().apply {
                    putString(TITLE, title)
                    putString(MESSAGE, message)
                }
                arguments = bundle
            }
        }
    }
}
