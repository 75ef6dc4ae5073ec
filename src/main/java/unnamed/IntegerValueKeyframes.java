/*
 * Keyframed integer value whose animation is built from its stored keyframe list.
 */
package unnamed;

import java.util.List;

public class IntegerValueKeyframes extends ListValue<Integer, Integer> {

    public IntegerValueKeyframes() {
        // The no-argument form passes 100 to the parent rather than a keyframe list.
        super(100);
    }

    public IntegerValueKeyframes(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
        // Each call creates a fresh IntegerKeyframeAnimation from values.
        return new IntegerKeyframeAnimation(values);
    }
}
