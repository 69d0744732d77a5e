/*
 * Defines the fixed set of markets the app serves as enum constants. Each constant bundles that
 * market's support contacts, legal page links, currency code, phone prefix and the message shown
 * when insurance eligibility fails. Callers pick a constant and read its fields directly. The only
 * derived value is isoCountryCode, which differs from countryString for a single constant. Every
 * value is a literal string, so adding a market means adding a constant with all fields filled in.
 */
package com.dornezo.triplingo.shared.model

/**
 * Every field is a required String with no default, so each constant must supply all fourteen.
 * websiteUrl holds a bare host with no scheme, while the three link fields are full URLs that can
 * be opened as they stand.
 */
enum class AppCountry(
    val countryString: String,
    val countryName: String,
    val websiteUrl: String,
    val contactEmail: String,
    val contactPhoneWithin: String,
    val contactPhoneOutside: String,
    val contactPhoneChineseFree: String,
    val contactPhoneChineseOther: String,
    val insuranceValidationError: String,
    val currencyCode: String,
    val prefix: String,
    val privacyPolicyLink: String,
    val bookingTermsLink: String,
    val termsOfUseLink: String
) {
    /**
     * The two Chinese contact numbers are identical in all three constants, so changing either one
     * means editing every constant. The prefix holds digits only, with no leading plus sign.
     */
    US(
        countryString = "US",
        countryName = "United States",
        websiteUrl = "travelshop.example",
        contactEmail = "help@travelshop.example",
        contactPhoneWithin = "+1 800 555 0100",
        contactPhoneOutside = "+1 617 555 0101",
        contactPhoneChineseFree = "400 555 0102",
        contactPhoneChineseOther = "+1 617 555 0103",
        insuranceValidationError =
            "Only US and Canadian (non-Quebec) residents or those attending an US and Canadian (non-Quebec) school are eligible to purchase a Travel Insurance Plan.",
        currencyCode = "USD",
        prefix = "1",
        privacyPolicyLink =
            "http://www.travelshop.example/about-us/privacy-policy",
        bookingTermsLink =
            "http://www.travelshop.example/about-us/booking-terms-conditions",
        termsOfUseLink =
            "http://www.travelshop.example/about-us/terms-of-use"
    ),
    /**
     * Comparisons against countryString must use "UK", because only isoCountryCode yields "GB".
     * The insurance message is built from two concatenated literals, so an edit must keep the
     * space at the join.
     */
    UK(
        countryString = "UK",
        countryName = "United Kingdom",
        websiteUrl = "travelshop-uk.example",
        contactEmail = "help@travelshop-uk.example",
        contactPhoneWithin = "+0 808 555 0104",
        contactPhoneOutside = "+1 617 555 0105",
        contactPhoneChineseFree = "400 555 0102",
        contactPhoneChineseOther = "+1 617 555 0103",
        insuranceValidationError =
            "Only United Kingdom residents or those attending an United Kingdom school are " +
                "eligible to purchase a Travel Insurance Plan.",
        currencyCode = "GBP",
        prefix = "44",
        privacyPolicyLink =
            "https://www.travelshop-uk.example/about-us/privacy-notice",
        bookingTermsLink =
            "http://www.travelshop-uk.example/about-us/booking-terms-conditions",
        termsOfUseLink =
            "https://www.travelshop-uk.example/about-us/terms-of-use"
    ),
    /**
     * AU's privacy and booking-terms links use paths without the about-us segment the other
     * markets use, so these links cannot be built from websiteUrl with one shared pattern.
     */
    AU(
        countryString = "AU",
        countryName = "Australia",
        websiteUrl = "travelshop-au.example",
        contactEmail = "help@travelshop-au.example",
        contactPhoneWithin = "800 555 106",
        contactPhoneOutside = "+1 617 555 0107",
        contactPhoneChineseFree = "400 555 0102",
        contactPhoneChineseOther = "+1 617 555 0103",
        insuranceValidationError =
            "Only Australian residents or those attending an Australian school are " +
                "eligible to purchase a Travel Insurance Plan.",
        currencyCode = "AUD",
        prefix = "61",
        privacyPolicyLink =
            "https://www.travelshop-au.example/privacy-policy",
        bookingTermsLink =
            "https://www.travelshop-au.example/booking-terms",
        termsOfUseLink =
            "https://www.travelshop-au.example/about-us/terms-of-use"
    );

    /** The ISO 3166 code, which is countryString except for the UK, whose code is "GB". */
    val isoCountryCode: String
        get() = if (this == UK) "GB" else countryString
}
