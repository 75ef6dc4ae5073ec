/*
 * Tests a value, as a Uri, against the stored text through IntentSanitizer.Builder.VRB. and, or
 * and negate build combined predicates through PredicateDefaults.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class StringUriPredicate implements Predicate {
    public final String text;

    public StringUriPredicate(String text) {
        this.text = text;
    }

    @Override
    public Predicate and(Predicate predicate) {
        return PredicateDefaults.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateDefaults.or(this, predicate);
    }

    @Override
    public final boolean test(Object uri) {
        // The argument must be a Uri; any other type throws ClassCastException, while null passes
        // the cast unchanged.
        return IntentSanitizer.Builder.VRB(text, (Uri) uri);
    }
}
