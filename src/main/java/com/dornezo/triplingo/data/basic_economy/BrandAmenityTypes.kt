/*
 * Maps each fare amenity to four drawable icons (included, for a fee, not available, unknown) and
 * to a position in each of six cabin types. A caller picks an icon from the amenity's status and
 * reads the order field for the cabin being shown. Any cabin order a constant leaves unset is -1,
 * while set orders count up from 0.
 */
package com.dornezo.triplingo.data.basic_economy

import com.dornezo.triplingo.R

/**
 * Each constant passes four R.drawable ids by position, then named order arguments. Because the
 * six order fields default to -1, a constant lists only the cabins where it has a place.
 */
enum class BrandAmenityTypes(
    val available_resource: Int,
    val available_fee_resource: Int,
    val not_available_resource: Int,
    val unknown_resource: Int,
    val basic_economy_order : Int = -1,
    val economy_order : Int = -1,
    val premium_economy_order : Int = -1,
    val mixed_cabin_order : Int = -1,
    val business_cabin_order : Int = -1,
    val first_cabin_order : Int = -1
) {

    /**
     * Gives no order arguments, so all six cabin fields stay -1 for this amenity.
     */
    CANCELLATION(R.drawable.ic_cancellation_on, R.drawable.ic_cancellation_fee, R.drawable.ic_cancellations_no, R.drawable.ic_cancellations_unkown),
    CARRY_ON_BAG(R.drawable.ic_carryon_on, R.drawable.ic_carryon_fee, R.drawable.ic_carryon_no, R.drawable.ic_carryon_unkown , basic_economy_order = 0 , economy_order = 0 , premium_economy_order = 0 , mixed_cabin_order = 0, business_cabin_order = 0, first_cabin_order = 0),
    CHECKED_LUGGAGE(R.drawable.ic_checkedbag_on, R.drawable.ic_checkbag_fee, R.drawable.ic_checkedbag_no, R.drawable.ic_checkedbag_unkown, basic_economy_order = 3, economy_order = 3, premium_economy_order = 3, mixed_cabin_order = 3, business_cabin_order = 3, first_cabin_order = 3),
    COMPLIMENTARY_ALCOHOL(R.drawable.ic_drinks_on, R.drawable.ic_drinks_fee, R.drawable.ic_drinks_no, R.drawable.ic_drinks_unkown),
    DATE_CHANGES(R.drawable.ic_changes_on, R.drawable.ic_changes_fee, R.drawable.ic_changes_no, R.drawable.ic_changes_unkown, basic_economy_order = 1 , economy_order = 1 , premium_economy_order = 1 , mixed_cabin_order = 1, business_cabin_order = 1, first_cabin_order = 1),
    EARLY_SEAT_SELECTION(R.drawable.ic_earlyseat_on, R.drawable.ic_earlyseat_fee, R.drawable.ic_earlyseat_no, R.drawable.ic_earlyseat_unkown),
    ENTERTAINMENT(R.drawable.ic_cancellation_fee, R.drawable.ic_cancellation_fee, R.drawable.ic_cancellations_no, R.drawable.ic_cancellations_unkown),
    EXTRA_BAG_ALLOWANCE(R.drawable.ic_extrabag_on, R.drawable.ic_extrabag_fee, R.drawable.ic_extrabag_no, R.drawable.ic_extrabag_unkown),
    EXTRA_LEGROOM(R.drawable.ic_legroom_on, R.drawable.ic_legroom_fee, R.drawable.ic_legroom_no, R.drawable.ic_legroom_unkown),
    FOOD(R.drawable.ic_cancellation_fee, R.drawable.ic_cancellation_fee, R.drawable.ic_cancellations_no, R.drawable.ic_cancellations_unkown),
    LOUNGE_ACCESS(R.drawable.ic_cancellation_fee, R.drawable.ic_cancellation_fee, R.drawable.ic_cancellations_no, R.drawable.ic_cancellations_unkown),
    MILEAGE(R.drawable.ic_cancellation_fee, R.drawable.ic_cancellation_fee, R.drawable.ic_cancellations_no, R.drawable.ic_cancellations_unkown),
    PERSONAL_ITEM(R.drawable.ic_personal_on, R.drawable.ic_personal_fee, R.drawable.ic_personal_no, R.drawable.ic_personal_unkown),
    PRIORITY_BAGGAGE(R.drawable.ic_priobag_on, R.drawable.ic_priority_fee, R.drawable.ic_priobaggage_no, R.drawable.ic_priorbaggage_unkown),
    /**
     * Takes slot 4 only in premium economy and business, so those two cabins run 0 to 4 while the
     * others stop at 3.
     */
    PRIORITY_BOARDING(R.drawable.ic_priorboard_on, R.drawable.ic_priorboard_fee, R.drawable.ic_prioboarding_no, R.drawable.ic_priorboard_unkown, premium_economy_order = 4, business_cabin_order = 4),
    PRIORITY_CHECKIN(R.drawable.ic_priorcheck_on, R.drawable.ic_priorcheck_fee, R.drawable.ic_priocheck_no, R.drawable.ic_priorcheck_unkown),
    /**
     * Holds slot 2 in basic economy, economy and mixed cabin only, which keeps it from clashing
     * with UPGRADED_SEAT.
     */
    SEAT_SELECTION(R.drawable.ic_seatselect_on, R.drawable.ic_seatselect_fee, R.drawable.ic_seat_no, R.drawable.ic_seatselect_unkown , basic_economy_order = 2 , economy_order = 2 , mixed_cabin_order = 2),
    /**
     * Holds slot 2 in premium economy, business and first, so each of the six cabins has exactly
     * one amenity at 2.
     */
    UPGRADED_SEAT(R.drawable.ic_seatupgrade_on, R.drawable.ic_upgradedseat_fee, R.drawable.ic_seatupgrade_no, R.drawable.ic_upgradedseat_unkown, premium_economy_order = 2, business_cabin_order = 2, first_cabin_order = 2),
    UPGRADES(R.drawable.ic_upgrades_on, R.drawable.ic_upgrades_fee, R.drawable.ic_upgrades_no, R.drawable.ic_upgrades_unkown)


}
