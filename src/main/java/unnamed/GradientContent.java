/*
 * Draws a Lottie gradient stroke. Three keyframe animations (color stops, start point and end
 * point) feed a LinearGradient or RadialGradient shader, which is set on the inherited paint
 * before the base class strokes. Shaders are cached under a hash of the three animations'
 * progress, quantized to cacheSteps, so repeated positions reuse a shader instead of allocating a
 * new one. An optional GRADIENT_COLOR value callback overrides the color stops and is driven as an
 * extra layer animation.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;

public class GradientContent extends BaseContent {
   public static final int GRADIENT_SAMPLES = 32;
   public final String name;
   public final GradientType gradientType;
   /**
    * Number of quantization steps for progress in the cache key; more steps give more distinct
    * cached shaders.
    */
   public final int cacheSteps;
   public final boolean hidden;
   public final BaseKeyframeAnimation<GradientColors, GradientColors> colorStops;
   public final BaseKeyframeAnimation<PointF, PointF> startPoint;
   public final BaseKeyframeAnimation<PointF, PointF> endPoint;
   public final LongSparseArray<LinearGradient> linearGradientCache;
   public final LongSparseArray<RadialGradient> radialGradientCache;
   public final RectF boundsRect;
   @Nullable
   public ValueCallbackAnimation colorCallback;

   public GradientContent(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.BaseLayer layer, com.airbnb.lottie.model.content.GradientStroke fill) {
      super(lottieDrawable, layer, fill.getCapType().toPaintCap(), fill.getJoinType().toPaintJoin(), fill.getMiterLimit(), fill.getOpacity(), fill.getWidth(), fill.getLineDashPattern(), fill.getDashOffset());
      this.linearGradientCache = new LongSparseArray();
      this.radialGradientCache = new LongSparseArray();
      this.boundsRect = new RectF();
      this.name = fill.getName();
      this.gradientType = fill.getGradientType();
      this.hidden = fill.isHidden();
      // Composition duration divided by 32 and truncated: a duration of 1000 gives 31 steps. A
      // duration under 32 gives 0, so every progress rounds to 0 and the hash is always 17.
      this.cacheSteps = (int)(lottieDrawable.getComposition().getDuration() / 32.0F);
      this.colorStops = fill.getGradientColor().createAnimation();
      // Each animation is listened to by this content and also added to the layer, so the layer
      // advances its progress and value changes reach this content.
      this.colorStops.addListener(this);
      layer.addAnimation(this.colorStops);
      this.startPoint = fill.getStartPoint().createAnimation();
      this.startPoint.addListener(this);
      layer.addAnimation(this.startPoint);
      this.endPoint = fill.getEndPoint().createAnimation();
      this.endPoint.addListener(this);
      layer.addAnimation(this.endPoint);
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
      if (!this.hidden) {
         this.getBounds(this.boundsRect, parentMatrix, false);
         Shader shader = this.gradientType == GradientType.LINEAR ? this.getLinearGradient() : this.getRadialGradient();
         // The shader is built in layer coordinates, and the parent matrix maps it onto the canvas
         // in the same way as the stroked path.
         shader.setLocalMatrix(parentMatrix);
         this.paint.setShader(shader);
         super.draw(canvas, parentMatrix, parentAlpha);
      }
   }

   public final int getGradientHash() {
      // With cacheSteps 31: start progress 0.5 rounds to 16, giving 527*16 = 8432. End progress 0
      // is skipped. Color progress 1.0 gives 31, so the hash is 8432*31*31 = 8103152. All-zero
      // progress leaves 17.
      int startPointProgress = Math.round(this.startPoint.getProgress() * (float)this.cacheSteps);
      int endPointProgress = Math.round(this.endPoint.getProgress() * (float)this.cacheSteps);
      int colorStopsProgress = Math.round(this.colorStops.getProgress() * (float)this.cacheSteps);
      int hash = 17;
      if (startPointProgress != 0) {
         hash = 527 * startPointProgress;
      }

      if (endPointProgress != 0) {
         hash = hash * 31 * endPointProgress;
      }

      if (colorStopsProgress != 0) {
         hash = hash * 31 * colorStopsProgress;
      }

      return hash;
   }

   public final LinearGradient getLinearGradient() {
      int hash = this.getGradientHash();
      // On a cache hit the current values are never read, so the key alone decides which shader is
      // reused.
      LinearGradient gradient = (LinearGradient)this.linearGradientCache.get((long)hash);
      if (gradient != null) {
         return gradient;
      } else {
         PointF startPoint = this.startPoint.getCurrentValue();
         PointF endPoint = this.endPoint.getCurrentValue();
         GradientColors gradientColors = this.colorStops.getCurrentValue();
         // Colors from a value callback replace the animated ones before the shader is built,
         // while the positions always come from the animated stops.
         int[] colors = this.applyColorStops(gradientColors.getColors());
         float[] positions = gradientColors.getPositions();
         LinearGradient linearGradient = new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y, colors, positions, Shader.TileMode.CLAMP);
         this.linearGradientCache.put((long)hash, linearGradient);
         return linearGradient;
      }
   }

   public final RadialGradient getRadialGradient() {
      int hash = this.getGradientHash();
      RadialGradient gradient = (RadialGradient)this.radialGradientCache.get((long)hash);
      if (gradient != null) {
         return gradient;
      } else {
         PointF startPoint = this.startPoint.getCurrentValue();
         PointF endPoint = this.endPoint.getCurrentValue();
         GradientColors gradientColors = this.colorStops.getCurrentValue();
         int[] colors = this.applyColorStops(gradientColors.getColors());
         float[] positions = gradientColors.getPositions();
         float x0 = startPoint.x;
         float y0 = startPoint.y;
         float x1 = endPoint.x;
         float y1 = endPoint.y;
         // The radius is the distance from start to end, so the start point is the centre: start
         // (0,0) and end (3,4) give 5.
         float r = (float)Math.hypot((double)(x1 - x0), (double)(y1 - y0));
         RadialGradient radialGradient = new RadialGradient(x0, y0, r, colors, positions, Shader.TileMode.CLAMP);
         this.radialGradientCache.put((long)hash, radialGradient);
         return radialGradient;
      }
   }

   @Override
   public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
      super.addValueCallback(property, callback);
      if (property == LottieProperty.GRADIENT_COLOR) {
         // A null callback for GRADIENT_COLOR detaches the current override animation from the
         // layer and clears it. A non-null callback is wrapped in a new animation that the layer
         // drives.
         if (callback == null) {
            if (this.colorCallback != null) {
               this.layer.removeAnimation(this.colorCallback);
            }

            this.colorCallback = null;
         } else {
            this.colorCallback = new ValueCallbackAnimation<>(callback);
            this.colorCallback.addListener(this);
            this.layer.addAnimation(this.colorCallback);
         }
      }

   }

   public final int[] applyColorStops(int[] colors) {
      if (this.colorCallback != null) {
         Integer[] callbackColors = (Integer[])this.colorCallback.getCurrentValue();
         int i;
         // When the lengths are equal, the callback colors are copied into the given array in
         // place, which changes the array taken from the color stops. Otherwise a new array sized
         // to the callback is returned.
         if (colors.length == callbackColors.length) {
            for(i = 0; i < colors.length; ++i) {
               colors[i] = callbackColors[i];
            }
         } else {
            colors = new int[callbackColors.length];

            for(i = 0; i < callbackColors.length; ++i) {
               colors[i] = callbackColors[i];
            }
         }
      }

      return colors;
   }
}
