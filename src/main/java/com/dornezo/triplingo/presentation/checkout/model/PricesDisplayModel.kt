/*
 * Binds a price row whose text depends on the travelers flag, and can turn the item name into a
 * link. With travelers set, the price view shows the currency string followed directly by the
 * passenger count; otherwise it shows the formatted price, and the name gets the count in
 * parentheses when it is above one. A non-empty url wraps the name in a link string whose taps
 * open in a Custom Tab.
 */
package com.dornezo.triplingo.presentation.checkout.model

import android.annotation.SuppressLint
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri
import androidx.core.text.HtmlCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dornezo.triplingo.R
import com.dornezo.triplingo.presentation.checkout.view.PricesViewHolder
import me.saket.bettermovementmethod.BetterLinkMovementMethod

@EpoxyModelClass(layout = R.layout.prices_display)
abstract class PricesDisplayModel : EpoxyModelWithHolder<PricesViewHolder>() {

  @EpoxyAttribute
  var travelers: Boolean = false

  @EpoxyAttribute
  var passengerCount: Int = 1

  @EpoxyAttribute
  lateinit var itemName: String

  @EpoxyAttribute
  lateinit var currency: String

  @EpoxyAttribute
  var itemPrice: Float = 0f

  @EpoxyAttribute
  var url: String? = null

  @SuppressLint("SetTextI18n")
  override fun bind(holder: PricesViewHolder) {
    if (travelers) {
      // Plain concatenation with no separator: currency "EUR" and count 3 give "EUR3".
      holder.itemPrice.text = currency + passengerCount.toString()
      holder.itemName.text = itemName
    } else {
      holder.itemPrice.text =
        holder.itemPrice.context.getString(R.string.price_with_symbol_float, currency, itemPrice)
      if (passengerCount > 1) {
        // For example, itemName "Tour" and passengerCount 3 give "Tour (3)".
        holder.itemName.text = "$itemName ($passengerCount)"
      } else {
        holder.itemName.text = itemName
      }
    }

    // Runs after the branches above and reads the name text they set, so any passenger count
    // suffix ends up inside the link string.
    if (!url.isNullOrEmpty()) {
      holder.itemName.text = HtmlCompat.fromHtml(
        holder.itemName.context.getString(R.string.policy_information_link, holder.itemName.text.toString(), url),
        HtmlCompat.FROM_HTML_MODE_LEGACY
      )
      // Open tapped links in a custom tab; PDFs go through the Google Docs viewer
      BetterLinkMovementMethod.linkifyHtml(holder.itemName).setOnLinkClickListener { _, link ->
        val resources = holder.itemName.resources
        val customTabsIntent = CustomTabsIntent.Builder().apply {
          setColorSchemeParams(
            2, CustomTabColorSchemeParams.Builder().setToolbarColor(ResourcesCompat.getColor(resources, R.color.black, null))
            .setSecondaryToolbarColor(ResourcesCompat.getColor(resources, R.color.su_grey, null))
            .setNavigationBarColor(ResourcesCompat.getColor(resources, R.color.white, null))
            .build()
          )
          setShowTitle(true)
        }.build()
        // A case-insensitive match anywhere in the link, so any URL containing "pdf", not only
        // ones ending in .pdf, goes to the viewer, with the link URL-encoded as a query parameter.
        if (link.contains("pdf", true))
          customTabsIntent.launchUrl(
            holder.itemName.context,
            "https://docs.google.com/gview?embedded=true&url=${Uri.encode(link)}".toUri()
          )
        else
          customTabsIntent.launchUrl(holder.itemName.context, link.toUri())
        // Returning true tells BetterLinkMovementMethod the click was handled.
        true
      }
    }
  }
}
