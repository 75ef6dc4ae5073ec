/*
 * Single-method entry that opens a content page in an activity from EventParams and a
 * ContentConfig.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.content.base.model.ContentConfig;

/**
 * 按内容配置打开视频/商城等内容页的入口。
 */
public interface ContentEventEntry {
    void startEvent(Activity activity, EventParams params, ContentConfig config);
}
