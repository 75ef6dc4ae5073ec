package unnamed;

/**
 * The payload a successful load result carries. Only used as a type.
 */
public interface Payload {
}
