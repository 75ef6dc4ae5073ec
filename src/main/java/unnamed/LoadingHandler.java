/*
 * Has no members; LoadingAware takes it as the argument of setLoading.
 */
package unnamed;

public class LoadingHandler {
}
