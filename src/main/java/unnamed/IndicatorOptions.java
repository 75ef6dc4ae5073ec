package unnamed;

/**
 * Options of a page indicator (colors, orientation, style, slide mode, slider widths, read from the view's attributes by
 * {@link IndicatorAttrsReader}) and the state of its animation from {@code origin} to {@code origin + distance}:
 * the current frame (page) and the fraction of the way to the next one, optionally reversed and kept in a range.
 */
public class IndicatorOptions {

    /** 未设置的范围边界 */
    public static final int UNSET = -1000;

    public int checkedColor;
    public int normalColor;
    public int orientation;
    public int indicatorStyle;
    public int slideMode;
    public float normalSliderWidth;
    public float checkedSliderWidth;

    public int mode;
    public float scale = 1.0F;
    public int origin;
    public int distance;
    /** 状态（偏移或暂停等），由调用方定义 */
    public int state;
    public int min = UNSET;
    public int max = UNSET;
    public int repeatCount;
    /** 帧间距 */
    public int delay;
    public int frame;
    public float fraction;
    public boolean reverse;

    public void setCheckedColor(int checkedColor) {
        this.checkedColor = checkedColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
    }

    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
    }

    public void setSliderWidth(float normalSliderWidth, float checkedSliderWidth) {
        this.normalSliderWidth = normalSliderWidth;
        this.checkedSliderWidth = checkedSliderWidth;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getScale() {
        return scale;
    }

    public void setSpan(int origin, int distance) {
        this.origin = origin;
        this.distance = distance;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setRange(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void setFrame(int frame) {
        this.frame = frame;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }

    public void setReverse(boolean reverse) {
        this.reverse = reverse;
    }

    /** The fraction done (0..1), reversed when the animation runs backwards. */
    private float done() {
        float done = Math.max(0.0F, Math.min(1.0F, fraction));
        return reverse ? 1.0F - done : done;
    }

    /** The fraction done in percent. */
    public float getRawProgress() {
        return done() * 100;
    }

    public int getProgress() {
        return Math.round(getRawProgress());
    }

    /** The current value between origin and origin + distance, kept in the range when one is set. */
    public float getFloatValue() {
        float value = origin + distance * done();
        if (min != UNSET) {
            value = Math.max(min, value);
        }
        if (max != UNSET) {
            value = Math.min(max, value);
        }
        return value;
    }

    public int getIntValue() {
        return Math.round(getFloatValue());
    }

    /** How far the current value is from the origin. */
    public int getOffset() {
        return getIntValue() - origin;
    }

    /** The alpha (0..255) that fades in with the progress. */
    public int getAlpha() {
        return Math.round(255 * done());
    }

    /** The current frame plus the fraction to the next one. */
    public float getPosition() {
        return frame + done();
    }
}
