/*
 * An empty base class that ContentModel extends, so content models can be held under this type.
 */
package unnamed;

public class ContentKey {
}
