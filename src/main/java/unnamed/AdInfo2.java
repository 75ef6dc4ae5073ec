/*
 * An ad position subclass that adds only constructors, one of which passes the position id to the
 * parent.
 */
package unnamed;

/**
 * 页面请求的广告位（广告位 id）
 */
public class AdInfo2 extends AdPosition {

    public AdInfo2() {
    }

    public AdInfo2(String positionId) {
        super(positionId);
    }
}
