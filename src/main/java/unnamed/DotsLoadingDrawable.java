/*
 * Draws a spinner of twelve rounded bars set 30 degrees apart, each a step more opaque. It turns
 * in 30-degree jumps driven by a looping ValueAnimator. start registers the drawable as the
 * animator's update listener, each update snaps the angle and calls invalidateSelf, and draw
 * rotates the canvas by that angle.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

public class DotsLoadingDrawable extends SolidPaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
	public int cachedWidth = 0;
	public int cachedHeight = 0;
	public int rotationAngle = 0;
	public Path circlePath = new Path();
	public ValueAnimator animator;
	
	public DotsLoadingDrawable() {
		// The value climbs 3570 over 10 seconds, which is just under ten full turns per cycle,
		// then restarts from 30.
		animator = ValueAnimator.ofInt(30, 360 * 10);
		animator.setDuration(10000);
		animator.setInterpolator(new LinearInterpolator());
		animator.setRepeatCount(ValueAnimator.INFINITE);
		animator.setRepeatMode(ValueAnimator.RESTART);
	}
	
	@Override
	public void draw(@NonNull Canvas canvas) {
		Rect bounds = getBounds();
		
		// Pen size is a twentieth of the width and at least 1. For example, w=100 gives penSize 5:
		// a bar from x=75 to x=95 at mid-height, with round ends of radius 5.
		int w = bounds.width(), h = bounds.height(), penSize = Math.max(1, w / 20);
		// The path is rebuilt only when the bounds size changes.
		if(!(cachedWidth == w && cachedHeight == h)) {
			circlePath.reset();
			circlePath.addCircle(w - penSize, h / 2, penSize, Path.Direction.CW);
			circlePath.addRect(w - penSize * 5, h / 2 - penSize, w - penSize, h / 2 + penSize, Path.Direction.CW);
			circlePath.addCircle(w - penSize * 5, h / 2, penSize, Path.Direction.CW);
			cachedWidth = w;
			cachedHeight = h;
		}
		
		canvas.save();
		canvas.rotate(rotationAngle, w / 2, h / 2);
		for(int i = 0; i < 12; i++) {
			// Alpha rises by 17 per bar starting at 85, so opacity grows around the circle.
			paint.setAlpha((i + 5) * 17);
			canvas.rotate(30, w / 2, h / 2);
			canvas.drawPath(circlePath, paint);
		}
		canvas.restore();
	}
	
	@Override
	public void onAnimationUpdate(ValueAnimator animator) {
		// Integer division snaps the value to multiples of 30. For example, 47 becomes 30 and 65
		// becomes 60, so the spinner steps instead of gliding.
		rotationAngle = ((int) animator.getAnimatedValue()) / 30 * 30;
		invalidateSelf();
	}
	
	@Override
	public void start() {
		// The guard keeps start from registering this listener twice.
		if(!animator.isRunning()) {
			animator.addUpdateListener(this);
			animator.start();
		}
	}
	
	@Override
	public void stop() {
		if(animator.isRunning()) {
			animator.removeAllListeners();
			animator.removeAllUpdateListeners();
			animator.cancel();
		}
	}

	@Override
	public boolean isRunning() {
		return animator.isRunning();
	}
}
