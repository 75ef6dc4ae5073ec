// Stand-in for SmartRefreshLayout 1.1.x, package com.scwang.smartrefresh.layout (not served in this version/package;
// the served 2.x is com.scwang.smart.refresh.layout): a container of one content view with a pull-down header and a
// pull-up footer. Pulling past the header's height and letting go refreshes; finishRefresh() lets the header settle.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * This stub implements no nested-scrolling parent interface, unlike the library's class, which
 * also takes pulls through nested scrolling; here a pull starts only from the layout's own touch
 * events.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private static final float MAX_DRAG_RATE = 2.5f;
    private static final int ANIMATION_DURATION = 300;

    private RefreshHeader mRefreshHeader;
    private RefreshFooter mRefreshFooter;
    private View mRefreshContent;

    private RefreshState mState = RefreshState.None;
    private int mSpinner;
    private int mHeaderHeight;
    private int mFooterHeight;
    private boolean mHeaderHeightManual;
    private boolean mHeaderInitialized;
    private boolean mFooterInitialized;
    private float mDragRate = 0.5f;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private boolean mEnableOverScrollBounce = true;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mDragStartY;
    private int mDragStartSpinner;
    private boolean mIsBeingDragged;
    private boolean mDraggingDown;
    private ValueAnimator mAnimator;

    private final RefreshKernel mKernel = new RefreshKernel() {
        @NonNull
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }

        @Override
        public RefreshKernel setState(@NonNull RefreshState state) {
            notifyStateChanged(state);
            return this;
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = context.getResources().getDisplayMetrics().density;
        mHeaderHeight = Math.round(100 * density);
        mFooterHeight = Math.round(60 * density);
        setClipToPadding(false);
    }

    public static void setDefaultRefreshHeaderCreator(@NonNull DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(@NonNull DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    // ------------------------------------------------------------------ children

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mRefreshHeader == null) {
                mRefreshHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && mRefreshFooter == null) {
                mRefreshFooter = (RefreshFooter) child;
            } else if (mRefreshContent == null) {
                mRefreshContent = child;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRefreshContent == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (!(child instanceof RefreshHeader) && !(child instanceof RefreshFooter)) {
                    mRefreshContent = child;
                    break;
                }
            }
        }
        if (mRefreshHeader == null && sHeaderCreator != null) {
            setRefreshHeader(sHeaderCreator.createRefreshHeader(getContext(), this));
        }
        if (mRefreshFooter == null && sFooterCreator != null) {
            setRefreshFooter(sFooterCreator.createRefreshFooter(getContext(), this));
        }
    }

    public RefreshLayout setRefreshHeader(@NonNull RefreshHeader header) {
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        mHeaderInitialized = false;
        addView(header.getView(), new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public RefreshLayout setRefreshFooter(@NonNull RefreshFooter footer) {
        if (mRefreshFooter != null) {
            removeView(mRefreshFooter.getView());
        }
        mRefreshFooter = footer;
        mFooterInitialized = false;
        addView(footer.getView(), new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    // ------------------------------------------------------------------ measure / layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        int contentHeight = 0;
        if (mRefreshContent != null && mRefreshContent.getVisibility() != GONE) {
            LayoutParams lp = mRefreshContent.getLayoutParams();
            int hSpec = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                    ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    : lp != null && lp.height == LayoutParams.WRAP_CONTENT
                    ? MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.AT_MOST)
                    : MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY);
            mRefreshContent.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY), hSpec);
            contentHeight = mRefreshContent.getMeasuredHeight();
        }
        if (mRefreshHeader != null) {
            View header = mRefreshHeader.getView();
            mHeaderHeight = measureEdge(header, innerWidth, mHeaderHeight, mHeaderHeightManual);
            if (!mHeaderInitialized) {
                mHeaderInitialized = true;
                mRefreshHeader.onInitialized(mKernel, mHeaderHeight, maxDragHeight(mHeaderHeight));
            }
        }
        if (mRefreshFooter != null) {
            View footer = mRefreshFooter.getView();
            mFooterHeight = measureEdge(footer, innerWidth, mFooterHeight, false);
            if (!mFooterInitialized) {
                mFooterInitialized = true;
                mRefreshFooter.onInitialized(mKernel, mFooterHeight, maxDragHeight(mFooterHeight));
            }
        }
        int measuredHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? height : contentHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(measuredHeight, heightMeasureSpec));
    }

    /** Measures a header or footer; returns its height (the fixed one, the layout's one, or its own). */
    private static int measureEdge(View view, int width, int current, boolean fixed) {
        LayoutParams lp = view.getLayoutParams();
        int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        if (fixed) {
            view.measure(widthSpec, MeasureSpec.makeMeasureSpec(current, MeasureSpec.EXACTLY));
            return current;
        }
        if (lp != null && lp.height > 0) {
            view.measure(widthSpec, MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY));
            return lp.height;
        }
        view.measure(widthSpec, MeasureSpec.makeMeasureSpec(current, MeasureSpec.AT_MOST));
        int measured = view.getMeasuredHeight();
        if (measured <= 0) {
            view.measure(widthSpec, MeasureSpec.makeMeasureSpec(current, MeasureSpec.EXACTLY));
            return current;
        }
        return measured;
    }

    private static int maxDragHeight(int height) {
        return Math.round(height * MAX_DRAG_RATE);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        if (mRefreshContent != null && mRefreshContent.getVisibility() != GONE) {
            mRefreshContent.layout(left, top, left + mRefreshContent.getMeasuredWidth(), top + mRefreshContent.getMeasuredHeight());
            bottom = top + mRefreshContent.getMeasuredHeight();
        }
        if (mRefreshHeader != null) {
            View header = mRefreshHeader.getView();
            header.layout(left, top - header.getMeasuredHeight(), left + header.getMeasuredWidth(), top);
        }
        if (mRefreshFooter != null) {
            View footer = mRefreshFooter.getView();
            footer.layout(left, bottom, left + footer.getMeasuredWidth(), bottom + footer.getMeasuredHeight());
        }
        applySpinner();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    // ------------------------------------------------------------------ touch

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mIsBeingDragged) {
                    float dx = ev.getX() - mDownX;
                    float dy = ev.getY() - mDownY;
                    if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx) && canStartDrag(dy > 0)) {
                        mIsBeingDragged = true;
                        mDraggingDown = dy > 0;
                        mDragStartY = ev.getY();
                        mDragStartSpinner = mSpinner;
                        cancelAnimator();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                break;
            default:
                break;
        }
        return mIsBeingDragged;
    }

    private boolean canStartDrag(boolean down) {
        if (mState != RefreshState.None || mRefreshContent == null) {
            return false;
        }
        float x = mDownX - mRefreshContent.getLeft();
        float y = mDownY - mRefreshContent.getTop();
        if (down) {
            return mEnableRefresh && !canScroll(mRefreshContent, x, y, -1);
        }
        return mEnableLoadMore && mRefreshFooter != null && !canScroll(mRefreshContent, x, y, 1);
    }

    /** Whether the view under (x, y) of view (or view itself) can still scroll in direction. */
    private static boolean canScroll(View view, float x, float y, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()) {
                    return canScroll(child, cx, cy, direction);
                }
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                return mIsBeingDragged || mState == RefreshState.None;
            case MotionEvent.ACTION_MOVE:
                if (!mIsBeingDragged) {
                    onInterceptTouchEvent(ev);
                    return mIsBeingDragged;
                }
                onDrag(ev.getY() - mDragStartY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    onRelease();
                    return true;
                }
                return false;
            default:
                return mIsBeingDragged;
        }
    }

    private void onDrag(float dy) {
        float offset = mDragStartSpinner + dy * mDragRate;
        if (mDraggingDown) {
            int max = maxDragHeight(mHeaderHeight);
            int spinner = (int) Math.max(0, Math.min(max, damp(offset, mHeaderHeight, max)));
            moveSpinner(spinner, true);
            notifyStateChanged(spinner >= mHeaderHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else {
            int max = maxDragHeight(mFooterHeight);
            int spinner = (int) -Math.max(0, Math.min(max, damp(-offset, mFooterHeight, max)));
            moveSpinner(spinner, true);
            notifyStateChanged(-spinner >= mFooterHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        }
    }

    /** Past the component's height the drag slows down towards max. */
    private static float damp(float offset, int height, int max) {
        if (offset <= height || max <= height) {
            return offset;
        }
        float extra = offset - height;
        float room = max - height;
        return height + room * (1 - (float) Math.exp(-extra / room));
    }

    private void onRelease() {
        if (mState == RefreshState.ReleaseToRefresh) {
            notifyStateChanged(RefreshState.RefreshReleased);
            if (mRefreshHeader != null) {
                mRefreshHeader.onReleased(this, mHeaderHeight, maxDragHeight(mHeaderHeight));
            }
            animSpinner(mHeaderHeight, new Runnable() {
                @Override
                public void run() {
                    startRefresh();
                }
            });
        } else if (mState == RefreshState.ReleaseToLoad) {
            notifyStateChanged(RefreshState.LoadReleased);
            if (mRefreshFooter != null) {
                mRefreshFooter.onReleased(this, mFooterHeight, maxDragHeight(mFooterHeight));
            }
            animSpinner(-mFooterHeight, new Runnable() {
                @Override
                public void run() {
                    startLoadMore();
                }
            });
        } else if (mState == RefreshState.PullDownToRefresh || mState == RefreshState.PullUpToLoad) {
            notifyStateChanged(mState == RefreshState.PullDownToRefresh ? RefreshState.PullDownCanceled : RefreshState.PullUpCanceled);
            animSpinner(0, new Runnable() {
                @Override
                public void run() {
                    notifyStateChanged(RefreshState.None);
                }
            });
        }
    }

    private void startRefresh() {
        notifyStateChanged(RefreshState.Refreshing);
        if (mRefreshHeader != null) {
            mRefreshHeader.onStartAnimator(this, mHeaderHeight, maxDragHeight(mHeaderHeight));
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        notifyStateChanged(RefreshState.Loading);
        if (mRefreshFooter != null) {
            mRefreshFooter.onStartAnimator(this, mFooterHeight, maxDragHeight(mFooterHeight));
        }
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    // ------------------------------------------------------------------ spinner

    private void moveSpinner(int spinner, boolean isDragging) {
        mSpinner = spinner;
        applySpinner();
        if (spinner >= 0 && mRefreshHeader != null) {
            mRefreshHeader.onMoving(isDragging, mHeaderHeight == 0 ? 0 : spinner / (float) mHeaderHeight, spinner,
                    mHeaderHeight, maxDragHeight(mHeaderHeight));
        }
        if (spinner <= 0 && mRefreshFooter != null) {
            mRefreshFooter.onMoving(isDragging, mFooterHeight == 0 ? 0 : -spinner / (float) mFooterHeight, -spinner,
                    mFooterHeight, maxDragHeight(mFooterHeight));
        }
    }

    /**
     * The header and footer always slide with the content here, whatever their getSpinnerStyle
     * returns; this stub never reads that style, unlike the library, which uses it to decide how
     * the header and footer move or scale.
     */
    private void applySpinner() {
        if (mRefreshContent != null) {
            mRefreshContent.setTranslationY(mSpinner);
        }
        if (mRefreshHeader != null) {
            mRefreshHeader.getView().setTranslationY(Math.max(0, mSpinner));
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.getView().setTranslationY(Math.min(0, mSpinner));
        }
    }

    private void animSpinner(int target, @Nullable final Runnable end) {
        cancelAnimator();
        if (mSpinner == target) {
            if (end != null) {
                end.run();
            }
            return;
        }
        final ValueAnimator animator = ValueAnimator.ofInt(mSpinner, target);
        animator.setDuration(ANIMATION_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue(), false);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mAnimator == animator) {
                    mAnimator = null;
                }
                if (!canceled && end != null) {
                    end.run();
                }
            }
        });
        mAnimator = animator;
        animator.start();
    }

    private void cancelAnimator() {
        if (mAnimator != null) {
            ValueAnimator animator = mAnimator;
            mAnimator = null;
            animator.cancel();
        }
    }

    private void notifyStateChanged(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, old, state);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.onStateChanged(this, old, state);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAnimator();
    }

    // ------------------------------------------------------------------ RefreshLayout

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @NonNull
    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        // The flag is stored but read nowhere in this stub, unlike the library, where it lets the
        // content bounce past its ends after a fling.
        mEnableOverScrollBounce = enabled;
        return this;
    }

    @Override
    public RefreshLayout setDragRate(float rate) {
        mDragRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setHeaderHeight(float dp) {
        mHeaderHeight = Math.round(dp * getResources().getDisplayMetrics().density);
        mHeaderHeightManual = true;
        mHeaderInitialized = false;
        requestLayout();
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        notifyStateChanged(RefreshState.PullDownToRefresh);
        post(new Runnable() {
            @Override
            public void run() {
                if (mState != RefreshState.PullDownToRefresh) {
                    return;
                }
                notifyStateChanged(RefreshState.ReleaseToRefresh);
                notifyStateChanged(RefreshState.RefreshReleased);
                if (mRefreshHeader != null) {
                    mRefreshHeader.onReleased(SmartRefreshLayout.this, mHeaderHeight, maxDragHeight(mHeaderHeight));
                    animSpinner(mHeaderHeight, new Runnable() {
                        @Override
                        public void run() {
                            startRefresh();
                        }
                    });
                } else {
                    startRefresh();
                }
            }
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (mState == RefreshState.Refreshing) {
            int delay = mRefreshHeader != null ? mRefreshHeader.onFinish(this, success) : 0;
            notifyStateChanged(RefreshState.RefreshFinish);
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    animSpinner(0, new Runnable() {
                        @Override
                        public void run() {
                            notifyStateChanged(RefreshState.None);
                        }
                    });
                }
            }, Math.max(0, delay));
        } else if (mState == RefreshState.PullDownToRefresh || mState == RefreshState.ReleaseToRefresh
                || mState == RefreshState.RefreshReleased) {
            animSpinner(0, null);
            notifyStateChanged(RefreshState.None);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (mState == RefreshState.Loading) {
            int delay = mRefreshFooter != null ? mRefreshFooter.onFinish(this, success) : 0;
            notifyStateChanged(RefreshState.LoadFinish);
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    animSpinner(0, new Runnable() {
                        @Override
                        public void run() {
                            notifyStateChanged(RefreshState.None);
                        }
                    });
                }
            }, Math.max(0, delay));
        } else if (mState == RefreshState.PullUpToLoad || mState == RefreshState.ReleaseToLoad
                || mState == RefreshState.LoadReleased) {
            animSpinner(0, null);
            notifyStateChanged(RefreshState.None);
        }
        return this;
    }
}
