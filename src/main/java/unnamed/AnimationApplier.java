/*
 * Glide transition that replays an Android Animation on the target view each time a resource is
 * delivered, asking the factory for a new Animation built from the view's context on every call.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import com.bumptech.glide.request.transition.Transition;

public class AnimationApplier<R> implements Transition<R> {
   public final AnimationApplier.AnimationFactory animationFactory;

   public AnimationApplier(AnimationApplier.AnimationFactory animationFactory) {
      this.animationFactory = animationFactory;
   }

   @Override
   public boolean transition(R current, Transition.ViewAdapter adapter) {
      View view = adapter.getView();
      if (view != null) {
         view.clearAnimation();
         view.startAnimation(this.animationFactory.create(view.getContext()));
      }

      // Returning false tells Glide that the transition did not set the resource itself, so the
      // target still puts the resource on the view.
      return false;
   }

   public interface AnimationFactory {
      Animation create(Context context);
   }
}
