/*
 * Maps one double to another; Identity.identity() returns a new function that gives back its input
 * unchanged.
 */
package unnamed;

public interface DoubleFunction {

    double applyAsDouble(double value);

    class Identity {
        public static DoubleFunction identity() {
            return new DoubleFunction() {
                @Override
                public double applyAsDouble(double operand) {
                    return operand;
                }
            };
        }
    }
}
