/*
 * Defers a fragment's data loading and visibility callbacks to a FragmentVisibilityHelper, and
 * forwards lifecycle events to an analytics tracker. onViewCreated and onActivityCreated each set
 * a readiness flag, and the helper is told the fragment is created once both flags are true.
 * onResume and setUserVisibleHint pass further state changes to the helper. The helper's own
 * callbacks are overridden to call the abstract lazyFetchData, onVisible and onInvisible, so a
 * subclass only implements those three. Each callback is wrapped in the same elapsed-time check,
 * which only prints and never changes control flow.
 */
package com.talratra.guang.content.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.FragmentVisibilityHelper;

public abstract class LazyLoadFragment extends Fragment {

    /**
     * Set when the view exists and never cleared in this class. Together with activityReady it
     * decides when onFragmentCreated is sent to the helper.
     */
    public boolean viewReady = false; // View是否加载完成
    public boolean activityReady = false; // Activity是否加载完成

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();
        // The framework's own work finishes before the flag is set and the helper is told.
        super.onActivityCreated(savedInstanceState);
        activityReady = true;
        // Whichever of this method and onViewCreated runs second sees the other flag already set,
        // and notifies the helper. Neither flag is ever reset, so if either callback runs again
        // while both flags are true, the helper is notified again.
        if (viewReady) {
            visibilityHelper.onFragmentCreated();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202026L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        long startTime = System.currentTimeMillis();
        super.onResume();
        // Resume goes to the visibility helper before the analytics tracker records it.
        visibilityHelper.onFragmentResume();
        FragmentTrackHelper.trackFragmentResume(this);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202026L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();
        super.onViewCreated(view, savedInstanceState);
        viewReady = true;
        // This mirrors onActivityCreated. The flag is set before the check, so the helper is
        // notified here only if the activity step has already run.
        if (activityReady) {
            visibilityHelper.onFragmentCreated();
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202026L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        long startTime = System.currentTimeMillis();
        // super runs first, so getUserVisibleHint already returns the new value when both helpers
        // are called.
        super.setUserVisibleHint(isVisibleToUser);
        visibilityHelper.onUserVisibleHintChanged();
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202026L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * 懒加载
     */
    @Keep
    public abstract void lazyFetchData();

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        long startTime = System.currentTimeMillis();
        super.onHiddenChanged(hidden);
        // Only the analytics tracker hears about the hide or show change here. The visibility
        // helper is not notified, so hidden-state changes do not reach onVisible or onInvisible
        // through this method.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202026L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * 不可见事件
     */
    @Keep
    public abstract void onInvisible();

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        long startTime = System.currentTimeMillis();
        super.onPause();
        // Pause is reported to the tracker only; the visibility helper is not called from here.
        FragmentTrackHelper.trackFragmentPause(this);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202026L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * 可见事件
     */
    @Keep
    public abstract void onVisible();

    /**
     * Built at construction, before any lifecycle callback runs, so the callbacks above can use it
     * without a null check. It receives this fragment, and its three overrides call back into the
     * subclass's abstract hooks.
     */
    public FragmentVisibilityHelper visibilityHelper = new FragmentVisibilityHelper(this) {
        @Override
        public void onLazyLoad() {
            long startTime = System.currentTimeMillis();
            // Routes the helper's lazy-load signal to the subclass's lazyFetchData.
            lazyFetchData();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682202025L) {
                System.out.println(elapsed + "ms)");
            }
        }

        @Override
        public void onFragmentInvisible() {
            long startTime = System.currentTimeMillis();
            // The helper's invisible signal becomes the subclass's onInvisible.
            onInvisible();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682202025L) {
                System.out.println(elapsed + "ms)");
            }
        }

        @Override
        public void onFragmentVisible() {
            long startTime = System.currentTimeMillis();
            // The helper's visible signal becomes the subclass's onVisible.
            onVisible();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682202025L) {
                System.out.println(elapsed + "ms)");
            }
        }
    };

}
