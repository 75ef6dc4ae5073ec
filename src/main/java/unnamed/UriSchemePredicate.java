/*
 * Tests Uri objects by passing the stored scheme and the Uri to IntentSanitizer.Builder, and
 * builds and, or and negate through PredicateUtils.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriSchemePredicate implements Predicate {
    public final String scheme;

    public UriSchemePredicate(String scheme) {
        this.scheme = scheme;
    }

    @Override
    public final boolean test(Object o) {
        // The argument is cast to Uri, so any other non-null type throws ClassCastException.
        return IntentSanitizer.Builder.vSk(this.scheme, (Uri) o);
    }

    @Override
    public Predicate and(Predicate other) {
        return PredicateUtils.and(this, other);
    }

    @Override
    public Predicate negate() {
        return PredicateUtils.negate(this);
    }

    @Override
    public Predicate or(Predicate other) {
        return PredicateUtils.or(this, other);
    }
}
