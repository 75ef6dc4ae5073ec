/*
 * Extends LruBitmapPool so that each bitmap the parent accepts is also appended to a synchronized
 * list in insertion order. put, remove and clear keep that list in step with the parent, and
 * removeLastBitmap hands back the oldest entry.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class BitmapLruCache extends LruBitmapPool {
  public final List<Bitmap> bitmaps2 = Collections.synchronizedList(new LinkedList<Bitmap>());

  public BitmapLruCache(int maxSize) {
    super(maxSize);
  }

  @Override
  public boolean put(String key, Bitmap value) {
    if (super.put(key, value)) {
      bitmaps2.add(value);
      return true;
    }
    return false;
  }

  @Override
  public void clear() {
    bitmaps2.clear();
    super.clear();
  }

  @Override
  public Bitmap remove(String key) {
    // The bitmap is looked up before super.remove so it can still be found and dropped from the
    // list; List.remove drops only the first equal entry.
    Bitmap removed = super.get(key);
    if (removed != null) {
      bitmaps2.remove(removed);
    }
    return super.remove(key);
  }

  @Override
  public Bitmap removeLastBitmap() {
    // Index 0 is the earliest bitmap added. On an empty list this throws
    // IndexOutOfBoundsException.
    return bitmaps2.remove(0);
  }

  @Override
  public int getBitmapSize(Bitmap bitmap) {
    return bitmap.getRowBytes() * bitmap.getHeight();
  }

  @Override
  public Reference<Bitmap> createReference(final Bitmap image) {
    return new WeakReference<>(image);
  }
}
