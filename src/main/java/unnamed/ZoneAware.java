package unnamed;

/**
 * Marks a converter whose objects are read together with a time zone.
 */
public interface ZoneAware extends ClassProvider {
}
