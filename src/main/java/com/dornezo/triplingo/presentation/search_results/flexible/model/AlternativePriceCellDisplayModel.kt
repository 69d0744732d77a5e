/*
 * Binds one alternative-date cell: the date, currency, a price difference that counts up, and a
 * one-way or round-trip icon. The cell then takes one of three looks. The see-price look hides the
 * amount. The higher look is red, with a down-arrow animation. Otherwise the look is green,
 * showing either an up-arrow animation or a same-price icon when the difference is zero.
 * Visibilities are reset before the branches so that a reused holder does not carry over the state
 * of a previous binding.
 */
package com.dornezo.triplingo.presentation.search_results.flexible.model

import android.animation.ValueAnimator
import android.view.View
import androidx.core.content.res.ResourcesCompat
import coil.Coil
import coil.request.ImageRequest
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dornezo.triplingo.R
import com.dornezo.triplingo.helpers.DateHelper
import com.dornezo.triplingo.presentation.search_results.flexible.view.AlternativePriceCellViewHolder
import java.text.SimpleDateFormat
import java.util.Locale

@EpoxyModelClass(layout = R.layout.adapter_alternative_price_cell_display)
abstract class AlternativePriceCellDisplayModel: EpoxyModelWithHolder<AlternativePriceCellViewHolder>() {
    /**
     * Holds the difference from the current fare, as computed by the controller, not the fare's
     * own total.
     */
    @EpoxyAttribute
    var price:Int = 0

    @EpoxyAttribute
    lateinit var date: String

    @EpoxyAttribute
    lateinit var currency: String

    /**
     * When true, takes priority over `higher` and hides every price element.
     */
    @EpoxyAttribute
    var seePriceType: Boolean = false

    @EpoxyAttribute
    var higher: Boolean = false

    /**
     * Chooses the round-trip icon when true and the one-way icon otherwise.
     */
    @EpoxyAttribute
    var roundTrip: Boolean = false

    override fun bind(holder: AlternativePriceCellViewHolder) {
        // Uses a fixed US locale, so the month abbreviation stays the same whatever the device
        // language.
        holder.date.text = SimpleDateFormat("MMM dd", Locale.US).format(DateHelper.dateFromString(date))
        holder.currency.text = currency
        holder.pay.text = holder.pay.context.getString(R.string.pay)

        // Each bind starts a new 500 ms animator that updates the price text on every frame, from
        // 0 up to the final value.
        ValueAnimator.ofInt(0,price).let { valueAnimator ->
            valueAnimator.duration = 500
            valueAnimator.addUpdateListener {
                holder.price.text = it.animatedValue.toString()
            }
            valueAnimator.start()
        }

        // Coil loads the icon asynchronously into `flightIcon`, so the image can appear after
        // binding returns.
        if (roundTrip) {
            Coil.imageLoader(holder.flightIcon.context).enqueue(ImageRequest.Builder(holder.flightIcon.context)
                .data(R.drawable.ic_flights_round_trip)
                .target(holder.flightIcon)
                .build())
        } else {
            Coil.imageLoader(holder.flightIcon.context).enqueue(ImageRequest.Builder(holder.flightIcon.context)
                .data(R.drawable.ic_flights_one_way)
                .target(holder.flightIcon)
                .build())
        }


        // These defaults must be set on every bind, because a holder reused from a see-price or
        // same-price cell would otherwise keep those views hidden or shown.
        holder.samePriceIcon.visibility = View.GONE
        holder.currency.visibility = View.VISIBLE
        holder.price.visibility = View.VISIBLE
        holder.pay.visibility = View.VISIBLE
        holder.seePrice.visibility = View.GONE
        if(seePriceType){
            holder.currency.visibility = View.GONE
            holder.price.visibility = View.GONE
            holder.priceAnimation.visibility = View.GONE
            holder.pay.visibility = View.GONE
            holder.seePrice.visibility = View.VISIBLE
            // The see-price look dims the date area to dark gray and clears the status badge.
            holder.dateView.setBackgroundColor(
                ResourcesCompat.getColor(
                    holder.priceStatus.context.resources,
                    R.color.dark_gray, null
                )
            )
            holder.priceStatus.setBackgroundColor(
                ResourcesCompat.getColor(
                    holder.priceStatus.context.resources,
                    R.color.transparent, null
                )
            )
            holder.priceStatus.text = ""
        }else if (higher){
            // A higher fare shows a red badge and a red date area, along with a down-arrow
            // animation.
            holder.priceStatus.setBackgroundColor(
                ResourcesCompat.getColor(
                    holder.priceStatus.context.resources,
                    R.color.red, null
                )
            )
            // Lowercasing with `Locale.ROOT` keeps the result independent of the device's case
            // rules.
            holder.priceStatus.text = holder.priceStatus.context.getString(R.string.more).toLowerCase(
                Locale.ROOT)
            holder.dateView.setBackgroundColor(
                ResourcesCompat.getColor(
                    holder.priceStatus.context.resources,
                    R.color.red, null
                )
            )
            holder.priceAnimation.visibility = View.VISIBLE
            holder.priceAnimation.setAnimation(R.raw.flexible_red_arrow_down)
            holder.priceAnimation.playAnimation()
        } else {
            // This branch covers fares that are cheaper than the current one or equal to it.
            holder.priceStatus.setBackgroundColor(
                ResourcesCompat.getColor(
                    holder.priceStatus.context.resources,
                    R.color.green_flexible, null
                )
            )
            holder.priceStatus.text = holder.priceStatus.context.getString(R.string.less).toLowerCase(
                Locale.ROOT)
            holder.dateView.setBackgroundColor(
                ResourcesCompat.getColor(
                    holder.priceStatus.context.resources,
                    R.color.green_flexible,
                    null
                )
            )
            // A zero difference means the totals matched, because the controller passes 0 only in
            // that case.
            if (price > 0){
                holder.priceAnimation.visibility = View.VISIBLE
                holder.priceAnimation.setAnimation(R.raw.flexible_green_arrow_up)
                holder.priceAnimation.playAnimation()
            }
            else {
                // Replaces the pay label with the same-price text and drops the status word, so
                // only the same-price icon marks the cell.
                holder.pay.text = holder.pay.context.getString(R.string.same_price)
                holder.priceAnimation.visibility = View.GONE
                holder.priceStatus.text = ""
                holder.samePriceIcon.visibility = View.VISIBLE
            }

        }
    }
}
