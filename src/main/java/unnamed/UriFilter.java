/*
 * Singleton Predicate that casts its argument to Uri, so a non-Uri argument throws, and tests it
 * with IntentSanitizer.Builder.Xaq; and, negate and or delegate to PredicateUtils with this filter
 * first.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriFilter implements Predicate {
    public static final UriFilter INSTANCE = new UriFilter();


    @Override
    public final boolean test(Object o) {
        return IntentSanitizer.Builder.Xaq((Uri) o);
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
