/*
 * Mutable holder of a view's size, bounds, corner radii, padding and animation flags, together
 * with an IndicatorOptions instance it owns and that most animation getters and setters forward
 * to. Plain fields are read and set directly. The setAnimation* setters, setOffset, setPaused and
 * reset change the animator's state instead of, or as well as, a field, so animated values should
 * be read through the getAnimated* methods.
 */
package unnamed;

public class ViewConfig {

    public static final int UNSET_VALUE = -1000;
    /** 背景圆角半径 */
    public float[] cornerRadii;
    public Bounds bounds;

    /**
     * Immutable rectangle of four ints; setBounds replaces the whole object instead of changing
     * its fields.
     */
    public static class Bounds {

        public final int left;

        public int getLeft() {
            return left;
        }

        public final int top;

        public int getTop() {
            return top;
        }

        public final int right;

        public int getRight() {
            return right;
        }

        public final int bottom;

        public int getBottom() {
            return bottom;
        }

        /**
         * Argument order is left, top, right, bottom, the same as in setBounds.
         */
        public Bounds(int left ,int top,int right,int bottom){
            this.left = left;
            this. right = right;
            this.top = top;
            this.bottom = bottom;
        }
    }
    public int width;
    public int height;
    public int minSize = -1;
    public int maxSize = 0;
    /**
     * This scale field is separate from the animator's scale: setScale and getScale use the field,
     * while setAnimationScale and getAnimatedScale go to the animator.
     */
    public float scale = 0.85f;
    public int duration = 0;
    public boolean smooth = true;
    public int offset = 0;
    public boolean loop = true;

    public IndicatorOptions getAnimator() {
        return animator;
    }

    public int startX;

    public int getStartX() {
        return startX;
    }

    public int endX;

    public int getEndX() {
        return endX;
    }

    public boolean animating = true;
    /**
     * Created with the config and never replaced; getAnimator exposes this same instance, so
     * outside changes to it show up in every getAnimated* result.
     */
    public final IndicatorOptions animator = new IndicatorOptions();
    public boolean visible;
    public boolean enabled;
    public boolean paused;
    /**
     * The default is 20 dp, converted to pixels through Dp.dpToPx when the object is constructed.
     */
    public int padding = Dp.dpToPx(20.0F);
    public boolean clipped = false;

    public int getMaxValue() {
        return maxValue;
    }
    public int getMinValue() {
        return minValue;
    }
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }
    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }
    /**
     * Both start at UNSET_VALUE until setMaxValue or setMinValue runs; nothing here checks that
     * min stays below max.
     */
    public int maxValue = UNSET_VALUE;
    public int minValue = UNSET_VALUE;
    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }

    public boolean isSmooth() {
        return smooth;
    }
    public boolean isPaused() {
        return paused;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public int getAnimatedInt() {
        return animator.getIntValue();
    }
    public float getAnimatedFloat() {
        return animator.getFloatValue();
    }
    public void setStartX(int startX) {
        this.startX = startX;
    }
    public void setSmooth(boolean smooth) {
        this.smooth = smooth;
    }
    public int getAnimatedOffset() {
        return animator.getOffset();
    }
    public int getAnimatedAlpha() {
        return animator.getAlpha();
    }
    public void setPadding(int padding) {
        this.padding = padding;
    }
    public void setHeight(int height) {
        this.height = height;
    }
    public boolean isVisible() {
        return visible;
    }
    public void setAnimating(boolean animating) {
        this.animating = animating;
    }

    public boolean isLoop() {
        return loop;
    }
    public int getHeight() {
        return height;
    }
    public void setEndX(int endX) {
        this.endX = endX;
    }

    public boolean isEnabled() {
        return enabled;
    }
    public int getMinSize() {
        return minSize;
    }

    public Bounds getBounds() {
        return bounds;
    }
    public int getMaxSize() {
        return maxSize;
    }
    public int getDuration() {
        return duration;
    }
    public float getAnimatedScale() {
        return animator.getScale();
    }
    public void setAnimationMode(int animationMode) {
        animator.setMode(animationMode);
    }
    public void setClipped(boolean clipped) {
        this.clipped = clipped;
    }
    /**
     * Position and raw progress are narrowed to int by a cast rather than rounded.
     */
    public int getAnimatedPosition() {
        return (int) animator.getPosition();
    }
    public int getPadding() {
        return padding;
    }
    public void setAnimationScale(float scale) {
        animator.setScale(scale);
    }
    public float getScale() {
        return scale;
    }
    public void setScale(float scale) {
        this.scale = scale;
    }
    public int getAnimatedProgress() {
        return (int) animator.getRawProgress();
    }
    public float[] getCornerRadii() {
        return cornerRadii;
    }
    public void setAnimationSpan(int origin, int distance) {
        animator.setSpan(origin, distance);
    }
    /**
     * Stores the offset and also hands it to animator.setState, so the animator's state follows
     * the latest offset.
     */
    public void setOffset(int pos) {
        offset = pos;
        animator.setState(offset);
    }
    public void setAnimationRange(int min, int max) {
        animator.setRange(min, max);
    }
    /**
     * Fills an 8-float array as x/y pairs going clockwise from top start, so bottomEnd lands in
     * slots 4-5 before bottomStart in 6-7; for example, (4, 8, 12, 16) gives
     * [4,4,8,8,16,16,12,12]. Each call allocates a new array, so an array returned earlier by
     * getCornerRadii is not changed.
     */
    public void setCornerRadii(int topStart, int topEnd, int bottomStart, int bottomEnd) {
        float[] radii = new float[8];
        cornerRadii = radii;
        radii[1] = radii[0] = topStart;
        radii[3] = radii[2] = topEnd;
        radii[5] = radii[4] = bottomEnd;
        radii[7] = radii[6] = bottomStart;
    }
    /**
     * Also switches the animator state to one of two fixed codes, replacing any state set earlier
     * by setOffset.
     */
    public void setPaused(boolean paused) {
        this.paused = paused;
        animator.setState(paused ? 3 : 0);
    }
    public void setBounds(int left ,int top,int right,int bottom){
        this.bounds = new Bounds(left,top,right,bottom);
    }
    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }
    public void setMinSize(int minSize) {
        this.minSize = minSize;
    }
    public void setAnimationRepeat(int count) {
        animator.setRepeatCount(count);
    }
    public void setDuration(int duration) {
        this.duration = duration;
    }
    public boolean isClipped() {
        return clipped;
    }
    public int getOffset() {
        return offset;
    }
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    public void setLoop(boolean loop) {
        this.loop = loop;
    }
    public boolean isAnimating() {
        return animating;
    }
    public int getProgress() {
        return animator.getProgress();
    }

    /**
     * @param delay 帧间距
     */
    public void setAnimationDelay(int delay) {
        animator.setDelay(delay);
    }
    /**
     * Sets the animator's frame and fraction back to 0, leaving fields such as offset and paused
     * as they are.
     */
    public void reset() {
        animator.setFrame(0);
        animator.setFraction(0.0F);
    }
    public void setAnimationReverse(boolean reverse) {
        animator.setReverse(reverse);
    }
}
