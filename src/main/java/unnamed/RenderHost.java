/*
 * Declares what a renderer needs from the view it draws into: size, surface holder, render mode, a
 * renderer slot, ways to post or queue Runnables, and adding or removing gesture listeners. The
 * method names follow GLSurfaceView's.
 */
package unnamed;

import android.opengl.GLSurfaceView;
import android.view.SurfaceHolder;

public interface RenderHost {
    void addGestureListener(com.amap.api.mapcore.util.Jsh listener);

    void removeGestureListener(com.amap.api.mapcore.util.JVY listener);

    int getHeight();

    SurfaceHolder getHolder();

    int getRenderMode();

    int getWidth();

    boolean isEnabled();

    boolean post(Runnable runnable);

    boolean postDelayed(Runnable runnable, long delayMillis);

    void queueEvent(Runnable runnable);

    void requestRender();

    void setRenderMode(int mode);

    void setRenderer(GLSurfaceView.Renderer renderer);
}
