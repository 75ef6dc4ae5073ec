/*
 * Camera update that zooms relative to the current zoom. amount is added to the state's zoom, the
 * sum goes through adqD.fiZ3N together with mapConfig, and normalChange applies the result. For
 * example, a current zoom of 10 with an amount of 1.5 gives 11.5 before that call.
 */
package unnamed;

import com.amap.api.mapcore.util.adqD;
import com.autonavi.ae.gmap.GLMapState;
import com.autonavi.amap.mapcore.CameraUpdateMessage;

public class ZoomUpdateMessage extends CameraUpdateMessage {
    @Override
    public void runCameraUpdate(GLMapState paramGLMapState) {
        this.zoom = (paramGLMapState.getMapZoomer() + this.amount);
        this.zoom = adqD.fiZ3N(this.mapConfig, this.zoom);
        normalChange(paramGLMapState);
    }

    @Override
    public void mergeCameraUpdateDelegate(CameraUpdateMessage paramCameraUpdateMessage) {
    }
}
