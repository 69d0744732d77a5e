/*
 * Lets code change the check state without notifying the listener, by keeping its own reference to
 * the current listener so it can detach and reattach it around the change.
 */
package com.dornezo.triplingo.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

public class EnhancedCheckBox extends AppCompatCheckBox {

    /**
     * Null until a listener is set; while it is null, setCheckedProgrammatically leaves no
     * listener attached.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = null;

    public EnhancedCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCheckedProgrammatically(boolean checkedProgrammatically) {
        // Detaching first is what keeps this state change from reaching the listener.
        super.setOnCheckedChangeListener(null);
        super.setChecked(checkedProgrammatically);
        super.setOnCheckedChangeListener(checkedChangeListener);
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        // The latest listener is remembered, and that is the one setCheckedProgrammatically
        // restores.
        checkedChangeListener = listener;
        super.setOnCheckedChangeListener(listener);
    }
}
