/*
 * Plain holder of three strings in public fields, set by the full constructor or left null by the
 * no-argument one.
 */
package unnamed;

public class StringTriple {

    public String first;
    public String second;
    public String third;

    public StringTriple() {}

    public StringTriple(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public String getThird() {
        return third;
    }

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }
}
