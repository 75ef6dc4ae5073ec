package unnamed;

public class AutoStrategyLifecycle {
}
