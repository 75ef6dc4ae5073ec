package unnamed;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * 触摸目标查找器
 * 按触摸点判断视图及其子视图横向滚动状态的工具类
 */
public class TouchTargetFinder {

    /**
     * 判断坐标点是否落在可见的子视图内
     *
     * @param parent  ```child```的父视图
     * @param child   ```parent```的子视图
     * @param pass_x  ```parent```坐标系下的x坐标
     * @param pass_y  ```parent```坐标系下的y坐标
     * @param out     可为null; 命中时接收从 ```parent``` 坐标到 ```child``` 坐标的偏移量
     * @return ```child```可见且坐标点在```child```边界内时返回true
     */
    public static boolean hitTestChild(@NonNull View parent, @NonNull View child, float pass_x, float pass_y, PointF out) {
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }
        float local_x = pass_x + (parent.getScrollX() - child.getLeft());
        float local_y = pass_y + (parent.getScrollY() - child.getTop());
        boolean hit = local_x >= 0 && local_y >= 0 && local_x < child.getWidth() && local_y < child.getHeight();
        if (hit && out != null) {
            out.set(local_x - pass_x, local_y - pass_y);
        }
        return hit;
    }

    /**
     * 递归判断触摸点处视图的横向滚动状态
     * <p>
     * 判断实现：
     * 1. 视图可以向右滚动 并且 可见 则返回false
     * 2. 容器视图且指定了触摸点时, 若触摸点落在某个子视图内, 则返回该子视图的递归结果（子视图tag为"fixed"时返回false）
     * 3. 其余情况下, containAdapter为true或视图可以向左滚动时返回true
     *
     * @param view  当前视图
     * @param touch 当前视图坐标系下的触摸点, 可为null
     * @param containAdapter 为true时第3步直接返回true
     * @return 判断结果
     */
    public static boolean canChildScrollForward(@NonNull View view, PointF touch, boolean containAdapter) {
        if (view.canScrollHorizontally(1) && view.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (view instanceof ViewGroup && touch != null) {
            ViewGroup group = (ViewGroup) view;
            if (!ViewScrollChecker.shouldSkipChildren(view)) {
                int count = group.getChildCount();
                PointF childTouch = new PointF();
                for (int i = 0; i < count; i++) {
                    View child = group.getChildAt(i);
                    if (hitTestChild(group, child, touch.x, touch.y, childTouch)) {// 子view包含所选点,直接返回其结果
                        if ("fixed".equals(child.getTag())) {// 子view的tag为fixed
                            return false;
                        }
                        touch.offset(childTouch.x, childTouch.y);// 转换为子view坐标
                        boolean ret = canChildScrollForward(child, touch,containAdapter);// 递归判断子view
                        touch.offset(-childTouch.x, -childTouch.y);
                        return ret;
                    }
                }
            }
        }
        return containAdapter || view.canScrollHorizontally(-1);
    }

    /**
     * 递归判断 View滚动能力
     * @param view 当前视图
     * @param touch 当前视图坐标系下的触摸点, 可为null
     * @return 触摸点处的视图及其子视图都不能向左滚动时返回true（子视图tag为"fixed"时返回false）
     */
    public static boolean canChildScrollBackward(@NonNull View view, PointF touch) {
        if (view.canScrollHorizontally(-1) && view.getVisibility() == View.VISIBLE) {// 可以向左滚动 且 可见
            return false;
        }
        if (view instanceof ViewGroup && touch != null) {// 容器视图模式下,且 指定了touch点
            ViewGroup group = (ViewGroup) view;
            int count = group.getChildCount();// 包含子视图数量
            PointF childTouch = new PointF();// 子视图偏移量
            for (int i = count; i > 0; i--) {// 从最上层子视图开始倒序遍历
                View child = group.getChildAt(i - 1);
                if (hitTestChild(group, child, touch.x, touch.y, childTouch)) {// 点在子视图内
                    if ("fixed".equals(child.getTag())) {// 子视图tag为fixed
                        return false;
                    }
                    touch.offset(childTouch.x, childTouch.y);// 追加偏移量
                    boolean ret = canChildScrollBackward(child, touch);// 递归判断子视图
                    touch.offset(-childTouch.x, -childTouch.y);// 还原偏移量
                    return ret;
                }
            }
        }
        return true;
    }

}
