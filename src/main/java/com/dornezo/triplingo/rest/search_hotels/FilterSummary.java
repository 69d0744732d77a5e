/*
 * Groups FilterData options under one filter with a type, label, icon and translation code, plus
 * an optional SliderInfo. FiltersInfo holds a list of these summaries.
 */
package com.dornezo.triplingo.rest.search_hotels;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FilterSummary implements Serializable {

    protected List<FilterData> filterDatas;
    /**
     * This is the only field without a default, so it stays null until setSliderInfo is called.
     */
    protected SliderInfo sliderInfo;
    /**
     * The string fields start empty rather than null, so their getters return "" on a fresh
     * instance.
     */
    protected String translationCode = "";
    protected String label = "";
    protected String type = "";
    protected String icon = "";

    /**
     * Creates the list on first read so this getter never returns null. There is no setter, so
     * options are added through the returned list.
     */
    public List<FilterData> getFilterDatas() {
        if (filterDatas == null) {
            filterDatas = new ArrayList<>();
        }
        return filterDatas;
    }

    public String getIcon() {
        return icon;
    }

    public String getLabel() {
        return label;
    }

    public SliderInfo getSliderInfo() {
        return sliderInfo;
    }

    public String getTranslationCode() {
        return translationCode;
    }

    public String getType() {
        return type;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSliderInfo(SliderInfo sliderInfo) {
        this.sliderInfo = sliderInfo;
    }

    public void setTranslationCode(String translationCode) {
        this.translationCode = translationCode;
    }

    public void setType(String type) {
        this.type = type;
    }

}
