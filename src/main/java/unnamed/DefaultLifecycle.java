package unnamed;

public class DefaultLifecycle {
}
