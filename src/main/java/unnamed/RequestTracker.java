/*
 * Holds a set of request targets and forwards the start, stop and destroy lifecycle events to each
 * one. The set is backed by a WeakHashMap, so a target that nothing else references can drop out
 * of it without removeRequest being called.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import com.bumptech.glide.request.target.Target;

public final class RequestTracker implements AdEvent {
    public final Set<Target<?>> localRequests = Collections.newSetFromMap(new WeakHashMap<Target<?>, Boolean>());

    @Override
    public void onDestroy() {
        // The loop runs over the list returned by ListUtil.getSnapshot instead of over the set
        // itself.
        for (Target<?> target : ListUtil.getSnapshot(localRequests)) {
            target.onDestroy();
        }
    }

    /**
     * Starts tracking the given request.
     */
    public void addRequest(@NonNull Target<?> request) {
        // Adding an equal target twice keeps a single entry, because the set uses equals and
        // hashCode.
        localRequests.add(request);
    }

    @Override
    public void onStart() {
        for (Target<?> target : ListUtil.getSnapshot(localRequests)) {
            target.onStart();
        }
    }

    @Override
    public void onStop() {
        for (Target<?> target : ListUtil.getSnapshot(localRequests)) {
            target.onStop();
        }
    }

    public void removeRequest(@NonNull Target<?> request) {
        localRequests.remove(request);
    }

    @NonNull
    public List<Target<?>> getRequests() {
        return ListUtil.getSnapshot(localRequests);
    }

    /**
     * Only drops the targets; none of their lifecycle methods are called.
     */
    public void clearRequests() {
        localRequests.clear();
    }
}
