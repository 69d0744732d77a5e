package com.dornezo.triplingo.rest;

import java.io.Serializable;

/**
 * One error of a submitted form: the field's tag and its message.
 */
public class FormError implements Serializable {

    protected String tag;
    protected String message;

    public String getTag() {
        return tag;
    }

    public String getMessage() {
        return message;
    }
}
