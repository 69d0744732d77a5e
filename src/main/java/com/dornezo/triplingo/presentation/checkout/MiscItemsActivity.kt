/*
 * Lists upsell groups from MiscItemsViewModel in an adapter that reports toggles back here, and
 * this activity forwards them to the view model. The continue button runs the view model's cart
 * operations once the adapter validates. Each cart value the observer then receives picks the next
 * step: finishing when opened from checkout, otherwise opening seat selection, with the
 * state-of-residence screen on top for US carts that hold insurance.
 */
package com.dornezo.triplingo.presentation.checkout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dornezo.triplingo.R
import com.dornezo.triplingo.data.upsell.model.MiscItemUpsell
import com.dornezo.triplingo.data.upsell.model.Upsell
import com.dornezo.triplingo.presentation.checkout.insurance.InsuranceStateOfResidenceActivity
import com.dornezo.triplingo.presentation.seats.SeatSelectionActivity
import com.dornezo.triplingo.shared.model.AppCountry
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.ActivityMiscItemsBinding

/**
 * Extras (insurance and other upsells) offered before seats and checkout. The choices reach the
 * cart only when the user continues.
 */
@AndroidEntryPoint
class MiscItemsActivity : Hilt_MiscItemsActivity(), MiscItemsAdapter.UpsellsListener {

    companion object {
        /**
         * Intent extra key. It is absent from a plain makeIntent intent.
         */
        private const val FROM_CHECKOUT = "FROM_CHECKOUT"

        fun makeIntent(context: Context): Intent = Intent(context, MiscItemsActivity::class.java)

        // From checkout the screen only edits the extras and then returns there.
        fun makeIntentFromCheckout(context: Context): Intent =
            makeIntent(context).putExtra(FROM_CHECKOUT, true)
    }

    private val viewModel: MiscItemsViewModel by viewModels()
    private lateinit var binding: ActivityMiscItemsBinding
    /**
     * Null until the first upsell list arrives, and replaced on every later emission.
     */
    private var adapter: MiscItemsAdapter? = null
    private var comesFromCheckout = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMiscItemsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Missing extra means false, so a plain makeIntent intent routes on to seat selection.
        comesFromCheckout = intent.getBooleanExtra(FROM_CHECKOUT, false)

        binding.toolbarTitle.text = getString(R.string.extras_title)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.miscItemsList.layoutManager = LinearLayoutManager(this)

        // Each emission builds a new adapter seeded with a mutable copy of the view model's
        // selected items, so the adapter edits its own copy.
        viewModel.getUpsells().observe(this) { upsellGroups ->
            adapter = MiscItemsAdapter(
                upsellGroups.toTypedArray(),
                this,
                viewModel.getSelectedItems().toMutableSet(),
                viewModel.getAppCountry(),
                comesFromCheckout,
                viewModel
            )
            binding.miscItemsList.adapter = adapter
        }

        viewModel.getCartLiveData().observe(this) { cart ->
            val withInsurance = cart.items?.any { it.product.equals("insurance", true) } == true
            when {
                // From checkout the activity finishes whatever the cart holds.
                comesFromCheckout -> finish()
                // US insurance is priced by state, so the state of residence is asked for on top
                // of the next screen.
                withInsurance && viewModel.getAppCountry() == AppCountry.US -> startActivities(
                    arrayOf(
                        SeatSelectionActivity.makeIntent(this),
                        InsuranceStateOfResidenceActivity.makeIntent(this)
                    )
                )
                else -> startActivity(SeatSelectionActivity.makeIntent(this))
            }
        }

        binding.continueButton.setOnClickListener {
            // Insurance must be accepted or declined before going on.
            if (adapter?.validate() != false) {
                viewModel.performCartOperations()
            }
        }
    }

    override fun addUpsellToCart(upsell: Upsell) {
        // The cast throws ClassCastException for any Upsell that is not a MiscItemUpsell.
        viewModel.addUpsellToTheCart(upsell as MiscItemUpsell)
    }

    override fun removeUpsellFromCart(upsell: Upsell) {
        viewModel.removeUpsellFromCart(upsell)
    }

    override fun showTermsFragment(terms: String) {
        TermsDialogFragment.newInstance(terms).show(supportFragmentManager, "TermsDialogFragment")
    }

    override fun scrollToPosition(position: Int) {
        // findViewByPosition returns null for rows not laid out, and then nothing scrolls. The
        // target is the list's top plus the row's top, for example 400 + 250 = 650.
        binding.miscItemsList.layoutManager?.findViewByPosition(position)?.let {
            binding.scrollView.smoothScrollTo(0, binding.miscItemsList.top + it.top)
        }
    }
}
