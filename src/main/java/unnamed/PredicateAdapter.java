/*
 * Adapts a java.util.function.Predicate to the AndroidX Predicate interface. test casts every
 * argument to ClipData.Item, so any other type throws a ClassCastException. The and, negate and or
 * methods build their composite predicates through PredicateUtils.
 */
package unnamed;

import android.content.ClipData;

import androidx.core.util.Predicate;

public final class PredicateAdapter implements Predicate {
    public final java.util.function.Predicate delegate;

    public PredicateAdapter(java.util.function.Predicate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean test(Object obj) {
        return delegate.test((ClipData.Item) obj);
    }

    @Override
    public Predicate and(Predicate predicate) {
        return PredicateUtils.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateUtils.negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateUtils.or(this, predicate);
    }
}
