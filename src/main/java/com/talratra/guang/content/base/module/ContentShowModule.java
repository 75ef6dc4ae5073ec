/*
 * Pairs the module contract with ContentShowEntry and supplies a fallback implementation. Unlike
 * ContentCheckModule it has no isEnabled, so callers cannot ask this fallback whether it is
 * usable.
 */
package com.talratra.guang.content.base.module;

import android.app.Activity;

import com.talratra.guang.content.base.model.ContentConfig;

import unnamed.ContentShowEntry;
import unnamed.ShowParams;
import unnamed.Logger;
import unnamed.StringDecoder;

/**
 * <p>Description: 内容SDK展示相关能力抽象模块</p>
 */
public interface ContentShowModule extends ContentModule, ContentShowEntry {

    final class ContentShowModuleImpl extends ContentModuleAdapter implements ContentShowModule {

        @Override
        public void show(Activity activity, ShowParams params, ContentConfig config) {
            long startTime = System.currentTimeMillis();
            // show ignores its activity, params and config and only logs an error, so nothing is
            // displayed.
            Logger.error(StringDecoder.decode("", ""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682202019L) {
                System.out.println(elapsed + "");
            }
        }

    }

}
