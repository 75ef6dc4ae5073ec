/*
 * Singleton predicate over component names whose test is handed entirely to
 * IntentSanitizer.Builder.aq5SG. The and, negate and or overrides only forward to the Predicate
 * interface defaults, so combining it with other predicates behaves exactly like the default
 * composition.
 */
package unnamed;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComponentPredicate implements Predicate<ComponentName> {

    public static final ComponentPredicate INSTANCE = new ComponentPredicate();

    @Override
    public boolean test(ComponentName componentName) {
        return IntentSanitizer.Builder.aq5SG(componentName);
    }

    @Override
    public Predicate<ComponentName> and(Predicate<? super ComponentName> other) {
        return Predicate.super.and(other);
    }

    @Override
    public Predicate<ComponentName> negate() {
        return Predicate.super.negate();
    }

    @Override
    public Predicate<ComponentName> or(Predicate<? super ComponentName> other) {
        return Predicate.super.or(other);
    }
}
