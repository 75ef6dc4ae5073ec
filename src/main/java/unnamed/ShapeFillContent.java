/*
 * Fills a Lottie shape with an animated color and opacity. The constructor creates the two
 * animations, registers them on the layer and listens to them, so any value change invalidates the
 * drawable. setContents collects the path contents that come after this fill. Each draw merges
 * those paths, transformed by the parent matrix, into one reusable Path and paints it. Value
 * callbacks can override color or opacity, or add a color filter animation.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

public class ShapeFillContent implements DrawingContent, BaseKeyframeAnimation.OnValueChangedListener, KeyPathElement {
  public final Path path = new Path();
  public final Paint fillPaint = new LottiePaint(Paint.ANTI_ALIAS_FLAG);
  public final com.airbnb.lottie.model.layer.BaseLayer layer;
  public final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
  public final BaseKeyframeAnimation<Integer, Integer> opacityAnimation;
  @Nullable public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
  public final List<PathContent> pathContents = new ArrayList<>();
  public final String contentName;
  public final boolean hidden;
  public final LottieDrawable lottieDrawable;

  public ShapeFillContent(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.BaseLayer layer, ShapeFill fill) {
    this.layer = layer;
    this.contentName = fill.getName();
    this.hidden = fill.isHidden();
    this.lottieDrawable = lottieDrawable;

    // If either value is missing, both animations stay null, and the fill type and listeners are
    // never set.
    if (fill.getColor() == null || fill.getOpacity() == null) {
      colorAnimation = null;
      opacityAnimation = null;
      return;
    }

    path.setFillType(fill.getFillType());

    colorAnimation = fill.getColor().createAnimation();
    colorAnimation.addListener(this);
    layer.addAnimation(colorAnimation);

    opacityAnimation = fill.getOpacity().createAnimation();
    opacityAnimation.addListener(this);
    layer.addAnimation(opacityAnimation);
  }

  @Override
  public void onValueChanged() {
    lottieDrawable.invalidateSelf();
  }

  @Override
  public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    // Only contentsAfter is scanned and non-path contents are skipped; paths are appended, so
    // calling this twice lists them twice.
    for (int i = 0; i < contentsAfter.size(); i++) {
      Content content = contentsAfter.get(i);
      if (content instanceof PathContent) {
        pathContents.add((PathContent) content);
      }
    }
  }

  @Override
  public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    if (hidden) {
      return;
    }
    L.beginSection("FillContent#draw");
    // Parent alpha and opacity percent are multiplied together; for example, parentAlpha 255 with
    // opacity 50 gives 255/255*50/100*255 = 127.5, which truncates to 127, and the result is
    // clamped to 0..255.
    int alpha = (int) ((parentAlpha / 255f * opacityAnimation.getCurrentValue() / 100f) * 255);
    fillPaint.setColor(((ColorValue) colorAnimation).getIntValue());
    fillPaint.setAlpha(FloatInterpolator.clamp(alpha, 0, 255));
    if (colorFilterAnimation != null) {
      fillPaint.setColorFilter(colorFilterAnimation.getCurrentValue());
    }

    // The shared Path is cleared first because computeBounds reuses it, and leftover geometry
    // would otherwise be drawn.
    path.reset();
    for (int i = 0; i < pathContents.size(); i++) {
      path.addPath(pathContents.get(i).getPath(), parentMatrix);
    }
    canvas.drawPath(path, fillPaint);
    L.endSection("FillContent#draw");
  }

  @Override
  public void computeBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    path.reset();
    for (int i = 0; i < pathContents.size(); i++) {
      path.addPath(pathContents.get(i).getPath(), parentMatrix);
    }

    // Bounds are taken after the parent matrix has been applied; for example, (10,10,20,20)
    // becomes (9,9,21,21).
    path.computeBounds(outBounds, false);
    // Grow the bounds by one pixel on each side.
    outBounds.set(outBounds.left - 1, outBounds.top - 1, outBounds.right + 1, outBounds.bottom + 1);
  }

  @Override public String getName() {
    return contentName;
  }

  @Override
  public <T> void setValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
    // Properties are compared by identity with the LottieProperty constants, and any other
    // property is ignored.
    if (property == LottieProperty.COLOR) {
      colorAnimation.setValueCallback((LottieValueCallback<Integer>) callback);
    } else if (property == LottieProperty.OPACITY) {
      opacityAnimation.setValueCallback((LottieValueCallback<Integer>) callback);
    } else {
      if (property == LottieProperty.COLOR_FILTER) {
        if (callback == null) {
          colorFilterAnimation = null;
        } else {
          // The callback is wrapped as a single-value animation, registered on the layer and
          // listened to, so its changes also trigger a redraw.
          colorFilterAnimation = new SingleValueKeyframe<>(callback);
          colorFilterAnimation.addListener(this);
          layer.addAnimation(colorFilterAnimation);
        }
      }
    }
  }

  @Override
  public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
      KeyPath currentPartialKeyPath) {
    // Key path matching is delegated to FloatInterpolator, with this fill passed in as the content
    // being matched.
    FloatInterpolator.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }
}
