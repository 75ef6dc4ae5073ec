/*
 * Animatable value backed by a list of keyframes, where a single value becomes a one-keyframe
 * list. isStatic is true for an empty list or a lone static keyframe. toString prints nothing when
 * the list is empty.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class ListValue<V, O> implements AnimatableValue<V, O> {
    public final List<Keyframe<V>> values;

    public ListValue(List<Keyframe<V>> values) {
        this.values = values;
    }

    public ListValue(V value) {
        this(Collections.singletonList(new Keyframe<>(value)));
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        if (!values.isEmpty()) {
            sb.append("values=").append(Arrays.toString(values.toArray()));
        }
        return sb.toString();
    }

    @Override
    public List<Keyframe<V>> getKeyframes() {
        return values;
    }

    @Override
    public boolean isStatic() {
        // Two or more keyframes always count as animated, even if they hold equal values.
        return values.isEmpty() || (values.size() == 1 && values.get(0).isStatic());
    }
}
