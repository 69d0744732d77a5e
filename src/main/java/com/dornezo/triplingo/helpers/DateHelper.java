package com.dornezo.triplingo.helpers;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import ui.CurrencyUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import org.threeten.bp.ZoneId;

import org.threeten.bp.format.DateTimeFormatter;

public class DateHelper {

    /**
     * Formats are tried in this order and the first that parses wins. Text with a time matches the
     * first; text without one falls through to the second.
     */
    private static final String[] DATE_FORMATS = new String[]{
            "MMM dd, yyyy HH:mm:ss",
            "MM dd, yyyy"
    };

    /**
     * Date deserializer used to parse the date from JSON responses into the Java class.
     */
    public static class DateDeserializer implements JsonDeserializer<Date> {

        @Override
        public Date deserialize(final JsonElement json, final Type type, final JsonDeserializationContext context) {
            for (String format : DATE_FORMATS) {
                try {
                    // A new formatter is made on every attempt because SimpleDateFormat is not
                    // thread-safe. The US locale makes MMM match English month abbreviations on
                    // any device.
                    return new SimpleDateFormat(format, CurrencyUtils.getUsLocale()).parse(json.getAsString());
                } catch (ParseException e) {
                    // Not this format - try the next one.
                }
            }
            // Thrown only after every format has failed. The message lists all supported patterns.
            throw new JsonParseException("Unparseable date: \"" + json.getAsString() + "\". Supported formats: " + Arrays.toString(DATE_FORMATS));
        }
    }

    /**
     * Returns the same array, not a copy, so changing it changes what the deserializer accepts.
     */
    static String[] getDateFormats() {
        return DATE_FORMATS;
    }

    /**
     * Creates an instance of java.util.Date from an String with the format
     * "yyyy-MM-dd'T'HH:mm:ss"
     *
     * @param dateString String to be converted to Date
     * @return Date that represents the date
     */
    public static Date dateFromString(final String dateString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", CurrencyUtils.getUsLocale());

        // Parsing uses the device's default time zone. A parse failure gives null after printing
        // the stack trace.
        try {
            return dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Gets the days between two dates
     *
     * @param startDate Start date when interval starts
     * @param endDate   End date when interval ends
     * @return Amount of days as Integer
     */
    public static int daysBetween(Calendar startDate, Calendar endDate) {
        // Cloning keeps the callers' Calendars from being moved by the add calls below.
        Calendar sDate = (Calendar) startDate.clone();
        Calendar eDate = (Calendar) endDate.clone();

        // Time of day is ignored; only calendar days count. The result is never negative.
        if (sDate.get(Calendar.YEAR) == eDate.get(Calendar.YEAR))
            return Math.abs(sDate.get(Calendar.DAY_OF_YEAR) - eDate.get(Calendar.DAY_OF_YEAR));

        // Swapping puts the later year in sDate.
        if (eDate.get(Calendar.YEAR) > sDate.get(Calendar.YEAR)) {
            Calendar swap = sDate;
            sDate = eDate;
            eDate = swap;
        }

        int difference = 0;

        difference = sDate.get(Calendar.DAY_OF_YEAR);

        // Example: sDate is day 10 of year Y+1 and eDate is day 360 of a 365-day year Y. That
        // gives 10, then 10 + 365 = 375, then 375 − 360 = 15.
        while (sDate.get(Calendar.YEAR) > eDate.get(Calendar.YEAR)) {
            sDate.add(Calendar.YEAR, -1);
            difference += sDate.getActualMaximum(Calendar.DAY_OF_YEAR);
        }

        difference -= eDate.get(Calendar.DAY_OF_YEAR);

        return difference;
    }

    /**
     * Gets the day difference between two java.util.Date objects
     *
     * @param firstDate  Date object with start date
     * @param secondDate Date object with end date
     * @return Amount of days between two dates
     */
    public static int getDateDiffInDays(final Date firstDate, final Date secondDate) {
        long diff = 0;
        SimpleDateFormat myFormat = new SimpleDateFormat("dd/MM/yyyy", CurrencyUtils.getUsLocale());

        try {
            // Formatting and parsing again drops each date to midnight in the default zone. The
            // result is secondDate minus firstDate, so it is negative when secondDate is earlier.
            // A ParseException leaves the difference at 0.
            diff = myFormat.parse(myFormat.format(secondDate)).getTime() - myFormat.parse(myFormat.format(firstDate)).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return (int) Math.round(diff / (double) TimeUnit.DAYS.toMillis(1));
    }

    /**
     * Converts Date to string with "yyyy-MM-dd'T'HH:mm:ss" format
     *
     * @param date Date to be represented as string
     * @return String with date formatted
     */
    public static String stringFromDate(final Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", CurrencyUtils.getUsLocale());
        return format.format(date);
    }

    public static String toBrazeFormat(final Date date) {
        ZoneId timeZone = ZoneId.of("America/New_York");
        final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
        return org.threeten.bp.DateTimeUtils.toInstant(date).atZone(ZoneId.systemDefault()).withZoneSameInstant(timeZone).format(formatter);
    }

}
