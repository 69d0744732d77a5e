/*
 * Holds the app country, resolved once through GetAppCountryUseCase when the view model is built;
 * every read of appCountry returns that same value.
 */
package com.dornezo.triplingo.presentation.contact_us

import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleObserver
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase
import com.dornezo.triplingo.shared.model.AppCountry

class ContactUsViewModel @Inject constructor(
    getAppCountryUseCase: GetAppCountryUseCase
) : ViewModel(), LifecycleObserver {
    val appCountry: AppCountry = getAppCountryUseCase.execute()

}
