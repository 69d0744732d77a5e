/*
 * Request body holding one university search query, marked @Expose so Gson serializes it.
 */
package com.dornezo.triplingo.rest.search_universities;

import java.io.Serializable;

import com.google.gson.annotations.Expose;

public class SearchUniversityRequest implements Serializable {

    @Expose
    private String query;

    public SearchUniversityRequest(CharSequence query) {
        // String.valueOf turns a null query into the text "null".
        this.query = String.valueOf(query);
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

}
