/*
 * Serializable callback that receives the single Date that was picked.
 */
package com.dornezo.triplingo.listeners;

import java.io.Serializable;
import java.util.Date;

public interface OnPickUpSingleDateListener extends Serializable {

    void onDateSelected(Date date);
}
