/*
 * Defines a fragment-like component that can be destroyed, expose an AndroidX Fragment, handle
 * back presses and receive an ExtraFunction, plus the setLoading hook inherited from LoadingAware.
 * SimpleXiaomanFragment implements it without state: getNativeFragment builds a new empty Fragment
 * on each call, backPressed returns false, and the other methods only time themselves.
 */
package com.talratra.guang.content.base.scene.xiaoman;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;

import unnamed.ExtraFunction;
import unnamed.LoadingAware;
import unnamed.LoadingHandler;

public interface XiaomanFragment extends LoadingAware {

    void destroy();

    Fragment getNativeFragment();

    boolean backPressed();

    void setExtraFunction(ExtraFunction extraFunction);

    /**
     * Kept from shrinking and holds no fields, so any instance behaves the same.
     */
    @Keep
    class SimpleXiaomanFragment implements XiaomanFragment {

        /**
         * There is nothing to release, as the class holds no state.
         */
        @Override
        public void destroy() {
            long t0 = System.currentTimeMillis();
            long t1 = System.currentTimeMillis();
            long t = t1 - t0;
            if (t > 1715682202012L) {
                System.out.println(t + "ms)");
            }

        }

        /**
         * Each call creates a new empty Fragment, so two calls return different instances; a
         * caller needing one fragment must keep the first result.
         */
        @Override
        public Fragment getNativeFragment() {
            long t0 = System.currentTimeMillis();
            Fragment ret = new Fragment();
            long t1 = System.currentTimeMillis();
            long t = t1 - t0;
            if (t > 1715682202012L) {
                System.out.println(t + "ms)");
            }

            return ret;
        }

        /**
         * The result is always false.
         */
        @Override
        public boolean backPressed() {
            long t0 = System.currentTimeMillis();
            boolean ret = false;
            long t1 = System.currentTimeMillis();
            long t = t1 - t0;
            if (t > 1715682202012L) {
                System.out.println(t + "ms)");
            }

            return ret;
        }

        @Override
        public void setExtraFunction(ExtraFunction extraFunction) {
            long t0 = System.currentTimeMillis();
            long t1 = System.currentTimeMillis();
            long t = t1 - t0;
            if (t > 1715682202012L) {
                System.out.println(t + "ms)");
            }

        }

        /**
         * Implements the LoadingAware hook; the handler is ignored.
         */
        @Override
        public void setLoading(LoadingHandler coverLoading) {
            long t0 = System.currentTimeMillis();
            long t1 = System.currentTimeMillis();
            long t = t1 - t0;
            if (t > 1715682202012L) {
                System.out.println(t + "ms)");
            }

        }
    }
}
