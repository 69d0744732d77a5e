/*
 * Shows a list of optional add-on cards during or outside checkout, one card per UpsellGroup, with
 * the layout chosen by the group's staticContentCode. Each setupTemplate method fills its card
 * with texts that viewModel.getTranslation resolves from formatted resource keys. Each method also
 * wires switches, checkboxes or a dropdown to addUpsellToCart and removeUpsellFromCart. Those two
 * helpers record the choice per adapter position in selectedUpsells and forward it to
 * UpsellsListener. Pairs in itemsInCart pre-select upsells: the first bind that finds a pair
 * applies it and removes it. validate() later reads selectedUpsells to require an answer on every
 * insurance card.
 */
package com.dornezo.triplingo.presentation.checkout

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AutoCompleteTextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import coil.load
import com.dornezo.triplingo.R
import com.dornezo.triplingo.activities.TravelInsuranceActivity_
import com.dornezo.triplingo.data.upsell.model.MiscItemUpsell
import com.dornezo.triplingo.data.upsell.model.MiscItemsAvailableTemplates
import com.dornezo.triplingo.data.upsell.model.ProductTypes
import com.dornezo.triplingo.data.upsell.model.Upsell
import com.dornezo.triplingo.data.upsell.model.UpsellGroup
import ui.binding.MiscItemTemplate1Binding
import ui.binding.InsuranceItemBinding
import ui.binding.InsuranceOptionBinding
import ui.binding.MiscItemTemplate4Binding
import ui.binding.MiscItemTemplate5Binding
import ui.binding.MiscItemTemplateBinding
import com.dornezo.triplingo.shared.model.AppCountry
import kotlin.math.max
import ui.CurrencyUtils
import ui.SpannableUtils

/**
 * itemsInCart holds (product, upsell id) pairs to pre-select; it is mutable because binds consume
 * entries and updateSelectedItems adds new ones. The adapter also acts as the
 * MiscTemplate5Listener passed to each template-5 controller, so toggles inside that nested list
 * come back through onUpsellItemSelectedListener.
 */
class MiscItemsAdapter(
    private val upsellGroups: Array<UpsellGroup>,
    private val listener: UpsellsListener,
    private val itemsInCart: MutableSet<Pair<String, String>>,
    private var appCountry: AppCountry,
    private val comesFromCheckout: Boolean,
    private val viewModel: MiscItemsViewModel,
) : RecyclerView.Adapter<MiscItemsAdapter.MiscmiscItemCardBindingHolder>(), MiscTemplate5Controller.MiscTemplate5Listener {

    /**
     * Keyed by adapter position, so each card has a single entry. A value is an upsell id when a
     * yes option is chosen, null when cleared or undecided, "false" after an explicit no on an
     * insurance card, and "ERROR" when validate() found the card unanswered.
     */
    private val selectedUpsells: MutableMap<Int, String?> = mutableMapOf()

    /**
     * A null upsell is ignored, which covers the singleOrNull lookups in template 6. The id is
     * stored before the listener is told.
     */
    private fun addUpsellToCart(upsell: Upsell?, position: Int) {
        if (upsell != null) {
            selectedUpsells[position] = upsell.id
            listener.addUpsellToCart(upsell)
        }
    }

    /**
     * Clears the whole entry for the position, whatever id it held, so callers that swap options
     * must remove the old one before adding the new one.
     */
    private fun removeUpsellFromCart(upsell: Upsell?, position: Int) {
        if (upsell != null) {
            selectedUpsells[position] = null
            listener.removeUpsellFromCart(upsell)
        }
    }

    /**
     * Single on/off switch card for the group's first upsell.
     */
    private fun setupTemplate1(binding: MiscItemTemplate1Binding, upsellGroup: UpsellGroup, position: Int) {
        val upsell: Upsell = upsellGroup.upsells.first()
        binding.title.text = viewModel.getTranslation(binding.root.context.getString(R.string.miscProduct_appTitle_label, upsellGroup.product))

        // Assumes the first upsell is a MiscItemUpsell; any other subtype makes this cast throw.
        val iconName: String? = (upsellGroup.upsells.first() as MiscItemUpsell).details.iconName
        binding.icon.load(iconName)

        binding.description.text = viewModel.getTranslation(binding.root.context.getString(R.string.miscProduct_appText_label, upsellGroup.product))
        binding.yesText.text = viewModel.getTranslation(binding.root.context.getString(R.string.miscProduct_appSelection_label, upsellGroup.product))

        binding.priceCurrency.text = CurrencyUtils.getMoneySign(binding.root.context, appCountry)
        // Two decimals in the default locale, e.g. 12.5 is shown as 12.50.
        binding.price.text = String.format("%.2f", upsell.displayPrice)

        val desc = binding.root.context.getString(R.string.miscProduct_appTC_link_label, upsellGroup.product)
        val description: String = viewModel.getTranslation(desc)

        val discSpannable = SpannableString(description)
        // Underlines the whole text so it reads as a link; the tap is handled by the click
        // listener below, not by a span.
        discSpannable.setSpan(UnderlineSpan(), 0, discSpannable.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        binding.terms.text = discSpannable
        binding.terms.setOnClickListener {
            listener.showTermsFragment(viewModel.getTranslation(binding.root.context.getString(R.string.miscProduct_appTC_label, upsellGroup.product)))
        }

        // Detaches any listener left from an earlier bind of this recycled view, so the
        // programmatic isChecked below cannot add or remove the other card's upsell.
        binding.selectedSwitch.setOnCheckedChangeListener(null)
        // Restores the state the user left when the card scrolls back into view.
        binding.selectedSwitch.isChecked = selectedUpsells[position] == upsell.id
        // One-time pre-selection: the pair is removed after use, so later binds rely on
        // selectedUpsells alone and the listener is not told again.
        if (itemsInCart.contains(upsell.product to upsell.id)) {
            binding.selectedSwitch.isChecked = true
            addUpsellToCart(upsell, position)
            itemsInCart.remove(upsell.product to upsell.id)
        }

        // Attached only after the state is set, so only user toggles reach the cart.
        binding.selectedSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                addUpsellToCart(upsell, position)
            } else {
                removeUpsellFromCart(upsell, position)
            }
        }
    }

    /**
     * Yes/no checkbox card for the group's first upsell. The insurance variant uses fixed
     * insurance texts, and on AU also an HTML disclaimer; other products use product-based texts.
     */
    private fun setupTemplate2(binding: InsuranceItemBinding, upsellGroup: UpsellGroup, position: Int) {
        val upsell: MiscItemUpsell = upsellGroup.upsells.first() as MiscItemUpsell
        // Case-insensitive substring test, so any product name containing "insurance" in any case
        // takes this branch.
        if (upsellGroup.product.contains("insurance", true)) {
            binding.title.text = viewModel.getTranslation(binding.root.context.getString(R.string.insurance_appTitle_label))

            binding.icon.load(R.drawable.ic_trip_protect_icon)

            binding.text.text = viewModel.getTranslation(binding.root.context.getString(R.string.insurance_appText_label))
            binding.yesIWantInsurance.text = viewModel.getTranslation(binding.root.context.getString(R.string.insurance_appSelection_label))
            binding.noInsuranceDecline.text = viewModel.getTranslation(binding.root.context.getString(R.string.insurance_appNoSelection_label))

            // AU shows the logo and price text and builds the terms from the disclaimer. Every
            // other country gets a plain underlined terms line that opens TravelInsuranceActivity_
            // with the general conditions URL.
            when (appCountry) {
                AppCountry.AU -> {
                    binding.covermoreLogo.visibility = View.VISIBLE
                    binding.priceText.visibility = View.VISIBLE
                    binding.priceText.text = upsell.details.covermoreInsuranceDetails?.priceText
                    // Turns the hotline number into a tappable tel: link
                    var disclaimer =
                        upsell.details.disclaimer.replace(
                            "1300 72 88 22",
                            "<a href=\"tel:1300 72 88 22\">1300 72 88 22</a>.",
                        )
                    // Each paragraph becomes a line break with its closing tag dropped, e.g.
                    // "<p>A</p><p>B</p>" becomes "<br>A<br>B".
                    disclaimer = disclaimer.replace("<p>", "<br>").replace("</p>", "")

                    // Anchors in the disclaimer, including the tel: link added above, become
                    // URLSpans in the result.
                    val styledText: Spanned = HtmlCompat.fromHtml(disclaimer, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
                    val ssb = SpannableString(styledText)

                    // Fixed English phrase searched in the rendered text; when it is absent,
                    // indexOf gives -1 and no custom span is added.
                    val spanText = "Insurance Conditions"

                    val startIndex = ssb.indexOf(spanText)
                    val endIndex = startIndex + spanText.length

                    if (startIndex >= 0) {
                        // Drops any URLSpan over the phrase, so a tap there only reaches the
                        // ClickableSpan below and not the anchor's own URL.
                        val spans: Array<out URLSpan> = ssb.getSpans(startIndex, endIndex, URLSpan::class.java)
                        for (span in spans) ssb.removeSpan(span)

                        ssb.setSpan(
                            object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    // A missing policy wording passes an empty string to
                                    // showTermsFragment.
                                    val link: String = upsell.details.covermoreInsuranceDetails?.policyWording ?: ""
                                    listener.showTermsFragment(link)
                                }
                            },
                            startIndex,
                            endIndex,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                        )
                    }

                    binding.termsInsurance.text = ssb

                    // Without LinkMovementMethod, neither the ClickableSpan nor the tel: URLSpan
                    // reacts to taps.
                    binding.termsInsurance.movementMethod = LinkMovementMethod.getInstance()
                    binding.termsInsurance.linksClickable = true
                }
                else -> {
                    binding.covermoreLogo.visibility = View.GONE
                    binding.priceText.visibility = View.GONE
                    val text = binding.root.context.getString(R.string.terms_and_conditions_apply)
                    val spannable = SpannableString(text)
                    spannable.setSpan(UnderlineSpan(), 0, spannable.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    binding.termsInsurance.text = spannable
                    binding.termsInsurance.setOnClickListener {
                        // Opens the upsell's general conditions URL in TravelInsuranceActivity_.
                        TravelInsuranceActivity_.builder(binding.root.context)
                            .insuranceUrl(upsell.urlGeneralConditions)
                            .start()
                    }
                }
            }
        } else {
            // Non-insurance product: the same key pattern as template 1, plus a "no" label, with
            // the logo and price text hidden.
            binding.title.text = viewModel.getTranslation(binding.root.context.getString(R.string.miscProduct_appTitle_label, upsellGroup.product))

            val iconName: String? = (upsellGroup.upsells.first() as MiscItemUpsell).details.iconName
            binding.icon.load(iconName)

            binding.text.text = viewModel.getTranslation(binding.root.context.getString(R.string.miscProduct_appText_label, upsellGroup.product))
            binding.yesIWantInsurance.text = viewModel.getTranslation(binding.root.context.getString(R.string.miscProduct_appSelection_label, upsellGroup.product))
            binding.noInsuranceDecline.text = viewModel.getTranslation(binding.root.context.getString(R.string.miscProduct_appNoSelection_label, upsellGroup.product))

            binding.covermoreLogo.visibility = View.GONE
            binding.priceText.visibility = View.GONE

            val desc = binding.root.context.getString(R.string.miscProduct_appTC_link_label, upsellGroup.product)
            val description: String = viewModel.getTranslation(desc)

            val discSpannable = SpannableString(description)
            discSpannable.setSpan(UnderlineSpan(), 0, discSpannable.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

            binding.termsInsurance.text = discSpannable
            binding.termsInsurance.setOnClickListener {
                listener.showTermsFragment(viewModel.getTranslation(binding.root.context.getString(R.string.miscProduct_appTC_label, upsellGroup.product)))
            }
        }

        binding.priceCurrency.text = CurrencyUtils.getMoneySign(binding.root.context, appCountry)
        binding.price.text = String.format("%.2f", upsell.displayPrice)

        // From checkout, every card starts with a decision. A cart item or an earlier yes ticks
        // yes; otherwise no is ticked and the state is set to "false", which lets validate() pass
        // without the user touching it. Outside checkout the state is left as it was.
        binding.yesInsuranceCheckbox.setOnCheckedChangeListener(null)
        // Both listeners are detached before the programmatic isChecked calls in the checkout
        // block, so stale listeners from a recycled view do not fire.
        binding.noInsuranceCheckbox.setOnCheckedChangeListener(null)
        if (comesFromCheckout) {
            if (itemsInCart.contains(upsell.product to upsell.id)) {
                addUpsellToCart(upsell, position)
                itemsInCart.remove(upsell.product to upsell.id)
            } else if (selectedUpsells[position] != upsell.id) {
                selectedUpsells[position] = "false"
            }
            // Derived after the cart check, so a consumed cart entry shows as yes.
            val yesChosen = selectedUpsells[position] == upsell.id
            binding.yesInsuranceCheckbox.isChecked = yesChosen
            binding.noInsuranceCheckbox.isChecked = !yesChosen
            // The ticked box is made unclickable, so the user can only switch by ticking the other
            // box; exactly one stays ticked, like radio buttons.
            binding.yesInsuranceCheckbox.isClickable = !yesChosen
            binding.noInsuranceCheckbox.isClickable = yesChosen
        }

        // "ERROR" is written only by validate(); it shows the error text and the error stroke
        // until the user answers.
        if (selectedUpsells[position] != "ERROR") {
            binding.errorInsurance.visibility = View.GONE
            binding.cardView.setStrokeColor(ContextCompat.getColor(binding.root.context, R.color.su_grey))
        } else {
            binding.errorInsurance.visibility = View.VISIBLE
            binding.cardView.setStrokeColor(ContextCompat.getColor(binding.root.context, R.color.insurance_not_selected_error))
        }

        binding.yesInsuranceCheckbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // If no was ticked, unticking it runs the no listener, which sets the entry to
                // null; addUpsellToCart below then stores this upsell's id.
                binding.noInsuranceCheckbox.isChecked = !isChecked
                binding.noInsuranceCheckbox.isClickable = true
                binding.yesInsuranceCheckbox.isClickable = false
                // Still "ERROR" only when neither box was ticked before, because then the no
                // listener did not run.
                if (selectedUpsells[position] == "ERROR") {
                    binding.errorInsurance.visibility = View.GONE
                    binding.cardView.setStrokeColor(ContextCompat.getColor(binding.root.context, R.color.su_grey))
                }
                addUpsellToCart(upsell, position)
            } else {
                // Yes only becomes unticked programmatically, from the no listener, which sets
                // "false" right after this.
                removeUpsellFromCart(upsell, position)
                selectedUpsells[position] = null
            }
        }
        binding.noInsuranceCheckbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.yesInsuranceCheckbox.isChecked = !isChecked
                binding.noInsuranceCheckbox.isClickable = false
                binding.yesInsuranceCheckbox.isClickable = true
                if (selectedUpsells[position] == "ERROR") {
                    binding.errorInsurance.visibility = View.GONE
                    binding.cardView.setStrokeColor(ContextCompat.getColor(binding.root.context, R.color.su_grey))
                }
                removeUpsellFromCart(upsell, position)
                // Written after the yes listener has nulled the entry, so the card ends as an
                // explicit no, which validate() accepts.
                selectedUpsells[position] = "false"
            } else {
                selectedUpsells[position] = null
            }
        }
    }

    /**
     * Card with two priced options and a no option. It needs at least two upsells, otherwise
     * upsells[1] throws.
     */
    private fun setupTemplate3(binding: InsuranceOptionBinding, upsellGroup: UpsellGroup, position: Int) {
        val firstUpsell: Upsell = upsellGroup.upsells.first()
        val secondUpsell: Upsell = upsellGroup.upsells[1]

        binding.yesInsuranceCheckbox1.setOnCheckedChangeListener(null)
        binding.yesInsuranceCheckbox2.setOnCheckedChangeListener(null)
        binding.noInsuranceCheckbox.setOnCheckedChangeListener(null)
        if (comesFromCheckout) {
            if (itemsInCart.contains(firstUpsell.product to firstUpsell.id)) {
                addUpsellToCart(firstUpsell, position)
                itemsInCart.remove(firstUpsell.product to firstUpsell.id)
            } else if (itemsInCart.contains(secondUpsell.product to secondUpsell.id)) {
                addUpsellToCart(secondUpsell, position)
                itemsInCart.remove(secondUpsell.product to secondUpsell.id)
            } else if (selectedUpsells[position] != firstUpsell.id && selectedUpsells[position] != secondUpsell.id) {
                selectedUpsells[position] = "false"
            }
            // Exactly one of the three boxes ends ticked. The ticked one is made unclickable, so a
            // change always goes through ticking another box.
            binding.yesInsuranceCheckbox1.isChecked = selectedUpsells[position] == firstUpsell.id
            binding.yesInsuranceCheckbox2.isChecked = selectedUpsells[position] == secondUpsell.id
            binding.noInsuranceCheckbox.isChecked = selectedUpsells[position] == "false"
            binding.yesInsuranceCheckbox1.isClickable = !binding.yesInsuranceCheckbox1.isChecked
            binding.yesInsuranceCheckbox2.isClickable = !binding.yesInsuranceCheckbox2.isChecked
            binding.noInsuranceCheckbox.isClickable = !binding.noInsuranceCheckbox.isChecked
        }

        if (selectedUpsells[position] != "ERROR") {
            binding.errorInsurance.visibility = View.GONE
            binding.cardView.setStrokeColor(ContextCompat.getColor(binding.root.context, R.color.su_grey))
        } else {
            // Error look for a card that validate() marked as unanswered.
            binding.cardView.setStrokeColor(ContextCompat.getColor(binding.root.context, R.color.upload_failed_red))
            binding.errorInsurance.visibility = View.VISIBLE
        }

        binding.title.text = viewModel.getTranslation(binding.root.context.getString(R.string.miscProduct_appTitle_label, upsellGroup.product))

        val iconName: String? = (upsellGroup.upsells.first() as MiscItemUpsell).details.iconName
        binding.tripProtectIcon.load(iconName)

        binding.text.text = viewModel.getTranslation(binding.root.context.getString(R.string.miscProduct_appText_label, upsellGroup.product))
        // Generic option labels by default; the insurance branch below overwrites them before they
        // are formatted.
        var element = viewModel.getTranslation(binding.root.context.getString(R.string.miscProduct_appSelection_label, upsellGroup.product))
        var element2 = viewModel.getTranslation(binding.root.context.getString(R.string.miscProduct_appSelection2_label, upsellGroup.product))
        binding.noInsuranceText.text = viewModel.getTranslation(binding.root.context.getString(R.string.miscProduct_appNoSelection_label, upsellGroup.product))

        val desc = binding.root.context.getString(R.string.miscProduct_appTC_link_label, upsellGroup.product)
        val description: String = viewModel.getTranslation(desc)

        val discSpannable = SpannableString(description)
        // Flag 0 here, while other templates pass SPAN_INCLUSIVE_INCLUSIVE; both underline the
        // whole text.
        discSpannable.setSpan(UnderlineSpan(), 0, discSpannable.length, 0)

        binding.termsInsurance1.text = discSpannable
        binding.termsInsurance2.text = discSpannable

        // Same case-insensitive "insurance" test as template 2. This branch overrides the title,
        // icon, text and labels set above, and each terms line opens its own upsell's general
        // conditions.
        if (upsellGroup.product.contains("insurance", true)) {
            binding.title.text = viewModel.getTranslation(binding.root.context.getString(R.string.insurance_appTitle_label))

            binding.tripProtectIcon.load(R.drawable.ic_trip_protect_icon)

            binding.text.text = viewModel.getTranslation(binding.root.context.getString(R.string.insurance_appText_label))
            element = viewModel.getTranslation(binding.root.context.getString(R.string.insurance_appSelection_label))
            element2 = viewModel.getTranslation(binding.root.context.getString(R.string.insurance_appSelection2_label))
            binding.noInsuranceText.text = viewModel.getTranslation(binding.root.context.getString(R.string.insurance_appNoSelection_label))

            val text = binding.root.context.getString(R.string.terms_and_conditions_apply)
            val spannable = SpannableString(text)
            spannable.setSpan(UnderlineSpan(), 0, spannable.length, 0)
            binding.termsInsurance1.text = spannable
            binding.termsInsurance2.text = spannable

            binding.termsInsurance1.setOnClickListener {
                TravelInsuranceActivity_.builder(binding.root.context)
                    .insuranceUrl(firstUpsell.urlGeneralConditions)
                    .start()
            }
            binding.termsInsurance2.setOnClickListener {
                TravelInsuranceActivity_.builder(binding.root.context)
                    .insuranceUrl(secondUpsell.urlGeneralConditions)
                    .start()
            }
        } else {
            binding.termsInsurance1.setOnClickListener {
                // Here the terms key uses each option's productName, not the group's product name
                // as the other templates do.
                val insuranceName = (firstUpsell as MiscItemUpsell).details.productName
                listener.showTermsFragment(viewModel.getTranslation(binding.root.context.getString(R.string.miscProduct_appTC_label, insuranceName)))
            }

            binding.termsInsurance2.setOnClickListener {
                val insuranceName = (secondUpsell as MiscItemUpsell).details.productName
                listener.showTermsFragment(viewModel.getTranslation(binding.root.context.getString(R.string.miscProduct_appTC_label, insuranceName)))
            }
        }

        // Fills the placeholder with the display name wrapped in ** markers, which
        // applyBoldUnderlineMarkup then renders, e.g. "Choose %s" with "Basic" becomes "Choose
        // **Basic**".
        if (element.contains("%s", true)) {
            element = String.format(element, "**" + firstUpsell.displayName + "**")
        }

        // Non-breaking spaces become normal spaces so the label can wrap at them.
        element = element.replace("\u00a0", " ")
        binding.yesInsuranceText1.text = SpannableUtils.applyBoldUnderlineMarkup(element)

        // The text opens product info only when a URL exists; otherwise the click listener is
        // cleared so a recycled view does not keep another card's link.
        if (firstUpsell.urlProductInfo != null) {
            binding.yesInsuranceText1.setOnClickListener {
                TravelInsuranceActivity_.builder(binding.root.context).insuranceUrl(firstUpsell.urlProductInfo).start()
            }
        } else {
            binding.yesInsuranceText1.setOnClickListener(null)
        }

        if (element2.contains("%s", true)) {
            element2 = String.format(element2, "**" + secondUpsell.displayName + "**")
        }

        element2 = element2.replace("\u00a0", " ")
        binding.yesInsuranceText2.text = SpannableUtils.applyBoldUnderlineMarkup(element2)

        if (secondUpsell.urlProductInfo != null) {
            binding.yesInsuranceText2.setOnClickListener {
                TravelInsuranceActivity_.builder(binding.root.context).insuranceUrl(secondUpsell.urlProductInfo).start()
            }
        } else {
            binding.yesInsuranceText2.setOnClickListener(null)
        }

        // Keeps both option texts at the same number of lines
        val linesListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            // For example, texts of 2 and 3 lines are both set to 3. The listener is registered on
            // both views, runs on the next layout pass and then removes itself.
            override fun onGlobalLayout() {
                val linesToSet = max(binding.yesInsuranceText1.lineCount, binding.yesInsuranceText2.lineCount)
                binding.yesInsuranceText1.setLines(linesToSet)
                binding.yesInsuranceText2.setLines(linesToSet)
                binding.yesInsuranceText1.viewTreeObserver.removeOnGlobalLayoutListener(this)
                binding.yesInsuranceText2.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
        // Registered through both views; both calls inside onGlobalLayout remove it again.
        binding.yesInsuranceText1.viewTreeObserver.addOnGlobalLayoutListener(linesListener)
        binding.yesInsuranceText2.viewTreeObserver.addOnGlobalLayoutListener(linesListener)

        binding.yesInsuranceCheckbox1.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.yesInsuranceCheckbox1.isClickable = false
                binding.yesInsuranceCheckbox2.isClickable = true
                binding.noInsuranceCheckbox.isClickable = true
                // Unticks the other two boxes.
                binding.yesInsuranceCheckbox2.setCheckedProgrammatically(false)
                binding.noInsuranceCheckbox.setCheckedProgrammatically(false)

                if (selectedUpsells[position] == "ERROR") {
                    binding.errorInsurance.visibility = View.GONE
                    binding.cardView.setStrokeColor(ContextCompat.getColor(binding.root.context, R.color.su_grey))
                }
                // The order matters because removeUpsellFromCart nulls the entry. With option 2
                // selected, the entry goes from option 2's id to null, then to option 1's id.
                removeUpsellFromCart(secondUpsell, position)
                addUpsellToCart(firstUpsell, position)
            } else {
                // Reached when another box takes over; the other box's handler then records its
                // own choice.
                removeUpsellFromCart(firstUpsell, position)
            }
        }
        binding.yesInsuranceCheckbox2.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.yesInsuranceCheckbox1.isClickable = true
                binding.yesInsuranceCheckbox2.isClickable = false
                binding.noInsuranceCheckbox.isClickable = true
                binding.yesInsuranceCheckbox1.setCheckedProgrammatically(false)
                binding.noInsuranceCheckbox.setCheckedProgrammatically(false)

                if (selectedUpsells[position] == "ERROR") {
                    binding.errorInsurance.visibility = View.GONE
                    binding.cardView.setStrokeColor(ContextCompat.getColor(binding.root.context, R.color.su_grey))
                }
                // Same order as for option 1: remove the other option, then add this one, so this
                // id is what stays recorded.
                removeUpsellFromCart(firstUpsell, position)
                addUpsellToCart(secondUpsell, position)
            } else {
                removeUpsellFromCart(secondUpsell, position)
            }
        }
        binding.noInsuranceCheckbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.yesInsuranceCheckbox1.isClickable = true
                binding.yesInsuranceCheckbox2.isClickable = true
                binding.noInsuranceCheckbox.isClickable = false
                binding.yesInsuranceCheckbox1.setCheckedProgrammatically(false)
                binding.yesInsuranceCheckbox2.setCheckedProgrammatically(false)

                if (selectedUpsells[position] == "ERROR") {
                    binding.errorInsurance.visibility = View.GONE
                    binding.cardView.setStrokeColor(ContextCompat.getColor(binding.root.context, R.color.su_grey))
                }
                // Both options are removed whatever was selected, so the listener may get removals
                // for upsells not in the cart.
                removeUpsellFromCart(secondUpsell, position)
                removeUpsellFromCart(firstUpsell, position)
                selectedUpsells[position] = "false"
            } else {
                // Reached when a yes box takes over; that box's handler then stores its id.
                selectedUpsells[position] = null
            }
        }

        // Each option shows its own price with the country's money sign.
        binding.price1.text = String.format("%.2f", firstUpsell.displayPrice)
        binding.priceCurrency1.text = CurrencyUtils.getMoneySign(binding.root.context, appCountry)
        binding.price2.text = String.format("%.2f", secondUpsell.displayPrice)
        binding.priceCurrency2.text = CurrencyUtils.getMoneySign(binding.root.context, appCountry)
    }

    /**
     * Two-column comparison card with one switch for the cheapest upsell. Each column has up to
     * four feature rows.
     */
    private fun setupTemplate4(binding: MiscItemTemplate4Binding, upsellGroup: UpsellGroup, position: Int) {
        // Ascending by displayPrice, so prices 20, 5 and 12 put 5 first; that upsell is the one
        // the switch adds. A null price sorts before any number.
        val sortedUpsells = upsellGroup.upsells.sortedBy { it.displayPrice }
        val upsell: Upsell = sortedUpsells.first()
        binding.title.text = viewModel.getTranslation(binding.root.context.getString(R.string.miscProduct_appTitle_label, upsellGroup.product))

        val description =
            viewModel.getTranslationOrNull(binding.root.context.getString(R.string.miscProduct_appText_label, upsellGroup.product))

        // A missing or blank description hides both the icon and the text; the icon is loaded only
        // when it is shown.
        if (description.isNullOrBlank()) {
            binding.icon.visibility = View.GONE
            binding.description.visibility = View.GONE
        } else {
            binding.icon.load((upsellGroup.upsells.first() as MiscItemUpsell).details.iconName)
            binding.description.text = description
            binding.icon.visibility = View.VISIBLE
            binding.description.visibility = View.VISIBLE
        }
        binding.yesText.text = viewModel.getTranslation(binding.root.context.getString(R.string.miscProduct_appSelection_label, upsellGroup.product))

        binding.priceCurrency.text = CurrencyUtils.getMoneySign(binding.root.context, appCountry)
        binding.price.text = String.format("%.2f", upsell.displayPrice)

        val template4Desc = binding.root.context.getString(R.string.miscProduct_appTC_link_label, upsellGroup.product)
        val template4Terms: String = viewModel.getTranslation(template4Desc)

        val tcSpan = SpannableString(template4Terms)
        tcSpan.setSpan(UnderlineSpan(), 0, tcSpan.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        binding.template4Terms.text = tcSpan
        binding.template4Terms.setOnClickListener {
            listener.showTermsFragment(viewModel.getTranslation(binding.root.context.getString(R.string.miscProduct_appTC_label, upsellGroup.product)))
        }
        binding.standard.text = viewModel.getTranslation(binding.root.context.getString(R.string.miscProduct_appTitleColumn1_label, upsellGroup.product))
        binding.premium.text = viewModel.getTranslation(binding.root.context.getString(R.string.miscProduct_appTitleColumn2_label, upsellGroup.product))

        // Each of the eight feature rows, four per column, is hidden when its translation is
        // missing or blank, so columns may show fewer rows.
        val feature1TextView1Desc = binding.root.context.getString(R.string.miscProduct_appList1Column1_label, upsellGroup.product)
        val feature1Text1: String? = viewModel.getTranslationOrNull(feature1TextView1Desc)

        if (feature1Text1.isNullOrBlank()) {
            binding.template4TextA.visibility = View.GONE
        } else {
            binding.template4TextA.visibility = View.VISIBLE
            binding.template4TextA.text = feature1Text1
        }

        val feature2TextView2Desc = binding.root.context.getString(R.string.miscProduct_appList2Column1_label, upsellGroup.product)
        val feature2Text1: String? = viewModel.getTranslationOrNull(feature2TextView2Desc)

        if (feature2Text1.isNullOrBlank()) {
            binding.template4TextA2.visibility = View.GONE
        } else {
            binding.template4TextA2.visibility = View.VISIBLE
            binding.template4TextA2.text = feature2Text1
        }

        val feature3TextView3Desc = binding.root.context.getString(R.string.miscProduct_appList3Column1_label, upsellGroup.product)
        val feature3Text1: String? = viewModel.getTranslationOrNull(feature3TextView3Desc)

        if (feature3Text1.isNullOrBlank()) {
            binding.template4TextA3.visibility = View.GONE
        } else {
            binding.template4TextA3.visibility = View.VISIBLE
            binding.template4TextA3.text = feature3Text1
        }

        val feature4TextView4Desc = binding.root.context.getString(R.string.miscProduct_appList4Column1_label, upsellGroup.product)
        val feature4Text1: String? = viewModel.getTranslationOrNull(feature4TextView4Desc)

        if (feature4Text1.isNullOrBlank()) {
            binding.template4TextA4.visibility = View.GONE
        } else {
            binding.template4TextA4.visibility = View.VISIBLE
            binding.template4TextA4.text = feature4Text1
        }
        val feature1TextView1Desc2 = binding.root.context.getString(R.string.miscProduct_appList1Column2_label, upsellGroup.product)
        val feature1Text2: String? = viewModel.getTranslationOrNull(feature1TextView1Desc2)

        if (feature1Text2.isNullOrBlank()) {
            binding.template4TextB.visibility = View.GONE
        } else {
            binding.template4TextB.visibility = View.VISIBLE
            binding.template4TextB.text = feature1Text2
        }

        val feature2TextView2Desc2 = binding.root.context.getString(R.string.miscProduct_appList2Column2_label, upsellGroup.product)
        val feature2Text2: String? = viewModel.getTranslationOrNull(feature2TextView2Desc2)

        if (feature2Text2.isNullOrBlank()) {
            binding.template4TextB2.visibility = View.GONE
        } else {
            binding.template4TextB2.visibility = View.VISIBLE
            binding.template4TextB2.text = feature2Text2
        }

        val feature3TextView3Desc2 = binding.root.context.getString(R.string.miscProduct_appList3Column2_label, upsellGroup.product)
        val feature3Text2: String? = viewModel.getTranslationOrNull(feature3TextView3Desc2)

        if (feature3Text2.isNullOrBlank()) {
            binding.template4TextB3.visibility = View.GONE
        } else {
            binding.template4TextB3.visibility = View.VISIBLE
            binding.template4TextB3.text = feature3Text2
        }

        val feature4TextView4Desc2 = binding.root.context.getString(R.string.miscProduct_appList4Column2_label, upsellGroup.product)
        val feature4Text2: String? = viewModel.getTranslationOrNull(feature4TextView4Desc2)

        if (feature4Text2.isNullOrBlank()) {
            binding.template4TextB4.visibility = View.GONE
        } else {
            binding.template4TextB4.visibility = View.VISIBLE
            binding.template4TextB4.text = feature4Text2
        }

        // Pre-selection from the cart turns the switch on and is applied only once, as in the
        // other templates.
        if (itemsInCart.contains(upsell.product to upsell.id)) {
            binding.selectedSwitch.isChecked = true
            addUpsellToCart(upsell, position)
            itemsInCart.remove(upsell.product to upsell.id)
        }

        binding.selectedSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                addUpsellToCart(upsell, position)
            } else {
                removeUpsellFromCart(upsell, position)
            }
        }
    }

    /**
     * Card whose options live in a nested list built by MiscTemplate5Controller. The controller
     * receives the card position, itemsInCart and this adapter, so a toggle inside it arrives at
     * onUpsellItemSelectedListener with that position.
     */
    private fun setupTemplate5(binding: MiscItemTemplate5Binding, upsellGroup: UpsellGroup, position: Int) {
        binding.template5RecyclerView.setControllerAndBuildModels(
            MiscTemplate5Controller(
                binding.root.context,
                viewModel.getAppCountry(),
                position,
                upsellGroup,
                viewModel.getTranslationUseCase,
                itemsInCart,
                this,
            ),
        )

        // Title and description use productGroupName, while the terms line below uses product.
        binding.title.text = viewModel.getTranslation(binding.root.context.getString(R.string.miscProduct_appTitle_label, upsellGroup.productGroupName))

        val iconName: String? = (upsellGroup.upsells.first() as MiscItemUpsell).details.iconName
        binding.icon.load(iconName)

        binding.description.text = viewModel.getTranslation(binding.root.context.getString(R.string.miscProduct_appText_label, upsellGroup.productGroupName))

        val desc = binding.root.context.getString(R.string.miscProduct_appTC_link_label, upsellGroup.product)
        val description: String = viewModel.getTranslation(desc)

        val discSpannable = SpannableString(description)
        discSpannable.setSpan(UnderlineSpan(), 0, discSpannable.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        binding.template5Terms.text = discSpannable
        binding.template5Terms.setOnClickListener {
            listener.showTermsFragment(viewModel.getTranslation(binding.root.context.getString(R.string.miscProduct_appTC_label, upsellGroup.product)))
        }

        // Every upsell of the group found in the cart is added and consumed. Because each add
        // overwrites the position's entry, only the last one stays in selectedUpsells.
        upsellGroup.upsells.forEach { upsell ->
            if (itemsInCart.contains(upsell.product to upsell.id)) {
                addUpsellToCart(upsell, position)
                itemsInCart.remove(upsell.product to upsell.id)
            }
        }
    }

    /**
     * Feature-list card with a dropdown. The dropdown lists the group's upsells from cheapest to
     * dearest, followed by a no-selection entry.
     */
    private fun setupTemplate6(binding: MiscItemTemplateBinding, upsellGroup: UpsellGroup, position: Int) {
        binding.title.text = viewModel.getTranslation(binding.root.context.getString(R.string.miscProduct_appTitle_label, upsellGroup.product))

        val iconName: String? = (upsellGroup.upsells.first() as MiscItemUpsell).details.iconName
        binding.icon.load(iconName)

        binding.description.text = viewModel.getTranslation(binding.root.context.getString(R.string.miscProduct_appText_label, upsellGroup.product))

        // Each of the four rows hides both its text and its icon when the translation is missing
        // or blank.
        val item1: String? = viewModel.getTranslationOrNull(binding.root.context.getString(R.string.miscProduct_appList1Column1_label, upsellGroup.product))
        if (item1.isNullOrBlank()) {
            binding.option1Text.visibility = View.GONE
            binding.option1Icon.visibility = View.GONE
        } else {
            binding.option1Icon.visibility = View.VISIBLE
            binding.option1Text.visibility = View.VISIBLE
            binding.option1Text.text = item1
        }

        val item2: String? = viewModel.getTranslationOrNull(binding.root.context.getString(R.string.miscProduct_appList2Column1_label, upsellGroup.product))
        if (item2.isNullOrBlank()) {
            binding.option2Text.visibility = View.GONE
            binding.option2Icon.visibility = View.GONE
        } else {
            binding.option2Icon.visibility = View.VISIBLE
            binding.option2Text.visibility = View.VISIBLE
            binding.option2Text.text = item2
        }

        val item3: String? = viewModel.getTranslationOrNull(binding.root.context.getString(R.string.miscProduct_appList3Column1_label, upsellGroup.product))
        if (item3.isNullOrBlank()) {
            binding.option3Text.visibility = View.GONE
            binding.option3Icon.visibility = View.GONE
        } else {
            binding.option3Icon.visibility = View.VISIBLE
            binding.option3Text.visibility = View.VISIBLE
            binding.option3Text.text = item3
        }

        val item4: String? = viewModel.getTranslationOrNull(binding.root.context.getString(R.string.miscProduct_appList4Column1_label, upsellGroup.product))
        if (item4.isNullOrBlank()) {
            binding.option4Text.visibility = View.GONE
            binding.option4Icon.visibility = View.GONE
        } else {
            binding.option4Icon.visibility = View.VISIBLE
            binding.option4Text.visibility = View.VISIBLE
            binding.option4Text.text = item4
        }

        val desc = binding.root.context.getString(R.string.miscProduct_appTC_link_label, upsellGroup.product)
        val description: String = viewModel.getTranslation(desc)

        val discSpannable = SpannableString(description)
        discSpannable.setSpan(UnderlineSpan(), 0, discSpannable.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        binding.terms.text = discSpannable
        binding.terms.setOnClickListener {
            listener.showTermsFragment(viewModel.getTranslation(binding.root.context.getString(R.string.miscProduct_appTC_label, upsellGroup.product)))
        }

        // Entries follow the ascending price order that the click handler and the cart restore
        // below rely on. Each key is built from the upsell's productName.
        val mutableItems: MutableList<String> =
            upsellGroup.upsells.sortedBy { it.displayPrice }.map {
                var name =
                    viewModel.getTranslation("miscProduct." + (it as MiscItemUpsell).details.productName + "_appDropdownOption.label")
                // Only priced options show a bold price, using the number's default text, e.g. 9.5
                // and not 9.50. A null price makes !! throw.
                if (it.displayPrice!! > 0) name += " **${CurrencyUtils.getMoneySign(binding.root.context, appCountry)}${it.displayPrice}**"
                name
            }.toMutableList()

        val noSelection = viewModel.getTranslation(binding.root.context.getString(R.string.miscProduct_app_template6_no_selection_label))
        // Always last, at index equal to the number of upsells, so it matches no upsell in the
        // handler below.
        mutableItems.add(noSelection)

        binding.productsDropdownLayout.hint = viewModel.getTranslation(binding.root.context.getString(R.string.miscProduct_appDropdownTitle_label, upsellGroup.product))
        val adapter = MiscTemplate6Adapter(
            binding.root.context,
            R.layout.simple_list_item,
            mutableItems,
        )
        (binding.productsDropdown as? AutoCompleteTextView)?.setOnDismissListener {
            (binding.productsDropdown as? AutoCompleteTextView)?.clearFocus()
        }
        (binding.productsDropdown as? AutoCompleteTextView)?.setAdapter(adapter)
        (binding.productsDropdown as? AutoCompleteTextView)?.setOnItemClickListener { adapterView, view, index, id ->
            binding.productsDropdown.setText(SpannableUtils.applyBoldMarkup(mutableItems[index]), false)

            // Walks the same sorted order, so dropdown index i is sorted upsell i. The chosen
            // priced upsell is added and every other one removed. Choosing a free option or the
            // no-selection entry removes them all.
            upsellGroup.upsells.sortedBy { it.displayPrice }.forEachIndexed { itemIndex, upsell ->
                if (itemIndex == index && upsell.displayPrice!! > 0) {
                    // Looks the upsell up again by id; if ids repeat, singleOrNull returns null
                    // and the call is ignored.
                    addUpsellToCart(upsellGroup.upsells.singleOrNull { it.id == upsell.id }, position)
                } else {
                    removeUpsellFromCart(upsellGroup.upsells.singleOrNull { it.id == upsell.id }, position)
                }
            }
        }

        // Shows the cart's pre-selected option in the dropdown and consumes it, using the same
        // index mapping as the entries.
        upsellGroup.upsells.sortedBy { it.displayPrice }.forEachIndexed { itemIndex, upsell ->
            if (itemsInCart.contains(upsell.product to upsell.id)) {
                binding.productsDropdown.setText(SpannableUtils.applyBoldMarkup(mutableItems[itemIndex]), false)

                addUpsellToCart(upsell, position)
                itemsInCart.remove(upsell.product to upsell.id)
            }
        }
    }

    override fun getItemCount(): Int {
        return upsellGroups.size
    }

    /**
     * The view type is the ordinal of the template whose templateId equals staticContentCode, with
     * null compared as "". An unmatched code falls back to 0.
     */
    override fun getItemViewType(position: Int): Int {
        val viewType = MiscItemsAvailableTemplates.values().find { it.templateId == upsellGroups[position].staticContentCode.orEmpty() }
        return viewType?.ordinal ?: 0
    }

    /**
     * Called by MiscTemplate5Controller with the card position it was built with.
     */
    override fun onUpsellItemSelectedListener(isChecked: Boolean, upsell: Upsell, position: Int) {
        if (isChecked) {
            addUpsellToCart(upsell, position)
        } else {
            removeUpsellFromCart(upsell, position)
        }
    }

    /**
     * Duplicates are absorbed by the set. The full rebind lets every setup method find and consume
     * the new pairs.
     */
    fun updateSelectedItems(selectedItems: List<Pair<String, String>>) {
        itemsInCart.addAll(selectedItems.toTypedArray())
        notifyDataSetChanged()
    }

    /**
     * Insurance cards must each be answered. The result is true when no group is insurance or when
     * at least one insurance card holds an id or "false". Example: two insurance cards with
     * "false" and null pass. If every one is null or "ERROR", each is marked "ERROR", rebound and
     * scrolled to, and false is returned.
     */
    fun validate(): Boolean {
        val positionList: MutableList<Int> = mutableListOf()
        upsellGroups.forEachIndexed { index, upsellGroup ->
            if (upsellGroup.product.equals(ProductTypes.INSURANCE.productName) || upsellGroup.product.equals(ProductTypes.INSURANCE_WITH_OPTIONS.productName)) {
                positionList.add(index)
            }
        }

        var shouldNavigate = false
        positionList.forEach { position ->
            if (selectedUpsells[position] != null && selectedUpsells[position] != "ERROR") {
                shouldNavigate = true
            }
        }

        if (positionList.isNotEmpty() && !shouldNavigate) {
            positionList.forEach { position ->
                selectedUpsells[position] = "ERROR"
                notifyItemChanged(position)
                listener.scrollToPosition(position)
            }
        }

        // True with no insurance cards, so screens without insurance always pass.
        return shouldNavigate || positionList.isEmpty()
    }

    override fun onBindViewHolder(holder: MiscmiscItemCardBindingHolder, position: Int) {
        val upsellGroup: UpsellGroup = upsellGroups[position]
        val binding = holder.binding
        // A staticContentCode matching no template leaves the card unbound.
        when (upsellGroup.staticContentCode) {
            MiscItemsAvailableTemplates.TEMPLATE_1.templateId -> setupTemplate1(binding as MiscItemTemplate1Binding, upsellGroup, position)
            MiscItemsAvailableTemplates.TEMPLATE_2.templateId -> setupTemplate2(binding as InsuranceItemBinding, upsellGroup, position)
            MiscItemsAvailableTemplates.TEMPLATE_3.templateId -> setupTemplate3(binding as InsuranceOptionBinding, upsellGroup, position)
            MiscItemsAvailableTemplates.TEMPLATE_4.templateId -> setupTemplate4(binding as MiscItemTemplate4Binding, upsellGroup, position)
            MiscItemsAvailableTemplates.TEMPLATE_5.templateId -> setupTemplate5(binding as MiscItemTemplate5Binding, upsellGroup, position)
            MiscItemsAvailableTemplates.TEMPLATE_6.templateId -> setupTemplate6(binding as MiscItemTemplateBinding, upsellGroup, position)
        }
    }

    /**
     * Any view type outside the templates' ordinals inflates the template-1 layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MiscmiscItemCardBindingHolder {
        return when (viewType) {
            MiscItemsAvailableTemplates.TEMPLATE_1.ordinal -> MiscmiscItemCardBindingHolder(MiscItemTemplate1Binding.inflate(LayoutInflater.from(parent.context), parent, false))
            MiscItemsAvailableTemplates.TEMPLATE_2.ordinal -> MiscmiscItemCardBindingHolder(InsuranceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            MiscItemsAvailableTemplates.TEMPLATE_3.ordinal -> MiscmiscItemCardBindingHolder(InsuranceOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            MiscItemsAvailableTemplates.TEMPLATE_4.ordinal -> MiscmiscItemCardBindingHolder(MiscItemTemplate4Binding.inflate(LayoutInflater.from(parent.context), parent, false))
            MiscItemsAvailableTemplates.TEMPLATE_5.ordinal -> MiscmiscItemCardBindingHolder(MiscItemTemplate5Binding.inflate(LayoutInflater.from(parent.context), parent, false))
            MiscItemsAvailableTemplates.TEMPLATE_6.ordinal -> MiscmiscItemCardBindingHolder(MiscItemTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> MiscmiscItemCardBindingHolder(MiscItemTemplate1Binding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    /**
     * Holds a generic ViewBinding. onBindViewHolder casts it back, which matches because the view
     * type and the setup branch both come from staticContentCode.
     */
    class MiscmiscItemCardBindingHolder(var binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Implemented by the hosting screen: cart changes, showing terms by translated text or link,
     * and scrolling to an unanswered card.
     */
    interface UpsellsListener {
        fun addUpsellToCart(upsell: Upsell)
        fun removeUpsellFromCart(upsell: Upsell)
        fun showTermsFragment(terms: String)
        fun scrollToPosition(position: Int)
    }

    companion object {
        const val CHECK_MARK_ICON = "Check_Mark_Icon"
        const val X_MARK_ICON = "X_Mark_Icon"
    }
}
