package unnamed;

import java.util.List;

public class AdBlockConfig {

    public static class BlockItem {
    }

    public List<AdBlockConfig.BlockItem> blockItems;
}
