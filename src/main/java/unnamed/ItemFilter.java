/*
 * Task filter that accepts a NamedTask only when its Matcher2 matches, and a null matcher rejects
 * every task.
 */
package unnamed;

public class ItemFilter extends TaskFilter {

    public final Matcher2 matcher;

    public ItemFilter(Matcher2 matcher) {
        this.matcher = matcher;
    }

    @Override
    public boolean accept(NamedTask information) {
        return matcher != null && matcher.matches(information);
    }

    public interface Matcher2 {

        boolean matches(NamedTask information);
    }
}
