/*
 * Turns a list of BrandAmenity items into Epoxy rows, one per amenity, each with a label, an icon
 * chosen from the amenity type and its availability string, and a wildcard flag. Callers hand the
 * list to setAmenities, which stores it and schedules buildModels to read it.
 */
package com.dornezo.triplingo.presentation.basic_economy

import com.airbnb.epoxy.EpoxyController
import com.dornezo.triplingo.data.basic_economy.BrandAmenityTypes
import com.dornezo.triplingo.data.upsell.model.BrandAmenity
import com.dornezo.triplingo.presentation.basic_economy.model.CabinUpgradeAmenityDisplayModel_

class CabinUpgradeAmenitiesController : EpoxyController() {
    private val amenities = mutableListOf<BrandAmenity>()

    /**
     * AVAILABLE_FEE and INCLUDED_FEE_MAY_APPLY share the fee icon, WILDCARD reuses the free icon,
     * and any other string, including an empty one, falls to the unknown icon.
     */
    private fun resourceForAmenityAndAvailability(amenityName: BrandAmenityTypes, availability: String): Int {
        return when (availability) {
            AVAILABLE_FREE -> {
                amenityName.available_resource
            }
            AVAILABLE_FEE, INCLUDED_FEE_MAY_APPLY -> {
                amenityName.available_fee_resource

            }
            NOT_AVAILABLE -> {
                amenityName.not_available_resource
            }
            WILDCARD -> {
                amenityName.available_resource
            }
            else -> amenityName.unknown_resource
        }
    }

    override fun buildModels() {
        amenities.forEach {
            add(CabinUpgradeAmenityDisplayModel_().apply {
                id(it.name)
                amenityName((it.description
                        ?: "").replace(Regex.fromLiteral("("), "\n("))
                // valueOf throws IllegalArgumentException when the amenity name matches no
                // BrandAmenityTypes constant.
                icon(resourceForAmenityAndAvailability(BrandAmenityTypes.valueOf(it.name), it.info))
                wildcard(it.info == WILDCARD)
            })
        }
    }

    companion object {
        const val AVAILABLE_FREE = "AVAILABLE_FREE"
        const val AVAILABLE_FEE = "AVAILABLE_FEE"
        const val INCLUDED_FEE_MAY_APPLY = "INCLUDED_FEE_MAY_APPLY"
        const val NOT_AVAILABLE = "NOT_AVAILABLE"
        const val WILDCARD = "WILDCARD"
    }

    fun setAmenities(newAmenities: List<BrandAmenity>) {
        // Appends to the amenities already held rather than replacing them, then schedules a
        // rebuild.
        amenities.addAll(newAmenities)
        requestModelBuild()
    }
}
