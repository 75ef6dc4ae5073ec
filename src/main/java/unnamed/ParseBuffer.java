package unnamed;

/**
 * The state a content parser fills while it reads.
 */
public class ParseBuffer {
}
