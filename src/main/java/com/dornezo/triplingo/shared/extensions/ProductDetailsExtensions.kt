/*
 * Maps checkout product details to display data: a drawable for insurance, an icon name, and a
 * title resolved from an Android string resource and passed through GetTranslationUseCase.
 */
package com.dornezo.triplingo.shared.extensions

import android.content.Context

import com.dornezo.triplingo.R
import com.dornezo.triplingo.data.checkout.model.InsuranceDetails
import com.dornezo.triplingo.data.checkout.model.MiscItemDetails
import com.dornezo.triplingo.data.checkout.model.ProductDetails
import com.dornezo.triplingo.data.checkout.model.SeatsDetails
import com.dornezo.triplingo.domain.data.GetTranslationUseCase

/**
 * Every type except InsuranceDetails gets -1, so callers must treat -1 as no icon.
 */
fun ProductDetails.getIcon(): Int {
    return when (this) {
        is InsuranceDetails -> R.drawable.ic_trip_protect_icon
        else -> -1
    }
}

/**
 * The receiver must be MiscItemDetails, because any other subtype makes the cast throw
 * ClassCastException. A null allDetails yields null.
 */
fun ProductDetails.getIconUrl(): String? {
    return (this as MiscItemDetails).allDetails?.iconName
}

fun ProductDetails.getTitle(context: Context, getTranslationUseCase: GetTranslationUseCase): String {
    return when (this) {
        is InsuranceDetails -> getTranslationUseCase.execute(context.getString(R.string.insurance_summary_label))
        is SeatsDetails -> getTranslationUseCase.execute(context.getString(R.string.miscProduct_misc_seats_summary_label))
        else -> getTranslationUseCase.execute(context.getString(R.string.miscProduct_summary_label, (this as MiscItemDetails).allDetails?.productName))
    }
}
