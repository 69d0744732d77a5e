package app.trip.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;

import com.dornezo.triplingo.R;
import com.dornezo.triplingo.shared.model.AppCountry;

import ui.CurrencyUtils;
import ui.DisplayUtils;

import java.util.Date;

/**
 * Widget that lets users select a minimum and maximum value on a given numerical range. The range
 * value types can be one of Long, Double, Integer, Float, Short or Byte.
 *
 * @param <T> The Number type of the range values. One of Long, Double, Integer, Float, Short or Byte.
 */
public class RangeSeekBar<T extends Number> extends AppCompatImageView {

    public static final Integer DEFAULT_MIN = 0;
    public static final Integer DEFAULT_MAX = 100;

    public static final int ACTIVE_COLOR = Color.rgb(0x83, 0xd1, 0x26);

    // Member variables ================================================================================================================================================================================================================================================================
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * All three states decode the same drawable, so the pressed and full-range thumbs look like
     * the normal one. Thumb sizes are in bitmap pixels.
     */
    private final Bitmap thumbImage = BitmapFactory.decodeResource(getResources(), R.drawable.hotel_filters_slider_thumb);
    private final Bitmap thumbPressedImage = BitmapFactory.decodeResource(getResources(), R.drawable.hotel_filters_slider_thumb);
    private final Bitmap thumbDisabledImage = BitmapFactory.decodeResource(getResources(), R.drawable.hotel_filters_slider_thumb);
    private final float thumbWidth = thumbImage.getWidth();
    private final float thumbHalfWidth = 0.5f * thumbWidth;
    private final float thumbHalfHeight = 0.5f * thumbImage.getHeight();

    private T absoluteMin;
    private T absoluteMax;

    private double normalizedMin = 0;
    private double normalizedMax = 1;

    private Thumb pressedThumb = null;
    private boolean tracking;

    private int activePointerId = 255;
    private float touchDownX;

    private OnRangeSeekBarChangeListener<T> listener;

    private double minDouble;
    private double maxDouble;

    private NumberType numberType;

    private String currencyCode;

    // Private member variables =========================================================================================================================================================================================================================================================
    private boolean singleThumb;

    private float labelOffset;
    private float thumbInset;

    private int textSize;

    private RectF barRect;
    private int touchSlop;

    private AppCountry country;

    private enum Thumb { MIN, MAX }
    private enum NumberType {
        LONG, DOUBLE, INTEGER, FLOAT, SHORT, BYTE, BIG_DECIMAL;

        /**
         * BIG_DECIMAL is never returned here, and toNumber throws for it.
         */
        public static <E extends Number> NumberType fromNumber(E value) {
            if (value instanceof Long) return LONG;
            if (value instanceof Double) return DOUBLE;
            if (value instanceof Integer) return INTEGER;
            if (value instanceof Float) return FLOAT;
            if (value instanceof Short) return SHORT;
            if (value instanceof Byte) return BYTE;
            throw new IllegalArgumentException("Number class '" + value.getClass().getName() + "' is not supported");
        }

        public Number toNumber(double value) {
            Number n;
            switch (this) {
                // These narrowing casts truncate toward zero, so 12.99 becomes 12. SHORT and BYTE
                // wrap on overflow: (byte) 300.0 gives 44.
                case LONG: n = (long) value; break;
                case DOUBLE: n = value; break;
                case INTEGER: n = (int) value; break;
                case FLOAT: n = (float) value; break;
                case SHORT: n = (short) value; break;
                case BYTE: n = (byte) value; break;
                default:
                    throw new InstantiationError("can't convert " + this + " to a Number object");
            }
            return n;
        }
    }

    // Constructors ====================================================================================================================================================================================================================================================================
    public RangeSeekBar(Context context, AppCountry country) {
        // No attributes are passed, so the range always starts at 0..100 until setRangeValues is
        // called.
        super(context);
        this.country = country;
        init(context, null);
    }

    /**
     * A bar with no country: its labels show plain values (epoch milliseconds as clock times).
     */
    public RangeSeekBar(Context context) {
        this(context, false);
    }

    public RangeSeekBar(Context context, boolean singleThumb) {
        super(context);
        this.singleThumb = singleThumb;
        init(context, null);
    }

    private String valueText(T value) {
        if (country == null) {
            return value instanceof Long ? DateFormat.getTimeFormat(getContext()).format(new Date(value.longValue())) : String.valueOf(value);
        }
        return getContext().getString(R.string.price_with_symbol, CurrencyUtils.getCurrencySign(country, currencyCode, getContext()), String.valueOf(Math.round(value.floatValue())));
    }

    /**
     * Takes effect on the next draw; nothing is redrawn here.
     */
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * Tries to claim the user's drag motion, and requests disallowing any ancestors from stealing events in the drag.
     */
    private void attemptClaimDrag() {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    /**
     * Decides which (if any) thumb is touched by the given x-coordinate.
     * 
     * @param touchX The x-coordinate of a touch event in screen space.
     * @return The pressed thumb or null if none has been touched.
     */
    private Thumb pressedThumbAt(float touchX) {
        boolean pressedMin = isInThumbRange(touchX, normalizedMin);
        boolean pressedMax = isInThumbRange(touchX, normalizedMax);

        if (pressedMin && pressedMax) {
            // When the thumbs overlap, the side of the view decides which one moves. On the right
            // half MIN is picked, so it can be dragged left from the end. On the left half MAX is
            // picked, so it can be dragged right.
            return (touchX / getWidth() > 0.5f) ? Thumb.MIN : Thumb.MAX;
        }
        else if (pressedMin) {
            return Thumb.MIN;
        }
        else if (pressedMax) {
            return Thumb.MAX;
        }
        
        return null;
    }

    /**
     * Draws the "normal" resp. "pressed" thumb image on specified x-coord.
     * 
     * @param screenCoord The x-coordinate of the drawn thumb.
     * @param pressed Is the thumb currently in "pressed" state?
     * @param canvas The Canvas to draw upon.
     * @param areSelectedValuesDefault Whether the whole range is selected.
     */
    private void drawThumb(float screenCoord, boolean pressed, Canvas canvas, boolean areSelectedValuesDefault) {
        // The full-range image wins over the pressed one.
        canvas.drawBitmap(areSelectedValuesDefault ? thumbDisabledImage : pressed ? thumbPressedImage : thumbImage, screenCoord - thumbHalfWidth, 0, paint);
    }

    /**
     * Reads a numeric attribute as a Float or an Integer, falling back to the given default.
     * 
     * @param attributes The styled attributes.
     * @param index The attribute index.
     * @param defaultValue The value used when the attribute is missing.
     * @return The attribute value.
     */
    private T extractNumericValueFromAttributes(TypedArray attributes, int index, int defaultValue) {
        TypedValue tv = attributes.peekValue(index);
        // The default is boxed as an Integer whatever T is; the cast is unchecked.
        if (tv == null)
            return (T) Integer.valueOf(defaultValue);

        boolean valueIsFloatType = tv.type == TypedValue.TYPE_FLOAT;
        // A float attribute makes the range Float, and any other type is read as an Integer.
        if (valueIsFloatType)
            return (T) Float.valueOf(attributes.getFloat(index, defaultValue));
        return (T) Integer.valueOf(attributes.getInteger(index, defaultValue));
    }
    
    /**
     * Initialize this custom view.
     * 
     * @param context The View's context.
     * @param attrs The attribute set.
     */
    private void init(Context context, AttributeSet attrs) {
        if (attrs == null) {
            setRangeToDefaultValues();
        }
        else {
            final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, null, 0, 0);
            T minValue = extractNumericValueFromAttributes(typedArray, 1, DEFAULT_MIN);
            T maxValue = extractNumericValueFromAttributes(typedArray, 0, DEFAULT_MAX);
            setRangeValues(minValue, maxValue);
            singleThumb = typedArray.getBoolean(2, false);
            typedArray.recycle();
            
        }

        setValuePrimAndNumberType();

        labelOffset = DisplayUtils.dpToPx(context, 4);

        textSize = DisplayUtils.dpToPx(context, 13);

        float rectHeight = DisplayUtils.dpToPx(context, 2);
        float halfRectHeight = rectHeight / 2;
        // Centers the 2dp track on the thumb's vertical middle. The left and right edges are reset
        // on every draw.
        barRect = new RectF(thumbInset, thumbHalfHeight - halfRectHeight, getWidth() - thumbInset, thumbHalfHeight + halfRectHeight);

        setFocusable(true);
        setFocusableInTouchMode(true);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Check if the given coordinate (in screen space) is in the thumb range.
     * 
     * @param touchX The x-coordinate in screen space to check.
     * @param normalizedThumbValue The current thumb's normalized value.
     * @return Is the given value in the range in which the thumb can be "pressed"?
     */
    private boolean isInThumbRange(float touchX, double normalizedThumbValue) {
        return Math.abs(touchX - normalizedToScreen(normalizedThumbValue)) <= thumbHalfWidth;
    }
    
    /**
     * Converts a normalized value into screen space.
     * 
     * @param normalizedCoord The normalized value to convert.
     * @return The converted value in screen space.
     */
    private float normalizedToScreen(double normalizedCoord) {
        // Inverse of screenToNormalized. Example: width 400 and inset 50 put 0.5 at 50 + 0.5 * 300
        // = 200.
        return (float) (thumbInset + normalizedCoord * (getWidth() - 2 * thumbInset));
    }

    private T normalizedToValue(double normalized) {
        // The span is applied to the normalized position, then rounded to two decimals, then cast
        // to the range's type. Example: range 0..500 at 0.2469 gives 123.45; an Integer range
        // turns that into 123.
        double v = minDouble + normalized * (maxDouble - minDouble);
        // round to two decimal places
        double d = Math.round(v * 100) / 100d;
        return (T) numberType.toNumber(d);
    }

    /**
     * Handles a secondary touch pointer going up; if it was the active pointer, another one takes over.
     * 
     * @param ev The {@link MotionEvent}.
     */
    private void onSecondaryPointerUp(final MotionEvent ev) {
        final int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;

        final int pointerId = ev.getPointerId(pointerIndex);

        if (pointerId == activePointerId) {
            // The other of the first two pointers becomes active, and drag distance is measured
            // from where it is now.
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            touchDownX = ev.getX(newPointerIndex);
            activePointerId = ev.getPointerId(newPointerIndex);
        }
    }

    /**
     * Converts a coordinate in screen space to the corresponding normalized value.
     * 
     * @param screenCoord The coordinate value to convert to normalized space.
     * @return The normalized value.
     */
    private double screenToNormalized(float screenCoord) {
        int width = getWidth();
        // Also covers the time before layout, when the width is still 0.
        if (width <= 2 * thumbInset) { // prevent division by zero
            return 0d;
        }
        else {
            // Example: width 400 and inset 50 put x = 150 at (150 - 50) / 300, about 0.333.
            // Touches beyond the bar clamp to 0 or 1.
            double result = (screenCoord - thumbInset) / (width - 2 * thumbInset);
            return Math.min(1d, Math.max(0d, result));
        }
    }

    /**
     * Set the maximum value of the range in <strong>normalized</strong> (0-1) form. Views values will be updated and seek bar will be repainted.
     * 
     * @param value The new normalized max value to set.
     */
    private void setNormalizedMaxValue(double value) {
        // Keeps max within [0, 1] and never below the min. Example: with min at 0.6, a request for
        // 0.4 leaves max at 0.6.
        normalizedMax = Math.max(0d, Math.min(1d, Math.max(value, normalizedMin)));
        invalidate();
    }

    /**
     * Set the minimum value of the range in <strong>normalized</strong> (0-1) form. Views values will be updated and seek bar will be repainted.
     * 
     * @param value The new minimum value to set.
     */
    private void setNormalizedMinValue(double value) {
        // Keeps min within [0, 1] and never above the max, so the thumbs can meet but never cross.
        normalizedMin = Math.max(0d, Math.min(1d, Math.min(value, normalizedMax)));
        invalidate();
    }

    /**
     * Resets the range to 'defaultMinimum' and 'defaultMaximum'.
     */
    private void setRangeToDefaultValues() {
        absoluteMin = (T) DEFAULT_MIN;
        absoluteMax = (T) DEFAULT_MAX;
        setValuePrimAndNumberType();
    }

    /**
     * Set primitive type min max values.
     * Also determine the number type.
     * min and max values must be set before!!
     */
    private void setValuePrimAndNumberType() {
        minDouble = absoluteMin.doubleValue();
        maxDouble = absoluteMax.doubleValue();
        // The number type comes from absoluteMin alone. A null min throws NullPointerException
        // above, and an unsupported Number type throws IllegalArgumentException.
        numberType = NumberType.fromNumber(absoluteMin);
    }

    /**
     * Tracks touch events and adjusts range values.
     * 
     * @param event The {@link MotionEvent}.
     */
    private void trackTouchEvent(MotionEvent event) {
        float touchX = event.getX(event.findPointerIndex(activePointerId));

        // In single-thumb mode a MIN press moves nothing.
        if (Thumb.MIN.equals(pressedThumb) && !singleThumb) {
            setNormalizedMinValue(screenToNormalized(touchX));
        }
        else if (Thumb.MAX.equals(pressedThumb)) {
            setNormalizedMaxValue(screenToNormalized(touchX));
        }
    }

    /**
     * Converts the given Number value to a normalized double.
     * 
     * @param value The Number value to normalize.
     * @return The normalized double.
     */
    private double valueToNormalized(T value) {
        if (0 == maxDouble - minDouble) {
            // prevent division by zero, simply return 0.
            return 0d;
        }
        return (value.doubleValue() - minDouble) / (maxDouble - minDouble);
    }

    /**
     * Returns the absolute maximum value of the range.
     * 
     * @return The absolute maximum value of the range.
     */
    public T getAbsoluteMaxValue() {
        return absoluteMax;
    }

    /**
     * Returns the absolute minimum value of the range.
     * 
     * @return The absolute minimum value of the range.
     */
    public T getAbsoluteMinValue() {
        return absoluteMin;
    }

    /**
     * Returns the currently selected max value.
     * 
     * @return The currently selected max value.
     */
    public T getSelectedMaxValue() {
        return normalizedToValue(normalizedMax);
    }

    /**
     * Returns the currently selected min value.
     * 
     * @return The currently selected min value.
     */
    public T getSelectedMinValue() {
        return normalizedToValue(normalizedMin);
    }
    
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setTextSize(textSize);
        paint.setStyle(Paint.Style.FILL);
        // The paint ends each draw set to black, so the track color has to be set again here.
        paint.setColor(ResourcesCompat.getColor(getResources(), R.color.su_green, null));
        paint.setAntiAlias(true);

        String minLabel = getContext().getString(R.string.demo_min_label);
        String maxLabel = getContext().getString(R.string.demo_max_label);
        float minMaxLabelSize = Math.max(paint.measureText(minLabel), paint.measureText(maxLabel));

        // The inset is recomputed on every draw from the label widths, and touch mapping uses the
        // value from the last draw. Before the first draw it is 0.
        thumbInset = (this.labelOffset + minMaxLabelSize) + thumbHalfWidth;

        // The full track is drawn first. barRect is then reused for the selected part, so its
        // horizontal edges change on every draw.
        barRect.left = thumbInset;
        barRect.right = getWidth() - thumbInset;

        canvas.drawRect(barRect, paint);

        // equals() only matches the same boxed type. Selected values take their type from
        // absoluteMin, so absoluteMax must have the same type, or this stays false and the full
        // range is never treated as the default.
        boolean areSelectedValuesDefault = (getSelectedMinValue().equals(getAbsoluteMinValue()) && getSelectedMaxValue().equals(getAbsoluteMaxValue()));
        int activeColor;
        if (areSelectedValuesDefault) {
            activeColor = ResourcesCompat.getColor(getResources(), R.color.su_green, null);
        } else {
            activeColor = ACTIVE_COLOR;
        }
        barRect.left = normalizedToScreen(normalizedMin);
        barRect.right = normalizedToScreen(normalizedMax);
        paint.setColor(activeColor);
        canvas.drawRect(barRect, paint);
        
        if (!singleThumb) {
            drawThumb(normalizedToScreen(normalizedMin), Thumb.MIN.equals(pressedThumb), canvas, areSelectedValuesDefault);
        }

        drawThumb(normalizedToScreen(normalizedMax), Thumb.MAX.equals(pressedThumb), canvas, areSelectedValuesDefault);

        paint.setTextSize(textSize);
        paint.setColor(Color.BLACK);

        // With a country, labels show the value rounded to a whole number with the currency sign.
        String minText = valueText(getSelectedMinValue());
        String maxText = valueText(getSelectedMaxValue());

        float minTextWidth = paint.measureText(minText);
        float maxTextWidth = paint.measureText(maxText);

        if (!singleThumb) {
            // The label is centered under its thumb, with its baseline 3dp plus the text size
            // below the thumb image.
            canvas.drawText(minText, normalizedToScreen(normalizedMin) - (0.5f * minTextWidth), DisplayUtils.dpToPx(getContext(), 3) + textSize + (2 * thumbHalfHeight), paint);
        }

        canvas.drawText(maxText, normalizedToScreen(normalizedMax) - (0.5f * maxTextWidth), DisplayUtils.dpToPx(getContext(), 3) + textSize + (2 * thumbHalfHeight), paint);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The 200 px width is only used when the parent sets no width constraint.
        int width = 200;
        if (MeasureSpec.UNSPECIFIED != MeasureSpec.getMode(widthMeasureSpec)) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        }

        // Leaves 30dp under the thumb for the value labels. If the parent gives a size limit, the
        // height is capped to it.
        int height = thumbImage.getHeight() + DisplayUtils.dpToPx(getContext(), 30);
        if (MeasureSpec.UNSPECIFIED != MeasureSpec.getMode(heightMeasureSpec)) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable parcel) {
        final Bundle bundle = (Bundle) parcel;
        super.onRestoreInstanceState(bundle.getParcelable("SUPER"));
        // Only the normalized positions are restored; the absolute range is not saved. The parcel
        // must be the Bundle built below, with the same keys.
        normalizedMin = bundle.getDouble("MIN");
        normalizedMax = bundle.getDouble("MAX");
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        final Bundle bundle = new Bundle();
        bundle.putParcelable("SUPER", super.onSaveInstanceState());
        bundle.putDouble("MIN", normalizedMin);
        bundle.putDouble("MAX", normalizedMax);
        return bundle;
    }
    
    /**
     * Called when the the tracking of touch events has started.
     */
    void onStartTrackingTouch() {
        tracking = true;
    }
    
    /**
     * Called when the tracking of touch events has ended.
     */
    void onStopTrackingTouch() {
        tracking = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }

        int pointerIndex;

        final int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
        case MotionEvent.ACTION_DOWN:
            // Remember where the motion event started
            pointerIndex = event.getPointerCount() - 1;
            activePointerId = event.getPointerId(pointerIndex);
            touchDownX = event.getX(event.findPointerIndex(activePointerId));

            pressedThumb = pressedThumbAt(touchDownX);

            // Only handle thumb presses.
            if (pressedThumb == null) {
                // Touches away from both thumbs fall through to the ImageView's own handling.
                return super.onTouchEvent(event);
            }

            setPressed(true);
            invalidate();
            onStartTrackingTouch();
            trackTouchEvent(event);
            // Stops parents such as scrolling containers from taking over the rest of the gesture.
            attemptClaimDrag();

            break;
        case MotionEvent.ACTION_MOVE:
            if (pressedThumb != null) {

                if (tracking) {
                    trackTouchEvent(event);
                }
                else {
                    // Start tracking once the touch slop is exceeded
                    pointerIndex = event.findPointerIndex(activePointerId);
                    final float x = event.getX(pointerIndex);

                    // A drag starts only after the pointer moves more than the system touch slop,
                    // so small jitter does not move the thumb.
                    if (Math.abs(x - touchDownX) > touchSlop) {
                        setPressed(true);
                        invalidate();
                        onStartTrackingTouch();
                        trackTouchEvent(event);
                        attemptClaimDrag();
                    }
                }
            }
            break;
        case MotionEvent.ACTION_UP:
            if (tracking) {
                trackTouchEvent(event);
                onStopTrackingTouch();
                setPressed(false);
            }
            else {
                // Touch up when we never crossed the touch slop threshold should be interpreted as a
                // tap-seek to that location.
                onStartTrackingTouch();
                trackTouchEvent(event);
                onStopTrackingTouch();
            }

            // The listener only hears about the final values on ACTION_UP, not during the drag or
            // on cancel.
            pressedThumb = null;
            invalidate();
            if (listener != null) {
                listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue());
            }
            break;
        case MotionEvent.ACTION_POINTER_DOWN:
            // A newly added finger takes over the drag, and its position becomes the new reference
            // point.
            final int index = event.getPointerCount() - 1;
            touchDownX = event.getX(index);
            activePointerId = event.getPointerId(index);
            invalidate();
            break;
        case MotionEvent.ACTION_POINTER_UP:
            onSecondaryPointerUp(event);
            invalidate();
            break;
        case MotionEvent.ACTION_CANCEL:
            if (tracking) {
                onStopTrackingTouch();
                setPressed(false);
            }
            invalidate();
            break;
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }
    
    /**
     * Sets a listener to receive notifications of changes to the RangeSeekBarView's range values.
     * 
     * @param listener The RangeSeekBarView's range values listener.
     */
    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<T> listener) {
        this.listener = listener;
    }

    /**
     * Set the range minimum and maximum values numerically.
     * 
     * @param minValue The new minimum value.
     * @param maxValue The new maximum value.
     */
    public void setRangeValues(T minValue, T maxValue) {
        // The normalized positions are left alone, so the selection scales with the new range.
        // Example: 0.5 means 50 on 0..100 and 200 on 0..400.
        this.absoluteMin = minValue;
        this.absoluteMax = maxValue;
        setValuePrimAndNumberType();
    }
    
    /**
     * Set the selected maximum value numerically. Views values will be updated and seek bar will be repainted.
     * 
     * @param value The new maximum value to set.
     */
    public void setSelectedMaxValue(T value) {
        // With an empty span, max is pinned to the right end so the whole range stays selected.
        if (0 == maxDouble - minDouble) {
            // prevent division by zero
            setNormalizedMaxValue(1d);
        }
        else {
            setNormalizedMaxValue(valueToNormalized(value));
        }
    }

    /**
     * Set the selected minimum value numerically. Views values will be updated and seek bar will be repainted.
     * 
     * @param value The new minimum value to set.
     */
    public void setSelectedMinValue(T value) {
        // With an empty span, min is pinned to the left end.
        if (0 == maxDouble - minDouble) {
            // prevent division by zero
            setNormalizedMinValue(0d);
        }
        else {
            setNormalizedMinValue(valueToNormalized(value));
        }
    }

    /**
     * Receives the selected range values when a touch gesture ends.
     * 
     * @param <T> The Number type of the range values. One of Long, Double, Integer, Float, Short or Byte.
     */
    public static interface OnRangeSeekBarChangeListener<T> {
        public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, T minValue, T maxValue);
    }
    
}
