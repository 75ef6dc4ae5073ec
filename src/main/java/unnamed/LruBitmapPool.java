/*
 * Memory cache that enforces a byte budget over its bitmaps on top of the base cache's key map.
 * put evicts bitmaps chosen by the subclass's removeLastBitmap until the new one fits, then tracks
 * it in the bitmaps list and adds its size to currentSize. remove and clear keep that list and
 * counter in step with the base cache.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import com.nostra13.universalimageloader.cache.memory.BaseMemoryCache;

public abstract class LruBitmapPool extends BaseMemoryCache {
    public static final int MAX_SIZE_MB = 16;
    /**
     * 16 * 1024 * 1024 = 16,777,216 bytes; a larger maxSize only logs a warning and is still used.
     */
    public static final int MAX_SIZE_BYTES = MAX_SIZE_MB * 1024 * 1024;
    public final int maxSize;

    public final AtomicInteger currentSize;
    public final List<Bitmap> bitmaps = Collections.synchronizedList(new LinkedList<Bitmap>());

    /**
     * 初始化缓存。
     *
     * @param maxSize 缓存的容量上限
     */
    public LruBitmapPool(int maxSize) {
        this.maxSize = maxSize;
        currentSize = new AtomicInteger();
        if (maxSize > MAX_SIZE_BYTES) {
            Logger.warn("You set too large memory cache size (more than %1$d Mb)", MAX_SIZE_MB);
        }
    }

    @Override
    public boolean put(String key, Bitmap value) {
        boolean putSuccessfully = false;
        // Try to add value to the size-limited collection
        int valueSize = getBitmapSize(value);
        int maxSize = getMaxSize();
        int sizeCounter = currentSize.get();
        // A bitmap at least as large as the budget is not tracked, but the base cache still stores
        // it and put returns false; e.g. with maxSize 100, a size-100 bitmap is skipped.
        if (valueSize < maxSize) {
            // Example: budget 100, 80 in use, new size 30; evicting a size-20 bitmap leaves 60,
            // and 60 + 30 fits.
            while (sizeCounter + valueSize > maxSize) {
                Bitmap removedValue = removeLastBitmap();
                if (bitmaps.remove(removedValue)) {
                    sizeCounter = currentSize.addAndGet(-getBitmapSize(removedValue));
                }
            }
            bitmaps.add(value);
            currentSize.addAndGet(valueSize);
            putSuccessfully = true;
        }
        // Add value to the base cache
        super.put(key, value);
        return putSuccessfully;
    }

    @Override
    public void clear() {
        bitmaps.clear();
        currentSize.set(0);
        super.clear();
    }

    @Override
    public Bitmap remove(String key) {
        Bitmap value = super.get(key);
        if (value != null) {
            // Size is subtracted only for a tracked bitmap, so an untracked oversize one leaves
            // currentSize unchanged.
            if (bitmaps.remove(value)) {
                currentSize.addAndGet(-getBitmapSize(value));
            }
        }
        return super.remove(key);
    }

    public abstract int getBitmapSize(Bitmap value);

    public abstract Bitmap removeLastBitmap();

    public int getMaxSize() {
        return maxSize;
    }
}
