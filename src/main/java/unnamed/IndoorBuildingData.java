/*
 * Adds plain public building and floor fields to IndoorBuildingInfo, with no methods; center
 * starts null and the others take Java defaults.
 */
package unnamed;

import android.graphics.Point;

import com.amap.api.maps.model.IndoorBuildingInfo;

public class IndoorBuildingData extends IndoorBuildingInfo{

    public String buildingId;
    public String name;
    public String poiId;

    public int floorCount;
    public String[] floorNames;
    public int[] activeFloors;
    public int levelCount;
    public Point center = null;
}
