/*
 * Single-method entry that starts loading an info list from LoadParams and a ContentConfig; the
 * call itself returns nothing.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.content.base.model.ContentConfig;

/**
 * 按内容配置加载资讯列表的入口。
 */
public interface ContentInfoLoader {
    void loadInfo(Context context, LoadParams loadParams, ContentConfig config);
}
