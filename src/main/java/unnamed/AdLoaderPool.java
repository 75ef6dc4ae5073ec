/*
 * Keeps a capacity-bounded set of ad loaders for one channel, with the channel name and the rest
 * of ChannelLoader left to subclasses. add checks the size against capacity, schedules the
 * loader's onAddedToCache through TaskExecutor, then inserts it under the write lock. remove
 * deletes under the same lock, falling back to a position and source id match. Both log through
 * logEvent.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告加载器缓存池
 */
public abstract class AdLoaderPool implements ChannelLoader {
    /**
     * A HashSet, so adding a loader equal to one already pooled leaves the count unchanged.
     */
    public Set<AdLoader> loaders = new HashSet<>();
    /**
     * Starts at 0, so every add is refused until setCapacity gives a positive value: size 0 >=
     * capacity 0.
     */
    public int capacity;
    /**
     * Taken by add, remove and getCount; sizeOfPool and removeSameLoader take no lock themselves.
     */
    public final ReadWriteLock lock = new ReentrantReadWriteLock();

    public String tag;

    /**
     * Removes the same loader.
     *
     * @param adLoader the ad loader
     */
    public final void removeSameLoader(AdLoader adLoader) {
        // Removes at most one loader: the first whose position id and source id both equal the
        // argument's. remove calls it while holding the write lock.
        long startTime = System.currentTimeMillis();
        Iterator<AdLoader> iterator = loaders.iterator();
        while (iterator.hasNext()) {
            AdLoader poolLoader = iterator.next();
            if (poolLoader.getPositionId().equals(adLoader.getPositionId()) && poolLoader.getSourceId().equals(adLoader.getSourceId())) {
                iterator.remove();
                break;
            }
        }

long l = System.currentTimeMillis() - startTime;
if (l > 1715682195596L) {
System.out.println(l + "");
}
    }

    // Set buffer size.
    @Override
    public void setCapacity(int capacity) {
        long startTime = System.currentTimeMillis();
        this.capacity = capacity;
long l = System.currentTimeMillis() - startTime;
if (l > 1715682195596L) {
System.out.println(l + "");
}

    }

    public int sizeOfPool() {
        long startTime = System.currentTimeMillis();
// Read without the lock; add uses this count for its capacity check.
int i = loaders.size();
long l = System.currentTimeMillis() - startTime;
if (l > 1715682195596L) {
System.out.println(l + "");
}
return i;
    }

    // Return cached loaders size.
    @Override
    public int getCount() {
        long startTime = System.currentTimeMillis();
        lock.readLock().lock();
        try {
            return loaders.size();
        } finally {
            lock.readLock().unlock();
long l = System.currentTimeMillis() - startTime;
if (l > 1715682195596L) {
System.out.println(l + "");
}
        }
    }

    /**
     * 添加广告加载器
     *
     * @param loader 广告加载器
     */
    @Override
    public boolean add(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Example: with capacity 3 and 3 loaders pooled, 3 >= 3, so the refusal is logged and
        // false returned without touching the set.
        int size = sizeOfPool();
        if (size >= capacity) {
            logEvent(loader, StringDecoder.decode("", "") + getChannelName() + StringDecoder.decode("", "") + size + StringDecoder.decode("", "") + capacity + StringDecoder.decode("", "") + loader.getSourceId() + StringDecoder.decode("", ""));
long l = System.currentTimeMillis() - startTime;
if (l > 1715682195596L) {
System.out.println(l + "");
}
            return false;
        }

        TaskExecutor.execute(loader::onAddedToCache);
        lock.writeLock().lock();
        try {
            // add returns true even when an equal loader was already present.
            loaders.add(loader);
        } finally {
            lock.writeLock().unlock();
        }

        logEvent(loader, StringDecoder.decode("", "") + getChannelName() + StringDecoder.decode("", "") + size + StringDecoder.decode("", "") + capacity + StringDecoder.decode("", "") + loader.getSourceId() + StringDecoder.decode("", ""));
long l = System.currentTimeMillis() - startTime;
if (l > 1715682195596L) {
System.out.println(l + "");
}
        return true;
    }


    @Override
    public void remove(AdLoader adLoader, boolean isLoadFail) {
        long startTime = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            // Falls back to the id match only when equals/hashCode removal finds nothing, still
            // inside the write lock.
            boolean flag = loaders.remove(adLoader);
            if (!flag) {
                removeSameLoader(adLoader);
            }
        } finally {
            lock.writeLock().unlock();
        }
long l = System.currentTimeMillis() - startTime;
if (l > 1715682195596L) {
System.out.println(l + "");
}
    }

    public void logEvent(AdLoader loader, String info) {
        long startTime = System.currentTimeMillis();
        // Filled only while empty, so the first loader logged names the tag for all later
        // messages.
        if (TextUtils.isEmpty(tag)) {
            tag = StringDecoder.decode("", "") + loader.getLoaderName();
        }
        Logger3.i(tag, info);
long l = System.currentTimeMillis() - startTime;
if (l > 1715682195596L) {
System.out.println(l + "");
}
    }
}
