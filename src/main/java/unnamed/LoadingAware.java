/*
 * Lets an object be handed a LoadingHandler through setLoading.
 */
package unnamed;

public interface LoadingAware {
    void setLoading(LoadingHandler coverLoading);
}
