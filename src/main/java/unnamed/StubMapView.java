/*
 * Implements RenderHost without a real drawing surface: size, render mode and enabled state read
 * as zero or false, the holder is null, and renderer, render requests and gesture listeners are
 * ignored. The constructor passes this host, the context and the attributes to VrWC and keeps the
 * result as mapCore. Work sent through post or postDelayed is dropped and they return false, while
 * queueEvent runs its runnable right away on the calling thread.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.SurfaceHolder;

import com.amap.api.mapcore.util.JVY;
import com.amap.api.mapcore.util.Jsh;
import com.amap.api.mapcore.util.VrWC;

public class StubMapView implements RenderHost {

	public AMapExtension mapCore = null;
	public boolean enabled = false;

	public StubMapView(Context context) {
		this(context, null);
	}

	public StubMapView(Context context, AttributeSet attrs) {
		mapCore = new VrWC(this,context,attrs);
	}


	@Override
	public SurfaceHolder getHolder() {
		return null;
	}

	@Override
	public int getRenderMode() {
		return 0;
	}

	@Override
	public int getWidth() {
		return 0;
	}

	@Override
	public int getHeight() {
		return 0;
	}

	@Override
	public boolean isEnabled() {
		return false;
	}

	@Override
	public void setRenderer(GLSurfaceView.Renderer renderer) {

	}

	@Override
	public void setRenderMode(int i) {

	}

	@Override
	public void requestRender() {

	}

	@Override
	public boolean post(Runnable runnable) {
		return false;
	}

	@Override
	public boolean postDelayed(Runnable runnable, long l) {
		return false;
	}

	/**
	 * Runs synchronously instead of queuing, so the runnable finishes before this method returns.
	 * A null runnable is ignored.
	 */
	@Override
	public void queueEvent(Runnable runnable) {
		if(runnable != null) {
			runnable.run();
		}
	}

	public AMapExtension getMapCore() {
		return mapCore;
	}

	@Override
	public void addGestureListener(Jsh gestureListener) {

	}

	@Override
	public void removeGestureListener(JVY listener) {

	}
}
