package unnamed;

import com.autonavi.amap.mapcore.interfaces.IGroundOverlay;

public interface GroundOverlayCompat extends OverlayBase, IGroundOverlay {
    
}
