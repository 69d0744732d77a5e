package com.dornezo.triplingo.presentation.search_expired

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import timber.log.Timber

import com.dornezo.triplingo.R
import com.dornezo.triplingo.presentation.shared.BaseDialogFragment

import ui.binding.SearchExpiredBinding

class SearchExpiredDialogFragment : BaseDialogFragment() {

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: SearchExpiredBinding
        get() = _binding!!

    private var _binding: SearchExpiredBinding? = null

    // Use this instance of the interface to deliver action events
    private var mListener: SearchExpiredDialogListener? = null

    /* The activity that creates an instance of this dialog fragment must
     * implement this interface in order to receive event callbacks. */
    interface SearchExpiredDialogListener {
        fun searchAgain()
    }

    /**
     * The host context must implement SearchExpiredDialogListener, or attaching fails with a
     * ClassCastException naming that context.
     */
    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        // Verify that the host activity implements the callback interface
        mListener = try {
            // Instantiate the SearchExpiredDialogListener so we can send events to the host
            activity as SearchExpiredDialogListener
        } catch (e: ClassCastException) {
            // The activity doesn't implement the interface, throw exception
            throw ClassCastException(
                ("$activity must implement SearchExpiredDialogListener")
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Appsutheme_FullScreenDialogTransparentBackground)
        // Back press and outside taps cannot dismiss this dialog.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SearchExpiredBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drop the view binding so the destroyed view is not held while the fragment instance
        // lives on.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // safety check
        if (dialog == null || dialog!!.window == null) return
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        // Stretch the dialog window to fill the screen in both directions.
        dialog!!.window!!.setLayout(width, height)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dialogButton.setOnClickListener {
            mListener?.searchAgain()
        }
    }

    /**
     * Commits the add itself; an IllegalStateException, for example after state is saved, is
     * logged and the dialog is not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commit()
        } catch (exception: IllegalStateException) {
            Timber.tag(SearchExpiredDialogFragment::class.java.name).e(exception, "Exception")
        }
    }
}
