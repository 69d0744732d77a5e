/*
 * Supplies creation extras for building ViewModels, using the given producer when one is passed
 * and otherwise the activity's default extras.
 */
package com.dornezo.triplingo.presentation.search_results

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
