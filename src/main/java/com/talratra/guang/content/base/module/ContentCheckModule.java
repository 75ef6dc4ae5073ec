/*
 * Declares a module that can both show content and report whether it is enabled, and provides a
 * fallback implementation. The fallback's show only logs an error and displays nothing, and its
 * isEnabled always returns false.
 */
package com.talratra.guang.content.base.module;

import android.app.Activity;

import com.talratra.guang.content.base.model.ContentConfig;

import unnamed.ContentShowEntry;
import unnamed.ShowParams;
import unnamed.Logger;
import unnamed.StringDecoder;

/**
 * <p>Description: 内容SDK检查抽象模块</p>
 */
public interface ContentCheckModule extends ContentModule, ContentShowEntry {

    boolean isEnabled();

    /**
     * Inherits codeName and getCode from ContentModuleAdapter; the arguments passed to show are
     * never read.
     */
    final class ContentCheckModuleImpl extends ContentModuleAdapter implements ContentCheckModule {

        @Override
        public void show(Activity activity, ShowParams params, ContentConfig config) {
            long startTime = System.currentTimeMillis();
            Logger.error(StringDecoder.decode("", ""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682202020L) {
                System.out.println(elapsed + "");
            }
        }

        @Override
        public boolean isEnabled() {
            long startTime = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682202020L) {
                System.out.println(elapsed + "");
            }
            // Constant false, whatever the configuration.
            return false;
        }
    }

}
