/*
 * Holds the names of a place's continent, country, province and locality, each in four forms:
 * code, display, long and short. FullLocation carries one of these in its hierarchy field. All
 * sixteen fields are plain strings with no defaults, so each stays null until its setter is
 * called. No method keeps the different forms consistent with one another.
 */
package com.dornezo.triplingo.rest.search_hotels;

public class Hierarchy {

    /**
     * Fields are grouped by form rather than by level, so the four code fields for continent,
     * country, locality and province come first.
     */
    protected String codeContinent;
    protected String codeCountry;
    protected String codeLocality;
    protected String codeProvince;
    /**
     * This is the display form of each level; nothing ties it to the matching code, long or short
     * field.
     */
    protected String displayContinent;
    protected String displayCountry;
    protected String displayLocality;
    protected String displayProvince;
    /**
     * This is the long form of each level, ordered continent, country, locality, province like the
     * other groups.
     */
    protected String longContinent;
    protected String longCountry;
    protected String longLocality;
    protected String longProvince;
    /**
     * This is the short form of each level, held separately from the display form.
     */
    protected String shortContinent;
    protected String shortCountry;
    protected String shortLocality;
    protected String shortProvince;

    /**
     * Returns null when setCodeContinent was never called; every getter in this class behaves the
     * same way.
     */
    public String getCodeContinent() {
        return codeContinent;
    }

    public String getCodeCountry() {
        return codeCountry;
    }

    public String getCodeLocality() {
        return codeLocality;
    }

    public String getCodeProvince() {
        return codeProvince;
    }

    public String getDisplayContinent() {
        return displayContinent;
    }

    public String getDisplayCountry() {
        return displayCountry;
    }

    public String getDisplayLocality() {
        return displayLocality;
    }

    public String getDisplayProvince() {
        return displayProvince;
    }

    public String getLongContinent() {
        return longContinent;
    }

    public String getLongCountry() {
        return longCountry;
    }

    public String getLongLocality() {
        return longLocality;
    }

    public String getLongProvince() {
        return longProvince;
    }

    public String getShortContinent() {
        return shortContinent;
    }

    public String getShortCountry() {
        return shortCountry;
    }

    public String getShortLocality() {
        return shortLocality;
    }

    public String getShortProvince() {
        return shortProvince;
    }

    /**
     * Stores the argument as given, with no trimming or null check; every other setter here does
     * the same.
     */
    public void setCodeContinent(String codeContinent) {
        this.codeContinent = codeContinent;
    }

    public void setCodeCountry(String codeCountry) {
        this.codeCountry = codeCountry;
    }

    public void setCodeLocality(String codeLocality) {
        this.codeLocality = codeLocality;
    }

    public void setCodeProvince(String codeProvince) {
        this.codeProvince = codeProvince;
    }

    public void setDisplayContinent(String displayContinent) {
        this.displayContinent = displayContinent;
    }

    public void setDisplayCountry(String displayCountry) {
        this.displayCountry = displayCountry;
    }

    public void setDisplayLocality(String displayLocality) {
        this.displayLocality = displayLocality;
    }

    public void setDisplayProvince(String displayProvince) {
        this.displayProvince = displayProvince;
    }

    public void setLongContinent(String longContinent) {
        this.longContinent = longContinent;
    }

    public void setLongCountry(String longCountry) {
        this.longCountry = longCountry;
    }

    public void setLongLocality(String longLocality) {
        this.longLocality = longLocality;
    }

    public void setLongProvince(String longProvince) {
        this.longProvince = longProvince;
    }

    public void setShortContinent(String shortContinent) {
        this.shortContinent = shortContinent;
    }

    public void setShortCountry(String shortCountry) {
        this.shortCountry = shortCountry;
    }

    public void setShortLocality(String shortLocality) {
        this.shortLocality = shortLocality;
    }

    public void setShortProvince(String shortProvince) {
        this.shortProvince = shortProvince;
    }

}
