/*
 * Adds nothing to DefaultLifecycle, and its constructor only passes the waterfall on.
 */
package unnamed;

/**
 * 智能策略瀑布流的生命周期：策略已排在配置里，与普通瀑布流相同（策略配置的刷新由 AdSlotController 在收到配置时发起）
 */
public class AutoStrategyLifecycle extends DefaultLifecycle {

    public AutoStrategyLifecycle(AdWaterfall waterfall) {
        super(waterfall);
    }
}
