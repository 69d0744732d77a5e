/*
 * Shows a full-screen dialog that compares the current fare on the left with an upgrade fare on
 * the right, each side listing its top amenities through its own CabinUpgradeAmenitiesController.
 * onViewCreated picks the comparison fare by eligibility, and may remove an entry from
 * allAlternatives while doing so. It then fills both sides. When a third eligible fare remains, a
 * button switches the right side between the two candidates. Choosing a side passes that fare's
 * currentUuid to the listener and dismisses the dialog. The binding exists only between
 * onCreateView and onDestroyView, so notNullBinding throws outside that window.
 */
package com.dornezo.triplingo.presentation.basic_economy

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment

import com.dornezo.triplingo.R
import com.dornezo.triplingo.data.basic_economy.BrandAmenityTypes
import com.dornezo.triplingo.data.shared.CabinTypes
import com.dornezo.triplingo.data.upsell.model.BrandAmenity
import com.dornezo.triplingo.data.upsell.model.BrandDetail
import com.dornezo.triplingo.data.user.model.UserInfo
import com.dornezo.triplingo.helpers.EligibilityHelper
import com.dornezo.triplingo.presentation.airline_eligibility.AirlineEligibilityActivity
import com.dornezo.triplingo.shared.model.AppCountry

import ui.CurrencyUtils
import ui.SpannableUtils
import ui.binding.BasicEconomyUpgradeBinding

class CabinUpgradeDialogFragment(
        private val listener: CabinUpgradeListener?,
        private val allAlternatives: MutableList<BrandDetail>,
        private val appCountry: AppCountry,
        private val userInfo: UserInfo?
) : DialogFragment() {
    /**
     * The system recreates the dialog (after a rotation) through this constructor, without its
     * fares or listener, so onCreate closes it.
     */
    constructor() : this(null, mutableListOf(), AppCountry.US, null)

    interface CabinUpgradeListener {
        fun onCabinUpgradeClick(itineraryUUID: String)
    }

    private var binding: BasicEconomyUpgradeBinding? = null
    private val notNullBinding get() = binding!!

    /**
     * Keeps only amenities flagged topAmenity and sorts them ascending by the order field that
     * matches the cabin. For example, in ECONOMY an amenity with economy_order 1 comes before one
     * with 2. sortWith is stable, so equal orders keep their input order. valueOf throws if
     * cabinMajority or an amenity name matches no constant.
     */
    private fun getAndSortTopAmenities(cabinMajority: String, brandAmenities: List<BrandAmenity>): List<BrandAmenity> {
        val topBrandAmenities = brandAmenities.filter { it.topAmenity }.toMutableList()
        val upgradeCabinType = CabinTypes.valueOf(cabinMajority)
        topBrandAmenities.sortWith(compareBy { brandAmenity ->
            when (upgradeCabinType) {
                CabinTypes.BASIC_ECONOMY -> BrandAmenityTypes.valueOf(brandAmenity.name).basic_economy_order
                CabinTypes.ECONOMY -> BrandAmenityTypes.valueOf(brandAmenity.name).economy_order
                CabinTypes.PREMIUM_ECONOMY -> BrandAmenityTypes.valueOf(brandAmenity.name).premium_economy_order
                CabinTypes.MIXED -> BrandAmenityTypes.valueOf(brandAmenity.name).mixed_cabin_order
                CabinTypes.BUSINESS -> BrandAmenityTypes.valueOf(brandAmenity.name).business_cabin_order
                CabinTypes.FIRST -> BrandAmenityTypes.valueOf(brandAmenity.name).first_cabin_order
            }
        })
        return topBrandAmenities
    }

    /**
     * Does nothing while the fragment has no context. Only the first leg's amenities are shown,
     * and first() throws if brandLegs is empty.
     */
    private fun setupLeftOption(leftOption: BrandDetail) {
        context?.let {
            val cabinUpgradeAmenitiesController = CabinUpgradeAmenitiesController()
            cabinUpgradeAmenitiesController.setAmenities(
                    getAndSortTopAmenities(leftOption.cabinMajority, leftOption.brandLegs.first().brandAmenities))
            notNullBinding.leftAmenitiesRecyclerView.setController(cabinUpgradeAmenitiesController)
            notNullBinding.leftFareName.text = leftOption.brandCarriersName
            notNullBinding.leftFareSubtitle.text = getString(R.string.current)
            notNullBinding.priceLeft.text = SpannableUtils.applyBoldMarkup(
                    getString(R.string.price_per_person, CurrencyUtils.getMoneySign(it, appCountry),
                            leftOption.currentPrice))
            notNullBinding.continueButton.setOnClickListener {
                listener?.onCabinUpgradeClick(leftOption.currentUuid)
                dismiss()
            }
        }
    }

    /**
     * Can run again when the comparison toggle is tapped. Each call builds a fresh controller and
     * replaces the click listener, so repeated calls overwrite the right side instead of adding to
     * it.
     */
    private fun setupRightOption(rightOption: BrandDetail) {
        context?.let {
            val cabinUpgradeAmenitiesController = CabinUpgradeAmenitiesController()
            cabinUpgradeAmenitiesController.setAmenities(
                    getAndSortTopAmenities(rightOption.cabinMajority, rightOption.brandLegs.first().brandAmenities))
            notNullBinding.rightAmenitiesRecyclerView.setController(cabinUpgradeAmenitiesController)
            notNullBinding.rightFareName.text = rightOption.brandCarriersName
            notNullBinding.rightFareSubtitle.text = getString(R.string.same_flight)
            notNullBinding.priceRight.text = SpannableUtils.applyBoldMarkup(
                    getString(R.string.price_per_person, CurrencyUtils.getMoneySign(it, appCountry),
                            rightOption.currentPrice))
            notNullBinding.upgradeSubtitle.text = getString(R.string.for_price_more, CurrencyUtils.getMoneySign(it, appCountry),
                    rightOption.upsellAmount)
            notNullBinding.upgradeContainer.setOnClickListener {
                listener?.onCabinUpgradeClick(rightOption.currentUuid)
                dismiss()
            }
            // An eligible fare hides the overlay and makes the upgrade area clickable. An
            // ineligible one shows the overlay, disables the click, and turns the message into a
            // link to the eligibility screen for this fare.
            val isEligible = EligibilityHelper.validateEligibility(rightOption, userInfo)

            if (isEligible) {
                notNullBinding.notEligibleOverlay.visibility = View.GONE
                notNullBinding.upgradeContainer.isClickable = true
            } else {
                notNullBinding.notEligibleMessage.text = SpannableUtils.applyColorMarkup(
                        getString(R.string.sorry_you_are_not_eligible_for_this),
                        ResourcesCompat.getColor(resources, R.color.not_eligible_blue, null))
                notNullBinding.notEligibleMessage.setOnClickListener {
                    startActivity(AirlineEligibilityActivity.makeIntent(requireContext(), rightOption, false))
                }
                notNullBinding.notEligibleOverlay.visibility = View.VISIBLE
                notNullBinding.upgradeContainer.isClickable = false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment rebuilt through the no-argument constructor has no listener and no fares, so
        // it closes at once instead of showing empty content.
        if (listener == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style has to be set before super.onCreateDialog builds the dialog, because the
        // dialog takes its theme when it is created.
        setStyle(STYLE_NORMAL, R.style.Theme_Appsutheme_FullScreenDialogTransparentBackground)
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = BasicEconomyUpgradeBinding.inflate(inflater, container, false)
        return notNullBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, when the dialog's window exists. It makes the window fill the screen
        // with a transparent background so the layout's own backdrop shows.
        dialog?.let {
            it.window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            it.window!!.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.transparent)))
            it.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.window!!.navigationBarColor = ContextCompat.getColor(requireContext(), R.color.black)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With fewer than two fares the listener gets the current fare's UUID (empty when there is
        // none) and the view is left unconfigured.
        if (allAlternatives.size < 2) {
            listener?.onCabinUpgradeClick(allAlternatives.firstOrNull()?.currentUuid ?: "")
            return
        }

        // The first entry is always the current fare, and the second is the default upgrade to
        // compare against.
        val currentFare = allAlternatives.first()
        var fareComparison: BrandDetail = allAlternatives[1]

        // Find a suitable fare for comparison
        if (allAlternatives.size > 2 && !EligibilityHelper.validateEligibility(fareComparison, userInfo)) {
            if (EligibilityHelper.validateEligibility(allAlternatives[2], userInfo)) {
                fareComparison = allAlternatives[2]
                allAlternatives.removeAt(1)
            } else {
                allAlternatives.removeAt(2)
            }
        }

        setupLeftOption(currentFare)
        setupRightOption(fareComparison)
        if (allAlternatives.size > 2) {
            // This reads index 2 after any removal above, so in the first example it is D, not C.
            val compareSameFlight = allAlternatives[2]
            // The two listeners refer to each other, so one is declared first and assigned after
            // the other. It is always set before any click can run.
            lateinit var previousFareComparisonOnClickListener: View.OnClickListener
            val nextFareComparisonOnClickListener = View.OnClickListener {
                setupRightOption(compareSameFlight)
                notNullBinding.lookingForSomethingBetterText.setText(R.string.nah_not_for_me)
                notNullBinding.compareWithButton.text = getString(R.string.back_to_fare_comparison, fareComparison.brandCarriersName)
                notNullBinding.compareWithButton.setOnClickListener(previousFareComparisonOnClickListener)
            }
            previousFareComparisonOnClickListener = View.OnClickListener {
                setupRightOption(fareComparison)
                notNullBinding.lookingForSomethingBetterText.setText(R.string.looking_for_something_even_better)
                notNullBinding.compareWithButton.text = SpannableUtils.applyBoldMarkup(getString(R.string.compare_with_, compareSameFlight.brandCarriersName))
                notNullBinding.compareWithButton.setOnClickListener(nextFareComparisonOnClickListener)
            }
            // An ineligible alternative is never offered through the toggle, so the prompt and the
            // button are hidden.
            if (!EligibilityHelper.validateEligibility(compareSameFlight, userInfo)) {
                notNullBinding.lookingForSomethingBetterText.visibility = View.GONE
                notNullBinding.compareWithButton.visibility = View.GONE
            } else {
                notNullBinding.lookingForSomethingBetterText.visibility = View.VISIBLE
                notNullBinding.compareWithButton.visibility = View.VISIBLE
                notNullBinding.compareWithButton.text = SpannableUtils.applyBoldMarkup(getString(R.string.compare_with_, compareSameFlight.brandCarriersName))
                notNullBinding.compareWithButton.setOnClickListener(nextFareComparisonOnClickListener)
            }
        } else {
            notNullBinding.lookingForSomethingBetterText.visibility = View.GONE
            notNullBinding.compareWithButton.visibility = View.GONE
        }
        // A tap on the outer container dismisses the dialog without notifying the listener.
        notNullBinding.container.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        fun newInstance(
                allAlternatives: List<BrandDetail>,
                appCountry: AppCountry,
                cabinUpgradeListener: CabinUpgradeListener,
                userInfo: UserInfo?
        ): CabinUpgradeDialogFragment {
            // toMutableList copies the caller's list, so the removals in onViewCreated never touch
            // the original list.
            return CabinUpgradeDialogFragment(cabinUpgradeListener, allAlternatives.toMutableList(), appCountry, userInfo)
        }
    }
}
