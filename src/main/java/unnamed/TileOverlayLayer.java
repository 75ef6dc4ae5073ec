/*
 * Extends the map core tile overlay with refresh, caching and animation switches.
 */
package unnamed;

import com.autonavi.amap.mapcore.interfaces.ITileOverlay;

public interface TileOverlayLayer extends ITileOverlay {
    void refresh();

    void setCached(boolean cached);

    void setAnimated(boolean animated);
}
