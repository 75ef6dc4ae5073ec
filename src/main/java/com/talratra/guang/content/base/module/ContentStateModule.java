/*
 * Declares a module that reports an enabled state, loads content info and starts events, combining
 * ContentInfoLoader and ContentEventEntry with ContentModule. Its fallback implementation reports
 * itself disabled and turns both actions into error logs.
 */
package com.talratra.guang.content.base.module;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.content.base.model.ContentConfig;

import unnamed.ContentEventEntry;
import unnamed.ContentInfoLoader;
import unnamed.EventParams;
import unnamed.LoadParams;
import unnamed.Logger;
import unnamed.StringDecoder;

/**
 * <p>Description: 内容SDK状态抽象模块</p>
 */
public interface ContentStateModule extends ContentModule, ContentInfoLoader, ContentEventEntry {

    boolean isEnabled();

    /**
     * Gets codeName and getCode through ContentModuleAdapter, as the other fallbacks in this
     * package do.
     */
    final class ContentStateModuleImpl extends ContentModuleAdapter implements ContentStateModule {

        @Override
        public boolean isEnabled() {
            long startTime = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682202018L) {
                System.out.println(elapsed + "");
            }
            // Always false; no input can change it.
            return false;
        }

        @Override
        public void loadInfo(Context context, LoadParams loadParams, ContentConfig config) {
            long startTime = System.currentTimeMillis();
            // None of the arguments is read; the call only logs and returns.
            Logger.error(StringDecoder.decode("", ""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682202018L) {
                System.out.println(elapsed + "");
            }
        }

        @Override
        public void startEvent(Activity activity, EventParams params, ContentConfig config) {
            long startTime = System.currentTimeMillis();
            // Behaves like loadInfo: one error log and nothing else, so no event is started for
            // the activity.
            Logger.error(StringDecoder.decode("", ""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682202018L) {
                System.out.println(elapsed + "");
            }
        }

    }

}
