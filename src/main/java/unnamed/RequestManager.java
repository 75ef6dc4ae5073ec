package unnamed;

import com.bumptech.glide.request.target.Target;

/**
 * Keeps track of the targets it loads into; a finished target is handed back with {@link #untrack(Target)}.
 */
public interface RequestManager {
    void untrack(Target<?> target);
}
