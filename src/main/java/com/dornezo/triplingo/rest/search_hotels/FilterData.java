/*
 * Serializable holder for one filter option: a value with its label, icon, translation code, rank
 * and count.
 */
package com.dornezo.triplingo.rest.search_hotels;

import java.io.Serializable;

public class FilterData implements Serializable {

    /**
     * Every field starts at 0 or an empty string rather than null, so reading a fresh instance
     * never yields null. The setters still accept null and pass it through to the getters.
     */
    protected int count = 0;
    protected String icon = "";
    protected String label = "";
    protected int rank = 0;
    protected String translationCode = "";
    protected String value = "";

    public int getCount() {
        return count;
    }

    public String getIcon() {
        return icon;
    }

    public String getLabel() {
        return label;
    }

    public int getRank() {
        return rank;
    }

    public String getTranslationCode() {
        return translationCode;
    }

    public String getValue() {
        return value;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setTranslationCode(String translationCode) {
        this.translationCode = translationCode;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
