/*
 * Shows a full-screen dialog that fills the vertical container rulesList with fare rules, fees and
 * restrictions, either for the current cart or for an invoice. onViewCreated picks the source.
 * With no invoice in the arguments, it loads rules for the cart. With an invoice, it either
 * renders the group-payment HTML directly or loads rules by invoice number. Each result is turned
 * into views by setupFlightRules, setupRules or setupDefaultInfo, which append to rulesList, and
 * the progress indicator is hidden afterwards. Subscriptions go into an AutoDisposable bound to
 * the lifecycle, and the view binding exists only between onCreateView and onDestroyView.
 */
package com.dornezo.triplingo.presentation.important_info

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.dornezo.triplingo.R
import com.dornezo.triplingo.data.checkout.model.FeesAndRestrictions
import com.dornezo.triplingo.data.checkout.model.FeesAndRestrictionsRule
import com.dornezo.triplingo.data.checkout.model.FlightRule
import com.dornezo.triplingo.data.trips.model.invoice_response.Invoice
import com.dornezo.triplingo.shared.rxjava.AutoDisposable
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.ActivityImportantInformationBinding
import ui.binding.FeesTableBinding
import ui.binding.RulesItemBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ui.CurrencyUtils

/**
 * Annotated for Hilt so that the view model obtained through viewModels() can be built with
 * injected dependencies.
 */
@AndroidEntryPoint
class ImportantInformationDialogFragment : Hilt_ImportantInformationDialogFragment() {

    /**
     * Set only by newInstance, in the arguments Bundle, so a recreated instance keeps both.
     */
    private val invoice get() = arguments?.getSerializable("invoice") as Invoice?
    private val uuid get() = arguments?.getString("uuid")
    /**
     * Supplies the cart, the app country used for currency signs, and the rule-loading streams for
     * both cart and invoice.
     */
    private val viewModel: ImportantInformationDialogViewModel by viewModels()

    private var _binding: ActivityImportantInformationBinding? = null
    /**
     * Throws if used outside the view's lifetime, for example from a callback that arrives after
     * onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Collects every subscription started here so it is managed together with the lifecycle passed
     * in onViewCreated.
     */
    private val autoDisposables = AutoDisposable()

    companion object {
        // Both arguments are optional. A null invoice makes the dialog take the cart path, and a
        // null UUID is later sent as an empty string.
        fun newInstance(
            invoice: Invoice? = null,
            itineraryUUID: String? = null
        ): ImportantInformationDialogFragment {
            return ImportantInformationDialogFragment().apply {
                // The invoice is stored as a Serializable and read back with getSerializable, so
                // Invoice must be serializable.
                arguments = bundleOf("invoice" to invoice, "uuid" to itineraryUUID)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Must run before super.onCreateDialog, because the theme set here is applied when the
        // dialog is created.
        setStyle(STYLE_NORMAL, R.style.Theme_Appsutheme_FullScreenDialogTransparentBackground)
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActivityImportantInformationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    /**
     * Done in onStart because the dialog window exists by then. The transparent background plus
     * MATCH_PARENT layout make the dialog cover the whole screen.
     */
    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window!!.apply {
                addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.transparent)))
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                navigationBarColor = ContextCompat.getColor(requireContext(), R.color.black)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives AutoDisposable the fragment lifecycle, which then governs the subscriptions added
        // by the loaders below.
        autoDisposables.bindTo(lifecycle)
        binding.apply {
            xButton.setOnClickListener {
                // Dismisses even if state has already been saved, instead of throwing.
                dismissAllowingStateLoss()
            }

            if (invoice == null) {
                getInformationFromCart()
            } else {
                getInformationFromInvoice()
            }
        }
    }

    private fun getInformationFromCart() {
        // Any exception while reading the cart yields an empty id. A missing cart yields null,
        // which is also sent as an empty string below.
        val cartId = try {
            viewModel.cart?.cartId
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        binding.progressIndicator.visibility = View.VISIBLE

        val disposable = viewModel.getRulesForCart(cartId ?: "", uuid ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                setupDefaultInfo()
                binding.progressIndicator.visibility = View.GONE
            }
            .subscribe({ responseItem ->
                val flightRules = responseItem?.flightRule
                val atpcoFeesAndRestrictions = responseItem?.atpcoFeesAndRestrictions
                when {
                    // A flight-rule summary takes priority over ATPCO data even when its rule list
                    // is empty. For example, a summary with zero rules plus non-null ATPCO data
                    // shows the default text, and the ATPCO data is ignored.
                    flightRules?.summary != null -> if (!flightRules.summary?.rules.orEmpty().isEmpty()) {
                        setupFlightRules(flightRules.summary?.rules)
                    } else {
                        setupDefaultInfo()
                    }

                    atpcoFeesAndRestrictions != null -> setupRules(atpcoFeesAndRestrictions)
                    else -> setupDefaultInfo()
                }
                binding.progressIndicator.visibility = View.GONE
            }, { it.printStackTrace() })
        autoDisposables.addDisposable(disposable)
    }

    private fun getInformationFromInvoice() {
        // handle getting fees from Group Payment
        try {
            // Group-payment invoices carry their rules inline, so no request is made for them.
            if (invoice?.groupPaymentSummary != null) {
                setupGroupPaymentTour(invoice)
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.apply {
            progressIndicator.visibility = View.VISIBLE
            val disposable = viewModel.getRulesForInvoice(invoice?.invoiceNo ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    setupDefaultInfo()
                    binding.progressIndicator.visibility = View.GONE
                }
                .subscribe({ responseItem ->
                    when {
                        // Unlike the cart path, a non-null but empty rule list takes this branch
                        // and adds no views, rather than showing the default text.
                        responseItem?.flightRule?.summary?.rules != null -> setupFlightRules(
                            responseItem.flightRule!!.summary!!.rules
                        )

                        responseItem?.atpcoFeesAndRestrictions != null -> setupRules(responseItem.atpcoFeesAndRestrictions!!)
                        else -> setupDefaultInfo()
                    }
                    binding.progressIndicator.visibility = View.GONE
                }, { it.printStackTrace() })
            autoDisposables.addDisposable(disposable)
        }
    }

    /**
     * Appends a grey TextView holding the default string resource. It does not clear earlier
     * views, and the string is set as-is, without HTML parsing.
     */
    private fun setupDefaultInfo() {
        val html = getString(R.string.important_info_default)
        val textView = TextView(requireContext())
        textView.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.su_grey,
                null
            )
        )
        textView.text = html
        binding.rulesList.addView(textView)
    }

    /**
     * Adds a fee table only when at least one fee is positive. For example, a change fee of 0 and
     * a cancel fee of 25 shows both rows, with 0 formatted as a price; if both are 0, nothing is
     * added.
     */
    private fun setupFees(rs: FeesAndRestrictions?) {
        rs ?: return
        val changeFee = rs.suchangesFees
        val cancelationFee = rs.sucancelFees
        if (changeFee > 0 || cancelationFee > 0) {
            val binding = FeesTableBinding.inflate(layoutInflater)
            val changeFeesText =
                getString(
                    R.string.price_with_symbol_float,
                    CurrencyUtils.getMoneySign(requireContext(), viewModel.appCountry),
                    changeFee
                )
            val cancelFeesText =
                getString(
                    R.string.price_with_symbol_float,
                    CurrencyUtils.getMoneySign(requireContext(), viewModel.appCountry),
                    cancelationFee
                )
            binding.bind(changeFeesText, cancelFeesText)
            this.binding.rulesList.addView(binding.root)
        }
    }

    /**
     * Rules with a null value are skipped. Each remaining rule is converted to the common rule
     * type and rendered with the shared item layout.
     */
    private fun setupFlightRules(flightRules: List<FlightRule>?) {
        flightRules.orEmpty().forEach { rule ->
            if (rule.value != null) {
                val binding = RulesItemBinding.inflate(layoutInflater)
                binding.bind(rule.toFeesAndRestrictionsRule())
                binding.root.let {
                    this.binding.rulesList.addView(it)
                }
            }
        }
    }

    /**
     * Hides the progress indicator itself, because no request was made on this path.
     */
    private fun setupGroupPaymentTour(invoice: Invoice?) {
        binding.progressIndicator.visibility = View.GONE
        val html = invoice?.groupPaymentSummary?.rulesAndRestrictions
        if (html == null) {
            setupDefaultInfo()
            return
        }

        // Converting to a String keeps only the text, so markup such as links is not clickable
        // here, unlike in RulesItemBinding.bind.
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString()
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(html).toString()
        }

        val textView = TextView(requireContext())
        textView.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.su_grey,
                null
            )
        )
        textView.text = result
        binding.rulesList.addView(textView)
    }

    /**
     * Order of output is penalties, then the fee table, then inbound rules, then outbound rules.
     * The fee table is added only when penalties are present.
     */
    private fun setupRules(rules: FeesAndRestrictions) {
        rules.suPenalties?.let {
            val binding = RulesItemBinding.inflate(layoutInflater)
            binding.bind(it)
            this@ImportantInformationDialogFragment.binding.rulesList.addView(binding.root)
            setupFees(rules)
        }
        addAllRules(rules.getInboundRules())
        addAllRules(rules.getOutboundRules())
    }

    /**
     * Rules without text are skipped, and a null list adds nothing.
     */
    private fun addAllRules(rules: List<FeesAndRestrictionsRule>?) {
        rules?.forEach {
            if (it.text != null) {
                val binding = RulesItemBinding.inflate(layoutInflater)
                binding.bind(it)
                this.binding.rulesList.addView(binding.root)
            }
        }
    }
}

/**
 * Fills the change and cancellation cells with text that is already formatted.
 */
private fun FeesTableBinding.bind(changeValueText: String, cancellationValueText: String) {
    changeValue.text = changeValueText
    cancellationValue.text = cancellationValueText
}

/**
 * Renders the header as plain text and the body as parsed HTML spans. LinkMovementMethod makes
 * links in the body clickable. The suppression covers the pre-N fromHtml overload.
 */
@Suppress("DEPRECATION")
private fun RulesItemBinding.bind(rule: FeesAndRestrictionsRule) {
    header.text = rule.header
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        bodyText.text = Html.fromHtml(rule.text, Html.FROM_HTML_MODE_LEGACY)
    } else {
        bodyText.text = Html.fromHtml(rule.text)
    }
    bodyText.movementMethod = LinkMovementMethod.getInstance()
}
