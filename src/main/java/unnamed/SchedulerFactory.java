package unnamed;

public final class SchedulerFactory {
}
