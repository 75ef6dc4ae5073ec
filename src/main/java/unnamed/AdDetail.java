/*
 * Class that declares no fields or methods.
 */
package unnamed;

public class AdDetail {
}
