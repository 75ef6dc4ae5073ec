/*
 * Keeps a first-in, first-out queue of controllers for each vAdPosId, and only the head of a queue
 * may load. enqueue adds a controller and tells it whether to wait. dequeue removes it and, if it
 * was the head, posts the new head's doLoad to the main thread. Queue changes happen under the
 * instance lock, while the post and the isDestroyed check run outside it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

/**
 * 同一个会话广告位（vAdPosId）同时只让一个广告位控制器加载，其余的排队，前一个结束后再加载下一个
 */
public class SlotRegistry {

    private static final SlotRegistry instance = new SlotRegistry();

    private final Map<String, LinkedList<AdSlotController>> queues = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static SlotRegistry getInstance() {
        return instance;
    }

    /**
     * @return true 表示前面还有在加载的控制器，本次已排队等待
     */
    public synchronized boolean enqueue(String vAdPosId, AdSlotController controller) {
        LinkedList<AdSlotController> queue = queues.get(vAdPosId);
        if (queue == null) {
            queue = new LinkedList<>();
            queues.put(vAdPosId, queue);
        }
        // A controller enqueued twice keeps its first place, so a repeated call from the head
        // still returns false.
        if (!queue.contains(controller)) {
            queue.add(controller);
        }
        // With A queued and then B, enqueue(B) returns true, and B waits until A is dequeued.
        return queue.peekFirst() != controller;
    }

    /**
     * 控制器加载结束：移出队列，轮到的下一个开始加载
     */
    public void dequeue(AdSlotController controller) {
        AdSlotController next = null;
        synchronized (this) {
            // A controller is removed from every queue that holds it. Only a removal from the head
            // wakes the next controller, because a later entry leaving does not change which one
            // loads.
            for (LinkedList<AdSlotController> queue : queues.values()) {
                boolean wasHead = queue.peekFirst() == controller;
                if (queue.remove(controller) && wasHead && !queue.isEmpty()) {
                    next = queue.peekFirst();
                }
            }
        }
        // A destroyed new head is not started, but it stays at the head of its queue.
        if (next != null && !next.isDestroyed()) {
            mainHandler.post(next::doLoad);
        }
    }

    /**
     * 控制器销毁时移出队列
     *
     * @return 控制器是否在队列中
     */
    public boolean unregister(AdSlotController controller) {
        boolean found = false;
        synchronized (this) {
            Iterator<LinkedList<AdSlotController>> it = queues.values().iterator();
            while (it.hasNext()) {
                if (it.next().contains(controller)) {
                    found = true;
                }
            }
        }
        if (found) {
            // Delegates to dequeue, so unregistering the head also starts the controller behind
            // it.
            dequeue(controller);
        }
        return found;
    }
}
