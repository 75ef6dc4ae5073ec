/*
 * Contract for a content component: report its ContentType and release its resources in onDestroy.
 */
package unnamed;

import com.talratra.guang.content.base.ContentType;

/**
 * 内容组件：类型和销毁
 */
public interface ContentComponent {

    ContentType getType();

    void onDestroy();
}
