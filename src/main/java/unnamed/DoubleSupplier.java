/*
 * Produces a primitive double on each call, without boxing it into Double.
 */
package unnamed;

public interface DoubleSupplier {
    double getAsDouble();
}
