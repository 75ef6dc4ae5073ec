/*
 * Holds one BlockItem per ad position type, each listing that type's blocked source ids.
 */
package unnamed;

import java.util.List;

/**
 * 按广告位类型屏蔽的广告源 id
 */
public class AdBlockConfig {

    public static class BlockItem {
        /** 广告位类型 */
        public int adPositionType;
        /** 屏蔽的广告源 id */
        public List<String> blockedIds;
    }

    public List<AdBlockConfig.BlockItem> blockItems;
}
