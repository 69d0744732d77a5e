/*
 * Builds a slide-to-confirm control from three full-size children stacked in a FrameLayout: a
 * background view, a centred label and a seek bar running from 0 to 100. A drag that reaches the
 * maximum puts the thumb back at 0 and then calls the listener; releasing the thumb short of the
 * maximum also returns it to 0. Callers style the parts through the three getters.
 */
package com.dornezo.triplingo.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Slide-to-confirm control: a coloured background, a label and a seek bar. Sliding the thumb to
 * the end calls the unlock listener; letting go earlier moves the thumb back to the start.
 */
public class SlideToUnlock extends FrameLayout {

    public interface OnUnlockListener {
        void onUnlock();
    }

    private final View backgroundView;
    private final TextView label;
    private final SeekBar seekbar;
    private OnUnlockListener onUnlockListener;

    public SlideToUnlock(Context context) {
        this(context, null);
    }

    public SlideToUnlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundView = new View(context);
        // The children are added in this order so the seek bar, added last, draws above the label
        // and the background and gets touches first.
        addView(backgroundView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        seekbar = new SeekBar(context);
        seekbar.setMax(100);
        addView(seekbar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user unlock: the setProgress calls here report fromUser as
                // false, so they cannot trigger it again. Resetting before the callback means the
                // listener already sees the thumb at 0.
                if (fromUser && progress >= seekBar.getMax()) {
                    seekBar.setProgress(0);
                    if (onUnlockListener != null) {
                        onUnlockListener.onUnlock();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A release at the maximum was already reset in onProgressChanged; any lower
                // progress returns to the start here.
                if (seekBar.getProgress() < seekBar.getMax()) {
                    seekBar.setProgress(0);
                }
            }
        });
    }

    public void setOnUnlockListener(OnUnlockListener onUnlockListener) {
        this.onUnlockListener = onUnlockListener;
    }

    public View getBackgroundView() {
        return backgroundView;
    }

    public TextView getLabel() {
        return label;
    }

    public SeekBar getSeekbar() {
        return seekbar;
    }
}
