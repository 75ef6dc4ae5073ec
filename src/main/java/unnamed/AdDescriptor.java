/*
 * Plain mutable holder for a label, a value, a count and two Class references.
 */
package unnamed;

public class AdDescriptor {
    public String label;
    public Class<?> type;
    public String value;
    public int count;
    public Class<?> entityType;
}
