package com.dornezo.triplingo.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

public class EnhancedCheckBox extends AppCompatCheckBox {

    private CompoundButton.OnCheckedChangeListener checkedChangeListener = null;

    public EnhancedCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The listener is detached so this change does not trigger a callback. It is then reattached
     * from checkedChangeListener.
     */
    public void setCheckedProgrammatically(boolean checkedProgrammatically) {
        super.setOnCheckedChangeListener(null);
        super.setChecked(checkedProgrammatically);
        super.setOnCheckedChangeListener(checkedChangeListener);
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        // Only the first non-null listener is remembered, and that is the one
        // setCheckedProgrammatically restores. Passing null first leaves the slot free for a later
        // listener.
        if (checkedChangeListener == null) {
            checkedChangeListener = listener;
        }
        super.setOnCheckedChangeListener(listener);
    }
}
