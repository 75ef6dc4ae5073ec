/*
 * Declares a contract for loading one XiaomanMaterial or a list of them through callback
 * listeners, and for reporting show and click events either overall or for a single material.
 * FunctionXiaomanEntrance implements it with empty bodies: each method only times itself and never
 * calls the listener it is given. @Keep on every type keeps them from being removed or renamed by
 * code shrinking.
 */
package com.talratra.guang.content.base.scene.xiaoman;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.List;

import unnamed.XiaomanMaterial;

@Keep
public interface XiaomanEntrance {

    /**
     * The result arrives through the listener's onSuccess or onError rather than a return value.
     */
    void loadMaterial(MaterialListener materialListener);

    void loadMaterials(MaterialsListener materialsListener);

    void statShow();

    void statClick();

    /**
     * Overloads of the no-argument stat calls that name the material being reported.
     */
    void statShow(XiaomanMaterial material);

    void statClick(XiaomanMaterial material);

    @Keep
    interface MaterialListener {
        /**
         * A successful load hands back one material that is declared non-null.
         */
        void onSuccess(@NonNull XiaomanMaterial material);

        void onError(String code, String message);
    }

    @Keep
    interface MaterialsListener {
        /**
         * The list is declared non-null; whether it may be empty is not fixed here.
         */
        void onSuccess(@NonNull List<XiaomanMaterial> list);

        void onError(String code, String message);
    }

    /**
     * Stateless implementation whose methods only time themselves.
     */
    @Keep
    class FunctionXiaomanEntrance implements XiaomanEntrance {

        /**
         * The listener is neither stored nor called, so a caller waiting for onSuccess or onError
         * gets no callback.
         */
        @Override
        public void loadMaterial(MaterialListener materialListener) {
            long t0 = System.currentTimeMillis();
            long t1 = System.currentTimeMillis();
            long t = t1 - t0;
            if (t > 1715682202016L) {
                System.out.println(t + "ms)");
            }

        }

        @Override
        public void loadMaterials(MaterialsListener materialsListener) {
            long t0 = System.currentTimeMillis();
            long t1 = System.currentTimeMillis();
            long t = t1 - t0;
            if (t > 1715682202016L) {
                System.out.println(t + "ms)");
            }

        }

        @Override
        public void statShow() {
            long t0 = System.currentTimeMillis();
            long t1 = System.currentTimeMillis();
            long t = t1 - t0;
            if (t > 1715682202016L) {
                System.out.println(t + "ms)");
            }

        }

        @Override
        public void statClick() {
            long t0 = System.currentTimeMillis();
            long t1 = System.currentTimeMillis();
            long t = t1 - t0;
            if (t > 1715682202016L) {
                System.out.println(t + "ms)");
            }

        }

        @Override
        public void statShow(XiaomanMaterial material) {
            long t0 = System.currentTimeMillis();
            long t1 = System.currentTimeMillis();
            long t = t1 - t0;
            if (t > 1715682202016L) {
                System.out.println(t + "ms)");
            }

        }

        @Override
        public void statClick(XiaomanMaterial material) {
            long t0 = System.currentTimeMillis();
            long t1 = System.currentTimeMillis();
            long t = t1 - t0;
            if (t > 1715682202016L) {
                System.out.println(t + "ms)");
            }

        }
    }
}
