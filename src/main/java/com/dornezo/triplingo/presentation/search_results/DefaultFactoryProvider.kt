/*
 * Returns the activity's default ViewModel factory each time it is invoked, for use when no custom
 * factory is given.
 */
package com.dornezo.triplingo.presentation.search_results

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
