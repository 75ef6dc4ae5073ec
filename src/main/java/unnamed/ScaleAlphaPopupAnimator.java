/*
 * Popup animator that grows the target from 0.95 scale and zero alpha to full size and opacity on
 * show, then shrinks and fades it back on dismiss. initAnimator sets the starting state at once
 * but sets the pivot later, because the pivot depends on the measured size. The popupAnimation
 * value chooses whether scaling pivots around the center or a corner.
 */
package unnamed;

import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.lxj.xpopup.enums.PopupAnimation;

public class ScaleAlphaPopupAnimator extends PopupAnimator {
   public float scale = 0.95F;

   public ScaleAlphaPopupAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
      super(target, animationDuration, popupAnimation);
   }

   @Override
   public void initAnimator() {
      this.target.setScaleX(this.scale);
      this.target.setScaleY(this.scale);
      this.target.setAlpha(0.0F);
      // Posting runs applyPivot after the current work on the UI thread, so it reads the view's
      // measured size at that later point instead of now.
      this.target.post(new Runnable() {
         @Override
         public void run() {
            ScaleAlphaPopupAnimator.this.applyPivot();
         }
      });
   }

   public final void applyPivot() {
      // A 200x100 view with ScaleAlphaFromRightBottom pivots at (200,100). Any other
      // PopupAnimation value leaves the pivot unchanged.
      switch(this.popupAnimation) {
      case ScaleAlphaFromCenter:
         this.target.setPivotX((float)this.target.getMeasuredWidth() / 2.0F);
         this.target.setPivotY((float)this.target.getMeasuredHeight() / 2.0F);
         break;
      case ScaleAlphaFromLeftTop:
         this.target.setPivotX(0.0F);
         this.target.setPivotY(0.0F);
         break;
      case ScaleAlphaFromRightTop:
         this.target.setPivotX((float)this.target.getMeasuredWidth());
         this.target.setPivotY(0.0F);
         break;
      case ScaleAlphaFromLeftBottom:
         this.target.setPivotX(0.0F);
         this.target.setPivotY((float)this.target.getMeasuredHeight());
         break;
      case ScaleAlphaFromRightBottom:
         this.target.setPivotX((float)this.target.getMeasuredWidth());
         this.target.setPivotY((float)this.target.getMeasuredHeight());
      }

   }

   @Override
   public void animateShow() {
      // Skipped while isAnimating is set. The overshoot interpolator with tension 1 lets the scale
      // pass slightly beyond 1 before it settles.
      if (!this.isAnimating) {
         this.attachViewAnimatorListener(this.target.animate().scaleX(1.0F).scaleY(1.0F).alpha(1.0F).setDuration((long)this.duration).setInterpolator(new OvershootInterpolator(1.0F))).start();
      }
   }

   @Override
   public void animateDismiss() {
      // Dismiss returns to the same scale and zero alpha as the starting state, and runs through
      // the view's message queue.
      this.target.post(new Runnable() {
         @Override
         public void run() {
            ScaleAlphaPopupAnimator.this.target.animate().scaleX(ScaleAlphaPopupAnimator.this.scale).scaleY(ScaleAlphaPopupAnimator.this.scale).alpha(0.0F).setDuration((long)ScaleAlphaPopupAnimator.this.duration).setInterpolator(new FastOutSlowInInterpolator()).start();
         }
      });
   }
}
