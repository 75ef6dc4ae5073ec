/*
 * Abstract predicate whose accept decides whether a given NamedTask passes.
 */
package unnamed;

/**
 * Picks tasks.
 */
public abstract class TaskFilter {
    public abstract boolean accept(NamedTask information);
}
