/*
 * Builds one Epoxy row per entry of codes, showing the key as the title and the value as the code.
 */
package com.dornezo.triplingo.presentation.my_trips

import com.airbnb.epoxy.EpoxyController
import com.dornezo.triplingo.presentation.my_trips.model.MyTripDetailsCodesDisplayModel_

class ReservationCodesController(val codes: Map<String, String>) : EpoxyController() {
    override fun buildModels() {
        for ((title, code) in codes) {
            // The row id comes from the code value, not from the title.
            MyTripDetailsCodesDisplayModel_()
                .id(code)
                .title(title)
                .code(code)
                .addTo(this)
        }
    }
}
