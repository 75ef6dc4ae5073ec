/*
 * Its getDeviceInfo returns null; the class is open for subclasses to override it.
 */
package unnamed;

import org.json.JSONObject;

public class DeviceInfoProvider {

    public JSONObject getDeviceInfo() { return null; }
}
