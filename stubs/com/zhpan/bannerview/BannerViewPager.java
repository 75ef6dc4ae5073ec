// Stand-in for BannerViewPager (com.zhpan.bannerview, not served in this version/package): a ViewPager2 of banner pages. The app sets it up with the lifecycle (RsP / setLifecycleRegistry), the adapter
// (W5C / setAdapter), then vSk() (create) and YyY(list) (refreshData); ygV registers a page change callback.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends FrameLayout {

    private final ViewPager2 viewPager;
    private BaseBannerAdapter<T> adapter;
    private final List<ViewPager2.OnPageChangeCallback> callbacks = new ArrayList<>();

    public BannerViewPager(@NonNull Context context) {
        this(context, null);
    }

    public BannerViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Ties the banner to a lifecycle: its page callbacks go when the lifecycle ends. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    for (ViewPager2.OnPageChangeCallback callback : callbacks) {
                        viewPager.unregisterOnPageChangeCallback(callback);
                    }
                    callbacks.clear();
                    source.getLifecycle().removeObserver(this);
                }
            }
        });
        return this;
    }

    /** Same as setLifecycleRegistry. */
    public BannerViewPager<T> RsP(Lifecycle lifecycle) {
        return setLifecycleRegistry(lifecycle);
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    /** Same as setAdapter. */
    public BannerViewPager<T> W5C(BaseBannerAdapter<T> adapter) {
        return setAdapter(adapter);
    }

    /** Puts the adapter into the pager (create). */
    public void vSk() {
        if (adapter == null) {
            throw new NullPointerException("set the adapter before creating the banner");
        }
        viewPager.setAdapter(adapter);
    }

    /** Shows list and goes back to its first page (refreshData). */
    public void YyY(List<? extends T> list) {
        if (adapter == null) {
            return;
        }
        adapter.setData(list);
        viewPager.setCurrentItem(0, false);
    }

    /** Registers a page change callback (positions are those of the list). */
    public BannerViewPager<T> ygV(@NonNull ViewPager2.OnPageChangeCallback callback) {
        callbacks.add(callback);
        viewPager.registerOnPageChangeCallback(callback);
        return this;
    }
}
