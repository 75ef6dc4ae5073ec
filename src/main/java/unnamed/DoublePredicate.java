/*
 * A yes-or-no test on a primitive double; Util.negate wraps a predicate in one that gives the
 * opposite answer for every value, consulting the wrapped predicate at each call.
 */
package unnamed;

public interface DoublePredicate {
    boolean test(double value);

    class Util {
        private Util() {
        }

        public static DoublePredicate negate(final DoublePredicate predicate) {
            return new DoublePredicate() {
                @Override
                public boolean test(double value) {
                    return !predicate.test(value);
                }
            };
        }
    }
}
