package com.dornezo.triplingo.rest;

/**
 * Rest object to record that a page view occurred.
 */
public class RecordPageViewRQ {
    /**
     * Fixed at construction, with no setter. A null page name is accepted.
     */
    private final String pageName;

    public RecordPageViewRQ(String pageName) {
        this.pageName = pageName;
    }

    public String getPageName() {
        return pageName;
    }
}
