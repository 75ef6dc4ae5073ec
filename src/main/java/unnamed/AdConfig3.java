package unnamed;

import java.util.List;
import android.view.ViewGroup;

/**
 * 广告的展示参数：容器、场景、附加信息、是否后台加载；另带策略配置的字段
 */
public class AdConfig3 {

    public static class Group {
    }

    public static class RawStrategy {
    }

    public static class Slot {
    }

    public static class StrategyItem {
        /** 广告位类型的优先级 */
        public int level;
    }

    /**
     * 广告总开关和日志开关
     */
    public static class SwitchConfig {
        public boolean adEnabled;
        public boolean cacheEnabled;
        public boolean configFlag;
        public Double configRate;
        public java.util.List<String> exemptList;
        public boolean forceShow;
        public boolean logConsoleEnabled;
        public boolean logEnabled;
        public boolean logFileEnabled;
        public boolean logUploadEnabled;
        /** 限价：低于此价格（元/千次）的广告不展示，未设置时为空 */
        public Double floorCpm;
    }

    public ViewGroup container;
    public Object scene;
    public Object extra;
    public String posId;
    public String pageName;
    public boolean background;

    public ViewGroup getContainer() { return container; }
    public void setContainer(ViewGroup container) { this.container = container; }
    public ViewGroup getView() { return container; }
    /** 预加载时的展示容器 */
    public ViewGroup onAdPreloaded() { return container; }
    public Object getExtra() { return extra; }
    public void setExtra(Object extra) { this.extra = extra; }
    public String getKey() { return posId; }
    public String getPositionId() { return posId; }
    public void setPosId(String posId) { this.posId = posId; }
    public Object getScene() { return scene; }
    public void setScene(Object scene) { this.scene = scene; }
    public String getTrackId() { return pageName; }
    public void setPageName(String pageName) { this.pageName = pageName; }
    public boolean isBackground() { return background; }
    public void setBackground(boolean background) { this.background = background; }
    public boolean isEnabled() { return true; }
    public void reset() { container = null; scene = null; extra = null; }
    public boolean skipHighEcpm() { return background; }
    public Object adSourceIds;
    public List<AdConfig3.Group> groups;
    public Object items;
    public Object label;
    public int maxRetries;
    public double rate;
    public double ratio;
    public double rawStrategy;
    public Object samplePercent;
    public Object sourceName;
    public SwitchConfig switchConfig;
    public int version;
    public Object whiteList;
}
