/*
 * Serializable holder for one night's rate, a day name plus a nightly and an original amount. The
 * three fields are set on their own, and nothing here checks that they agree.
 */
package com.dornezo.triplingo.rest.search_hotels;

import java.io.Serializable;

public class NightRateWapi implements Serializable {

    protected String dayName;
    /**
     * Boxed Double, so an unset rate reads as null rather than zero; originalRate below works the
     * same way.
     */
    protected Double nightlyRate;
    protected Double originalRate;


    public String getDayName() {
        return dayName;
    }

    public Double getNightlyRate() {
        return nightlyRate;
    }

    public Double getOriginalRate() {
        return originalRate;
    }

    public void setDayName(String dayName) {
        this.dayName = dayName;
    }

    public void setNightlyRate(Double nightlyRate) {
        this.nightlyRate = nightlyRate;
    }

    public void setOriginalRate(Double originalRate) {
        this.originalRate = originalRate;
    }
}
