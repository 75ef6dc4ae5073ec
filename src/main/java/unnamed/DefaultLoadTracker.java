package unnamed;

public class DefaultLoadTracker {
}
