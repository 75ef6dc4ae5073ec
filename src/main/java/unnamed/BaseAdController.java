/*
 * Abstract bidding-chain controller that holds a position config and the time its config took to
 * load. Both availability and load permission come from the subclass's tryShow(), and the current
 * loader comes from pollLoader.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 竞价广告链的基类：带广告位配置和配置加载耗时；能否加载由子类的 tryShow() 判断
 */
public abstract class BaseAdController extends AdLoadController {

    public PositionConfigBean positionConfig;
    public long configLoadTime;

    public BaseAdController(ConnectionConfig config, PositionConfigBean bean) {
        super(config);
        this.positionConfig = bean;
    }

    /** 当前可展示的加载器已就绪，或换到了下一个可用的加载器 */
    public abstract boolean tryShow();

    public boolean isAvailable() {
        // isAvailable and canLoad give the same answer as tryShow. A tryShow that moves on to the
        // next loader therefore also moves on whenever either of them is called.
        return tryShow();
    }

    @Override
    public boolean canLoad() {
        return tryShow();
    }

    public AdLoader getCurrentLoader(boolean upcoming) {
        return pollLoader(upcoming);
    }

    public void setConfigLoadTime(long configLoadTime) {
        this.configLoadTime = configLoadTime;
    }

    public void setPositionConfig(PositionConfigBean positionConfig) {
        this.positionConfig = positionConfig;
    }
}
