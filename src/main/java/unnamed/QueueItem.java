/*
 * A mutable holder that links one ad-source config to its loader. dispatched is an AtomicBoolean
 * starting at false so threads can flip it atomically; the other fields are plain.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 加载队列的一项：广告源配置、为它建的加载器、是否已发起加载、档位
 */
public class QueueItem {

    public PositionConfigBean.PositionConfigItem configItem;
    /** 已交给渠道发起加载 */
    public final AtomicBoolean dispatched = new AtomicBoolean(false);
    public AdLoader loader;
    /** 调度器分段加载用的档位 */
    public int position;
    /** AdListLoader 按 ecpm 分的档 */
    public int rank;
}
