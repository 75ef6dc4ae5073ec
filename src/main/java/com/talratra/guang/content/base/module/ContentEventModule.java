/*
 * Combines the module contract with ContentEventEntry and provides a fallback whose startEvent
 * only logs an error.
 */
package com.talratra.guang.content.base.module;

import android.app.Activity;

import com.talratra.guang.content.base.model.ContentConfig;

import unnamed.ContentEventEntry;
import unnamed.EventParams;
import unnamed.Logger;
import unnamed.StringDecoder;

/**
 * <p>Description: 内容SDK展示相关能力抽象模块</p>
 */
public interface ContentEventModule extends ContentModule, ContentEventEntry {

    final class ContentEventModuleImpl extends ContentModuleAdapter implements ContentEventModule {

        @Override
        public void startEvent(Activity activity, EventParams params, ContentConfig config) {
            long startTime = System.currentTimeMillis();
            // The activity, params and config are ignored. No event is started and nothing comes
            // back to the caller, so the failure shows only in the log.
            Logger.error(StringDecoder.decode("", ""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682202023L) {
                System.out.println(elapsed + "");
            }
        }

    }

}
