/*
 * Static factory for AMap camera update messages. Each method creates a fresh
 * CameraPositionMessage, LatLngBoundsMessage, ZoomUpdateMessage or ScrollByMessage, sets nowType,
 * fills only the fields for that change and returns it. Lat/lng targets are converted to pixel
 * geoPoints only in newCameraPosition, which newLatLng and newLatLngZoom go through; the other
 * point-based factories take pixels directly.
 */
package unnamed;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.autonavi.amap.mapcore.CameraUpdateMessage;
import com.autonavi.amap.mapcore.VirtualEarthProjection;

/**
 * 创建用于修改地图视图的 {@link CameraUpdateMessage}。
 */
public class CameraUpdateFactory2 {

    /**
     * 返回一个未设置任何参数的相机位置更新消息。
     */
    public static CameraUpdateMessage newEmpty() {
        // nowType is not set here, unlike in every other factory, so it keeps the message class's
        // default.
        return new CameraPositionMessage();
    }

    /**
     * 返回将地图目标设置为给定经纬度的更新消息，缩放、方位和倾斜保持不变。
     *
     * @param latLng 移动到的纬度和经度
     */
    public static CameraUpdateMessage newLatLng(LatLng latLng) {
        // The NaN zoom, bearing and tilt are copied by newCameraPosition into the message fields
        // as NaN.
        return newCameraPosition(CameraPosition.builder().target(latLng)
                .zoom(Float.NaN)
                .bearing(Float.NaN)
                .tilt(Float.NaN)
                .build());
    }

    /**
     * 返回将地图目标设置为给定像素坐标的更新消息。
     *
     * @param geoPoint 移动到的像素
     */
    public static CameraUpdateMessage newGeoPoint(Point geoPoint) {
        CameraPositionMessage msg = new CameraPositionMessage();
        msg.nowType = CameraUpdateMessage.Type.newCameraPosition;
        // The point is stored as-is, with no projection; zoom, bearing and tilt keep the class
        // defaults.
        msg.geoPoint = geoPoint;
        return msg;
    }

    /**
     * 返回将地图目标设置为给定经纬度并将缩放设置为给定值的更新消息。
     *
     * @param latLng     移动到的纬度和经度
     * @param zoomLevel  移到缩放级别
     */
    public static CameraUpdateMessage newLatLngZoom(LatLng latLng, float zoomLevel) {
        return newCameraPosition(CameraPosition.builder().target(latLng)
                .zoom(zoomLevel)
                .bearing(Float.NaN)
                .tilt(Float.NaN)
                .build());
    }

    /**
     * 返回将给定边界显示在视图内的更新消息，四边使用相同的填充。
     *
     * @param bounds 包含在新视图中
     * @param padding 四边的填充（以屏幕像素为单位）
     */
    public static CameraUpdateMessage newLatLngBoundsPadded(LatLngBounds bounds, int padding) {
        LatLngBoundsMessage msg = new LatLngBoundsMessage();

        // width and height are left unset here; only newLatLngBoundsWithSize fills them.
        msg.nowType = CameraUpdateMessage.Type.newLatLngBounds;
        msg.bounds = bounds;
        msg.paddingLeft = padding;
        msg.paddingRight = padding;
        msg.paddingTop = padding;
        msg.paddingBottom = padding;
        return msg;
    }

    /**
     * 返回将给定边界显示在指定大小的视图内的更新消息，四边使用相同的填充。
     *
     * @param bounds 包含在新视图中
     * @param width 地图视图的宽度
     * @param height 地图视图的高度
     * @param padding 四边的填充（以屏幕像素为单位）
     */
    public static CameraUpdateMessage newLatLngBoundsWithSize(LatLngBounds bounds, int width, int height, int padding) {
        LatLngBoundsMessage msg = new LatLngBoundsMessage();

        // This is the only factory that uses the WithSize type, since it is the only one that
        // carries the view's width and height.
        msg.nowType = CameraUpdateMessage.Type.newLatLngBoundsWithSize;
        msg.bounds = bounds;
        msg.paddingLeft = padding;
        msg.paddingRight = padding;
        msg.paddingTop = padding;
        msg.paddingBottom = padding;
        msg.width = width;
        msg.height = height;
        return msg;
    }

    /**
     * 返回将给定边界显示在视图内的更新消息，四边分别使用各自的填充。
     *
     * @param bounds 包含在新视图中
     * @param paddingLeft 左边的填充（以屏幕像素为单位）
     * @param paddingRight 右边的填充（以屏幕像素为单位）
     * @param paddingTop 上边的填充（以屏幕像素为单位）
     * @param paddingBottom 下边的填充（以屏幕像素为单位）
     */
    public static CameraUpdateMessage newLatLngBoundsInsets(LatLngBounds bounds, int paddingLeft, int paddingRight, int paddingTop, int paddingBottom) {
        LatLngBoundsMessage msg = new LatLngBoundsMessage();

        // Uses the same type as newLatLngBoundsPadded; only the four padding values may differ.
        msg.nowType = CameraUpdateMessage.Type.newLatLngBounds;
        msg.bounds = bounds;
        msg.paddingLeft = paddingLeft;
        msg.paddingRight = paddingRight;
        msg.paddingTop = paddingTop;
        msg.paddingBottom = paddingBottom;
        return msg;
    }

    /**
     * 返回将地图缩放级别设置为固定值的更新消息。
     *
     * @param zoomLevel 目标缩放级别
     */
    public static CameraUpdateMessage zoomTo(float zoomLevel) {
        CameraPositionMessage msg = new CameraPositionMessage();
        msg.nowType = CameraUpdateMessage.Type.newCameraPosition;
        // Only zoom is set, so geoPoint stays unset and the target is not moved by this message.
        msg.zoom = zoomLevel;
        return msg;
    }

    /**
     * 返回按给定相机位置设置地图视图的更新消息。
     *
     * @param cameraPosition 设置相机的新位置
     */
    public static CameraUpdateMessage newCameraPosition(CameraPosition cameraPosition) {
        CameraPositionMessage msg = new CameraPositionMessage();
        msg.nowType = CameraUpdateMessage.Type.newCameraPosition;
        // A null position, or one without a target, yields a message with only nowType set, so its
        // zoom, bearing and tilt are dropped too.
        if(cameraPosition != null && cameraPosition.target != null){
            // The target is converted to pixel coordinates with the fixed third argument 20, the
            // only place in this file where a lat/lng is projected.
            msg.geoPoint = VirtualEarthProjection.LatLongToPixels(cameraPosition.target.latitude, cameraPosition.target.longitude, 20);
            msg.zoom = cameraPosition.zoom;
            msg.bearing = cameraPosition.bearing;
            msg.tilt = cameraPosition.tilt;
            // The original position is kept alongside the converted fields.
            msg.cameraPosition = cameraPosition;
        }
        return msg;
    }

    /**
     * 返回将地图倾斜度设置为固定值的更新消息。
     *
     * @param tiltLevel 目标倾斜度
     */
    public static CameraUpdateMessage tiltTo(float tiltLevel) {
        CameraPositionMessage msg = new CameraPositionMessage();
        msg.nowType = CameraUpdateMessage.Type.newCameraPosition;
        // Only tilt is set; target, zoom and bearing stay unset.
        msg.tilt = tiltLevel;
        return msg;
    }

    /**
     * 返回将缩放级别减一的更新消息。
     */
    public static CameraUpdateMessage zoomOut(){
        ZoomUpdateMessage msg = new ZoomUpdateMessage();
        msg.nowType = CameraUpdateMessage.Type.zoomBy;
        // A zoomBy amount of -1 with no focus point.
        msg.amount = -1f;
        return msg;
    }

    /**
     * 返回将缩放级别加一的更新消息。
     */
    public static CameraUpdateMessage zoomIn(){
        ZoomUpdateMessage msg = new ZoomUpdateMessage();
        msg.nowType = CameraUpdateMessage.Type.zoomBy;
        // A zoomBy amount of +1 with no focus point.
        msg.amount = 1f;
        return msg;
    }

    /**
     * 返回按给定值改变缩放并以给定点为焦点的更新消息。
     *
     * @param amount 缩放的变化量，可为负数或正数
     * @param geoPoint 缩放的焦点
     */
    public static CameraUpdateMessage zoomByAt(float amount, Point geoPoint){
        ZoomUpdateMessage msg = new ZoomUpdateMessage();
        msg.nowType = CameraUpdateMessage.Type.zoomBy;
        msg.amount = amount;
        // A null focus, as passed by zoomByValue, leaves the zoom without a focus point.
        msg.focus = geoPoint;
        return msg;
    }

    /**
     * 返回将地图滚动给定像素数的更新消息。
     *
     * @param scrollByX 在 X 方向上滚动的像素数。
     * @param scrollByY 在 Y 方向上滚动的像素数。
     */
    public static CameraUpdateMessage scrollBy(float scrollByX, float scrollByY){
        ScrollByMessage msg = new ScrollByMessage();
        msg.nowType = CameraUpdateMessage.Type.scrollBy;
        // Both offsets are stored as given; for example, scrollBy(10, -5) gives xPixel 10 and
        // yPixel -5.
        msg.xPixel = scrollByX;
        msg.yPixel = scrollByY;
        return msg;
    }

    /**
     * 返回将地图方位设置为给定值的更新消息。
     *
     * @param bearing 新的方位，以度为单位
     */
    public static CameraUpdateMessage bearingTo(float bearing){
        CameraPositionMessage msg = new CameraPositionMessage();
        msg.nowType = CameraUpdateMessage.Type.newCameraPosition;
        // Only bearing is set; target, zoom and tilt stay unset.
        msg.bearing = bearing;
        return msg;
    }

    /**
     * 返回按给定值改变缩放且不指定焦点的更新消息。
     *
     * @param amount 缩放的变化量，可为负数或正数
     */
    public static CameraUpdateMessage zoomByValue(float amount){
        // Equivalent to zoomByAt with a null focus.
        return zoomByAt(amount, null);
    }

    /**
     * 返回同时设置方位和目标点的更新消息。
     *
     * @param bearing 新的方位，以度为单位
     * @param geoPoint 相机的位置
     */
    public static CameraUpdateMessage newBearingPoint(float bearing, Point geoPoint){
        CameraPositionMessage msg = new CameraPositionMessage();
        msg.nowType = CameraUpdateMessage.Type.newCameraPosition;
        // Sets the pixel target and the bearing together in a single message, leaving zoom and
        // tilt unset.
        msg.geoPoint = geoPoint;
        msg.bearing = bearing;
        return msg;
    }
}
