/*
 * A stateless string predicate that hands each test to IntentSanitizer.Builder.Jsh, with one
 * shared INSTANCE available.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ActionNamePredicate implements Predicate<String> {
    
    public static final ActionNamePredicate INSTANCE = new ActionNamePredicate();
    
    @Override
    public final boolean test(String str) {
        return IntentSanitizer.Builder.Jsh(str);
    }
}
