/*
 * Provides a surface-view factory that returns null for any width and height, so callers must
 * handle a null view.
 */
package unnamed;

import android.view.SurfaceView;

import androidx.media3.common.DebugViewProvider;

public final class DummySurfaces {

    static {
        DebugViewProvider provider = DebugViewProvider.NONE;
    }

    public static SurfaceView createSurfaceView(int width, int height) {
        return null;
    }
}
