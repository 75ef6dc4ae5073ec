/*
 * Defines the contract that every module interface in this package extends: a name, a numeric
 * code, initialization with the application and options, and access to a context.
 * ContentModuleAdapter extends BaseContentModule and is the parent of the fallback implementations
 * in this package; it fixes their name and code.
 */
package com.talratra.guang.content.base.module;

import android.app.Application;
import android.content.Context;

import unnamed.BaseContentModule;
import unnamed.SdkOptions;
import unnamed.StringDecoder;

/**
 * <p>Description: 内容SDK模块接口</p>
 */
public interface ContentModule {

    String codeName();

    int getCode();

    void init(Application application, SdkOptions options);

    Context getApplicationContent();

    class ContentModuleAdapter extends BaseContentModule {

        @Override
        public String codeName() {
            long startTime = System.currentTimeMillis();
            // Every subclass that does not override this method returns the same decoded name.
            String name = StringDecoder.decode("", "");
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682202017L) {
                System.out.println(elapsed + "");
            }
            return name;
        }

        @Override
        public int getCode() {
            long startTime = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682202017L) {
                System.out.println(elapsed + "");
            }
            // Every adapter subclass that does not override this method reports Integer.MAX_VALUE
            // as its code.
            return Integer.MAX_VALUE;
        }

    }

}
