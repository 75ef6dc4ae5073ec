/*
 * Turns each Lottie Mask into two keyframe animations, one for its path and one for its opacity.
 * They are stored in parallel lists whose index i matches masks.get(i), and callers read all three
 * lists through the getters.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.content.Mask;
import com.airbnb.lottie.model.content.ShapeData;

import java.util.ArrayList;
import java.util.List;

public class MaskKeyframeAnimation {
   public final List<Mask> masks;
   public final List<BaseKeyframeAnimation<ShapeData, Path>> maskAnimations;
   public final List<BaseKeyframeAnimation<Integer, Integer>> opacityAnimations;

   public MaskKeyframeAnimation(List<Mask> masks) {
      this.masks = masks;
      this.maskAnimations = new ArrayList(masks.size());
      this.opacityAnimations = new ArrayList(masks.size());

      // Both lists are filled in the same loop, so their sizes always equal masks.size() and their
      // positions line up. The getters return these live lists rather than copies.
      for(int i = 0; i < masks.size(); ++i) {
         this.maskAnimations.add(masks.get(i).getMaskPath().createAnimation());
         this.opacityAnimations.add(masks.get(i).getOpacity().createAnimation());
      }

   }

   public List<BaseKeyframeAnimation<Integer, Integer>> getOpacityAnimations() {
      return this.opacityAnimations;
   }

   public List<BaseKeyframeAnimation<ShapeData, Path>> getMaskAnimations() {
      return this.maskAnimations;
   }

   public List<Mask> getMasks() {
      return this.masks;
   }
}
