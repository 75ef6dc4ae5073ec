package unnamed;

import java.util.List;

/**
 * An animated property as parsed: its keyframes, and the animation that plays them.
 */
public interface AnimatableValue<K, A> {
    List<Keyframe<K>> getKeyframes();

    boolean isStatic();

    BaseKeyframeAnimation<K, A> createAnimation();
}
