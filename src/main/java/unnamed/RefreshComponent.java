/*
 * Contract for a pull-to-refresh component in a SmartRefreshLayout: the layout-side callbacks
 * report initialization, pull progress, release, horizontal drag, animation start and finish,
 * while the component supplies its view, spinner style and whether it supports horizontal drag.
 * Through OnStateChangedListener it also receives the layout's state changes.
 */
package unnamed;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnStateChangedListener;

/**
 * 下拉刷新组件接口
 */
public interface RefreshComponent extends OnStateChangedListener, BaseAnimatableValue {
    /**
     * Lint flags calls to the RestrictTo callbacks from outside the library group or a subclass;
     * getSpinnerStyle, getView and isSupportHorizontalDrag carry no such mark.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int MaxOrOld);

    /**
     * Unlike the other callbacks, this one hands an int back to its caller, and success tells it
     * how the operation ended.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void setPrimaryColors(@ColorInt int... colors);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onMoving(float percent, int offset, int headerHeight);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onReleased(@NonNull RefreshLayout refreshLayout, int headerHeight, int extendHeight);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onHorizontalDrag(boolean isDragging, float percent, int offset, int height, int extendHeight);

    /**
     * Initialization receives a RefreshKernel rather than the RefreshLayout that the other
     * callbacks get.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onInitialized(@NonNull RefreshKernel refreshLayout, int height, int MaxOrOld);

    @NonNull
    SpinnerStyle getSpinnerStyle();

    /**
     * 获取视图View
     */
    @NonNull
    View getView();

    boolean isSupportHorizontalDrag();
}
