/*
 * Marker interface extending the AMap projection interface without adding members.
 */
package unnamed;

import com.autonavi.amap.mapcore.interfaces.IProjection;

public interface MapProjection extends IProjection {
}
