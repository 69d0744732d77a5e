/*
 * Shows a full-screen, transparent dialog with a title and one row per entry of a string-to-string
 * map. Each key becomes a row subtitle and each value is rendered as HTML with clickable links.
 * The title and map are set as fields by `newInstance`, not in the arguments bundle. So a fragment
 * recreated by the system comes back with a null title and an empty map.
 */
package com.dornezo.triplingo.presentation.checkout

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment

import com.dornezo.triplingo.R
import com.dornezo.triplingo.shared.rxjava.AutoDisposable

import dagger.hilt.android.AndroidEntryPoint

import ui.binding.HotelInfoItemBinding
import ui.binding.HotelsInformationDialogBinding

@AndroidEntryPoint
class HotelsInformationDialogFragment : Hilt_HotelsInformationDialogFragment() {

    private var _binding: HotelsInformationDialogBinding? = null
    private val binding get() = _binding!!
    private var title: String? = null
    /**
     * Bound to the fragment lifecycle in `onViewCreated`; this class adds nothing to it.
     */
    private val autoDisposables = AutoDisposable()

    /**
     * Rows appear in this map's own iteration order, which is insertion order for a map made with
     * `mutableMapOf`.
     */
    private var infoToShow: MutableMap<String, String> = mutableMapOf()

    companion object {
        fun newInstance(
            title: String,
            information: MutableMap<String, String>
        ): HotelsInformationDialogFragment {
            return HotelsInformationDialogFragment().apply {
                // Assigned directly on the instance, so these values survive only as long as this
                // fragment object does.
                this.title = title
                this.infoToShow = information
            }
        }
    }

    private fun setupInformation() {
        // Runs on every `onViewCreated`. Rows are added to a freshly inflated `infoList` each
        // time, so they are not duplicated across view recreations.
        infoToShow.iterator().forEach { mapElement ->
            val hotelInfoItemBinding = HotelInfoItemBinding.inflate(layoutInflater)
            hotelInfoItemBinding.subtitle.text = mapElement.key
            // `LinkMovementMethod` makes the anchors produced by `HtmlCompat.fromHtml` respond to
            // taps. Without it they render but do nothing.
            hotelInfoItemBinding.text.movementMethod = LinkMovementMethod.getInstance()
            hotelInfoItemBinding.text.text =
                HtmlCompat.fromHtml(mapElement.value, HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.infoList.addView(hotelInfoItemBinding.root)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is applied before `super.onCreateDialog` so the new dialog uses the
        // transparent full-screen theme.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.Theme_Appsutheme_FullScreenDialogTransparentBackground
        )
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = HotelsInformationDialogBinding.inflate(inflater, container, false)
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
            // A transparent window background here, unlike the white70 used by the error dialogs,
            // leaves the layout to draw the whole backdrop.
            window!!.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.transparent
                    )
                )
            )
            window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            window!!.navigationBarColor = ContextCompat.getColor(requireContext(), R.color.black)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        autoDisposables.bindTo(lifecycle)

        binding.xButton.setOnClickListener {
            // Unlike `dismiss`, this does not throw if the activity has already saved its state.
            dismissAllowingStateLoss()
        }

        // Set to null, which shows an empty title, when the fragment was not created through
        // `newInstance`.
        binding.dialogTitle.text = title

        setupInformation()
    }
}
