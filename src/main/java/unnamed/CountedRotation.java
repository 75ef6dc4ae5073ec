/*
 * Hands out items round-robin, each as many times as its count in the given map, and drops an item
 * once its count runs out.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CountedRotation {

    public final Map<RotationItem, Integer> counts;   // 可修改的 Map
    public final List<RotationItem> keys;            // 缓存的 key 列表
    public int cursor = 0;
    public int total = 0;

    public CountedRotation(Map<RotationItem, Integer> map) {
        // Keeps the caller's map itself, so next() decrements and removes entries in that map.
        this.counts = map;
        // 初始化缓存
        this.keys = new ArrayList<>(map.keySet());
        // 计算初始总量
        for (int c : map.values()) {
            total += c;
        }
    }

    /**
     * 返回下一个 RotationItem，自动去除次数用尽的 key。
     */
    public RotationItem next() {
        // Needs at least one item left; with an empty list, get throws.
        RotationItem key = keys.get(cursor);
        int remaining = counts.get(key);
        if (remaining == 1) {
            // 彻底删除
            counts.remove(key);
            keys.remove(cursor);
        } else {
            counts.put(key, remaining - 1);
        }
        total--;
        // 更新 cursor 到下一个位置（删除后下一个 key 已移到 cursor 处）
        cursor = keys.isEmpty() ? 0 : (remaining == 1 ? cursor : cursor + 1) % keys.size();
        return key;
    }

    /** 剩余总次数 */
    public int getTotal() {
        return total;
    }

    /** 是否耗尽 */
    public boolean isExhausted() {
        return total == 0;
    }
}
