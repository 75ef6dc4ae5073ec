/*
 * Wraps a single child so it can scroll along the same axis as an enclosing ViewPager2. On each
 * intercepted touch event it finds the nearest ViewPager2 ancestor. If the child can scroll either
 * way along that pager's orientation, it asks the ancestors not to intercept on the down event.
 * Past the touch slop it keeps or releases the gesture by direction. It never consumes events
 * itself.
 */
package com.quaronia.weather.ui.widget.weather;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.StringDecoder;

public class NestedScrollableHost extends FrameLayout {

    public float downY = 0F;
    public float downX = 0F;
    /**
     * Set in a field initializer, which runs after the FrameLayout constructor, so getContext is
     * already available.
     */
    public int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

    public NestedScrollableHost(@NotNull Context context) {
        super(context);
    }

    public NestedScrollableHost(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    // 向上查找最近的 ViewPager2 父容器
    private ViewPager2 getParentViewPager() {
        View v;
        ViewParent parent = this.getParent();
        if (parent instanceof View) {
            v = (View) parent;
        } else {
            v = null;
        }
        while (true) {
            if (v != null) {
                if (!(v instanceof ViewPager2)) {
                    ViewParent nextParent = v.getParent();
                    if (nextParent instanceof View) {
                        v = (View) nextParent;
                    } else {
                        v = null;
                    }
                } else {
                    break;
                }
            } else {
                break;
            }
        }
        return v instanceof ViewPager2 ? (ViewPager2) v : null;
    }

    /**
     * Orientation 0 is horizontal and 1 vertical, as in ViewPager2. The direction is the opposite
     * sign of the finger movement: a drag to the right (delta > 0) asks about scrolling toward the
     * start (-1). Returns false when there is no child.
     */
    public final boolean canScrollInDirection(int orientation, float delta) {
        View child;

        int direction = - (int) Math.signum(delta);
        switch (orientation) {
            case 0:
                child = this.getChild();
                if (child != null) {
                    return child.canScrollHorizontally(direction);
                }
                break;
            case 1:
                child = this.getChild();
                if (child != null) {
                    return child.canScrollVertically(direction);
                }
                break;
            default:
                return false;
        }
        return false;
    }

    // 子视图能沿 ViewPager2 方向滚动时，决定是否禁止父容器拦截触摸
    public final void updateParentIntercept(MotionEvent e) {
        ViewPager2 parentVP = this.getParentViewPager();
        if (parentVP != null) {
            int rv_orientation = parentVP.getOrientation();
            // If the child cannot scroll along the pager axis in either direction, interception is
            // left alone.
            if (canScrollInDirection(rv_orientation, -1F) || canScrollInDirection(rv_orientation, 1F)) {
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    downX = e.getX();
                    downY = e.getY();
                    getParent().requestDisallowInterceptTouchEvent(true);

                } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    float dx = e.getX() - this.downX;
                    float dy = e.getY() - this.downY;
                    // Movement along the pager axis is halved before comparing. Example:
                    // horizontal pager, dx 40, dy 30, slop 16 give vX 20 and vY 30, so the drag
                    // counts as perpendicular and ancestors may intercept.
                    boolean scaledDx = (rv_orientation == 0) ? true : false;
                    float vX = Math.abs(dx) * (scaledDx ? 0.5F : 1.0F);
                    float vY = Math.abs(dy) * (scaledDx ? 1.0F : 0.5F);
                    if (vX > (float)this.touchSlop || vY > (float) this.touchSlop) {
                        if (scaledDx == (vY > vX)) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            // Along the pager axis, the child keeps the gesture only while it can
                            // still scroll in the drag direction; after that the ancestors may
                            // take it.
                            float delta = scaledDx ? dx : dy;
                            boolean canChildScroll = canScrollInDirection(rv_orientation, delta);
                            if (canChildScroll) {
                                getParent().requestDisallowInterceptTouchEvent(true);
                            } else {
                                getParent().requestDisallowInterceptTouchEvent(false);
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Only the first child is considered.
     */
    private View getChild() {
        return this.getChildCount() > 0 ? this.getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(@NotNull MotionEvent e) {
        // Throws if e is null, before any other work.
        Intrinsics.checkNotNullParameter(e, StringDecoder.decode("", ""));
        this.updateParentIntercept(e);
        return super.onInterceptTouchEvent(e);
    }
}
