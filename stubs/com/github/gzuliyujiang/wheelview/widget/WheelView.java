// Stand-in for AndroidPicker's wheel view (com.github.gzuliyujiang.wheelview, not served in this version/package):
// a vertical wheel of text items. Dragging or flinging turns it; it settles on the item nearest the centre band and
// reports that position to its OnWheelChangedListener. sq5F(data, position) sets the items and the selected one.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.annotation.Nullable;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SCROLLING = 2;

    private static final int VISIBLE_ITEM_COUNT = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;

    private List<?> data = new ArrayList<>();
    private int selectedPosition;
    private float scrollY;
    private final float textSize;
    private final float selectedTextSize;
    private final int textColor = 0xFF999999;
    private final int selectedTextColor = 0xFF333333;
    private final int itemHeight;

    private float downY;
    private float lastY;
    private boolean dragging;
    private int scrollState = SCROLL_STATE_IDLE;
    private OnWheelChangedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attributes only reach View. The text sizes (15 and 17 sp), the colours, the 40 dp item
     * height and the five visible rows are fixed here, whereas AndroidPicker's WheelView takes
     * such settings from its XML attributes.
     */
    public WheelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
        minFlingVelocity = config.getScaledMinimumFlingVelocity();
        maxFlingVelocity = config.getScaledMaximumFlingVelocity();
        scroller = new OverScroller(context);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        selectedTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());
        itemHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
    }

    public void setOnWheelChangedListener(@Nullable OnWheelChangedListener listener) {
        this.listener = listener;
    }

    /** Sets the items and selects the one at defaultPosition (without reporting it). */
    public void sq5F(@Nullable List<?> data, int defaultPosition) {
        this.data = data == null ? new ArrayList<>() : data;
        scroller.forceFinished(true);
        selectedPosition = clampPosition(defaultPosition);
        scrollY = selectedPosition * itemHeight;
        setScrollState(SCROLL_STATE_IDLE);
        requestLayout();
        invalidate();
    }

    private int clampPosition(int position) {
        if (data.isEmpty()) {
            return 0;
        }
        return Math.max(0, Math.min(data.size() - 1, position));
    }

    private float maxScroll() {
        return Math.max(0, (data.size() - 1) * itemHeight);
    }

    /**
     * An item's text comes only from toString, and a null item shows as an empty string.
     * AndroidPicker's wheel can also take the text from a TextProvider item or from a formatter
     * that was set; this stub does neither.
     */
    private String textOf(int position) {
        Object item = data.get(position);
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(selectedTextSize);
        float maxText = 0;
        for (int i = 0; i < data.size(); i++) {
            maxText = Math.max(maxText, paint.measureText(textOf(i)));
        }
        int wantWidth = (int) Math.ceil(maxText) + getPaddingLeft() + getPaddingRight() + itemHeight;
        int wantHeight = itemHeight * VISIBLE_ITEM_COUNT + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantWidth, widthMeasureSpec), resolveSize(wantHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data.isEmpty()) {
            return;
        }
        float centerX = (getWidth() + getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        int first = (int) Math.floor((scrollY - centerY) / itemHeight) - 1;
        int last = (int) Math.ceil((scrollY + centerY) / itemHeight) + 1;
        for (int i = Math.max(0, first); i <= Math.min(data.size() - 1, last); i++) {
            float itemCenter = centerY + i * itemHeight - scrollY;
            float distance = Math.abs(itemCenter - centerY) / itemHeight;
            boolean selected = distance < 0.5f;
            paint.setTextSize(selected ? selectedTextSize : textSize);
            paint.setColor(selected ? selectedTextColor : textColor);
            paint.setAlpha((int) (255 * Math.max(0.25f, 1f - distance * 0.3f)));
            Paint.FontMetrics fm = paint.getFontMetrics();
            float baseline = itemCenter - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(textOf(i), centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                scroller.forceFinished(true);
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float y = event.getY();
                if (!dragging && Math.abs(y - downY) > touchSlop) {
                    dragging = true;
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                if (dragging) {
                    scrollBy(lastY - y);
                }
                lastY = y;
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float velocity = velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        setScrollState(SCROLL_STATE_SCROLLING);
                        scroller.fling(0, Math.round(scrollY), 0, (int) -velocity, 0, 0, 0, Math.round(maxScroll()));
                        postInvalidateOnAnimation();
                    } else {
                        snapTo(Math.round(scrollY / itemHeight));
                    }
                } else {
                    float centerY = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2f;
                    int tapped = Math.round((scrollY + event.getY() - centerY) / itemHeight);
                    snapTo(tapped);
                    performClick();
                }
                recycleVelocityTracker();
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                snapTo(Math.round(scrollY / itemHeight));
                recycleVelocityTracker();
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void scrollBy(float dy) {
        // scrollY is kept between the first and the last item because this stub has no cyclic
        // mode. So VrWC is never called here, unlike AndroidPicker's wheel, which can loop and
        // report each turn.
        scrollY = Math.max(0, Math.min(maxScroll(), scrollY + dy));
        if (listener != null) {
            listener.VRB(this, Math.round(scrollY - selectedPosition * itemHeight));
        }
        invalidate();
    }

    private void snapTo(int position) {
        int target = clampPosition(position) * itemHeight;
        int start = Math.round(scrollY);
        if (start == target) {
            scrollY = target;
            onSettled();
            return;
        }
        setScrollState(SCROLL_STATE_SCROLLING);
        scroller.startScroll(0, start, 0, target - start, 250);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scrollState != SCROLL_STATE_SCROLLING) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            scrollBy(scroller.getCurrY() - scrollY);
            postInvalidateOnAnimation();
            return;
        }
        float nearest = Math.round(scrollY / itemHeight) * (float) itemHeight;
        if (Math.abs(nearest - scrollY) >= 1f) {
            snapTo(Math.round(scrollY / itemHeight));
        } else {
            scrollY = nearest;
            onSettled();
        }
    }

    private void onSettled() {
        int position = clampPosition(Math.round(scrollY / itemHeight));
        setScrollState(SCROLL_STATE_IDLE);
        invalidate();
        if (position != selectedPosition) {
            selectedPosition = position;
            if (listener != null) {
                listener.Gzk(this, position);
            }
        }
    }

    private void setScrollState(int state) {
        if (scrollState == state) {
            return;
        }
        scrollState = state;
        if (listener != null) {
            listener.Xaq(this, state);
        }
    }
}
