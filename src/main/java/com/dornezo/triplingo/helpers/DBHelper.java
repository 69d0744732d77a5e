package com.dornezo.triplingo.helpers;

import timber.log.Timber;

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

import com.raizlabs.android.dbflow.sql.language.SQLite;

public class DBHelper {

    private static final String TAG = DBHelper.class.getName();

    /**
     * Gets airline from its code
     *
     * @param code Code of the airline
     * @return Airline object that represents the record from the database
     */
    public static EntryAirline getAirlineWithCode(final String code) {
        return SQLite.select().
                from(EntryAirline.class).
                where(EntryAirline_Table.code.eq(code)).
                querySingle();
    }

    /**
     * Gets airport from its code
     *
     * @param code Code of the airport
     * @return Airport object that represents the airport
     */
    public static EntryAirport getAirportWithCode(String code) {
        return SQLite.select().
                from(EntryAirport.class).
                where(EntryAirport_Table.code.eq(code)).
                querySingle();
    }

    /**
     * Gets country code from country name
     *
     * @param countryName Name of the country
     * @return String with the code of the country
     */
    public static String getCodeFromCountryName(String countryName) {
        try {
            EntryCountry country = SQLite.select().
                    from(EntryCountry.class).
                    where(EntryCountry_Table.countryName.eq(countryName)).
                    querySingle();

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

        List<EntryCountry> dbCountries = SQLite.select().
                from(EntryCountry.class).
                orderBy(EntryCountry_Table.countryName, true).
                queryList();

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
        final EntryCountry country = SQLite.select().
                from(EntryCountry.class).
                where(EntryCountry_Table.countryCode.eq(code)).
                querySingle();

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
        Timber.tag(TAG).d("getErrorFromCode: %s", code);

        return SQLite.select().
                from(EntryError.class).
                where(EntryError_Table.code.like("%" + code + "%")).
                orderBy(EntryError_Table.code, false).
                querySingle();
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
        List<EntryCountry> contriesWithPrefixes = SQLite.select().from(EntryCountry.class).queryList();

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
