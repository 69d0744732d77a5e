/*
 * Picks a header drawable for a city code; LHR and LON share one image. A null or unknown code
 * falls back to the from or the to default image. The chosen image is then loaded asynchronously
 * into this view through Coil's shared image loader.
 */
package com.dornezo.triplingo.shared.extensions

import android.widget.ImageView
import com.dornezo.triplingo.R
import coil.Coil
import coil.request.ImageRequest

fun ImageView.setCityHeader(city: String?, from: Boolean) {
    val imageId = when (city ?: "") {
        "BJS" -> R.drawable.bjs
        "BOS" -> R.drawable.bos
        "CHI" -> R.drawable.chi
        "DFW" -> R.drawable.dfw
        "LHR" -> R.drawable.lon
        "LAX" -> R.drawable.lax
        "LON" -> R.drawable.lon
        "MIA" -> R.drawable.mia
        "NYC" -> R.drawable.nyc
        "PVG" -> R.drawable.pvg
        "SEA" -> R.drawable.sea
        "SFO" -> R.drawable.sfo
        "WAS" -> R.drawable.was
        else -> if (from) R.drawable.default_from else R.drawable.default_to
    }

    val request = ImageRequest.Builder(context)
        .data(imageId)
        .target(this)
        .build()

    Coil.imageLoader(context).enqueue(request)
}
