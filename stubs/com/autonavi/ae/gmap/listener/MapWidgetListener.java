// Stand-in for com.autonavi.ae.gmap.listener.MapWidgetListener of the AMap map SDK (absent from the served 3dmap 6.0.0,
// which has only AMapWidgetListener): the listener a map core tells about its widgets. Only used as a type.
package com.autonavi.ae.gmap.listener;

public interface MapWidgetListener {
}
