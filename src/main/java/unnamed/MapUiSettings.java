package unnamed;

import com.autonavi.amap.mapcore.interfaces.IUiSettings;

/**
 * 地图UI设置
 */
public interface MapUiSettings extends IUiSettings {
}
