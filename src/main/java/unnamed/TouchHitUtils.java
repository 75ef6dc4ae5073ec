/*
 * Answers scroll questions about the view under a touch point by walking down a view tree.
 * isPointInChild hit-tests a point given in parent coordinates against one child and reports the
 * coordinate offset into that child. canScrollAtPoint and isPointOutsideFixedChild use it to
 * descend into the hit child. They shift the caller's PointF by that offset for the recursive call
 * and shift it back afterwards, so the point changes during the call but is restored on return. A
 * hit child tagged "fixed" stops either search with false.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * 点击事件工具类，处理和点击事件相关的工具方法。
 */
public class TouchHitUtils {

    /**
     * 判断事件点是否在某个Child View上
     *
     * @param parent     父视图
     * @param child      子视图
     * @param parentX    父视图触摸X坐标
     * @param parentY    父视图触摸Y坐标
     * @param outLocalXY 新的子视图触摸坐标
     * @return 触摸点是否在子视图上
     */
    public static boolean isPointInChild(@NonNull View parent, @NonNull View child, float parentX, float parentY, PointF outLocalXY) {
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }
        float[] point = new float[]{parentX, parentY};

        // Converts to child coordinates by adding the parent's scroll and subtracting the child's
        // left and top; for example, parentX 50, scrollX 100 and left 120 give a local x of 30.
        point[0] += parent.getScrollX() - child.getLeft();
        point[1] += parent.getScrollY() - child.getTop();

        boolean isInView = point[0] >= 0 && point[1] >= 0
                && point[0] < child.getWidth()
                && point[1] < child.getHeight();
        if (isInView && outLocalXY != null) {
            // Stores the offset, scrollX minus left, rather than the local point; in the example
            // above that is -20, which callers add to the point with offset().
            outLocalXY.set(point[0] - parentX, point[1] - parentY);
        }
        return isInView;
    }

    /**
     * 判断指定位置的某个子视图是否可以滚动
     *
     * @param parent  父视图
     * @param touchXY 触摸的坐标
     * @param isUp    是否向上滚动
     * @return 是否可以滚动
     */
    public static boolean canScrollAtPoint(@NonNull View parent, PointF touchXY, boolean isUp) {
        // 父视图可见且可以向下滚动时，直接返回 false
        if (canScrollDown(parent) && parent.getVisibility() == View.VISIBLE) {
            return false;
        }
        // Descends only when ViewScrollChecker says the parent is not scrollable; children are
        // tried from the lowest index up, and the first hit decides the answer even if a later
        // child overlaps it.
        if (parent instanceof ViewGroup && touchXY != null && !ViewScrollChecker.isScrollable(parent)) {
            ViewGroup group = (ViewGroup) parent;
            int childCount = group.getChildCount();
            PointF localXY = new PointF();
            // 遍历每个child
            for (int i = 0; i < childCount; i++) {
                View child = group.getChildAt(i);
                if (isPointInChild(group, child, touchXY.x, touchXY.y, localXY)) {
                    // 遇到具有 fixed tag 标志的view，直接返回 false
                    if ("fixed".equals(child.getTag())) {
                        return false;
                    }
                    touchXY.offset(localXY.x, localXY.y);
                    boolean scrollable = canScrollAtPoint(child, touchXY, isUp);
                    touchXY.offset(-localXY.x, -localXY.y);
                    return scrollable;
                }
            }
        }
        // With isUp true this is always true; otherwise it depends on whether this view can scroll
        // up.
        return isUp || canScrollUp(parent);
    }

    /**
     * 判断触摸点是否在最前面的某个fixed的子视图之外
     *
     * @param parent 父视图
     * @param point  触摸的坐标
     * @return 触摸点所在的视图链上是否既没有 fixed 子视图，也没有可向上滚动的可见视图
     */
    public static boolean isPointOutsideFixedChild(@NonNull View parent, PointF point) {
        // 父视图可见且可以向上滚动时，直接返回 false
        if (canScrollUp(parent) && parent.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (parent instanceof ViewGroup && point != null) {
            ViewGroup group = (ViewGroup) parent;
            int childCount = group.getChildCount();
            PointF localPoint = new PointF();
            // 从最上层的child开始遍历
            for (int i = childCount; i > 0; i--) {
                View child = group.getChildAt(i - 1);
                if (isPointInChild(group, child, point.x, point.y, localPoint)) {
                    // 遇到具有 fixed tag 标志的view，直接返回 false
                    if ("fixed".equals(child.getTag())) {
                        return false;
                    }
                    point.offset(localPoint.x, localPoint.y);
                    boolean outside = isPointOutsideFixedChild(child, point);
                    point.offset(-localPoint.x, -localPoint.y);
                    return outside;
                }
            }
        }
        // Reached for a view that cannot scroll up or is not visible, when it is not a ViewGroup,
        // when point is null, or when no child contains the point.
        return true;
    }

    // 判断View是否可以像上滚动
    public static boolean canScrollUp(@NonNull View view) {
        // A negative direction asks whether the content can scroll toward its top.
        return view.canScrollVertically(-1);
    }

    // 判断view是否可以向下滚动
    public static boolean canScrollDown(@NonNull View view) {
        return view.canScrollVertically(1);
    }

}
