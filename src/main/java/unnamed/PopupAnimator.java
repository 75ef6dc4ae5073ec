/*
 * Base for popup animations: it holds the target view, a duration and an optional PopupAnimation,
 * and subclasses supply initAnimator, animateShow and animateDismiss. The two helper methods
 * attach listeners that set isAnimating true when an animation starts and false when it ends.
 * Subclasses that route their animators through these helpers keep that flag current.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.lxj.xpopup.enums.PopupAnimation;

public abstract class PopupAnimator {

    public boolean isAnimating = false;
    public boolean isDismissing = false;
    public View target;
    public int duration = 0;
    public PopupAnimation popupAnimation;

    public abstract void initAnimator();

    /**
     * Leaves target null, so a subclass must assign it before using it.
     */
    public PopupAnimator() {

    }

    public ValueAnimator addAnimatorListener(ValueAnimator valueAnimator) {
        // Clears every listener already on the animator before adding the flag listener, so
        // earlier listeners are lost.
        valueAnimator.removeAllListeners();
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isAnimating = false;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isAnimating = true;
            }
        });
        return valueAnimator;
    }

    public PopupAnimator(View target, int duration) {
        // Delegates with a null PopupAnimation.
        this(target, duration, null);
    }

    public PopupAnimator(View target, int duration, PopupAnimation popupAnimation) {
        this.target = target;
        this.duration = duration;
        this.popupAnimation = popupAnimation;
    }

    public int getDuration() {
        return duration;
    }

    public abstract void animateShow();
    public abstract void animateDismiss();

    public ViewPropertyAnimator attachViewAnimatorListener(ViewPropertyAnimator viewPropertyAnimator) {
        // setListener replaces any listener the ViewPropertyAnimator already had, so earlier
        // listeners are dropped here as in the method above.
        viewPropertyAnimator.setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    isAnimating = false;
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    isAnimating = true;
                }
            });
        return viewPropertyAnimator;
    }
}
