/*
 * Turns an AnimatableTransform into one animation per property, advances them together through
 * setProgress, and composes their current values into a transform matrix. getMatrix builds the
 * full transform from anchor, scale, skew, rotation and position, while getMatrixForRatio builds a
 * partial one scaled by a ratio. Both methods reset and return the same matrix field, so a
 * returned matrix changes on the next call to either. applyValueCallback lets callers override or
 * supply property values, and addAnimationsToLayer and addListener hand the animations to a layer
 * and to a change listener.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.Collections;

public class TransformAnimation {
  public final Matrix matrix = new Matrix();

  @NonNull
  public Animation2<PointF, PointF> anchorPoint;
  @NonNull public Animation2<?, PointF> position;
  @NonNull public Animation2<ScaleXY, ScaleXY> scale;
  @NonNull public Animation2<Float, Float> rotation;
  @NonNull public Animation2<Integer, Integer> opacity;
  @Nullable public Animation2<?, Float> startOpacity;
  @Nullable public Animation2<?, Float> endOpacity;
  @Nullable public AnimatableFloatValue skew;
  @Nullable public AnimatableFloatValue skewAngle;

  // Used for calculating skew matrices. These are here to reduce allocations.
  public final float[] skewValues;
  /**
   * These are allocated only when skew exists at construction. applyValueCallback refuses SKEW
   * when skew is null, so the buffers are present whenever getMatrix reaches its skew step.
   */
  public final Matrix skewMatrix1;
  public final Matrix skewMatrix2;
  public final Matrix skewMatrix3;

  public TransformAnimation(AnimatableTransform animatableTransform) {
    // A property gets an animation only when the source transform has it. A missing one stays null
    // and is skipped by setProgress, addListener and the matrix builders.
    anchorPoint = animatableTransform.getAnchorPoint() == null ? null : animatableTransform.getAnchorPoint().createAnimation();
    position = animatableTransform.getPosition() == null ? null : animatableTransform.getPosition().createAnimation();
    scale = animatableTransform.getScale() == null ? null : animatableTransform.getScale().createAnimation();
    rotation = animatableTransform.getRotation() == null ? null : animatableTransform.getRotation().createAnimation();
    skew = animatableTransform.getSkew() == null ? null : (AnimatableFloatValue) animatableTransform.getSkew().createAnimation();
    if(skew != null) {
      skewMatrix1 = new Matrix();
      skewMatrix2 = new Matrix();
      skewMatrix3 = new Matrix();
      skewValues = new float[9];
    } else {
      skewMatrix1 = null;
      skewMatrix2 = null;
      skewMatrix3 = null;
      skewValues = null;
    }
    skewAngle = animatableTransform.getSkewAngle() == null ? null : (AnimatableFloatValue) animatableTransform.getSkewAngle().createAnimation();
    if (animatableTransform.getOpacity() != null) {
      opacity = animatableTransform.getOpacity().createAnimation();
    }
    if (animatableTransform.getStartOpacity() != null) {
      startOpacity = animatableTransform.getStartOpacity().createAnimation();
    } else {
      startOpacity = null;
    }
    if (animatableTransform.getEndOpacity() != null) {
      endOpacity = animatableTransform.getEndOpacity().createAnimation();
    } else {
      endOpacity = null;
    }
  }

  /**
   * Returns the matrix with position, scale and rotation applied in proportion to the given ratio.
   */
  public Matrix getMatrixForRatio(float ratio) {
    PointF p = position == null ? null : position.getCurrentValue();
    ScaleXY s = scale == null ? null : scale.getCurrentValue();

    // Pre-operations act on points in reverse call order, so a point is rotated about the anchor,
    // then scaled, then translated. The skew and anchor offset that getMatrix applies are not used
    // here.
    matrix.reset();

    if (p != null) {
      // Position is scaled linearly: (100, 40) at ratio 0.25 translates by (25, 10).
      matrix.preTranslate(p.x * ratio, p.y * ratio);
    }
    if (s != null) {
      // Raising the scale to the ratio gives 1 at ratio 0 and the full scale at ratio 1; for
      // example, a scale of 4 at ratio 0.5 gives 2.
      double scaleX = Math.pow(s.getScaleX(), ratio);
      double scaleY = Math.pow(s.getScaleY(), ratio);
      matrix.preScale((float) scaleX, (float) scaleY);
    }
    if (rotation != null) {
      float r = rotation.getCurrentValue();

      PointF a = anchorPoint == null ? null : anchorPoint.getCurrentValue();

      // Rotation is scaled linearly and pivots on the anchor point, or on the origin when there is
      // none.
      matrix.preRotate(r * ratio, a == null ? 0 : a.x, a == null ? 0 : a.y);
    }

    return matrix;
  }

  public Matrix getMatrix() {
    // Each pre-operation acts on points before the ones already in the matrix. A point is
    // therefore shifted by the negated anchor, then scaled, skewed and rotated, and finally moved
    // to the position. For example, an anchor of (50, 50) with a position of (200, 100) maps the
    // point (50, 50) to (200, 100).
    matrix.reset();

    if (position != null) {
      PointF p = position.getCurrentValue();
      // Identity steps are skipped: zero offsets, zero rotation and a unit scale add nothing to
      // the matrix.
      if (p.x != 0 || p.y != 0) {
        matrix.preTranslate(p.x, p.y);
      }
    }

    if (rotation != null) {
      float r;
      // A callback-driven rotation is read through getCurrentValue; any other rotation is read as
      // an AnimatableFloatValue through getFloatValue.
      if (rotation instanceof ValueCallbackAnimation) {
        r = rotation.getCurrentValue();
      } else {
        r = ((AnimatableFloatValue) rotation).getFloatValue();
      }
      if (r != 0f) {
        matrix.preRotate(r);
      }
    }

    if (skew != null) {
      // A skewAngle of 0 gives the cosine and sine of 90°, so angle is about 0 and mCos is 1, the
      // same values used when skewAngle is null.
      float angle = skewAngle == null ? 0 : (float) Math.cos(Math.toRadians(-skewAngle.getFloatValue() + 90));
      float mCos = skewAngle == null ? 1 : (float) Math.sin(Math.toRadians(-skewAngle.getFloatValue() + 90));
      // aTan is the shear factor; for example, a skew of 45 degrees gives 1.
      float aTan = (float) Math.tan(Math.toRadians(skew.getFloatValue()));

      // Zeroing all nine entries before each matrix keeps earlier values out, and setting MPERSP_2
      // to 1 keeps the matrix affine.
      resetSkewValues();
      // skewMatrix1 and skewMatrix3 hold opposite rotations built from angle and mCos, and
      // skewMatrix2 adds aTan times x to y.
      skewValues[Matrix.MSCALE_Y] = angle;
      skewValues[Matrix.MSKEW_Y] = -mCos;
      skewValues[Matrix.MSKEW_X] = mCos;
      skewValues[Matrix.MSCALE_X] = angle;
      skewValues[Matrix.MPERSP_2] = 1f;
      skewMatrix1.setValues(skewValues);

      resetSkewValues();
      skewValues[Matrix.MSCALE_X] = 1f;
      skewValues[Matrix.MSKEW_Y] = aTan;
      skewValues[Matrix.MSCALE_Y] = 1f;
      skewValues[Matrix.MPERSP_2] = 1f;
      skewMatrix2.setValues(skewValues);

      resetSkewValues();
      skewValues[Matrix.MSCALE_Y] = angle;
      skewValues[Matrix.MSKEW_Y] = mCos;
      skewValues[Matrix.MSKEW_X] = -mCos;
      skewValues[Matrix.MSCALE_X] = angle;
      skewValues[Matrix.MPERSP_2] = 1f;
      skewMatrix3.setValues(skewValues);

      // These preConcat calls yield skewMatrix3 · skewMatrix2 · skewMatrix1. A point is rotated
      // one way, sheared, then rotated back, so the shear runs along the direction set by
      // skewAngle.
      skewMatrix2.preConcat(skewMatrix1);
      skewMatrix3.preConcat(skewMatrix2);
      matrix.preConcat(skewMatrix3);
    }

    if (scale != null) {
      ScaleXY s = scale.getCurrentValue();
      if (s.getScaleX() != 1f || s.getScaleY() != 1f) {
        matrix.preScale(s.getScaleX(), s.getScaleY());
      }
    }

    if (anchorPoint != null) {
      PointF a = anchorPoint.getCurrentValue();
      if (a.x != 0 || a.y != 0) {
        matrix.preTranslate(-a.x, -a.y);
      }
    }

    return matrix;
  }

  /**
   * Each non-null animation receives the same progress value.
   */
  public void setProgress(float progress) {
    if (opacity != null) {
      opacity.setProgress(progress);
    }
    if (startOpacity != null) {
      startOpacity.setProgress(progress);
    }
    if (endOpacity != null) {
      endOpacity.setProgress(progress);
    }
    if (anchorPoint != null) {
      anchorPoint.setProgress(progress);
    }
    if (position != null) {
      position.setProgress(progress);
    }
    if (scale != null) {
      scale.setProgress(progress);
    }
    if (rotation != null) {
      rotation.setProgress(progress);
    }
    if (skew != null) {
      skew.setProgress(progress);
    }
    if (skewAngle != null) {
      skewAngle.setProgress(progress);
    }
  }

  /**
   * Properties are compared by identity with the LottieProperty constants. When anchor point,
   * position, scale, rotation or opacity is absent, it gets a new ValueCallbackAnimation seeded
   * with a default (a zero point, a new ScaleXY, 0 or 100); otherwise the callback is set on the
   * existing animation. The method returns false for unknown properties and for skew or skew angle
   * when they are absent.
   */
  public <T> boolean applyValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
    if (property == LottieProperty.ANCHOR_POINT) {
      if (anchorPoint == null) {
        // An animation created here is not added to a layer, and this method gives it no
        // listeners.
        anchorPoint = new ValueCallbackAnimation(callback, new PointF());
      } else {
        anchorPoint.setValueCallback((LottieValueCallback<PointF>) callback);
      }
    } else if (property == LottieProperty.POSITION) {
      if (position == null) {
        position = new ValueCallbackAnimation(callback, new PointF());
      } else {
        position.setValueCallback((LottieValueCallback<PointF>) callback);
      }
    } else if (property == LottieProperty.SCALE) {
      if (scale == null) {
        scale = new ValueCallbackAnimation(callback, new ScaleXY());
      } else {
        scale.setValueCallback((LottieValueCallback<ScaleXY>) callback);
      }
    } else if (property == LottieProperty.ROTATION) {
      if (rotation == null) {
        rotation = new ValueCallbackAnimation(callback, 0f);
      } else {
        rotation.setValueCallback((LottieValueCallback<Float>) callback);
      }
    } else if (property == LottieProperty.OPACITY) {
      if (opacity == null) {
        opacity = new ValueCallbackAnimation(callback, 100);
      } else {
        opacity.setValueCallback((LottieValueCallback<Integer>) callback);
      }
    } else if (property == LottieProperty.START_OPACITY && startOpacity != null) {
      if (startOpacity == null) {
        startOpacity = new ValueCallbackAnimation(callback, 100);
      } else {
        startOpacity.setValueCallback((LottieValueCallback<Float>) callback);
      }
    } else if (property == LottieProperty.END_OPACITY && endOpacity != null) {
      if (endOpacity == null) {
        endOpacity = new ValueCallbackAnimation(callback, 100);
      } else {
        endOpacity.setValueCallback((LottieValueCallback<Float>) callback);
      }
    } else if (property == LottieProperty.SKEW) {
      if(skew == null) return false;
      if(skew == null) {
        skew = new AnimatableFloatValue(Collections.singletonList(new Keyframe<>(0f)));
      }
      skew.setValueCallback((LottieValueCallback<Float>) callback);
    } else if (property == LottieProperty.SKEW_ANGLE) {
      if(skewAngle == null) return false;
      if(skewAngle == null) {
        skewAngle = new AnimatableFloatValue(Collections.singletonList(new Keyframe<>(0f)));
      }
      skewAngle.setValueCallback((LottieValueCallback<Float>) callback);
    } else {
      return false;
    }

    return true;
  }

  /**
   * This is null when the source transform had no opacity and no OPACITY callback was applied.
   */
  @Nullable
  public Animation2<?, Integer> getOpacity() {
    return opacity;
  }

  @Nullable
  public Animation2<?, Float> getStartOpacity() {
    return startOpacity;
  }

  @Nullable
  public Animation2<?, Float> getEndOpacity() {
    return endOpacity;
  }

  /**
   * Passes all nine slots in a fixed order, including any that are null.
   */
  public void addAnimationsToLayer(BaseLayer layer) {
    layer.addAnimation(opacity);
    layer.addAnimation(startOpacity);
    layer.addAnimation(endOpacity);
    layer.addAnimation(anchorPoint);
    layer.addAnimation(position);
    layer.addAnimation(scale);
    layer.addAnimation(rotation);
    layer.addAnimation(skew);
    layer.addAnimation(skewAngle);
  }

  /**
   * Only animations present now receive the listener; one that applyValueCallback creates later
   * does not.
   */
  public void addListener(Animation2.ValueChangeListener listener) {
    if (opacity != null) {
      opacity.addListener(listener);
    }
    if (startOpacity != null) {
      startOpacity.addListener(listener);
    }
    if (endOpacity != null) {
      endOpacity.addListener(listener);
    }
    if (anchorPoint != null) {
      anchorPoint.addListener(listener);
    }
    if (position != null) {
      position.addListener(listener);
    }
    if (scale != null) {
      scale.addListener(listener);
    }
    if (rotation != null) {
      rotation.addListener(listener);
    }
    if (skew != null) {
      skew.addListener(listener);
    }
    if (skewAngle != null) {
      skewAngle.addListener(listener);
    }
  }

  /**
   * Requires skewValues, which exists only when skew was present at construction.
   */
  public final void resetSkewValues() {
    for(int i = 0; i < skewValues.length; i++) skewValues[i] = 0;
  }
}
