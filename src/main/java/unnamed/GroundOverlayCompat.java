/*
 * Joins the map core's overlay and ground overlay interfaces into one type and adds no members.
 */
package unnamed;

import com.autonavi.amap.mapcore.interfaces.IGroundOverlay;
import com.autonavi.amap.mapcore.interfaces.IOverlay;

public interface GroundOverlayCompat extends IOverlay, IGroundOverlay {
    
}
