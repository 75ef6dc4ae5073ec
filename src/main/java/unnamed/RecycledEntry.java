/*
 * Keeps a shared free list of entries that pair a payload with an Event target and can be chained
 * through next. obtain takes the last pooled entry under a lock on pool and refills its fields, or
 * allocates a new one when the pool is empty. recycle clears all three fields and returns the
 * entry to the pool, so a reference held after recycle sees nulls or another caller's values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// Pooled entries; the shared pool keeps at most 10000 recycled instances.
public final class RecycledEntry {
    public Object payload;
    public RecycledEntry next;
    public static final List<RecycledEntry> pool = new ArrayList<>();
    
    public Event target;
    
    public RecycledEntry(Object val, Event evt) { 
        payload = val; 
        target = evt; 
    }
    
    public static RecycledEntry obtain(Event e, Object val) {
        synchronized(pool) {
            int size = pool.size();
            if (size > 0) {
                // Taking from the end keeps the ArrayList removal constant-time; allocation
                // happens outside the lock.
                RecycledEntry entry = pool.remove(size - 1);
                entry.payload = val;
                entry.target = e;
                entry.next = null;
                return entry;
            }
        }
        return new RecycledEntry(val, e);
    }
    
    public static void recycle(RecycledEntry entry) {
        // Fields are cleared before the lock is taken; once the pool is full, the entry is simply
        // left for garbage collection.
        entry.payload = null;
        entry.target = null;
        entry.next = null;
        synchronized(pool) {
            if (pool.size() < 10000) {
                pool.add(entry);
            }
        }
    }
}
