/*
 * Holds shared animation settings (duration, interpolator, pivot, fill flags and scale range) from
 * which subclasses build either an Animator or a view Animation. Setters return this cast to T, so
 * calls chain on the concrete subclass type. buildAnimation and buildAnimator log the settings and
 * let the subclass create the object. Then, depending on two flags fixed at construction, they
 * reset the fields to defaults and call onFinish. applyToAnimator and applyToAnimation copy the
 * shared fields onto an object the subclass created.
 */
package unnamed;

import android.animation.Animator;
import android.content.res.Resources;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Interpolator;

import androidx.annotation.FloatRange;

import razerdp.util.log.PopupLog;

/**
 * T is expected to be the subclass itself; the (T) casts in the setters are unchecked, so a
 * mismatched T fails only where the returned value is used.
 */
public abstract class BaseAnimConfig<T> {
    //region fields
    public String tag = getClass().getSimpleName();

    public Interpolator interpolator = DEFAULT_INTERPOLATOR;
    public long duration = DEFAULT_DURATION;

    public float pivotX;
    public float pivotY;

    //for animation
    public boolean fillBefore;
    public boolean fillAfter;

    public float startScale;
    public float endScale;

    //FINAL
    public final boolean resetOnFinish;
    public final boolean notifyOnFinish;

    /**
     * Read once at class load from the system resource config_mediumAnimTime; Resources.getSystem
     * needs no application context.
     */
    public static final long DEFAULT_DURATION = Resources.getSystem().getInteger(android.R.integer.config_mediumAnimTime);
    public static final Interpolator DEFAULT_INTERPOLATOR = new AccelerateDecelerateInterpolator();
    //endregion

    public BaseAnimConfig(boolean resetOnFinish, boolean notifyOnFinish) {
        // fillAfter starts true, matching reset(); every other field starts at the Java default of
        // 0 or false.
        this.fillAfter = true;
        this.resetOnFinish = resetOnFinish;
        this.notifyOnFinish = notifyOnFinish;
    }

    /**
     * The 0..1 range comes from the annotation and is checked only by lint; this method stores any
     * value as given.
     */
    public T setPivotX(@FloatRange(from = 0, to = 1) float pivotX) {
        this.pivotX = pivotX;
        return (T) this;
    }

    public T setPivotY(@FloatRange(from = 0, to = 1) float pivotY) {
        this.pivotY = pivotY;
        return (T) this;
    }

    public T setPivot(@FloatRange(from = 0, to = 1) float pivotX, @FloatRange(from = 0, to = 1) float pivotY) {
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        return (T) this;
    }

    //region getter & setter
    public T setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return (T) this;
    }

    public T setDuration(long duration) {
        this.duration = duration;
        return (T) this;
    }

    public T setFillBefore(boolean fillBefore) {
        this.fillBefore = fillBefore;
        return (T) this;
    }

    public T setFillAfter(boolean fillAfter) {
        this.fillAfter = fillAfter;
        return (T) this;
    }

    /**
     * 设置缩放的起始值和终点值
     *
     * @param startScale 初始值
     * @param finalScale 结束值
     */
    public T setScale(@FloatRange(from = 0, to = 1) float startScale, @FloatRange(from = 0, to = 1) float finalScale) {
        this.startScale = startScale;
        this.endScale = finalScale;
        return (T) this;
    }
    //endregion


    public abstract Animator createAnimator(boolean enter);

    public abstract Animation createAnimation(boolean enter);

    public void applyToAnimator(Animator animator) {
        // A null animator is ignored. Only duration and interpolator apply here, because the fill
        // flags have no Animator counterpart.
        if (animator == null) return;
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
    }

    public void applyToAnimation(Animation animation) {
        if (animation == null) return;
        // fillBefore and fillAfter decide whether the transformation is held before the start and
        // after the end.
        animation.setFillBefore(fillBefore);
        animation.setFillAfter(fillAfter);

        animation.setDuration(duration);
        animation.setInterpolator(interpolator);
    }

    public void printLog() {
        if (PopupLog.isOpenLog()) {
            PopupLog.i(tag, describe(), this.toString());
        }
    }

    public void reset() {
        duration = DEFAULT_DURATION;
        interpolator = DEFAULT_INTERPOLATOR;
        endScale = 0;

        pivotX = 0;
        pivotY = 0;

        fillBefore = false;
        fillAfter = true;
    }

    public final Animation buildAnimation(boolean enter) {
        printLog();
        Animation animation = createAnimation(enter);
        // Reset runs after creation, so the returned object keeps the values it was built with,
        // and the next build starts from defaults unless the setters are called again.
        if (resetOnFinish) {
            reset();
        }
        if (notifyOnFinish) {
            onFinish();
        }
        return animation;
    }

    public final Animator buildAnimator(boolean enter) {
        printLog();
        Animator animator = createAnimator(enter);
        if (resetOnFinish) {
            reset();
        }
        if (notifyOnFinish) {
            onFinish();
        }
        return animator;
    }

    /**
     * Hashes the string "class " plus the full class name, so all instances of one subclass share
     * a value and different subclasses normally differ.
     */
    public int typeHash() {
        return String.valueOf(getClass()).hashCode();
    }

    public String describe() {
        return "BaseConfig{" +
                "interpolator=" + (interpolator == null ? "null" : interpolator.getClass().getSimpleName()) +
                ", duration=" + duration +
                ", pivotX=" + pivotX +
                ", pivotY=" + pivotY +
                ", fillBefore=" + fillBefore +
                ", fillAfter=" + fillAfter +
                '}';
    }

    /**
     * No-op hook; it runs only when notifyOnFinish is true, after creation and after any reset.
     */
    public void onFinish() {
    }
}
