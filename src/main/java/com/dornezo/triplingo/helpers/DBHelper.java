package com.dornezo.triplingo.helpers;

import cm.a_2;

import com.dornezo.triplingo.db.EntryAirline;
import com.dornezo.triplingo.db.EntryAirline_Table;
import com.dornezo.triplingo.db.EntryAirport;
import com.dornezo.triplingo.db.EntryAirport_Table;
import com.dornezo.triplingo.db.EntryCountry;
import com.dornezo.triplingo.db.EntryCountry_Table;
import com.dornezo.triplingo.db.EntryError;
import com.dornezo.triplingo.db.EntryError_Table;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import re.p_2;

public class DBHelper {

    private static final String TAG = DBHelper.class.getName();

    /**
     * Gets airline from its code
     *
     * @param code Code of the airline
     * @return Airline object that represents the record from the database
     */
    public static EntryAirline getAirlineWithCode(final String code) {
        return p_2.a().
                a(EntryAirline.class).
                t(EntryAirline_Table.code.a(code)).
                o();
    }

    /**
     * Gets airport from its code
     *
     * @param code Code of the airport
     * @return Airport object that represents the airport
     */
    public static EntryAirport getAirportWithCode(String code) {
        return p_2.a().
                a(EntryAirport.class).
                t(EntryAirport_Table.code.a(code)).
                o();
    }

    /**
     * Gets country code from country name
     *
     * @param countryName Name of the country
     * @return String with the code of the country
     */
    public static String getCodeFromCountryName(String countryName) {
        try {
            EntryCountry country = p_2.a().
                    a(EntryCountry.class).
                    t(EntryCountry_Table.countryName.a(countryName)).
                    o();

            // A missing country and any exception during the query both give "", so callers cannot
            // tell the two apart.
            return country == null ? "" : country.countryCode;
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Gets list of all countries on the database sorted alphabetically
     *
     * @return List of Strings of all countries sorted alphabetically
     */
    public static ArrayList<String> getCountries() {
        ArrayList<String> countries = new ArrayList<>();

        List<EntryCountry> dbCountries = p_2.a().
                a(EntryCountry.class).
                r(EntryCountry_Table.countryName, true).
                n();

        for (EntryCountry country1 : dbCountries) {
            countries.add(country1.countryName);
        }

        return countries;
    }

    /**
     * Gets the name of a country from its code
     *
     * @param code Code of a country
     * @return Name of the country
     */
    public static String getCountryFromCode(final String code) {
        final EntryCountry country = p_2.a().
                a(EntryCountry.class).
                t(EntryCountry_Table.countryCode.a(code)).
                o();

        // Gives null when no country matches, unlike getCodeFromCountryName, which gives "".
        return country != null ? country.countryName : null;
    }

    /**
     * Gets an error object from an error code
     *
     * @param code Code of the error
     * @return Error object with information of the error
     */
    public static EntryError getErrorFromCode(final String code) {
        a_2.e(TAG).a("getErrorFromCode: %s", code);

        return p_2.a().
                a(EntryError.class).
                t(EntryError_Table.code.g("%" + code + "%")).
                t(EntryError_Table.code, false).
                o();
    }

    /**
     * Gets the list of all prefixes in the database with its corresponding country
     *
     * @return LinkedHashMap with key prefix and value formatted string with prefix and country
     */
    public static LinkedHashMap<String, String> getPrefixesHashMap() {
        LinkedHashMap<String, String> prefixHash = new LinkedHashMap<>();
        // Keys keep first-insertion order. A later country with the same prefix replaces the label
        // but not the key's position.
        List<EntryCountry> contriesWithPrefixes = p_2.a().a(EntryCountry.class).n();

        for (EntryCountry country : contriesWithPrefixes) {
            // country.prefix and country.countryName must be non-null. Trimming makes prefixes
            // with stray spaces share one key.
            String prefix = country.prefix.trim();

            // These countries share a single label, and prefixes containing "01" are skipped for
            // them. For example, prefix "1" gives "+1 US & Canada".
            if ((country.countryName.equals("Canada") || country.countryName.equals("United States")) || country.countryName.contains("Saint Vincent")) {
                if (!prefix.contains("01")) {
                    prefixHash.put(prefix, "+" + prefix + " US & Canada");
                }
                continue;
            }
            // For "61" the first country's label is kept. For every other duplicate prefix, the
            // later country's label wins.
            if (prefix.equalsIgnoreCase("61") && prefixHash.containsKey(prefix)) {
                continue;
            }

            // For example, prefix " 44 " becomes key "44" with value "+44 <countryName>".
            prefixHash.put(prefix, "+" + prefix + " " + country.countryName);
        }

        return prefixHash;
    }

}
