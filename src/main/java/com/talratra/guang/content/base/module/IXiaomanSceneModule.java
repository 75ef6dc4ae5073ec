/*
 * Declares how a Xiaoman scene is obtained: either as a fragment for an activity and channel ids,
 * or as an entrance for a channel. The @Keep DefaultModule logs an error on each call but still
 * returns a new object, so callers never receive null from it.
 */
package com.talratra.guang.content.base.module;

import android.app.Activity;

import androidx.annotation.Keep;

import com.talratra.guang.content.base.scene.xiaoman.XiaomanEntrance;
import com.talratra.guang.content.base.scene.xiaoman.XiaomanFragment;

import unnamed.Logger;
import unnamed.StringDecoder;

/**
 * <p>Description: 小漫SDK接入接口</p>
 */
@Keep
public interface IXiaomanSceneModule extends ContentModule {

    XiaomanFragment loadFragment(Activity activity, String channel, String tpid, String subTpid);

    XiaomanEntrance loadEntrance(String channel);

    @Keep
    final class DefaultModule extends ContentModuleAdapter implements IXiaomanSceneModule {

        /**
         * Decoded once at class initialization and shared by both methods.
         */
        private static final String ERROR_MSG = StringDecoder.decode("", "");

        @Override
        public XiaomanFragment loadFragment(Activity activity, String channel, String tpid, String subTpid) {
            long startTime = System.currentTimeMillis();
            Logger.error(ERROR_MSG);
            // channel, tpid and subTpid are ignored; every call builds a new
            // SimpleXiaomanFragment.
            XiaomanFragment.SimpleXiaomanFragment fragment = new XiaomanFragment.SimpleXiaomanFragment();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682202027L) {
                System.out.println(elapsed + "");
            }
            return fragment;
        }

        @Override
        public XiaomanEntrance loadEntrance(String channel) {
            long startTime = System.currentTimeMillis();
            Logger.error(ERROR_MSG);
            // Likewise builds a new FunctionXiaomanEntrance on each call, whatever the channel.
            XiaomanEntrance.FunctionXiaomanEntrance entrance = new XiaomanEntrance.FunctionXiaomanEntrance();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682202027L) {
                System.out.println(elapsed + "");
            }
            return entrance;
        }

    }

}
