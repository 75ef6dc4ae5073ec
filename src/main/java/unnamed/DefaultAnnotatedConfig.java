/*
 * Adds nothing to BaseAnnotatedConfig except the annotation on the class.
 */
package unnamed;

@com.amap.api.mapcore.util.ff(a = "b",b=true)
public class DefaultAnnotatedConfig extends BaseAnnotatedConfig {
}
