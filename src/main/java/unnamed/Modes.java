/*
 * Groups three named integer mode constants: 0, 2 and 4.
 */
package unnamed;

public interface Modes {
    int MODE_NONE = 0;
    int MODE_TWO = 2;
    int MODE_FOUR = 4;
}
