/*
 * Declares the entry points for the JuXiangWan scene SDK: registering a listener, attaching a
 * JuXiangWanLabel, and starting the SDK for an activity and a SceneConfig. The nested
 * DefaultModule implements all three as error logs that share one message and keeps nothing it is
 * given. @Keep stops code shrinking from removing or renaming the interface and its default.
 */
package com.talratra.guang.content.base.module;

import android.app.Activity;

import androidx.annotation.Keep;

import com.talratra.guang.content.base.model.SceneConfig;
import com.talratra.guang.content.base.scene.integral.jxw.JuXiangWanLabel;

import unnamed.JuXiangWanListener;
import unnamed.Logger;
import unnamed.StringDecoder;

/**
 * <p>Description: 聚享玩SDK接入接口</p>
 */
@Keep
public interface IJuXiangWanSceneModule extends ContentModule {

    void setListener(JuXiangWanListener listener);

    void setShowModule(JuXiangWanLabel juXiangWanLabel);

    void startSdk(Activity activity, SceneConfig sceneConfig);

    @Keep
    final class DefaultModule extends ContentModuleAdapter implements IJuXiangWanSceneModule {

        /**
         * Decoded once when the class is initialized and reused by all three methods below.
         */
        private static final String ERROR_MSG = StringDecoder.decode("", "");

        @Override
        public void setListener(JuXiangWanListener listener) {
            long startTime = System.currentTimeMillis();
            // The listener is not stored, so it is never called back.
            Logger.error(ERROR_MSG);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682202016L) {
                System.out.println(elapsed + "");
            }
        }

        @Override
        public void setShowModule(JuXiangWanLabel juXiangWanLabel) {
            long startTime = System.currentTimeMillis();
            Logger.error(ERROR_MSG);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682202016L) {
                System.out.println(elapsed + "");
            }
        }

        @Override
        public void startSdk(Activity activity, SceneConfig sceneConfig) {
            long startTime = System.currentTimeMillis();
            // Nothing is started; the activity and sceneConfig are ignored.
            Logger.error(ERROR_MSG);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682202016L) {
                System.out.println(elapsed + "");
            }
        }

    }
}
