/*
 * Shows a cart's price breakdown as a full-screen dialog with a transparent background.
 * newInstance stores the cart, passenger count and taxes response in fields rather than in the
 * arguments bundle. onViewCreated then hands these values to a PricesBreakdownFragment, which it
 * adds as a child in the prices_fragment container. Tapping the outer container dismisses the
 * dialog, and the view binding lives only between onCreateView and onDestroyView.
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
import com.dornezo.triplingo.R
import com.dornezo.triplingo.data.checkout.model.Cart
import com.dornezo.triplingo.rest.checkout.TaxesAndFeesResponse
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.PricesBreakdownDialogBinding

@AndroidEntryPoint
class PricesBreakdownDialogFragment : Hilt_PricesBreakdownDialogFragment() {

    /**
     * Set only while the view exists. The binding getter throws if it is read outside that span.
     */
    private var _binding: PricesBreakdownDialogBinding? = null
    private val binding get() = _binding!!

    private lateinit var cart: Cart
    /**
     * Starts at 1 and is changed only through newInstance.
     */
    private var passengerCount: Int = 1
    private var taxesAndFeesResponse: TaxesAndFeesResponse? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super.onCreateDialog, which builds the dialog with this
        // theme.
        setStyle(
            STYLE_NORMAL,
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
        _binding = PricesBreakdownDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            // This runs in onStart, when the dialog's window exists. It stretches the window to
            // fill the screen and gives it a transparent background with a black navigation bar.
            window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            window!!.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.transparent)))
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window!!.setNavigationBarColor(ContextCompat.getColor(requireContext(), R.color.black))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismissAllowingStateLoss lets the tap close the dialog even after the fragment's state
        // has been saved.
        binding.container.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // A dialog recreated by the system has no cart, so it closes instead of showing.
        if (!::cart.isInitialized) {
            dismissAllowingStateLoss()
            return
        }

        // The child receives the same three values this dialog was given, and a null taxes
        // response is passed on as it is.
        childFragmentManager.beginTransaction()
            .add(
                R.id.prices_fragment,
                PricesBreakdownFragment.newInstance(
                    cart = cart,
                    passengerCount = passengerCount,
                    taxesAndFeesResponse = taxesAndFeesResponse
                )
            ).commit()
    }

    companion object {
        fun newInstance(
            cart: Cart,
            passengerCount: Int,
            taxesAndFeesResponse: TaxesAndFeesResponse?
        ): PricesBreakdownDialogFragment =
            PricesBreakdownDialogFragment().apply {
                this.cart = cart
                this.passengerCount = passengerCount
                this.taxesAndFeesResponse = taxesAndFeesResponse
            }
    }

}
