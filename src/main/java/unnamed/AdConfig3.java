/*
 * Mutable settings object with two roles: display parameters for one request (container, scene,
 * extra, position id, page name, background flag, view factory) and a parsed strategy document
 * (groups, strategy items, switches, sampling). Several getters read the same field under
 * different names. For example, getKey and getPositionId both return posId, and getSession returns
 * scene, so a write shows through every name.
 */
package unnamed;

import java.util.List;
import android.view.ViewGroup;

/**
 * 广告的展示参数：容器、场景、附加信息、是否后台加载；另带策略配置的字段
 */
public class AdConfig3 {

    /** 冷却配置的一组（按代码位）：组内各广告位的冷却设置 */
    public static class Group {
        public String id;
        /**
         * Starts as an empty list, so a group without slots can be iterated with no null check.
         */
        public java.util.List<Slot> slots = new java.util.ArrayList<>();
    }

    public static class RawStrategy {
        /** 风险平台的最低收益（元/千次） */
        public double threshold;
    }

    /** 一个广告位的冷却设置：插屏/开屏是否允许、冷却秒数 */
    public static class Slot {
        public String id;
        public boolean allowed;
        /**
         * Boxed, so a missing value stays null and is not confused with a cooldown of zero
         * seconds.
         */
        public Integer cooldownSeconds;
    }

    public static class StrategyItem {
        /** 广告位类型 */
        public int id;
        /** 广告位类型的优先级 */
        public int level;
        /** 加载器数量上限 */
        public int maxLoaders;
        /** 加载超时（毫秒） */
        public int timeout;

        /** 没有配置的广告位类型用的默认策略 */
        public static StrategyItem getDefault() {
            // Defaults: at most 3 loaders, and a timeout taken from
            // AdSlotController.defaultTimeout cast to int. id and level stay 0.
            StrategyItem item = new StrategyItem();
            item.maxLoaders = 3;
            item.timeout = (int) AdSlotController.defaultTimeout;
            return item;
        }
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
        /** 强制展示时缓存广告的有效期（分钟） */
        public int cacheMinutes;
    }

    public ViewGroup container;
    public String scene;
    public Object extra;
    public String posId;
    public String pageName;
    public boolean background;
    /** 广告标记（页面给的名字） */
    public String adTag;
    /** 渲染信息流/横幅广告的视图：(序号, 上下文, 容器, 广告) → 视图 */
    public kotlin.jvm.functions.Function4<Integer, android.content.Context, ViewGroup, BaseAdView<?>, ?> viewFactory;

    public String getAdTag() { return adTag; }
    public void setAdTag(String adTag) { this.adTag = adTag; }
    public kotlin.jvm.functions.Function4<Integer, android.content.Context, ViewGroup, BaseAdView<?>, ?> getViewFactory() { return viewFactory; }
    /**
     * setViewFactory and setAdViewFactory write the same field.
     */
    public void setViewFactory(kotlin.jvm.functions.Function4<Integer, android.content.Context, ViewGroup, BaseAdView<?>, ?> viewFactory) { this.viewFactory = viewFactory; }
    public void setAdViewFactory(kotlin.jvm.functions.Function4<Integer, android.content.Context, ViewGroup, BaseAdView<?>, ?> viewFactory) { this.viewFactory = viewFactory; }

    public ViewGroup getContainer() { return container; }
    public void setContainer(ViewGroup container) { this.container = container; }
    /**
     * Returns the same container as getContainer and onAdPreloaded.
     */
    public ViewGroup getView() { return container; }
    /** 预加载时的展示容器 */
    public ViewGroup onAdPreloaded() { return container; }
    public Object getExtra() { return extra; }
    public void setExtra(Object extra) { this.extra = extra; }
    /**
     * getKey and getPositionId both read posId.
     */
    public String getKey() { return posId; }
    public String getPositionId() { return posId; }
    public void setPosId(String posId) { this.posId = posId; }
    public String getScene() { return scene; }
    /** 本次展示的场景（日志里的会话标记） */
    public String getSession() { return scene; }
    public void setScene(String scene) { this.scene = scene; }
    /**
     * getTrackId and getName both return pageName.
     */
    public String getTrackId() { return pageName; }
    /** 展示页面的名字 */
    public String getName() { return pageName; }
    /** 广告铺满页面（开屏点睛只在铺满时出现） */
    public boolean fullScreen;
    public boolean isFullScreen() { return fullScreen; }
    public void setPageName(String pageName) { this.pageName = pageName; }
    public boolean isBackground() { return background; }
    public void setBackground(boolean background) { this.background = background; }
    /**
     * Always true, whatever switchConfig.adEnabled says.
     */
    public boolean isEnabled() { return true; }
    /**
     * Clears only container, scene and extra. A reused instance keeps its posId, pageName,
     * background, fullScreen, adTag, viewFactory and strategy fields.
     */
    public void reset() { container = null; scene = null; extra = null; }
    /**
     * Mirrors background: a background request reports true here.
     */
    public boolean skipHighEcpm() { return background; }
    /**
     * From here on the fields hold the strategy document; no method of this class reads them.
     */
    public String adSourceIds;
    public List<AdConfig3.Group> groups;
    public List<AdConfig3.StrategyItem> items;
    public String label;
    public int maxRetries;
    public double rate;
    public double ratio;
    public RawStrategy rawStrategy;
    public Integer samplePercent;
    public String sourceName;
    public SwitchConfig switchConfig;
    public String version;
    public List<String> whiteList;
}
