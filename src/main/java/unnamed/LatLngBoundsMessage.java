package unnamed;

import com.autonavi.ae.gmap.GLMapState;
import com.autonavi.amap.mapcore.CameraUpdateMessage;

/**
 * A camera update that fits the camera to bounds (with padding, in a view of a given size); the fields set by the factory are applied to the map state.
 */
public class LatLngBoundsMessage extends CameraUpdateMessage {
    @Override
    public void runCameraUpdate(GLMapState state) {
        normalChange(state);
    }

    @Override
    public void mergeCameraUpdateDelegate(CameraUpdateMessage message) {
        message.nowType = this.nowType;
        message.geoPoint = this.geoPoint;
        message.zoom = this.zoom;
        message.bearing = this.bearing;
        message.tilt = this.tilt;
        message.cameraPosition = this.cameraPosition;
        message.bounds = this.bounds;
        message.paddingLeft = this.paddingLeft;
        message.paddingRight = this.paddingRight;
        message.paddingTop = this.paddingTop;
        message.paddingBottom = this.paddingBottom;
        message.width = this.width;
        message.height = this.height;
        message.xPixel = this.xPixel;
        message.yPixel = this.yPixel;
    }
}
