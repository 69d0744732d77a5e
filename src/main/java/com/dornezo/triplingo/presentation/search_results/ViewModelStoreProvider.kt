/*
 * Returns the activity's ViewModelStore, so ViewModels kept in it share the activity's lifetime.
 */
package com.dornezo.triplingo.presentation.search_results

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
