/*
 * Declares a module that loads content info and creates a FragmentProvider for a given config, and
 * provides a fallback implementation. The fallback never throws. createLoader hands back a default
 * provider, and loadInfo only logs an error.
 */
package com.talratra.guang.content.base.module;

import android.content.Context;

import com.talratra.guang.content.base.model.ContentConfig;

import unnamed.ContentInfoLoader;
import unnamed.FragmentProvider;
import unnamed.LoadParams;
import unnamed.Logger;
import unnamed.StringDecoder;

/**
 * <p>Description: 内容SDK加载相关能力抽象模块</p>
 */
public interface ContentLoaderModule extends ContentModule, ContentInfoLoader {

    FragmentProvider createLoader(Context context, LoadParams controller, ContentConfig config);

    final class ContentLoaderModuleImpl extends ContentModuleAdapter implements ContentLoaderModule {

        @Override
        public FragmentProvider createLoader(Context context, LoadParams controller, ContentConfig config) {
            long startTime = System.currentTimeMillis();
            // Builds a new DefaultFragmentProvider on every call without using the context, params
            // or config, so callers always get a non-null provider.
            FragmentProvider.DefaultFragmentProvider provider = new FragmentProvider.DefaultFragmentProvider();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682202023L) {
                System.out.println(elapsed + "");
            }
            return provider;
        }

        @Override
        public void loadInfo(Context context, LoadParams loadParams, ContentConfig config) {
            long startTime = System.currentTimeMillis();
            // loadParams is never read, so nothing it carries is invoked; the call only logs.
            Logger.error(StringDecoder.decode("", ""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682202023L) {
                System.out.println(elapsed + "");
            }
        }

    }

}
