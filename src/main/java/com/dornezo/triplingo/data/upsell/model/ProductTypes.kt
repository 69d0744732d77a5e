/*
 * Maps each product kind to the exact product string it is identified by. Of the 35 entries, only
 * the two insurance kinds lack the misc_ prefix. The companion lookup answers only whether a
 * string matches one of these names. It does not return the matching entry, so callers that need
 * the constant must resolve it themselves.
 */
package com.dornezo.triplingo.data.upsell.model

/**
 * productName is compared verbatim, so changing any string here changes which inputs contains
 * accepts.
 */
enum class ProductTypes(val productName: String) {
    INSURANCE("insurance"),
    INSURANCE_WITH_OPTIONS("insuranceWithOptions"),
    SU_GO("misc_GO"),
    BLUE_RIBBON("misc_blueRibbon"),
    BLUE_RIBBON_APP("misc_blueRibbonBagsApp"),
    CARBON_CREDIT("misc_carbonCredit"),
    CANCEL_48_HR("misc_48HrCancel"),
    CANCEL_72_HR("misc_72HrCancel"),
    CANCEL_24_HR_ALL_WEEK("misc_24HourCancelAllWeek"),
    CANCEL_48_HR_ALL_WEEK("misc_48HourCancelAllWeek"),
    CANCEL_72_HR_ALL_WEEK("misc_72HourCancelAllWeek"),
    CANCEL_7_DAY_ALL_WEEK("misc_7DayCancelAllWeek"),
    CANCEL_4_DAY_ALL_WEEK("misc_4DayCancelAllWeek"),
    UK_CANCEL_72_HR("misc_UK72HrCancel"),
    PROMOCODE_20OFF("misc_20offPromoCode"),
    PROMOCODE_100OFF("misc_100offPromoCodes"),
    PROMO_20_DOLLAR_DISCOUNT("misc_20DollarDiscount"),
    PRICE_DROP_PROTECTION("misc_priceDropProtection"),
    STUDENT_SAVER("misc_studentSaverPackage"),
    SUPPORT_PACKAGE("misc_supportPackage"),
    SUPPORT_PACKAGE_INT("misc_supportPackageNoPDP"),
    SUPPORT_PACKAGE_DOM("misc_supportPackageDOMNoPDP"),
    AUSTRALIAN_ETA_VISA("misc_visaAUETA"),
    STUDY_ABROAD_NO_CHANGE("misc_studyAbroadPackageNoChange"),
    STUDY_ABROAD_LOW_CHANGE("misc_studyAbroadPackageLowChange"),
    STUDY_ABROAD_FREE_CHANGE("misc_studyAbroadPackageFreeChange"),
    AISLE_SEAT("misc_seatAisle"),
    WINDOW_SEAT("misc_seatWindow"),
    AISLE_SEAT_GROUP("misc_seatAisleGroup"),
    WINDOW_SEAT_GROUP("misc_seatWindowGroup"),
    VEGETARIAN_MEAL("misc_mealVegetarian"),
    HINDU_MEAL("misc_mealHindu"),
    KOSHER_MEAL("misc_mealKosher"),
    VEGAN_MEAL("misc_mealVegan"),
    GLUTEN_FREE_MEAL("misc_mealGlutenFree");

    companion object {
        /**
         * Scans all entries in declaration order and compares case-sensitively. For example,
         * "misc_seatAisle" returns true but "Misc_seatAisle" returns false. Unlike the template
         * lookup, the parameter is non-null.
         */
        fun contains(productName: String): Boolean {
            for (i in values()) {
                if (i.productName == productName) {
                    return true
                }
            }
            return false
        }
    }
}
