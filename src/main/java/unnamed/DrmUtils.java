/*
 * Holds a static provideKeys hook for an ExoMediaDrm session and player; calling it has no effect.
 */
package unnamed;

import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.ExoMediaDrm;

public final class DrmUtils {

    public static void provideKeys(ExoMediaDrm drm, byte[] sessionId, PlayerId playerId) {
    }
}
