/*
 * Single-method entry that shows content inside an activity from ShowParams and a ContentConfig.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.content.base.model.ContentConfig;

/**
 * 按内容配置在页面中展示内容（信息流、小说等）的入口。
 */
public interface ContentShowEntry {
    void show(Activity activity, ShowParams params, ContentConfig config);
}
