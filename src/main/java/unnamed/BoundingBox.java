package unnamed;

import com.autonavi.amap.mapcore.DPoint;

/**
 * 边界框类，用于表示矩形区域并执行空间关系判断。
 *
 * <p>主要功能：
 * <ul>
 *   <li>存储矩形边界坐标（最小/最大 X/Y 值）
 *   <li>自动计算矩形中心点坐标
 *   <li>判断点是否位于矩形内部
 *   <li>判断两个矩形是否包含关系
 *   <li>检测两个矩形是否相交
 * </ul></p>
 */
public class BoundingBox {
    /** 矩形左边界(min X) */
    public final double minX;
    /** 矩形下边界(min Y) */
    public final double minY;
    /** 矩形右边界(max X) */
    public final double maxX;
    /** 矩形上边界(max Y) */
    public final double maxY;
    /** 矩形中心点X坐标(自动计算) */
    public final double centerX;
    /** 矩形中心点Y坐标(自动计算) */
    public final double centerY;

    /**
     * 构造边界框。
     * 自动计算中心点坐标，构造后所有字段不可变。
     *
     * @param minX 最小X坐标(左边界)
     * @param maxX 最大X坐标(右边界)
     * @param minY 最小Y坐标(下边界)
     * @param maxY 最大Y坐标(上边界)
     */
    public BoundingBox(double minX, double maxX, double minY, double maxY) {
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
        this.centerX = (minX + maxX) / 2;
        this.centerY = (minY + maxY) / 2;
    }

    /**
     * 检查当前矩形是否完全包含指定矩形。
     *
     * @param bbox 要检查的边界框
     * @return 如果包含完整矩形返回true
     */
    public boolean containsRect(BoundingBox bbox) {
        return bbox.minX >= this.minX && bbox.maxX <= this.maxX &&
                bbox.minY >= this.minY && bbox.maxY <= this.maxY;
    }

    /**
     * 检查当前矩形是否与指定矩形相交。
     *
     * @param bbox 要检查的边界框
     * @return 如果相交返回true
     */
    public boolean intersectsRect(BoundingBox bbox) {
        return intersectsCoords(bbox.minX, bbox.maxX, bbox.minY, bbox.maxY);
    }

    /**
     * 检查指定点是否在矩形内部。
     *
     * @param point 要检查的DPoint坐标
     * @return 如果点在矩形内部返回true
     */
    public boolean containsPoint(DPoint point) {
        return containsCoords(point.x, point.y);
    }

    /**
     * 检查指定坐标是否在矩形内部。
     *
     * @param x 要检查的X坐标
     * @param y 要检查的Y坐标
     * @return 如果坐标在矩形内部返回true
     */
    public boolean containsCoords(double x, double y) {
        return minX <= x && x <= maxX && minY <= y && y <= maxY;
    }

    /**
     * 检查另一个矩形是否与当前矩形相交。
     *
     * @param x1 另一个矩形的左边界
     * @param x2 另一个矩形的右边界
     * @param y1 另一个矩形的下边界
     * @param y2 另一个矩形的上边界
     * @return 如果相交返回true
     */
    public boolean intersectsCoords(double x1, double x2, double y1, double y2) {
        return x1 < maxX && minX < x2 && y1 < maxY && minY < y2;
    }
}
