/*
 * Draws its own hint, as a full-size placeholder while the field is empty or as a small label in
 * the top-left corner once text is present. The constructor copies the XML hint into a field and
 * clears the built-in one so only this drawing shows. onTextChanged keeps hasText current for
 * onDraw, and applyDisabledStyle and setCustomHint change what later draws use.
 */
package com.dornezo.triplingo.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.dornezo.triplingo.R;

public class FormEditTextCustom extends AppCompatEditText {
    Paint paint;
    Context context;
    String hint;
    boolean hasText = false;

    public FormEditTextCustom(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Uses the android:background resource from XML when present, else the white80 color;
        // attrs must be non-null here.
        setBackgroundResource(attrs.getAttributeResourceValue(
                "http://schemas.android.com/apk/res/android",
                "background",
                R.color.white80));

        paint = new Paint();
        paint.setColor(ContextCompat.getColor(this.getContext(), R.color.custom_edit_title));
        paint.setTextSize(DimensionUtils.toSp(10));
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setAntiAlias(true);
        this.context = context;
        // The XML must supply a hint, since without one getHint() returns null and this line
        // throws.
        this.hint = this.getHint().toString();
        this.setHint("");
    }

    public void applyDisabledStyle() {
        // Makes the field read-only white text on a transparent background; setTextSize(16) is in
        // sp, and the label paint switches to the off-mode color.
        this.setEnabled(false);
        this.setBackgroundResource(android.R.color.transparent);
        this.setTextColor(Color.WHITE);
        this.setTextSize(16);
        this.setVisibility(View.VISIBLE);
        paint.setColor(ContextCompat.getColor(this.getContext(), R.color.custom_edit_title_modeoff));
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        // Empty field: draw the hint as a full-size placeholder; otherwise draw it as a small label on top
        if (!hasText && "".equals(this.getText().toString())) {
            TextView myHint = new TextView(context);
            myHint.setVisibility(View.VISIBLE);
            myHint.setText(this.hint);
            myHint.setGravity(Gravity.CENTER_VERTICAL);
            myHint.setTextColor(ContextCompat.getColor(this.getContext(), R.color.hint_color));
            myHint.setTextSize(15);
            myHint.setPadding(this.getCompoundPaddingLeft(), (int) DimensionUtils.toPx(5), 0, 0);
            myHint.setWidth(canvas.getWidth());
            myHint.setMaxWidth(canvas.getWidth());
            myHint.setHeight(canvas.getHeight());
            myHint.setMaxHeight(canvas.getHeight());
            myHint.measure(canvas.getWidth(), canvas.getHeight());
            myHint.layout(0, 0, canvas.getWidth(), canvas.getHeight());
            myHint.draw(canvas);
        } else {
            // The label's baseline sits 12dp down at x 4dp; at density 2.0 that is (8px, 24px).
            canvas.drawText(this.hint, DimensionUtils.toPx(4), DimensionUtils.toPx(12), this.paint);
        }
        // Runs after the hint is drawn, so the field's own text paints over it.
        super.onDraw(canvas);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        this.hasText = text.length() != 0;
    }

    public void setCustomHint(String text) {
        // Nothing is redrawn here; the new hint appears on the next draw.
        this.hint = text;
    }
}
