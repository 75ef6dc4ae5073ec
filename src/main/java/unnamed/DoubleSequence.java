/*
 * Endless double iterator: each nextDouble returns the stored value and replaces it with f applied
 * to it, so seed 1 with a doubling f yields 1, 2, 4 and so on.
 */
package unnamed;

public class DoubleSequence extends DoubleIteratorSource.DoubleIteratorBase {

    public double value;
    public final DoubleFunction f;

    public DoubleSequence(double value, DoubleFunction f) {
        this.f = f;
        this.value = value;
    }

    @Override
    public double nextDouble() {
        double current = value;
        value = f.applyAsDouble(value);
        return current;
    }

    @Override
    public boolean hasNext() {
        return true;
    }
}
