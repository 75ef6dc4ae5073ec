/*
 * Calling the empty init() forces class initialization, running the static block that reads
 * DrmSessionReference.EMPTY.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionManager;

public final class DrmSessionInit {

    static { DrmSessionManager.DrmSessionReference reference = DrmSessionManager.DrmSessionReference.EMPTY; }

    public static void init() {}
}
